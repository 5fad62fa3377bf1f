/*
 * Copies each frame's animated value into the layout's scrim alpha; the animator must produce
 * Integer values, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	public final CollapsingToolbarLayout layout;

	public ScrimAnimatorListener(final CollapsingToolbarLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationUpdate(final ValueAnimator valueAnimator) {
		this.layout.setScrimAlpha((Integer)valueAnimator.getAnimatedValue());
	}
}
