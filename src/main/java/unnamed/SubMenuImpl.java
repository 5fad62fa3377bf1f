/*
 * SubMenuBase subclass built from a context, a parent menu and an item.
 */
package unnamed;

import android.content.Context;

public class SubMenuImpl extends SubMenuBase
{
	public SubMenuImpl(final Context context, final MenuBase parent, final MenuItemImpl item) {
		super(context,parent);
	}
}
