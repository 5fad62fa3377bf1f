package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class RingtoneProgressUpdater implements Runnable {
    public final PlayClickListener activity;

    public RingtoneProgressUpdater(PlayClickListener playClickListener) {
        activity = playClickListener;
    }

    @Override
    public void run() {
        // Skips the seek bar update while no player exists.
        if (Shivaji_RingtoneSetActivity.getMediaPlayer(activity.activity) != null) {
            Shivaji_RingtoneSetActivity.getSeekBar(activity.activity).setProgress(Shivaji_RingtoneSetActivity.getMediaPlayer(activity.activity).getCurrentPosition());
        }
        // Reposts itself every second even without a player, so updates continue until removed
        // from the handler.
        Shivaji_RingtoneSetActivity.getHandler(activity.activity).postDelayed(this, 1000L);
    }
}
