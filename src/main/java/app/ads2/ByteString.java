package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import strings.StringDecoder;
import app.di.CsdKeyBuilder;

/**
 * Immutable sequence of bytes, held either as a literal byte array or as a tree of concatenated
 * pieces ({@link BranchNode}).
 *
 * <ul>
 *   <li>`copyFromRange` copies the caller's data, so later changes to the caller's array do not
 *       alter the contents of this ByteString.
 *   <li>The hash code is memoized in `hash`.
 *   <li>Concatenation of many pieces goes through balancedConcat to keep the tree balanced.
 * </ul>
 */
public abstract class ByteString implements Iterable<Byte>, Serializable {

  /** Shared empty instance exposing no bytes. */
  public static final ByteString EMPTY = new LiteralByteString(ProtoUtil.EMPTY_BYTES);

  static {
    // Reads a field of another class, which triggers its initialization.
    int ignored = com.google.android.gms.internal.ads.x0_2.a;
  }

  /**
   * Memoized hash code. `0` indicates "not yet computed". A computed hash of zero is stored as `1`
   * to avoid collisions with the sentinel value.
   */
  public int hash = 0;

  public abstract byte byteAt(int pos);

  public abstract byte byteAtUnchecked(int pos);

  public abstract int size();

  /** Height of the tree of pieces; a single piece has depth 0. */
  public abstract int depth();

  /**
   * Copy a contiguous range from a byte array into a newly allocated, independent ByteString.
   *
   * @param bytes backing array to copy from
   * @param offset start offset in the array
   * @param size number of bytes to copy
   * @return a new ByteString containing a copy of the specified range
   */
  public static ByteString copyFromRange(final byte[] bytes, final int offset, final int size) {
    // The range is checked before allocating, so a negative size throws IndexOutOfBoundsException
    // rather than NegativeArraySizeException.
    checkRange(offset, offset + size, bytes.length);
    final byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString(copy);
  }

  /**
   * Producing a ByteString from a full array copies it.
   */
  public static ByteString copyFrom(final byte[] bytes) {
    return copyFromRange(bytes, 0, bytes.length);
  }

  /**
   * Copy the encoded bytes of the provided String using {@link ProtoUtil#DEFAULT_CHARSET}.
   */
  public static ByteString copyFromString(final String string) {
    return new LiteralByteString(string.getBytes(ProtoUtil.defaultCharset));
  }

  public abstract void copyTo(
      byte[] target, int sourceOffset, int targetOffset, int count);

  /**
   * Read an InputStream fully into a ByteString. Data is read in successively larger chunks (up to
   * 8192 bytes) until a read returns no data.
   */
  public static ByteString readFrom(final InputStream streamToDrain)
      throws IOException {
    final ArrayList<ByteString> pieces = new ArrayList<>();
    // Chunk sizes double each pass, 256, 512, 1024, 2048, 4096, then stay at 8192.
    int chunkSize = 256;
    while (true) {
      final byte[] chunk = new byte[chunkSize];
      int bytesRead = 0;
      boolean endReached = false;
      // This keeps reading until the chunk is full or the stream reports -1; a read returning 0
      // just loops again.
      while (bytesRead < chunkSize && !endReached) {
        int result = streamToDrain.read(chunk, bytesRead, chunkSize - bytesRead);
        if (result == -1) {
          endReached = true;
        } else {
          bytesRead += result;
        }
      }
      // Only a chunk that got no bytes at all ends the loop, so a partly filled chunk is kept and
      // the next pass sees -1.
      if (bytesRead == 0) {
        break;
      } else {
        // This copies only the bytesRead prefix, so the unused tail of the chunk is not kept.
        pieces.add(copyFromRange(chunk, 0, bytesRead));
      }
      chunkSize = Math.min(chunkSize + chunkSize, 8192);
    }
    return concatAll((Iterable<ByteString>) pieces);
  }

  /**
   * Concatenates any number of ByteString instances via balancedConcat; returns EMPTY when there
   * are none.
   */
  public static ByteString concatAll(final Iterable<ByteString> iterable) {
    final int size;
    // For anything other than a Collection the iterable is walked twice, once to count and once to
    // concatenate, so both walks must yield the same pieces.
    if (iterable instanceof Collection) {
      final Collection<?> collection = (Collection<?>) iterable;
      size = collection.size();
    } else {
      int count = 0;
      final Iterator<?> it = iterable.iterator();
      while (it.hasNext()) {
        final Object next = it.next();
        count++;
      }
      size = count;
    }
    if (size == 0) {
      return EMPTY;
    } else {
      return balancedConcat(iterable.iterator(), size);
    }
  }

  /**
   * Bounds-check a single index; both conditions are tested with one sign check.
   */
  public static void checkIndex(int index, int size) {
    // The first term is negative when index >= size, and OR-ing with index makes it negative when
    // index < 0; e.g. size 4, index 4 gives 4 - 5 = -1.
    if (((size - (index + 1)) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(CsdKeyBuilder.concat(22, StringDecoder.StringDecryptor("ScKit-03ee4001e13a6c7cb0c815acc8377b66", "ScKit-8523098967616aed"), index));
      } else {
        throw new ArrayIndexOutOfBoundsException(com.google.ads.interactivemedia.v3.internal.f0_2.a(40, StringDecoder.StringDecryptor("ScKit-3e2dd2491083a694134a41f6613cda057ef0645ec2f51c599090d5ae0b0154b9", "ScKit-8523098967616aed"), index, StringDecoder.StringDecryptor("ScKit-f64ee64ee82543a5fc42695c575abad4", "ScKit-8523098967616aed"), size));
      }
    }
  }

  /**
   * Validate a requested [start,end) range against the container length and return its size.
   * Throws {@link IndexOutOfBoundsException} for invalid ranges.
   */
  public static int checkRange(int start, int end, int length) {
    final int rangeSize = end - start;
    // One sign test covers start < 0, end < 0, end < start and end > length; e.g. start 2, end 5,
    // length 4 gives length - end = -1.
    if ((start | end | rangeSize | (length - end)) < 0) {
      if (start < 0) {
        throw new IndexOutOfBoundsException(com.google.ads.interactivemedia.v3.internal.h0_2.a(32, StringDecoder.StringDecryptor("ScKit-0213110f1ade0f3268adb3165af2bd3e158e9745dfd5bf0d6ee993912917653c", "ScKit-4b9c2979348252d8"), start, StringDecoder.StringDecryptor("ScKit-94177c102f1b04490a7e7270c073e5b3", "ScKit-4b9c2979348252d8")));
      }
      if (end < start) {
        throw new IndexOutOfBoundsException(com.google.ads.interactivemedia.v3.internal.f0_2.a(66, StringDecoder.StringDecryptor("ScKit-b4c79d81c7326891b7fb9c846f0d942a5d608e2ac6c011b4c8b622180ceb0108235cf63c7f1f71dd8f7f6e5703030317", "ScKit-4b9c2979348252d8"), start, StringDecoder.StringDecryptor("ScKit-044a6a5833fb7b3e1300a3a73364025a", "ScKit-4b9c2979348252d8"), end));
      }
      // The earlier checks have ruled out start < 0 and end < start, so this case means end >
      // length.
      throw new IndexOutOfBoundsException(com.google.ads.interactivemedia.v3.internal.f0_2.a(37, StringDecoder.StringDecryptor("ScKit-c25708d2207e4b6636f672063d570deb", "ScKit-4b9c2979348252d8"), end, StringDecoder.StringDecryptor("ScKit-d3a94e0d0a94c6b4ed1a68e945868d30", "ScKit-4b9c2979348252d8"), length));
    }
    return rangeSize;
  }

  public abstract boolean isValidUtf8();

  public abstract int partialHash(int h, int offset, int length);

  public abstract int partialHashOf(int h, int offset, int length);

  @Override
  public abstract boolean equals(Object other);

  /**
   * Build a balanced concatenation from an iterator of ByteStrings. This recursive algorithm divides
   * the input into two halves and concatenates them to produce a roughly balanced tree.
   *
   * @param iterator iterator of ByteString pieces
   * @param length number of pieces to take from the iterator
   * @return a ByteString representing the concatenation of those pieces
   */
  public static ByteString balancedConcat(final Iterator<ByteString> iterator, final int length) {
    // A length of 0 or less throws; concatAll never passes 0.
    if (length >= 1) {
      if (length == 1) {
        return iterator.next();
      } else {
        // The left half takes the floor and the right takes the rest, e.g. 5 pieces split 2 and 3;
        // pieces are consumed in order, so byte order is kept.
        final int halfLength = length >>> 1;
        final ByteString left = balancedConcat(iterator, halfLength);
        final ByteString right = balancedConcat(iterator, length - halfLength);
        // This tests for int overflow without forming the sum; e.g. left MAX_VALUE - 2 with right
        // 3 is rejected.
        if (Integer.MAX_VALUE - left.size() < right.size()) {
          final int leftSize = left.size();
          final int rightSize = right.size();
          throw new IllegalArgumentException(com.google.ads.interactivemedia.v3.internal.f0_2.a(53, StringDecoder.StringDecryptor("ScKit-17a9de351d79c71b7110ee428c603a2773a7e4490cf15cb9f8a513dea23b6c88", "ScKit-4b9c2979348252d8"), leftSize, StringDecoder.StringDecryptor("ScKit-5a2ae93a4327b8914bff98c21a6e83f7", "ScKit-4b9c2979348252d8"), rightSize));
        } else if (right.size() == 0) {
          return left;
        } else {
          if (left.size() != 0) {
            int combined = right.size() + left.size();
            // When the combined pieces are under 128 bytes, BranchNode.concatenate is used instead
            // of a new branch.
            if (combined < 128) {
              return BranchNode.concatenate(left, right);
            } else {
              if (left instanceof BranchNode) {
                BranchNode bn = (BranchNode) left;
                int rightOfLeft = bn.right.size();
                int rightMerged = right.size();
                // If left's right child plus the new piece is short, only those two are merged,
                // and left's left child is reused.
                if (rightOfLeft + rightMerged < 128) {
                  return new BranchNode(bn.left, BranchNode.concatenate(bn.right, right));
                }
                // When left leans left and is deeper than right, right is attached under left's
                // right child instead of at the top.
                if (bn.left.depth() > bn.right.depth() && bn.depth > right.depth()) {
                  return new BranchNode(bn.left, new BranchNode(bn.right, right));
                }
              }
              // The new branch is kept only if its length reaches the minimum for its depth;
              // otherwise the pieces are rebuilt.
              if (combined >= BranchNode.minLength(Math.max(left.depth(), right.depth()) + 1)) {
                return new BranchNode(left, right);
              } else {
                final TaskDispatcher prioritySource = new TaskDispatcher();
                prioritySource.mergeTree(left);
                prioritySource.mergeTree(right);
                // The stack top becomes the rightmost piece, and each later pop is attached to its
                // left, so order is preserved.
                ByteString strand = (ByteString) ((ArrayDeque) prioritySource.target).pop();
                while (!((ArrayDeque) prioritySource.target).isEmpty()) {
                  ByteString nextBranchL = (ByteString) ((ArrayDeque) prioritySource.target).pop();
                  strand = new BranchNode(nextBranchL, strand);
                }
                return strand;
              }
            }
          } else {
            return right;
          }
        }
      }
    } else {
      throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-38d8e7b10bec2fb3a3603695d2938a2ae041964b47fd846e4cd25f8ee80d9280", "ScKit-dcb3139acfa6a7dd"), length));
    }
  }

  public abstract boolean isBalanced();

  public abstract ByteString substring(int start, int end);

  public ByteIterator byteIterator() {
    return new ByteIteratorImpl(this);
  }

  /**
   * Returns a newly allocated copy of the bytes, or the shared empty array when there are none.
   */
  public final byte[] toByteArray() {
    final int size = size();
    if (size == 0) {
      // The shared empty array is returned, so callers must not write into a zero-length result.
      return ProtoUtil.EMPTY_BYTES;
    } else {
      final byte[] result = new byte[size];
      copyTo(result, 0, 0, size);
      return result;
    }
  }

  public abstract ByteBuffer asReadOnlyByteBuffer();

  public abstract String decodeWith(Charset charset);

  public abstract void writeTo(ServiceRoot output);

  public abstract CodedInputStream newCodedInput();

  /**
   * Returns a memoized hash code. If not yet computed, uses partialHash over the full range.
   *
   * <p>The `0` value is used as a sentinel; if the actual computed hash is zero, we store `1`
   * instead.
   */
  @Override
  public final int hashCode() {
    int h = hash;
    // The field is not synchronized, so racing threads may each compute the hash and store it.
    if (h == 0) {
      final int size = size();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  @Override
  public Iterator iterator() {
    return byteIterator();
  }

  /** Provide a short human-friendly representation for debugging and logs. */
  @Override
  public final String toString() {
    // Contents over 50 bytes are shown as the first 47 escaped bytes plus a suffix.
    return String.format(
        Locale.ROOT,
        StringDecoder.StringDecryptor("ScKit-c9ce6cb23a437f9c0e6d776df088f3e6731486232702d49dcb2f7ffe30d31019d23a9e75078b60d8337d82365ba316b2", "ScKit-dcb3139acfa6a7dd"),
        Integer.toHexString(System.identityHashCode(this)),
        size(),
        size() <= 50 ? ByteEscaper.escape(this) : ByteEscaper.escape(substring(0, 47)).concat(StringDecoder.StringDecryptor("ScKit-965ac12cd7a7d74f7a1fabac655902d3", "ScKit-dcb3139acfa6a7dd")));
  }
}
