/*
 * Joins two byte strings into a tree without copying. Each read, copy, hash and substring compares
 * its position with leftLength and then goes to left, goes to right shifted down by leftLength, or
 * splits across both. depth, with the Fibonacci table, decides whether a node counts as balanced.
 * equals walks the leaves of both trees side by side with NodeIterator and compares the runs where
 * they overlap.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A byte string made of two others joined end to end (a rope node). Nothing is copied: reads go to
 * the left piece below leftLength and to the right piece from there on.
 */
public final class BranchNode extends ByteString {
    /**
     * Least length a balanced tree of each depth has: the Fibonacci numbers from 1, 1, ending with
     * Integer.MAX_VALUE.
     */
    public static final int[] MIN_LENGTH_BY_DEPTH;

    static {
        // Fills in Fibonacci numbers until the next sum would pass Integer.MAX_VALUE. The long
        // cast lets the test see that sum without int overflow, and the last entry, MAX_VALUE,
        // caps the table.
        int count = 2;
        int[] fib = new int[48];
        fib[0] = 1;
        fib[1] = 1;
        while ((long) fib[count - 1] + fib[count - 2] <= Integer.MAX_VALUE) {
            fib[count] = fib[count - 1] + fib[count - 2];
            count++;
        }
        fib[count++] = Integer.MAX_VALUE;
        MIN_LENGTH_BY_DEPTH = java.util.Arrays.copyOf(fib, count);
    }

    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    public final int leftLength;
    public final int depth;

    public BranchNode(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        // One level above the deeper of the two pieces.
        this.depth = Math.max(left.depth(), right.depth()) + 1;
    }

    public static int minLength(int depth) {
        // Depths past the end of the table answer Integer.MAX_VALUE instead of indexing out of
        // bounds.
        return depth >= MIN_LENGTH_BY_DEPTH.length ? Integer.MAX_VALUE : MIN_LENGTH_BY_DEPTH[depth];
    }

    /** Copies both pieces into one flat byte string (used for short joins). */
    public static ByteString concatenate(ByteString left, ByteString right) {
        int leftSize = left.size();
        int rightSize = right.size();
        byte[] bytes = new byte[leftSize + rightSize];
        left.copyTo(bytes, 0, 0, leftSize);
        right.copyTo(bytes, 0, leftSize, rightSize);
        return new LiteralByteString(bytes);
    }

    @Override
    public byte byteAt(int index) {
        checkIndex(index, totalLength);
        return byteAtUnchecked(index);
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return index < leftLength ? left.byteAtUnchecked(index) : right.byteAtUnchecked(index - leftLength);
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int depth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        // A node is balanced when it holds at least the table's length for its depth: depth 3
        // needs 3 bytes (fib[3]) and depth 4 needs 5.
        return totalLength >= minLength(depth);
    }

    @Override
    public ByteString substring(int start, int end) {
        int length = checkRange(start, end, totalLength);
        // Empty and whole ranges return existing objects without building nodes, and a range
        // inside one piece goes straight to that piece.
        if (length == 0) {
            return EMPTY;
        }
        if (length == totalLength) {
            return this;
        }
        if (end <= leftLength) {
            return left.substring(start, end);
        }
        if (start >= leftLength) {
            return right.substring(start - leftLength, end - leftLength);
        }
        // A range across the split becomes a new node of the two parts: with leftLength 4,
        // substring(2, 7) joins left bytes 2 to 4 with right bytes 0 to 3.
        return new BranchNode(left.substring(start, leftLength), right.substring(0, end - leftLength));
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int count) {
        // With leftLength 4, copying 5 bytes from offset 2 takes 2 from the left and 3 from the
        // start of the right, and places the right's bytes after the left's in target.
        if (sourceOffset + count <= leftLength) {
            left.copyTo(target, sourceOffset, targetOffset, count);
        } else if (sourceOffset >= leftLength) {
            right.copyTo(target, sourceOffset - leftLength, targetOffset, count);
        } else {
            int fromLeft = leftLength - sourceOffset;
            left.copyTo(target, sourceOffset, targetOffset, fromLeft);
            right.copyTo(target, 0, targetOffset + fromLeft, count - fromLeft);
        }
    }

    /** Valid when the UTF-8 check state carried through both pieces ends complete (0). */
    @Override
    public boolean isValidUtf8() {
        // The state left at the end of the left piece is the start state for the right piece, so a
        // multi-byte sequence split across the join is checked as one.
        int leftState = left.partialHashOf(0, 0, leftLength);
        return right.partialHashOf(leftState, 0, right.size()) == 0;
    }

    @Override
    public int partialHashOf(int state, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHashOf(state, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialHashOf(state, offset - leftLength, length);
        }
        int fromLeft = leftLength - offset;
        // The state returned for the left part is passed into the right part, so a straddling
        // range is processed as one pass over the joined bytes.
        return right.partialHashOf(left.partialHashOf(state, offset, fromLeft), 0, length - fromLeft);
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHash(h, offset, length);
        }
        if (offset >= leftLength) {
            return right.partialHash(h, offset - leftLength, length);
        }
        int fromLeft = leftLength - offset;
        // The hash is threaded the same way: the value from the left part is the starting value
        // for the right part.
        return right.partialHash(left.partialHash(h, offset, fromLeft), 0, length - fromLeft);
    }

    /** Equal when the sizes match and the leaves of both trees hold the same bytes in order. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        if (totalLength != that.size()) {
            return false;
        }
        if (totalLength == 0) {
            return true;
        }
        // Two cached hashes that differ settle inequality without reading bytes; a zero hash is
        // left out of this shortcut.
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        NodeIterator thisLeaves = new NodeIterator((ByteString) this);
        NodeIterator thatLeaves = new NodeIterator((ByteString) that);
        LeafNode thisLeaf = thisLeaves.advance();
        LeafNode thatLeaf = thatLeaves.advance();
        int thisOffset = 0;
        int thatOffset = 0;
        int pos = 0;
        while (true) {
            // Each step compares the overlap of the two current leaves, then advances whichever
            // leaf ran out (possibly both) or moves its offset. For example, leaves of 4 and 6
            // bytes compare 4, then the first tree's next leaf is compared with the second leaf's
            // remaining 2.
            int thisRemaining = thisLeaf.size() - thisOffset;
            int thatRemaining = thatLeaf.size() - thatOffset;
            int count = Math.min(thisRemaining, thatRemaining);
            // equalsRange is called on the leaf whose offset is 0, passing the other leaf and that
            // leaf's offset.
            boolean same = thisOffset == 0
                    ? thisLeaf.equalsRange(thatLeaf, thatOffset, count)
                    : thatLeaf.equalsRange(thisLeaf, thisOffset, count);
            if (!same) {
                return false;
            }
            pos += count;
            // The loop stops once totalLength bytes have matched, so it never advances past the
            // last leaves.
            if (pos >= totalLength) {
                return true;
            }
            if (count == thisRemaining) {
                thisOffset = 0;
                thisLeaf = thisLeaves.advance();
            } else {
                thisOffset += count;
            }
            if (count == thatRemaining) {
                thatOffset = 0;
                thatLeaf = thatLeaves.advance();
            } else {
                thatOffset += count;
            }
        }
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        // asReadOnlyByteBuffer, decodeWith and newCodedInput all go through toByteArray over the
        // whole tree.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public String decodeWith(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public void writeTo(ServiceRoot output) {
        // Writes left, then right, so output gets the bytes in order without flattening the tree.
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public CodedInputStream newCodedInput() {
        return new LiteralByteString(toByteArray()).newCodedInput();
    }
}
