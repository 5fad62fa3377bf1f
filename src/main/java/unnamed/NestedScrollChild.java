/*
 * Contract for a view that reports whether nested scrolling is enabled and can stop a nested
 * scroll.
 */
package unnamed;

public interface NestedScrollChild
{
	boolean isNestedScrollingEnabled();

	void stopNestedScroll();
}
