/*
 * Reuses FirstAppClickListener's click handling for the start activity, passing the app3_package
 * string resource as its package.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

public class ThirdAppClickListener extends FirstAppClickListener {
	public ThirdAppClickListener(final Shivaji_StartActivity activity) {
		super(activity, R.string.app3_package);
	}
}
