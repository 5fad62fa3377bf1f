/*
 * Callback that only keeps its ActivityHost and declares no methods of its own.
 */
package unnamed;

public class OnFragmentCreateViewListener implements CallbackOwner.Callback
{
	public final ActivityHost host;
	public OnFragmentCreateViewListener(final ActivityHost host) {
		this.host = host;
	}
}
