/*
 * Store-link listener that opens the store page for the package named in R.string.app5_package.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

public class FifthAppClickListener extends FirstAppClickListener {
	public FifthAppClickListener(final Shivaji_StartActivity activity) {
		super(activity, R.string.app5_package);
	}
}
