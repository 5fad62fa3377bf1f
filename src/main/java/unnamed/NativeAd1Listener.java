package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Once the first native ad loads, fills the native-ad layout with it and shows it in its container;
 * the container and the ad view are kept in banner1 and banner2.
 */
public class NativeAd1Listener implements NativeAdListener {
	public final Shivaji_StartActivity activity;

	public NativeAd1Listener(final Shivaji_StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		final LinearLayout container = Shivaji_StartActivity.setBanner1(this.activity, this.activity.findViewById(R.id.native_ad_container1));
		Shivaji_StartActivity.setBanner2(this.activity, this.show((NativeAd) ad, container));
	}

	/**
	 * Inflates the native-ad layout into the container, fills it from the ad and shows it.
	 */
	protected LinearLayout show(final NativeAd nativeAd, final LinearLayout container) {
		final LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.shivaji_native_ad, container, false);
		((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdHeadline());
		((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
		container.addView(adView);
		container.setVisibility(View.VISIBLE);
		return adView;
	}

	@Override
	public void onError(final Ad ad, final AdError adError) {
	}

	@Override
	public void onAdClicked(final Ad ad) {
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
	}
}
