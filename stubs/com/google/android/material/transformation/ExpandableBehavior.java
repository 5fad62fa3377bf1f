package com.google.android.material.transformation;

import android.view.View;

/**
 * Stand-in for Material's ExpandableBehavior (Material is not a dependency): the state field a
 * and the state-change method a that unnamed.ExpandOnPreDrawListener uses.
 */
public abstract class ExpandableBehavior
{
	public int a;

	public abstract void a(View dependency, View child, boolean expanded, boolean animate);
}
