/*
 * Share button handler that sends a store link to this app as plain text.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link as text through a chooser.
 */
public class ShareClickListener implements View.OnClickListener {
	public final Activity activity;

	public ShareClickListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// getPackageName gives the installed app's id, so the link points at this app's own store
		// page.
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
		// createChooser shows the app picker on every share, even when a default target exists.
		this.activity.startActivity(Intent.createChooser(intent, "Share using"));
	}
}
