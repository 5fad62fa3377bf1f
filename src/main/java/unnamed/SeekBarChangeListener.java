/*
 * Ringtone-screen seek bar listener that forwards user drags to the screen's shared MediaPlayer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Seeks the ringtone when the user drags the bar; the updater's own moves are ignored.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	public final Shivaji_RingtoneSetActivity activity;

	public SeekBarChangeListener(final Shivaji_RingtoneSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
		final MediaPlayer player = Shivaji_RingtoneSetActivity.getMediaPlayer(this.activity);
		// fromUser is false when progress is set in code, so updater moves do not seek. With no
		// player the drag is ignored.
		if (fromUser && player != null) {
			// seekTo takes milliseconds, so the bar's progress is used as a playback position in
			// ms.
			player.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
	}
}
