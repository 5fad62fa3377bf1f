/*
 * Abstract holder whose subclasses return their byte content from getBytes().
 */
package unnamed;

public abstract class ByteSource
{
	public ByteSource(final byte[] bytes) {
	}

	public abstract byte[] getBytes();
}
