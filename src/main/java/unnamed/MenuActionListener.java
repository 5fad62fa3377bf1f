/*
 * Callback for a menu item being selected or hovered, given both the menu and the item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {

	void onMenuItemSelected(MenuBase menu, MenuItem item);

	void onMenuItemHovered(MenuBase menu, MenuItem item);
}
