/*
 * Lazily builds a byte array and holds it only weakly. getBytes returns the held array, or calls
 * createBytes again when no array was built yet or the collector has cleared it. Synchronizing on
 * this object keeps concurrent callers from building the array twice.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends ByteSource
{
	public static final WeakReference<byte[]> EMPTY;
	public WeakReference<byte[]> cached;

	static {
		EMPTY = new WeakReference<byte[]>(null);
	}

	public CachedBytes(final byte[] bytes) {
		super(bytes);
		this.cached = CachedBytes.EMPTY;
	}

	public abstract byte[] createBytes();

	@Override
	public final byte[] getBytes() {
		synchronized (this) {
			byte[] bytes = this.cached.get();
			if (bytes == null) {
				bytes = this.createBytes();
				this.cached = new WeakReference<byte[]>(bytes);
			}
			return bytes;
		}
	}
}
