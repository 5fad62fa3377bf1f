package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Sub menu over appcompat's SubMenuBuilder. Its item is a MenuItemImpl of this package, which
 * appcompat does not know, so appcompat's item is left null.
 */
public class SubMenuBase extends SubMenuBuilder
{
	public SubMenuBase(final Context context, final MenuBase parent) {
		super(context,parent,null);
	}
}
