package ads;

/** A fixed number of nodes, numbered from 0; per-node state is kept in arrays of that size. */
public final class NodeSet {
    public int count;
}
