/*
 * Runs the shared set-ringtone flow with action 2, the notification variant.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class SetNotificationClickListener extends SetRingtoneClickListener {
	public SetNotificationClickListener(final Shivaji_RingtoneSetActivity activity) {
		super(activity, 2);
	}
}
