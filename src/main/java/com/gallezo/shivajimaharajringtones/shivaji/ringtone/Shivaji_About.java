/*
 * Shows an about screen with two banner ads, the app icon, name and a version label, plus four
 * text links that hand off to other apps. onCreate sets the layout first, because every
 * findViewById call here needs it, including the ones inside the two banner loaders. Each link
 * first asks Shivaji_Utility.isConnectingToInternet. When it reports no connection, the link only
 * shows a long toast. Otherwise it starts an intent for the store page, a share chooser, a mail
 * chooser or the privacy page.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;

public class Shivaji_About extends AppCompatActivity {
    /**
     * These views are looked up in onCreate and stay null until setContentView and the lookups
     * have run.
     */
    public ImageView backButton, appIconView;

    public TextView appNameView, versionView, rateView,feedbackView,shareView,policyView;


    /**
     * Sends the toolbar Up arrow to the same back handling as the back image. Returning true marks
     * the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Adds a 50dp-high banner, built from the fb_banner2 id, to banner_container2 and requests it.
     * The container is made visible only in onAdLoaded, so after an error it keeps the visibility
     * the layout gives it.
     */
    public void loadBannerAdTwo() {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner2), AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container2);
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
     * Follows the same flow as loadBannerAdTwo with the fb_banner7 id and banner_container7. The
     * two banners load independently, so one failing leaves the other shown.
     */
    public void loadBannerAdSeven() {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner7), AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container7);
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivaji_about_activity);

        loadBannerAdTwo();
        loadBannerAdSeven();

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appIconView = findViewById(R.id.imageViewAppIcon);
        appNameView = findViewById(R.id.textViewAppName);
        versionView = findViewById(R.id.textViewVersionCode);
        rateView = findViewById(R.id.textViewRateOnGooglePlay);
        feedbackView = findViewById(R.id.textViewSendFeedback);
        shareView = findViewById(R.id.textViewShareApp);
        policyView = findViewById(R.id.textViewpolicy);


        appIconView.setImageDrawable(getResources().getDrawable(R.drawable.shivaji_icon));
        appNameView.setText(getString(R.string.app_name));
        versionView.setText("1.1");


        // Opens the store listing through a market: URI built from getPackageName, so the link
        // follows the package name this build is installed under.
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four links repeat this check, and with no connection nothing is launched.
                if (!Shivaji_Utility.isConnectingToInternet(Shivaji_About.this)) {
                    Toast.makeText(Shivaji_About.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                } else
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Shivaji_Utility.isConnectingToInternet(Shivaji_About.this)) {
                    Toast.makeText(Shivaji_About.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                } else {
                    // ACTION_SEND with text/plain carries only text: the share message, a space,
                    // then a store link ending in this package's name. createChooser makes the
                    // system show a picker on every tap instead of reusing a default app.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shivaji_share_app_message) + " https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                }
            }
        });

        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Shivaji_Utility.isConnectingToInternet(Shivaji_About.this)) {
                    Toast.makeText(Shivaji_About.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                } else {
                    String email = "feedback@mail.example";
                    String subject = "Ringtone Feedback";
                    String message = "I'd like to share my feedback on your Ringtones app. \n\n";

                    // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mail
                    // addresses.
                    Intent send = new Intent(Intent.ACTION_SENDTO);
                    // The subject and body go into the URI query, so Uri.encode must escape them.
                    // For example, "Ringtone Feedback" becomes "Ringtone%20Feedback", and each
                    // newline in the body becomes %0A.
                    String uriText = "mailto:" + email +
                            "?subject=" + Uri.encode(subject) +
                            "&body=" + Uri.encode(message);
                    Uri uri = Uri.parse(uriText);

                    send.setData(uri);
                    startActivity(Intent.createChooser(send, "Send mail..."));
                }
            }
        });

        policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Shivaji_Utility.isConnectingToInternet(Shivaji_About.this)) {
                    Toast.makeText(Shivaji_About.this, getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
                } else{
                    // Opens the policy page with ACTION_VIEW, and the system picks the app that
                    // handles the https URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/")));
                }
            }
        });

    }
}
