/*
 * Reads boxes lazily from a seekable input with a parser, one per next call, starting at position
 * and stopping at limit. hasNext prefetches into the one-slot pending field. END_MARKER in that
 * field means the input is exhausted. snapshot returns the records list as is when there is no
 * stream or reading has ended, and otherwise wraps it in a LazyList backed by this iterator.
 */
package app.ads2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import strings.StringDecoder;

public class RecordIterator implements Iterator<Box>, Closeable, BoxContext {
  public static final Box END_MARKER = new NoOpBufferHandler();

  public BoxReader parser;
  public BoxInput stream;
  public Box pending = null;
  public long position = 0;
  public long limit = 0;
  public final List<Box> records = new ArrayList<Box>();

  static {
    LogHandler.getLogger(RecordIterator.class);
  }

  public final List<Box> snapshot() {
    if (stream == null || pending == END_MARKER) {
      return records;
    }
    return new LazyList<Box>(records, this);
  }

  @Override
  public void close() {
  }

  @Override
  public final Box next() {
    // A box prefetched by hasNext is handed out first and the slot is cleared.
    if (pending != null && pending != END_MARKER) {
      Box next = pending;
      pending = null;
      return next;
    }

    // With no stream, or with the read position at or past the limit, the end marker is set, so
    // later hasNext calls answer false without reading.
    if (stream == null || position >= limit) {
      pending = END_MARKER;
      throw new NoSuchElementException();
    }
    try {
      // Seeking and parsing happen under the stream's lock so other users of the same stream
      // cannot move its position between the two steps.
      synchronized (stream) {
        stream.seek(position);
        Box next = parser.readBox(stream, this);
        // Saves where the next box starts, since every read seeks back to this position.
        position = stream.getPosition();
        return next;
      }
    } catch (EOFException ex) {
      // Read errors are reported as the end of iteration, not as failures.
      throw new NoSuchElementException();
    } catch (IOException ex) {
      throw new NoSuchElementException();
    }
  }

  @Override
  public final boolean hasNext() {
    if (pending == END_MARKER) {
      return false;
    }

    if (pending != null) {
      return true;
    }

    try {
      // Prefetches through next, so a read failure here ends iteration instead of propagating.
      pending = next();
      return true;
    } catch (NoSuchElementException ex) {
      /* do nothing */
    }

    pending = END_MARKER;
    return false;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(getClass().getSimpleName());
    sb.append(StringDecoder.StringDecryptor("ScKit-4088917fce124dfd909a14c5aa36c7a1","ScKit-035d264dab746869"));

    // Only the already collected records are printed, in order, with a decoded separator between
    // neighbours.
    for (int i = 0; i < records.size(); i++) {
      if (i > 0) {
        sb.append(StringDecoder.StringDecryptor("ScKit-ff0967d4ebc173580a51727877f58a1c","ScKit-035d264dab746869"));
      }
      sb.append(records.get(i).toString());
    }

    sb.append(StringDecoder.StringDecryptor("ScKit-5645e20d182f9e6b7ebf93c9aba75e4e","ScKit-035d264dab746869"));
    return sb.toString();
  }
}
