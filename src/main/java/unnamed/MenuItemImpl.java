/*
 * Menu entry of MenuBase that keeps its title and sort key; its sub menu and context info are
 * public fields left unset by the constructor.
 */
package unnamed;

import android.view.ContextMenu;

public class MenuItemImpl
{
	public final int ordering;
	public final CharSequence title;
	public ContextMenu.ContextMenuInfo menuInfo;
	public SubMenuBase subMenu;

	public MenuItemImpl(final MenuBase menu, final int group, final int id, final int order, final int ordering, final CharSequence title, final int itemOrder) {
		this.ordering = ordering;
		this.title = title;
	}
}
