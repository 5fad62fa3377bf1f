package unnamed;

/**
 * An anchor view that tells whether it is expanded.
 */
public interface AnchorState
{
	boolean isExpanded();
}
