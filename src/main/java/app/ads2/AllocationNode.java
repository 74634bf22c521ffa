package app.ads2;

/**
 * The span of the sample data queue that one allocation holds, from startOffset up to endOffset;
 * next is the node of the following span.
 */
public final class AllocationNode {
    public final long startOffset;
    public final long endOffset;
    public boolean initialized;
    public Object allocation;
    public Object next;

    /** The second argument is not read; every node spans one 64 KiB allocation. */
    public AllocationNode(long startOffset, int marker) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + 65536;
    }

    /** Offset within the allocation of an absolute position in this node. */
    public int translate(long absolutePosition) {
        return (int) (absolutePosition - startOffset);
    }
}
