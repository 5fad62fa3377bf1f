/*
 * Start-screen button handler that shows the interstitial, then opens a store search for the
 * publisher's apps.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Opens the publisher's search in the store, as the menu's "more" item does.
 */
public class MoreClickListener implements View.OnClickListener {
	public final Shivaji_StartActivity activity;

	public MoreClickListener(final Shivaji_StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		this.activity.showInterstitial();
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + this.activity.getString(R.string.account_name))));
	}
}
