package app.ads2;

import java.util.Iterator;

/** Iterates the bytes of a ByteString in order. */
public interface ByteIterator extends Iterator<Byte> {
}
