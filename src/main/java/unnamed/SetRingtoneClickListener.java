package unnamed;

import android.view.View;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Sets the ringtone as the default ringtone (action 0). The alarm, notification and download
 * listeners pass their own action. The action is kept as pending, so that a storage permission
 * granted later runs it from onRequestPermissionsResult.
 */
public class SetRingtoneClickListener implements View.OnClickListener {
	public final Shivaji_RingtoneSetActivity activity;
	public final int action;

	public SetRingtoneClickListener(final Shivaji_RingtoneSetActivity activity) {
		this(activity, 0);
	}

	protected SetRingtoneClickListener(final Shivaji_RingtoneSetActivity activity, final int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(final View view) {
		this.activity.showInterstitialAd();
		Shivaji_RingtoneSetActivity.setPendingAction(this.activity, this.action);
		if (PermissionHelper.hasPermissions(this.activity)) {
			this.activity.setAsRingtone(this.action, Shivaji_RingtoneSetActivity.getRingtoneList(this.activity));
		} else {
			PermissionHelper.requestPermissions(this.activity);
		}
	}
}
