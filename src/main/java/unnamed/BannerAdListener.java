package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Shows the banner's container once its ad has loaded; after an error the container stays hidden.
 */
public class BannerAdListener implements AdListener {
	public final Activity activity;
	public final LinearLayout adContainer;

	public BannerAdListener(final Activity activity, final LinearLayout adContainer) {
		this.activity = activity;
		this.adContainer = adContainer;
	}

	@Override
	public void onError(final Ad ad, final AdError adError) {
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		this.adContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdClicked(final Ad ad) {
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
	}
}
