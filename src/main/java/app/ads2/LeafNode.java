package app.ads2;

/** A byte string held in one piece: depth 0 and always balanced; compares ranges against others. */
public abstract class LeafNode extends ByteString {
    public int depth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    public abstract boolean equalsRange(ByteString other, int offset, int length);
}
