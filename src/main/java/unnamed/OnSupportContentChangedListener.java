package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Callback holding its host. Its attach and detach callbacks do nothing.
 */
public class OnSupportContentChangedListener implements ContentFrameLayout.OnAttachListener
{
	public final ActivityHost host;
	public OnSupportContentChangedListener(final ActivityHost host) {
		this.host = host;
	}
	
    public void onAttachedFromWindow() {}

    public void onDetachedFromWindow() {}
}
