package unnamed;

import android.content.Intent;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_SplashActivity;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Runs once the splash delay has passed: opens the start screen and closes the splash.
 */
public class SplashDelayRunnable implements Runnable {
	public final Shivaji_SplashActivity activity;

	public SplashDelayRunnable(final Shivaji_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.startActivity(new Intent(this.activity, Shivaji_StartActivity.class));
		this.activity.finish();
	}
}
