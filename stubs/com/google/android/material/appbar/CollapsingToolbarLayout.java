package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Material's CollapsingToolbarLayout (Material is not a dependency): a view that
 * keeps the scrim alpha that unnamed.ScrimAnimatorListener sets.
 */
public class CollapsingToolbarLayout extends View
{
	public int scrimAlpha;

	public CollapsingToolbarLayout(final Context context) {
		super(context);
	}

	public void setScrimAlpha(final int alpha) {
		this.scrimAlpha = alpha;
		this.invalidate();
	}
}
