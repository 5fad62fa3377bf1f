/*
 * Start-screen button handler that reuses FavoriteClickListener's interstitial-then-open flow,
 * with Shivaji_MainActivity as target.
 */
package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_MainActivity;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Like FavoriteClickListener, but opens the ringtone list.
 */
public class StartClickListener extends FavoriteClickListener {
	public StartClickListener(final Shivaji_StartActivity activity) {
		super(activity, Shivaji_MainActivity.class);
	}
}
