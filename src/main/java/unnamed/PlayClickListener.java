package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Play/pause of the ringtone screen. While playing, a RingtoneProgressUpdater moves the seek bar and
 * a PlaybackCompletionListener resets the screen at the end.
 */
public class PlayClickListener implements View.OnClickListener {
	public final Shivaji_RingtoneSetActivity activity;

	public PlayClickListener(final Shivaji_RingtoneSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		final MediaPlayer player = Shivaji_RingtoneSetActivity.getMediaPlayer(this.activity);
		if (!Shivaji_RingtoneSetActivity.isPlaying(this.activity)) {
			player.start();
			Shivaji_RingtoneSetActivity.getPlayButton(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.shivaji_icon_pause));
			Shivaji_RingtoneSetActivity.setPlaying(this.activity, true);
			player.setOnCompletionListener(new PlaybackCompletionListener(this));
			Shivaji_RingtoneSetActivity.getHandler(this.activity).post(new RingtoneProgressUpdater(this));
		} else {
			player.pause();
			Shivaji_RingtoneSetActivity.getPlayButton(this.activity).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.shivaji_icon_play));
			Shivaji_RingtoneSetActivity.setPlaying(this.activity, false);
			// The progress updates are posted runnables, which carry what 0.
			Shivaji_RingtoneSetActivity.getHandler(this.activity).removeMessages(0);
		}
	}
}
