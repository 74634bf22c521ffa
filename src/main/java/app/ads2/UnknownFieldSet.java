package app.ads2;

/**
 * The fields a parser met that the message does not declare: their tags (field number and wire
 * type) and values, in the order they were read.
 */
public final class UnknownFieldSet {
    public int count;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8]);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }
}
