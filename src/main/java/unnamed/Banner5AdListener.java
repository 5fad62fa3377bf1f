/*
 * Binds BannerAdListener to the ringtone screen and one ad container, which becomes visible only
 * after its ad loads.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

public class Banner5AdListener extends BannerAdListener {
	public Banner5AdListener(final Shivaji_RingtoneSetActivity activity, final LinearLayout adContainer) {
		super(activity, adContainer);
	}
}
