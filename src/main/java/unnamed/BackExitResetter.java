package unnamed;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_StartActivity;

/**
 * Re-arms the back press: after it runs, the next back press only prompts again.
 */
public class BackExitResetter implements Runnable {
	public final Shivaji_StartActivity activity;

	public BackExitResetter(final Shivaji_StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Shivaji_StartActivity.setExitPending(this.activity, false);
	}
}
