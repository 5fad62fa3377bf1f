/*
 * Lists the ringtones saved as favourites, with one banner ad and an interstitial shown before the
 * about screen opens. onCreate reads the favourites from FavouriteRingtoneHelper, clears every
 * play flag, sorts the entries by ringtone name and hands the list to FavouriteRingtoneAdapter,
 * which owns playback. onPause reaches into that adapter to stop whatever is playing. The
 * interstitial is requested in onCreate and shown only once loaded. InterstitialFb2AdListener
 * requests it again after each dismissal.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.FavouriteRingtoneAdapter;
import unnamed.FavouriteRingtoneHelper;

public class Shivaji_FavouriteActivity extends AppCompatActivity {

    public ImageView backButton,settingButton;

    public RecyclerView recyclerView;
    /**
     * Holds the playback MediaPlayer and playingPosition that onPause reads and resets. It is set
     * only at the end of onCreate.
     */
    public FavouriteRingtoneAdapter adapter;
    /**
     * This list is passed to the adapter after the play flags are cleared and the entries are
     * sorted.
     */
    public ArrayList<Shivaji_RingtoneList> ringtoneList;
    public LinearLayoutManager layoutManager;

    public InterstitialAd interstitialAd;


    public FavouriteRingtoneHelper ringtoneHelper;

    /**
     * Static so the listener can call it with only an activity reference. It requests a new ad
     * only when none is loaded, so an ad that is ready is never replaced.
     */
    public static void loadInterstitialIfNeeded(Shivaji_FavouriteActivity activity){
        if(activity.interstitialAd!=null && !activity.interstitialAd.isAdLoaded()){
            activity.interstitialAd.loadAd();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivaji_favourite_activity);

        loadBannerAd();

        interstitialAd = new InterstitialAd(this,getResources().getString(R.string.interstitial_fb2));
        interstitialAd.setAdListener(new InterstitialFb2AdListener(this));
        // The interstitial was just created, so this requests its first ad.
        if(interstitialAd!=null && !interstitialAd.isAdLoaded()){
            interstitialAd.loadAd();
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        settingButton = findViewById(R.id.setting);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the ad only if it has finished loading. The about screen starts either
                // way, so a missing ad never blocks navigation.
                showInterstitialAd();

                startActivity(new Intent(Shivaji_FavouriteActivity.this, Shivaji_About.class));

            }
        });


        recyclerView = findViewById(R.id.recyclerviewRingtoneList);
        ringtoneHelper = new FavouriteRingtoneHelper(Shivaji_FavouriteActivity.this);

        ringtoneList = ringtoneHelper.getFavouriteRingtones();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Clears the stored play flags so no row starts out marked as playing.
        for (Shivaji_RingtoneList list : ringtoneList) {
            list.setPlay(false);
        }

        // Shorter names first, then plain String.compareTo, so numbered names keep their numeric
        // order; the order is case-sensitive and a null name throws NullPointerException.
        Collections.sort(ringtoneList, new Comparator<Shivaji_RingtoneList>() {
            @Override
            public int compare(Shivaji_RingtoneList o1, Shivaji_RingtoneList o2) {
                String name1 = o1.getRingtoneName();
                String name2 = o2.getRingtoneName();
                // When two names have equal length, such as ringtone_12 and ringtone_21, compareTo
                // decides by the first differing character, so '1' comes before '2'.
                return name1.length() != name2.length() ? name1.length() - name2.length() : name1.compareTo(name2);
            }
        });

        adapter = new FavouriteRingtoneAdapter(this, ringtoneList);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Stopping here means leaving the screen silences the ringtone. The row flag is reset while
     * playingPosition still points at it, and only then is playingPosition set to -1 to mean
     * nothing is playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stop the ringtone that is still playing and clear its play state
        FavouriteRingtoneAdapter playbackAdapter = adapter;
        // A non-null player means a ringtone is loaded. Releasing it frees the player, and setting
        // the field to null tells the adapter nothing is playing.
        MediaPlayer player = playbackAdapter.mediaPlayer;
        if (player != null) {
            player.release();
            playbackAdapter.mediaPlayer = null;
            // Uses playingPosition directly as an index into the adapter's ringtoneList, so it
            // must be read before it becomes -1 below.
            playbackAdapter.ringtoneList.get(playbackAdapter.playingPosition).setPlay(false);
            playbackAdapter.notifyDataSetChanged();
            playbackAdapter.playingPosition = -1;
        }
    }

    public void loadBannerAd(){

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner3), AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container3);
// Add the ad view to your activity layout
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // ad loaded successfully
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // ad impression logged
            }
        });
// Request an ad
        adView.loadAd();
    }

    /**
     * Static, so it holds only the activity passed in. Only onInterstitialDismissed does anything:
     * it asks for the next ad so that one can be shown on a later tap.
     */
    public static class InterstitialFb2AdListener implements InterstitialAdListener{

        private final Shivaji_FavouriteActivity activity;

        public InterstitialFb2AdListener(Shivaji_FavouriteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            loadInterstitialIfNeeded(activity);
        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    /**
     * Does nothing while the ad is absent or still loading, so callers may call it at any time.
     */
    public void showInterstitialAd(){
        if(interstitialAd!=null && interstitialAd.isAdLoaded()){

            interstitialAd.show();


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back closes this screen with finish() instead of going through the superclass handling.
     */
    @Override
    public void onBackPressed() {

        finish();
    }
}
