package com.google.android.material.textfield;

import android.os.Parcel;
import android.view.AbsSavedState;

/**
 * Stand-in for Material's TextInputLayout (Material is not a dependency): only the SavedState
 * that unnamed.SavedStateCreator rebuilds from a parcel.
 */
public class TextInputLayout
{
	public static class SavedState extends AbsSavedState
	{
		public SavedState(final Parcel source, final ClassLoader loader) {
			super(source,loader);
		}
	}
}
