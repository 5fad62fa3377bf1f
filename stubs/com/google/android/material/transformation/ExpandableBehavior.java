package com.google.android.material.transformation;

import android.view.View;

/**
 * Stand-in for Material's ExpandableBehavior (Material is not a dependency): the state field
 * currentState and the state-change method onExpandedStateChange that
 * unnamed.ExpandOnPreDrawListener uses.
 */
public abstract class ExpandableBehavior
{
	public int currentState;

	public abstract void onExpandedStateChange(View dependency, View child, boolean expanded, boolean animate);
}
