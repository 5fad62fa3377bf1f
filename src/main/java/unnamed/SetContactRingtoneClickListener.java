/*
 * Ringtone-screen button that sets the ringtone for one contact. Each tap shows the interstitial
 * and marks the contact action as pending. It then asks for whichever permission is still missing;
 * only when storage and contacts are both granted does it open the contact picker.
 */
package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Contact ringtone (action 3): storage permission first, then the contacts permissions (code 2),
 * then the contact picker (code 100), the same steps that onRequestPermissionsResult continues.
 */
public class SetContactRingtoneClickListener implements View.OnClickListener {
	public final Shivaji_RingtoneSetActivity activity;

	public SetContactRingtoneClickListener(final Shivaji_RingtoneSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		this.activity.showInterstitialAd();
		// Stored before any request, so a later permission answer knows to continue the contact
		// flow.
		Shivaji_RingtoneSetActivity.setPendingAction(this.activity, Shivaji_RingtoneSetActivity.CONTACT_RINGTONE_ACTION);
		// Storage first, then contacts, then the picker: one tap does exactly one of the three.
		if (!PermissionHelper.hasPermissions(this.activity)) {
			PermissionHelper.requestPermissions(this.activity);
		} else if (!PermissionHelper.hasContactsPermission(this.activity)) {
			ActivityCompat.requestPermissions(this.activity, PermissionHelper.CONTACTS, Shivaji_RingtoneSetActivity.REQUEST_READ_CONTACTS);
		} else {
			// The picked contact comes back to onActivityResult under CONTACT_CODE.
			this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), Shivaji_RingtoneSetActivity.CONTACT_CODE);
		}
	}
}
