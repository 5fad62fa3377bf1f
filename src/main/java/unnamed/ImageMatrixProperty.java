/*
 * Animation property for an ImageView's image matrix. Before Lollipop, setting a value calls
 * setImageMatrix; from Lollipop on, it calls the hidden ImageView.animateTransform method through
 * reflection. The reflected Method and its fetched flag are static fields of CompatUtils, so every
 * instance shares them. Reading the property always yields null.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.util.Property;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ImageMatrixProperty extends Property<ImageView,Matrix> {

	public ImageMatrixProperty(final Class type, final String name) {
		super(type,name);
	}

	@Override
	public Matrix get(final ImageView imageView) {
		return null;
	}

	@Override
	public void set(final ImageView imageView, final Matrix imageMatrix) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			imageView.setImageMatrix(imageMatrix);
		} else {
			// Look up the hidden animateTransform method once and cache it
			if (!CompatUtils.animateTransformFetched) {
				try {
					CompatUtils.animateTransformMethod = ImageView.class.getDeclaredMethod("animateTransform",Matrix.class);
					CompatUtils.animateTransformMethod.setAccessible(true);
				}
				catch (NoSuchMethodException e) {
					Log.i("ImageViewUtils","Failed to retrieve animateTransform method",e);
				}
				// The flag is set even when the lookup failed, so a missing method is not searched
				// for again and later calls to set do nothing.
				CompatUtils.animateTransformFetched = true;
			}
			final Method method = CompatUtils.animateTransformMethod;
			if (method != null) {
				try {
					method.invoke(imageView,imageMatrix);
				}
				catch (IllegalAccessException e) {}
				catch (InvocationTargetException e) {
					// An error thrown inside animateTransform surfaces as a RuntimeException that
					// wraps the original cause.
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}
}
