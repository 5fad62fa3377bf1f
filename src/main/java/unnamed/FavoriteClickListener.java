/*
 * Start-screen button handler: each tap shows the interstitial, then opens the target screen. The
 * target is the favourites list unless a subclass such as StartClickListener passes another
 * activity class.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_FavouriteActivity;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Shows the interstitial when one is loaded, then opens the screen of this listener's target.
 */
public class FavoriteClickListener implements View.OnClickListener {
	public final Shivaji_StartActivity activity;
	/**
	 * Activity class the Intent opens; fixed per instance by the constructor.
	 */
	public final Class<?> target;

	public FavoriteClickListener(final Shivaji_StartActivity activity) {
		this(activity, Shivaji_FavouriteActivity.class);
	}

	protected FavoriteClickListener(final Shivaji_StartActivity activity, final Class<?> target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onClick(final View view) {
		this.activity.showInterstitial();
		this.activity.startActivity(new Intent(this.activity, this.target));
	}
}
