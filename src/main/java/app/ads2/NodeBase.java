package app.ads2;

/** A box of an MP4-style stream, known by its four-character type packed into an int. */
public abstract class NodeBase {
    public final int tag;

    public NodeBase(int tag) {
        this.tag = tag;
    }

    /** The four characters of a packed type, high byte first. */
    public static String typeName(int type) {
        return new String(new char[] {
                (char) ((type >> 24) & 0xFF), (char) ((type >> 16) & 0xFF),
                (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)});
    }

    @Override
    public String toString() {
        return typeName(this.tag);
    }
}
