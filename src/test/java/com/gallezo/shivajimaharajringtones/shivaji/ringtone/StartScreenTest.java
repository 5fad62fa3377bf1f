/*
 * Robolectric checks of the splash and start screens: the splash hands over only once its full
 * delay passes, each card, image and menu item of the start screen starts its page, back needs two
 * presses within two seconds, and the ad views and interstitial behave as loaded. Started intents
 * are turned into short strings by describe, so each expectation is one string.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private static final String PKG = "com.gallezo.shivajimaharajringtones.shivaji.ringtone";

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles once so work posted during setup has run before the checks.
     */
    private static Shivaji_StartActivity startScreen() {
        Shivaji_StartActivity activity = Robolectric.setupActivity(Shivaji_StartActivity.class);
        idle(0);
        return activity;
    }

    private static String clicked(Shivaji_StartActivity activity, int id) {
        activity.findViewById(id).performClick();
        return describe(shadowOf(activity).getNextStartedActivity());
    }

    private static String menu(Shivaji_StartActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        return describe(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A chooser becomes "chooser", the inner intent described, then the inner EXTRA_TEXT; an
     * intent with a component gives its short class name, such as ".Shivaji_MainActivity"; any
     * other gives its action, a space and its data.
     */
    private static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "chooser " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT)) + " " + intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        }
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void splashOpensStartScreenAfterItsDelay() {
        Shivaji_SplashActivity splash = Robolectric.setupActivity(Shivaji_SplashActivity.class);
        // Half the delay starts nothing; the second half reaches the full delay, when the start
        // screen opens and the splash finishes.
        idle(Shivaji_SplashActivity.splashDelay / 2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(Shivaji_SplashActivity.splashDelay / 2);
        assertEquals(".Shivaji_StartActivity", describe(shadowOf(splash).getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cardsImagesAndMenuOpenTheirPages() {
        Shivaji_StartActivity activity = startScreen();
        assertEquals("Shivaji Maharaj Ringtones", activity.toolbar.getTitle());
        int[] cards = {R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5};
        for (int i = 0; i < cards.length; i++) {
            // Card i opens the store page of app i + 1, so the first card maps to app1.
            assertEquals("android.intent.action.VIEW market://details?id=com.example.app" + (i + 1), clicked(activity, cards[i]));
        }
        assertEquals(".Shivaji_FavouriteActivity", clicked(activity, R.id.imageViewFav));
        assertEquals(".Shivaji_MainActivity", clicked(activity, R.id.imageViewStart));
        // The More image and the More menu item open the same publisher search.
        assertEquals("android.intent.action.VIEW market://search?q=pub:Gallezo", clicked(activity, R.id.imageViewMore));
        assertEquals("android.intent.action.VIEW market://search?q=pub:Gallezo", menu(activity, R.id.more));
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/details?id=" + PKG, menu(activity, R.id.rate));
        assertEquals("android.intent.action.VIEW https://policy.example/home", menu(activity, R.id.privacypolicy));
        // Sharing the link needs no storage permission
        assertEquals("chooser android.intent.action.SEND null https://play.google.com/store/apps/details?id=" + PKG + "&hl=en", menu(activity, R.id.share));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Shivaji_StartActivity activity = startScreen();
        // The first press only warns and keeps the screen.
        activity.onBackPressed();
        assertEquals("Please Click Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the first press no longer counts, so the next press warns again instead of
        // exiting.
        idle(2000);
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("Please Click Back Again to Exit", ShadowToast.getTextOfLatestToast());
        // A press right after the warning falls within two seconds and finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsShowOnceLoaded() {
        Shivaji_StartActivity activity = startScreen();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_container1).getVisibility());
        assertEquals(View.VISIBLE, Shivaji_StartActivity.getBanner1(activity).getVisibility());
        // Banner 2 sits inside banner 1, as banner 4 does inside banner 3.
        assertEquals(Shivaji_StartActivity.getBanner1(activity), Shivaji_StartActivity.getBanner2(activity).getParent());
        assertEquals(View.VISIBLE, Shivaji_StartActivity.getBanner3(activity).getVisibility());
        assertEquals(Shivaji_StartActivity.getBanner3(activity), Shivaji_StartActivity.getBanner4(activity).getParent());
        // A shown interstitial is used up, and its dismissal loads the next one
        assertTrue(activity.interstitialAd.isAdLoaded());
        // Opening the ringtone list shows the interstitial, which uses it up.
        activity.findViewById(R.id.imageViewStart).performClick();
        assertFalse(activity.interstitialAd.isAdLoaded());
        // Runs the posted dismissal, which loads a fresh interstitial.
        idle(0);
        assertTrue(activity.interstitialAd.isAdLoaded());
    }
}
