package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Callback holding its host. Its a() method does nothing.
 */
public class OnSupportContentChangedListener implements ContentFrameLayout.a
{
	public final ActivityHost host;
	public OnSupportContentChangedListener(final ActivityHost host) {
		this.host = host;
	}
	
    public void a() {}
}
