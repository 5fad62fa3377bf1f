/*
 * One-shot pre-draw hook that reapplies an ExpandableBehavior's expanded state without animation,
 * passing the anchor as the dependency view and its isExpanded value.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

public class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	public final ExpandableBehavior behavior;
	public final AnchorState anchor;
	public final int targetState;
	public final View view;

	public ExpandOnPreDrawListener(final ExpandableBehavior expandableBehavior, final View view, final int targetState, final AnchorState anchor) {
		this.behavior = expandableBehavior;
		this.view = view;
		this.targetState = targetState;
		this.anchor = anchor;
	}

	@Override
	public boolean onPreDraw() {
		// The listener removes itself first, so it acts on only this one drawing pass.
		this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		// Acts only while behavior.currentState still equals targetState.
		if (this.behavior.currentState == this.targetState) {
			this.behavior.onExpandedStateChange((View)this.anchor,this.view,this.anchor.isExpanded(),false);
		}
		// Returning false cancels this drawing pass.
		return false;
	}
}
