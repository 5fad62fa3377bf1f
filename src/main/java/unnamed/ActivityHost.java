package unnamed;

/**
 * The host that OnFragmentCreateViewListener and OnSupportContentChangedListener hold.
 */
public interface ActivityHost
{
}
