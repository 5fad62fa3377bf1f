package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Property that reads and writes a view's clip bounds through ViewCompat.
 */
public final class ClipBoundsProperty extends Property<View,Rect>
{
	public ClipBoundsProperty(final Class type, final String name) {
		super(type,name);
	}

	@Override
	public Rect get(final View view) {
		return ViewCompat.getClipBounds(view);
	}

	@Override
	public void set(final View view, final Rect clipBounds) {
		ViewCompat.setClipBounds(view,clipBounds);
	}
}
