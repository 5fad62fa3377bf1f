/*
 * Second native-ad slot of the start screen, reusing NativeAd1Listener's inflate-and-show step.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Like NativeAd1Listener for the second native ad, kept in banner3 and banner4.
 */
public class NativeAd2Listener extends NativeAd1Listener {
	public NativeAd2Listener(final Shivaji_StartActivity activity) {
		super(activity);
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// setBanner3 stores the second container and returns it, so show fills that same view; the
		// filled ad view is then kept through setBanner4.
		final LinearLayout container = Shivaji_StartActivity.setBanner3(this.activity, this.activity.findViewById(R.id.native_ad_container2));
		Shivaji_StartActivity.setBanner4(this.activity, this.show((NativeAd) ad, container));
	}
}
