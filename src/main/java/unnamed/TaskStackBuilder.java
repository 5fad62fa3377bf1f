/*
 * Collects the intents of an activity's parent chain in root-first order. The first parent comes
 * from the activity itself when it implements ParentIntentSource; otherwise NavUtils reads it from
 * the manifest's parent declaration.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent>
{
	public final ArrayList<Intent> intents = new ArrayList<>();
	public final Context context;

	public TaskStackBuilder(final Context context) {
		this.context = context;
	}

	public TaskStackBuilder addFromActivity(final Activity activity) {
		Intent intent;
		if (activity instanceof ParentIntentSource) {
			intent = ((ParentIntentSource)activity).getParentIntent();
		} else {
			intent = null;
		}
		// When no parent intent is found, the list is left unchanged.
		if (intent == null) {
			intent = NavUtils.getParentActivityIntent(activity);
		}
		if (intent != null) {
			ComponentName component = intent.getComponent();
			// An intent with no explicit component is resolved to one, so the parent lookup has a
			// component to start from.
			if (component == null) {
				component = intent.resolveActivity(this.context.getPackageManager());
			}
			final int size = this.intents.size();
			try {
				Intent parent;
				// Walk up the parent chain, inserting each parent before the activity's own intent
				for (Context context = this.context; (parent = NavUtils.getParentActivityIntent(context, component)) != null; context = this.context, component = parent.getComponent()) {
					this.intents.add(size, parent);
				}
				this.intents.add(intent);
				return this;
			}
			catch (PackageManager.NameNotFoundException ex) {
				// A component that the package manager cannot find becomes an
				// IllegalArgumentException.
				throw new IllegalArgumentException(ex);
			}
		}
		return this;
	}

	@Deprecated
	@Override
	public Iterator<Intent> iterator() {
		// Iterates the live list rather than a copy.
		return this.intents.iterator();
	}

	public interface ParentIntentSource
	{
		Intent getParentIntent();
	}
}
