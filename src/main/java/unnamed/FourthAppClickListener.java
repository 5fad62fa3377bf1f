/*
 * Store-link listener that opens the store page for the package named in R.string.app4_package.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

public class FourthAppClickListener extends FirstAppClickListener {
	public FourthAppClickListener(final Shivaji_StartActivity activity) {
		super(activity, R.string.app4_package);
	}
}
