/*
 * Menu whose submenu items are placed in the item list according to a category-adjusted ordering.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public class MenuBuilder extends MenuBase {
	public MenuBuilder(final Context context) {
		super(context);
	}

	@Override
	public SubMenu addSubMenu(final int group, final int id, final int order, final CharSequence title) {
		// The upper 16 bits of the order select the category
		final int category = (order & ~0xffff) >> 16;
		// Negative orders and categories beyond the end of CATEGORY_ORDERS are rejected.
		if (category < 0 || category >= MenuBase.CATEGORY_ORDERS.length) {
			throw new IllegalArgumentException("order does not contain a valid category.");
		}
		// Example: order 0x00010003 keeps 3 in the low 16 bits and places CATEGORY_ORDERS[1] in
		// the high bits.
		final int itemOrdering = 0xffff & order | MenuBase.CATEGORY_ORDERS[category] << 16;
		final MenuItemImpl menuItemImpl = new MenuItemImpl(this, group, id, order, itemOrdering, title, this.itemOrder);
		if (this.currentMenuInfo != null) {
			menuItemImpl.menuInfo = this.currentMenuInfo;
		}
		int index = 0;
		// Scans from the end and inserts after the last item whose ordering is not larger, so
		// items with equal orderings keep their insertion order; an empty list, or one whose
		// orderings are all larger, gives index 0.
		for (int i = items.size() - 1; i >= 0; --i) {
			if (items.get(i).ordering <= itemOrdering) {
				index = i + 1;
				break;
			}
		}
		items.add(index, menuItemImpl);
		this.onItemsChanged(true);
		// The submenu is created only after the item has been placed, and it takes the item's
		// title as its header.
		final SubMenuBase subMenu = new SubMenuImpl(this.context, this, menuItemImpl);
		menuItemImpl.subMenu = subMenu;
		subMenu.setHeaderTitle(menuItemImpl.title);
		return subMenu;
	}
}
