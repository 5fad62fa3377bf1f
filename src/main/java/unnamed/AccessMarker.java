package unnamed;

/**
 * Marker type that AppendableWriter's constructor takes; it carries nothing.
 */
public interface AccessMarker
{
}
