/*
 * Interstitial callbacks for the ringtone screen: on dismissal the next interstitial is requested
 * from that screen instead of the start screen.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Like InterstitialListener, for the ringtone screen's interstitial.
 */
public class RingtoneInterstitialAdListener extends InterstitialListener {
	public RingtoneInterstitialAdListener(final Shivaji_RingtoneSetActivity activity) {
		super(activity);
	}

	@Override
	public void onInterstitialDismissed(final Ad ad) {
		Shivaji_RingtoneSetActivity.loadInterstitialAd((Shivaji_RingtoneSetActivity) this.activity);
	}
}
