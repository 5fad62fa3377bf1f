/*
 * Moves the ringtone activity's seek bar to the playback position once a second by reposting
 * itself on the activity's handler.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class RingtoneProgressUpdater implements Runnable {
    public final PlayClickListener listener;

    public RingtoneProgressUpdater(PlayClickListener playClickListener) {
        listener = playClickListener;
    }

    @Override
    public void run() {
        // The progress update is skipped while no media player exists, but the repost below still
        // runs, so the loop keeps polling until the callback is removed from the handler.
        if (Shivaji_RingtoneSetActivity.getMediaPlayer(listener.activity) != null) {
            Shivaji_RingtoneSetActivity.getSeekBar(listener.activity).setProgress(Shivaji_RingtoneSetActivity.getMediaPlayer(listener.activity).getCurrentPosition());
        }
        Shivaji_RingtoneSetActivity.getHandler(listener.activity).postDelayed(this, 1000L);
    }
}
