package app.ads2;

import java.util.Arrays;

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

    /** Appends one field, growing the arrays when full. */
    public void storeField(int tag, Object value) {
        if (count == tags.length) {
            int size = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
