/*
 * Fills a RecyclerView with every ringtone resource, with a banner, an interstitial before the
 * about screen, and playback handled by RingtoneAdapter. onCreate loads the saved favourites
 * before the build loop, because the loop looks each new entry up in them. Each resource is opened
 * in a short-lived MediaPlayer only to read its length. onPause and onDestroy reach into the
 * adapter's player to stop playback. The interstitial is requested again after each dismissal.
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.FavouriteRingtoneHelper;
import unnamed.RingtoneAdapter;

/**
 * Builds the full ringtone list from the fields of R.raw, marks the saved favourites,
 * sorts the list and shows it with banner and interstitial ads.
 */
public class Shivaji_MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RingtoneAdapter adapter;
    /**
     * Holds the saved favourites, used only as a lookup by id while the full list is built.
     */
    public ArrayList<Shivaji_RingtoneList> ringtoneList;
    public LinearLayoutManager layoutManager;
    public ImageView backButton,settingButton;


    public Field[] ringtoneFields;
    /**
     * The full list handed to the adapter; after sorting, its order is the row order.
     */
    public ArrayList<Shivaji_RingtoneList> ringtoneItems;
    /**
     * currentRingtone, favouriteIndex and mediaPlayer are scratch state for the build loop in
     * onCreate. This mediaPlayer is only the duration probe, not the adapter's playback player.
     */
    public Shivaji_RingtoneList currentRingtone;


    public int favouriteIndex;
    public MediaPlayer mediaPlayer;

    public InterstitialAd interstitialAd;


    public FavouriteRingtoneHelper ringtoneHelper;

    /**
     * Requests a new interstitial only when none is loaded. The listener calls it after each
     * dismissal.
     */
    public static void loadInterstitialIfNeeded(Shivaji_MainActivity activity){
        if(activity.interstitialAd!=null && !activity.interstitialAd.isAdLoaded()){
            activity.interstitialAd.loadAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivaji_main_activity);

        loadBannerAd();

        interstitialAd = new InterstitialAd(this,getResources().getString(R.string.interstitial_fb2));
        interstitialAd.setAdListener(new InterstitialFb2AdListener(this));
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
                showInterstitialAd();

                startActivity(new Intent(Shivaji_MainActivity.this, Shivaji_About.class));

            }
        });

        recyclerView = findViewById(R.id.recyclerviewRingtoneList);
        ringtoneHelper = new FavouriteRingtoneHelper(Shivaji_MainActivity.this);

        ringtoneList = ringtoneHelper.getFavouriteRingtones();

        // One entry per ringtone resource, marked as favourite when it is in the saved list
        ringtoneFields = R.raw.class.getFields();
        ringtoneItems = new ArrayList<Shivaji_RingtoneList>();
        // Each public field of R.raw is read as a raw resource id. Its index i becomes
        // the entry's id.
        for (int i = 0; i < ringtoneFields.length; i++) {
            try {

                // getInt reads the static resource id, and the argument is ignored for a static
                // field. The player exists only to read the length and is released at the end of
                // the try.
                mediaPlayer = MediaPlayer.create(Shivaji_MainActivity.this,ringtoneFields[i].getInt(ringtoneFields[i]));

                String ringtoneName = ringtoneFields[i].getName();
                // Keeps the text after the last underscore, so a field named ringtone_12 gives
                // "Shivaji Ringtone 12". With no underscore, lastIndexOf returns -1 and the start
                // is 0, so the whole field name is used.
                String displayName = "Shivaji Ringtone " + ringtoneFields[i].getName().substring(ringtoneFields[i].getName().lastIndexOf("_") + 1);
                int resourceId = ringtoneFields[i].getInt(ringtoneFields[i]);
                // getDuration gives the length in milliseconds.
                long duration = mediaPlayer.getDuration();
                boolean isFavourite = false;

                // The id is the field's index i in the getFields array, and saved favourites are
                // matched by this id. This relies on the array keeping the same order between
                // runs.
                currentRingtone = new Shivaji_RingtoneList(i, ringtoneName, displayName, resourceId, duration, false,
                        isFavourite);

                if (ringtoneList.size() > 0) {
                    // indexOf relies on Shivaji_RingtoneList.equals, which compares ids only. If a
                    // favourite with id 3 is saved, the entry built at i = 3 gets isFavourite set,
                    // even though its other fields were just built.
                    favouriteIndex = ringtoneList.indexOf(currentRingtone);
                    if (favouriteIndex > -1) {
                        currentRingtone.setFavourite(true);
                    }
                }
                ringtoneItems.add(currentRingtone);
                mediaPlayer.release();

            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped, and the loop goes on with the next one.
                e.printStackTrace();
            }
        }

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);


        // Sorts the "Shivaji Ringtone <suffix>" text shorter first, then as plain strings, so
        // numbered suffixes keep their numeric order. Ids keep their field index, not the row
        // position.
        Collections.sort(ringtoneItems, new Comparator<Shivaji_RingtoneList>() {
            @Override
            public int compare(Shivaji_RingtoneList o1, Shivaji_RingtoneList o2) {
                String name1 = o1.getDisplayName();
                String name2 = o2.getDisplayName();
                // "Shivaji Ringtone 9" has 18 characters and "Shivaji Ringtone 10" has 19, so 9
                // sorts first. Plain compareTo alone would put 10 first, because '1' is less than
                // '9'.
                return name1.length() != name2.length() ? name1.length() - name2.length() : name1.compareTo(name2);
            }
        });

        adapter = new RingtoneAdapter(this, ringtoneItems);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Acts only when the adapter still holds a player, and resets it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer player = adapter.mediaPlayer;
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop the ringtone that is still playing and clear its play state
        RingtoneAdapter playbackAdapter = adapter;
        MediaPlayer player = playbackAdapter.mediaPlayer;
        if (player != null) {
            player.release();
            playbackAdapter.mediaPlayer = null;
            // playingPosition goes through the adapter's getListIndex before it indexes
            // ringtoneList. It is read here before being set to -1 below.
            playbackAdapter.ringtoneList.get(playbackAdapter.getListIndex(playbackAdapter.playingPosition)).setPlay(false);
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
     * Static, so it holds only the activity passed in. onInterstitialDismissed is its only
     * callback with behaviour, and it asks for the next ad.
     */
    public static class InterstitialFb2AdListener implements InterstitialAdListener{

        private final Shivaji_MainActivity activity;

        public InterstitialFb2AdListener(Shivaji_MainActivity activity) {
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
     * Does nothing while the ad is absent or still loading, so the settings tap never waits on it.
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
