/*
 * Start screen of the ringtone app. onCreate inflates the layout, sets up the toolbar, the marquee
 * texts and five app cards, starts loading two native ads, a banner and an interstitial from the
 * Facebook ad library, and attaches click listeners to the favourite, start and more images. Every
 * click and ad listener created here receives the activity itself. The public static getters and
 * setters let other classes that hold the activity read and write its banner containers, its first
 * native ad and its exit flag. The interstitial is only displayed when showInterstitial finds it
 * already loaded, and back presses rely on exitPending so that a single press warns instead of
 * leaving.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import unnamed.BackExitResetter;
import unnamed.BannerAdListener;
import unnamed.FavoriteClickListener;
import unnamed.FifthAppClickListener;
import unnamed.FirstAppClickListener;
import unnamed.FourthAppClickListener;
import unnamed.InterstitialListener;
import unnamed.MoreClickListener;
import unnamed.NativeAd1Listener;
import unnamed.NativeAd2Listener;
import unnamed.SecondAppClickListener;
import unnamed.StartClickListener;
import unnamed.ThirdAppClickListener;

public class Shivaji_StartActivity extends AppCompatActivity {

    private final String TAG = Shivaji_StartActivity.class.getSimpleName();
    /**
     * These containers are reached through the static setBannerN and getBannerN helpers; onCreate
     * itself assigns none of them.
     */
    public LinearLayout banner1, banner2,banner3,banner4;
    public Toolbar toolbar;
    public NativeAd nativeAd1,nativeAd2;
    public InterstitialAd interstitialAd;
    /**
     * The first back press in onBackPressed sets this flag, and while it stays true a further back
     * press takes the default exit path.
     */
    public boolean exitPending = false;
    public ImageView favoriteView, startView,moreView;

    /**
     * Requests an interstitial only when one exists and is not already loaded, so a loaded ad is
     * not fetched again. Because it is static and takes the activity as a parameter, any class
     * holding only the activity reference can call it.
     */
    public static void loadInterstitial(Shivaji_StartActivity myStartActivity) {
        if (myStartActivity.interstitialAd != null && !myStartActivity.interstitialAd.isAdLoaded()) {
            myStartActivity.interstitialAd.loadAd();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before every findViewById below, including the ones in setupViews
        // and loadBannerAd, or those lookups return null.
        setContentView(R.layout.shivaji_start_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        // Making the toolbar the support action bar is what lets it show the menu inflated in
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);

        setupViews();

        // Each native ad gets its own placement id from resources and a listener that holds this
        // activity; loading starts at once and results arrive through that listener.
        nativeAd1 = new NativeAd(this, getString(R.string.native_fb1));
        nativeAd1.setAdListener(new NativeAd1Listener(this));
        nativeAd1.loadAd();

        loadBannerAd();

        nativeAd2 = new NativeAd(this, getString(R.string.native_fb2));
        nativeAd2.setAdListener(new NativeAd2Listener(this));
        nativeAd2.loadAd();

        // The listener is attached before the load request so that no load callback is missed; the
        // ad is displayed only later, through showInterstitial.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb1));
        interstitialAd.setAdListener(new InterstitialListener(this));

        // The null check always passes right after construction; the loaded check avoids a second
        // request, just as in loadInterstitial.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
        SharedPreferences sharedPrefs = getSharedPreferences("Shivaji Ringtone", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        favoriteView = findViewById(R.id.imageViewFav);
        favoriteView.setOnClickListener(new FavoriteClickListener(this));

        startView = findViewById(R.id.imageViewStart);
        startView.setOnClickListener(new StartClickListener(this));

        moreView = findViewById(R.id.imageViewMore);
        moreView.setOnClickListener(new MoreClickListener(this));
    }


    /**
     * Each static setter below stores the value on the given activity and returns that same value,
     * so a call can be used inside a larger expression.
     */
    public static LinearLayout setBanner1(Shivaji_StartActivity myStartActivity, LinearLayout banner1) {
        myStartActivity.banner1 = banner1;
        return banner1;
    }

    public static boolean setExitPending(Shivaji_StartActivity myStartActivity, boolean exitPending) {
        myStartActivity.exitPending = exitPending;
        return exitPending;
    }

    public static LinearLayout getBanner1(Shivaji_StartActivity myStartActivity) {
        return myStartActivity.banner1;
    }

    public static LinearLayout setBanner2(Shivaji_StartActivity myStartActivity, LinearLayout banner2) {
        myStartActivity.banner2 = banner2;
        return banner2;
    }

    public static LinearLayout getBanner2(Shivaji_StartActivity myStartActivity) {
        return myStartActivity.banner2;
    }

    public static LinearLayout setBanner3(Shivaji_StartActivity myStartActivity, LinearLayout banner3) {
        myStartActivity.banner3 = banner3;
        return banner3;
    }

    public static LinearLayout setBanner4(Shivaji_StartActivity myStartActivity, LinearLayout banner4) {
        myStartActivity.banner4 = banner4;
        return banner4;
    }

    public static NativeAd getNativeAd1(Shivaji_StartActivity myStartActivity) {
        return myStartActivity.nativeAd1;
    }

    public static LinearLayout getBanner3(Shivaji_StartActivity myStartActivity) {
        return myStartActivity.banner3;
    }

    public static LinearLayout getBanner4(Shivaji_StartActivity myStartActivity) {
        return myStartActivity.banner4;
    }
//*********Banner Area*********//
    public void loadBannerAd() {
        // The banner is 50dp high. It is added to banner_container1 before loading, so its
        // listener receives a container that already holds it.
        AdView adView = new AdView(this, getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adContainer.addView(adView);
        adView.setAdListener(new BannerAdListener(this, adContainer));
        adView.loadAd();
    }
//*********Banner Area Ends*********//
    public void showInterstitial() {
        // Shows the ad only when loading has finished; otherwise the call does nothing and starts
        // no new load.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void setupViews() {
        TextView t1 = findViewById(R.id.t1);
        // A marquee-ellipsized TextView scrolls only while it is selected, so each of t1 to t5 is
        // marked selected.
        t1.setSelected(true);
        TextView t2 = findViewById(R.id.t2);
        t2.setSelected(true);
        TextView t3 = findViewById(R.id.t3);
        t3.setSelected(true);
        TextView t4 = findViewById(R.id.t4);
        t4.setSelected(true);
        TextView t5 = findViewById(R.id.t5);
        t5.setSelected(true);

        // Each of the five cards gets its own listener type, and each listener holds this
        // activity.
        CardView app1 = findViewById(R.id.app1);
        app1.setOnClickListener(new FirstAppClickListener(this));

        CardView app2 = findViewById(R.id.app2);
        app2.setOnClickListener(new SecondAppClickListener(this));

        CardView app3 = findViewById(R.id.app3);
        app3.setOnClickListener(new ThirdAppClickListener(this));

        CardView app4 = findViewById(R.id.app4);
        app4.setOnClickListener(new FourthAppClickListener(this));

        CardView app5 = findViewById(R.id.app5);
        app5.setOnClickListener(new FifthAppClickListener(this));
    }


    @Override
    public void onBackPressed() {
        // A second press while exitPending is still true takes the default back handling.
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "Please Click Back Again to Exit", Toast.LENGTH_SHORT).show();
        // After 2000 ms the main-thread Handler runs BackExitResetter with this activity.
        new Handler().postDelayed(new BackExitResetter(this), 2000);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shivaji_start_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more:
                // Opens a store search for apps by the publisher named in account_name;
                // startActivity throws ActivityNotFoundException if no app handles market URIs.
                Intent moreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.account_name)));
                startActivity(moreIntent);
                return true;

            case R.id.rate:
                // Builds the store web page address from this app's own package name.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(rateIntent);
                return true;

            case R.id.share:
                Intent shareIntent;
                // The link is shared at once; sharing text needs no storage permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                    return true;
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                    return true;
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                    return true;
                }
            case R.id.privacypolicy:
                Intent policyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
                startActivity(policyIntent);
                return true;
            default:
                // Ids not matched above get the default AppCompat handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
