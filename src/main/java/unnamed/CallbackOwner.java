/*
 * Interface with no methods, carrying only an empty nested Callback type.
 */
package unnamed;

public interface CallbackOwner
{
	interface Callback
	{
	}
}
