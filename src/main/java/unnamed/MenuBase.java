package unnamed;

import android.content.Context;
import android.view.ContextMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

/**
 * Menu over appcompat's MenuBuilder that keeps its own items, sorted by ordering.
 */
public class MenuBase extends MenuBuilder
{
	/**
	 * Rank of each menu category (order >> 16): none, container, system, secondary, alternative,
	 * selected alternative.
	 */
	public static final int[] CATEGORY_ORDERS = {1, 4, 5, 3, 2, 0};
	public final ArrayList<MenuItemImpl> items = new ArrayList<>();
	public final Context context;
	public ContextMenu.ContextMenuInfo currentMenuInfo;
	public int itemOrder;

	public MenuBase(final Context context) {
		super(context);
		this.context = context;
	}
}
