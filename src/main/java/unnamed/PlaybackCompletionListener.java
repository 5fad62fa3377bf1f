/*
 * When playback ends, resets the ringtone screen reached through the PlayClickListener: it clears
 * the playing flag, drops the handler's pending messages with what 0, moves the seek bar back to 0
 * and shows the play icon again.
 */
package unnamed;

import android.media.MediaPlayer;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	public final PlayClickListener listener;

	public PlaybackCompletionListener(final PlayClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// The reset is skipped when the activity currently holds no media player.
		if (Shivaji_RingtoneSetActivity.getMediaPlayer(this.listener.activity) != null) {
			Shivaji_RingtoneSetActivity.setPlaying(this.listener.activity, false);
			Shivaji_RingtoneSetActivity.getHandler(this.listener.activity).removeMessages(0);
			Shivaji_RingtoneSetActivity.getSeekBar(this.listener.activity).setProgress(0);
			Shivaji_RingtoneSetActivity.getPlayButton(this.listener.activity).setImageDrawable(this.listener.activity.getResources().getDrawable(R.drawable.shivaji_icon_play));
		}
	}
}
