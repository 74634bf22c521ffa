/*
 * Provides one iterator type with three modes chosen by the constructor. Mode 0 walks the leaves
 * of a BranchNode/LeafNode tree from left to right. Modes 1 and 2 delegate to the iterator of a
 * ListWrapper's items or of an EventParams bundle's key set. In mode 0, cursor is a stack of
 * branches whose right subtrees are still unvisited, and pending is the next leaf to return. In
 * the other modes, pending keeps the source object and cursor holds the delegate iterator. remove
 * throws in every mode.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lists.ListWrapper;
import app.measurement.EventParams;
import strings.StringDecoder;

public final class NodeIterator implements Iterator {
    // 0: leaves of a ByteString tree, 1: items of a ListWrapper, 2: keys of an EventParams bundle
    public final int mode;
    /**
     * In mode 0 this is the branch stack, or null when the root is a single leaf; in modes 1 and 2
     * it is the delegate iterator.
     */
    public final Object cursor;
    /**
     * In mode 0 this is the next leaf to return, or null once the walk is done; in modes 1 and 2
     * it is the source object.
     */
    public Object pending;

    public NodeIterator(ByteString root) {
        this.mode = 0;
        if (root instanceof BranchNode) {
            BranchNode initial = (BranchNode) root;
            // The stack's initial capacity is taken from the root's depth.
            this.cursor = new ArrayDeque(initial.depth);
            ((ArrayDeque<BranchNode>) this.cursor).push(initial);
            ByteString leftmost = initial.left;
            // Descends the left spine, pushing each branch so that its right side is visited
            // later; for root B1 whose left B2 has left leaf L, the stack becomes B2 over B1 and
            // pending becomes L.
            while (leftmost instanceof BranchNode) {
                BranchNode next = (BranchNode) leftmost;
                ((ArrayDeque<BranchNode>) this.cursor).push(next);
                leftmost = next.left;
            }
            this.pending = (LeafNode) leftmost;
        } else {
            this.cursor = null;
            // A root that is not a branch must be a LeafNode, or the cast throws
            // ClassCastException.
            this.pending = (LeafNode) root;
        }
    }

    // Returns the pending leaf and moves on to the next non-empty one
    public LeafNode advance() {
        LeafNode current = (LeafNode) this.pending;
        // Once pending is null the walk is done, and next throws as Iterator requires.
        if (current == null) {
            throw new NoSuchElementException();
        }
        LeafNode next;
        do {
            ArrayDeque stack = (ArrayDeque) this.cursor;
            next = null;
            // An empty or absent stack leaves next null, so pending becomes null and hasNext
            // returns false.
            if (stack == null || stack.isEmpty()) {
                break;
            }
            // Pops the deepest unfinished branch, moves into its right subtree, then pushes
            // branches down that subtree's left spine; the leaf reached is the next one in order.
            ByteString walk = ((BranchNode) ((ArrayDeque<BranchNode>) this.cursor).pop()).right;
            while (walk instanceof BranchNode) {
                BranchNode parent = (BranchNode) walk;
                ((ArrayDeque<BranchNode>) this.cursor).push(parent);
                walk = parent.left;
            }
            LeafNode node = (LeafNode) walk;
            next = node;
        } while (next.size() == 0);
        this.pending = next;
        // Returns the leaf that was pending before this call; pending already holds its successor.
        return current;
    }

    public String nextKey() {
        // Casts each bundle key to String; the delegate throws once the keys are used up.
        return (String) ((Iterator) this.cursor).next();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return ((LeafNode) this.pending) != null;
            case 1:
                return ((Iterator) this.cursor).hasNext();
            default:
                return ((Iterator) this.cursor).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return advance();
            case 1:
                // Each list item is cast to String, so an item of another type throws
                // ClassCastException.
                return (String) ((Iterator) this.cursor).next();
            default:
                return nextKey();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException(StringDecoder.decode("ScKit-bc2c31a7df7f2b8e923f1a3f78ccabede8694ca3eb0c8bd93245e20c72255046", "ScKit-f48c8dd8dfbab768"));
        }
    }

    public NodeIterator(EventParams params) {
        this.mode = 2;
        this.pending = params;
        // Iterates the bundle's key set directly.
        this.cursor = params.bundle.keySet().iterator();
    }

    public NodeIterator(ListWrapper list) {
        this.mode = 1;
        this.pending = list;
        this.cursor = list.items.iterator();
    }
}
