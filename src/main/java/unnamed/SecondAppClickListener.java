/*
 * Store-link listener that opens the store page for the package named in R.string.app2_package.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

public class SecondAppClickListener extends FirstAppClickListener {
	public SecondAppClickListener(final Shivaji_StartActivity activity) {
		super(activity, R.string.app2_package);
	}
}
