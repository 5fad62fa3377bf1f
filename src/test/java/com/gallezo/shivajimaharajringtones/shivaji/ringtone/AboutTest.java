/*
 * Robolectric checks of the about screen, reached as a user would through the settings button of
 * the ringtone list. With a network, each of the four links must start its own intent, checked by
 * action and data, and the share link also by the text inside its chooser. Without a network,
 * every link must start nothing and show a toast instead.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static final String PKG = "com.gallezo.shivajimaharajringtones.shivaji.ringtone";
    /**
     * Link views in the same order as the expected intents of onlineLinksOpenTheirPages, which
     * pairs the two by index.
     */
    private static final int[] LINKS = {R.id.textViewRateOnGooglePlay, R.id.textViewShareApp, R.id.textViewSendFeedback, R.id.textViewpolicy};

    /** Opens the about screen from the settings button of the ringtone list. */
    private static Shivaji_About open() {
        // Gives every media source a 3000 ms length and no preparation delay, since the shadow
        // player has no info of its own for the app's raw ringtones.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Shivaji_MainActivity main = Robolectric.setupActivity(Shivaji_MainActivity.class);
        main.findViewById(R.id.setting).performClick();
        // Builds the about screen from the very intent the settings click recorded, so it starts
        // with whatever extras the list screen put in.
        Shivaji_About about = Robolectric.buildActivity(Shivaji_About.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs work posted to the main looper during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return about;
    }

    private static String text(Shivaji_About about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineLinksOpenTheirPages() {
        Shivaji_About about = open();
        assertEquals("Shivaji Maharaj Ringtones 1.1", text(about, R.id.textViewAppName) + " " + text(about, R.id.textViewVersionCode));
        String[] expected = {
                "android.intent.action.VIEW market://details?id=" + PKG,
                "android.intent.action.SEND null Listen to Shivaji Maharaj ringtones: https://play.google.com/store/apps/details?id=" + PKG,
                "android.intent.action.SENDTO mailto:feedback@mail.example?subject=Ringtone%20Feedback&body=I'd%20like%20to%20share%20my%20feedback%20on%20your%20Ringtones%20app.%20%0A%0A null",
                "android.intent.action.VIEW https://privacy.example/"};
        for (int i = 0; i < LINKS.length; i++) {
            about.findViewById(LINKS[i]).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            // Sharing is wrapped in a chooser, so the inner intent is unwrapped and its EXTRA_TEXT
            // is compared too; plain links compare only action and data.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                intent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                assertEquals(expected[i], intent.getAction() + " " + intent.getData() + " " + intent.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                assertEquals(expected[i], intent.getAction() + " " + intent.getData());
            }
        }
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void offlineLinksOnlyToast() {
        Shivaji_About about = open();
        // A null active network makes the screen see no connection for the rest of this test.
        shadowOf((ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int link : LINKS) {
            // Cleared for each link so the assertion reads the toast of that click, not one left
            // by the previous link.
            ShadowToast.reset();
            about.findViewById(link).performClick();
            assertNull(shadowOf(about).getNextStartedActivity());
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        }
    }
}
