/*
 * Adapts an Appendable to the Writer API: single characters and slices of char arrays are appended
 * directly, and close and flush do nothing. Array writes go through one reused CharArrayBuffer,
 * which points at the caller's array without copying it.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer
{
	public final CharArrayBuffer buffer;
	public final Appendable appendable;

	public AppendableWriter(final Appendable appendable, final AccessMarker marker) {
		this.buffer = new CharArrayBuffer();
		this.appendable = appendable;
	}

	@Override
	public void close() {
	}

	@Override
	public void flush() {
	}

	@Override
	public void write(final int n) throws IOException {
		this.appendable.append((char)n);
	}

	@Override
	public void write(final char[] chars, final int start, final int length) throws IOException {
		// Appendable takes an exclusive end index, so write(chars, 2, 3) appends chars[2] through
		// chars[4].
		this.buffer.chars = chars;
		this.appendable.append(this.buffer, start, start + length);
	}

    static class CharArrayBuffer implements CharSequence{
        public char[] chars;
        @Override
        public char charAt(int n){return this.chars[n];}
        @Override
        public int length(){return this.chars.length;}
        @Override
        public CharSequence subSequence(int start, int end){return new String(this.chars,start,end - start);}
    }
}
