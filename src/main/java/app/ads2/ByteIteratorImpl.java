/*
 * Yields bytes one at a time through the checked byteAt, counting position up to the size taken at
 * construction.
 */
package app.ads2;

import java.util.NoSuchElementException;

/** Walks a ByteString from its first byte to its last. */
public final class ByteIteratorImpl implements ByteIterator {
    public final ByteString bytes;
    public final int limit;
    public int position = 0;

    public ByteIteratorImpl(ByteString bytes) {
        this.bytes = bytes;
        this.limit = bytes.size();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Byte next() {
        // Past the end it throws NoSuchElementException, as Iterator requires, instead of the byte
        // string's own index error.
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return bytes.byteAt(position++);
    }
}
