/*
 * Interstitial callbacks for the start screen. All callbacks except dismissal are empty, so errors
 * and clicks are ignored. Closing an ad requests the next interstitial for later taps.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Only dismissal acts: it requests the start screen's next interstitial.
 */
public class InterstitialListener implements InterstitialAdListener {
	public final Activity activity;

	public InterstitialListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(final Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(final Ad ad) {
		// The cast needs a Shivaji_StartActivity. RingtoneInterstitialAdListener overrides this
		// method without calling it, so its ringtone-screen activity never reaches the cast.
		Shivaji_StartActivity.loadInterstitial((Shivaji_StartActivity) this.activity);
	}

	@Override
	public void onError(final Ad ad, final AdError adError) {
	}

	@Override
	public void onAdLoaded(final Ad ad) {
	}

	@Override
	public void onAdClicked(final Ad ad) {
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
	}
}
