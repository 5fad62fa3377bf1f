/*
 * Listener that only keeps its MenuItemImpl and declares no methods of its own.
 */
package unnamed;

public class OnMenuItemSelectedListener implements ItemEventSource.Listener {

	public final MenuItemImpl item;
	public OnMenuItemSelectedListener(final MenuItemImpl item) {
		this.item = item;
	}
}
