package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Handles a tap on the back image like the back key.
 */
public class BackClickListener implements View.OnClickListener {
	public final Activity activity;

	public BackClickListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		this.activity.onBackPressed();
	}
}
