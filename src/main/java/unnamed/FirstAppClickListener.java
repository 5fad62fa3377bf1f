package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;

/**
 * Opens the store page of the first app card; the other cards pass their own package string.
 */
public class FirstAppClickListener implements View.OnClickListener {
	public final Activity activity;
	public final int packageNameId;

	public FirstAppClickListener(final Activity activity) {
		this(activity, R.string.app1_package);
	}

	protected FirstAppClickListener(final Activity activity, final int packageNameId) {
		this.activity = activity;
		this.packageNameId = packageNameId;
	}

	@Override
	public void onClick(final View view) {
		this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getString(this.packageNameId))));
	}
}
