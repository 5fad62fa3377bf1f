/*
 * Runs the shared set-ringtone flow with action 1, the alarm variant.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class SetAlarmClickListener extends SetRingtoneClickListener {
	public SetAlarmClickListener(final Shivaji_RingtoneSetActivity activity) {
		super(activity, 1);
	}
}
