package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLifecycleOwner implements LifecycleOwner
{
	public final Fragment fragment;

	public FragmentLifecycleOwner(final Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Lifecycle getLifecycle() {
		// The lifecycle of the fragment's view, which Fragment creates with that view.
		return this.fragment.getViewLifecycleOwner().getLifecycle();
	}
}
