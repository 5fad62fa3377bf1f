/*
 * Shows the splash layout, then after splashDelay milliseconds (2000 unless changed) runs
 * SplashDelayRunnable with this activity.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SplashDelayRunnable;

public class Shivaji_SplashActivity extends AppCompatActivity {
    /**
     * Public and static, so other code may change the wait before it is read.
     */
    public static int splashDelay = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivaji_splash_activity);
        new Handler().postDelayed(new SplashDelayRunnable(this), splashDelay);
    }
}
