/*
 * Interface whose only member is an empty nested Listener type.
 */
package unnamed;

public interface ItemEventSource
{
	interface Listener
	{
	}
}
