/*
 * Rebuilds a Material TextInputLayout saved state from a parcel when Android restores view state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.textfield.TextInputLayout;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // When no class loader is supplied, null is passed to the saved-state constructor.
        return new TextInputLayout.SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Android uses this when unmarshalling arrays, and every slot starts as null.
        return new TextInputLayout.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new TextInputLayout.SavedState(parcel, loader);
    }
}
