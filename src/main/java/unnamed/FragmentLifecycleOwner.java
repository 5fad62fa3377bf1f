package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class FragmentLifecycleOwner implements LifecycleSource
{
	public final Fragment fragment;

	public FragmentLifecycleOwner(final Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Lifecycle getLifecycle() {
		// Created lazily on the first request, then reused from the fragment's V field.
		if (this.fragment.V == null) {
			this.fragment.V = new LifecycleTracker(this.fragment.W);
		}
		return this.fragment.V;
	}
}
