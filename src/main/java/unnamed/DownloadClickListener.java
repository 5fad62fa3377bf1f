package unnamed;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Saves the ringtone file to Ringtones/<app_name>/ through setAsRingtone with an action that sets
 * no sound (4), then tells where it went.
 */
public class DownloadClickListener extends SetRingtoneClickListener {
	public DownloadClickListener(final Shivaji_RingtoneSetActivity activity) {
		super(activity, 4);
	}

	@Override
	public void onClick(final View view) {
		super.onClick(view);
		final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES) + "/" + this.activity.getString(R.string.app_name) + "/", Shivaji_RingtoneSetActivity.getRingtoneList(this.activity).getRingtoneName() + ".mp3");
		if (file.exists()) {
			Toast.makeText(this.activity, "Saved to " + file, Toast.LENGTH_LONG).show();
		}
	}
}
