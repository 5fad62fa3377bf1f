/*
 * Static checks and requests for the runtime permissions of the ringtone screen; a check passes
 * only when every permission in its set is granted.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permissions (request code 1, answered by onRequestPermissionsResult) and the contacts
 * check of the ringtone screen.
 */
public final class PermissionHelper {
	public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Requested by SetContactRingtoneClickListener directly; requestPermissions here asks only for
	 * the storage pair.
	 */
	public static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

	public static boolean hasPermissions(final Activity activity) {
		return granted(activity, PERMISSIONS);
	}

	public static void requestPermissions(final Activity activity) {
		ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
	}

	public static boolean hasContactsPermission(final Activity activity) {
		return granted(activity, CONTACTS);
	}

	/**
	 * Stops at the first permission not granted. Example: read granted, write denied gives false
	 * after two checks. An empty array would give true.
	 */
	private static boolean granted(final Activity activity, final String[] permissions) {
		for (final String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
