package app.ads2;

import android.util.SparseBooleanArray;

/** A fixed set of int flags (such as player command ids), built once by its builder. */
public final class FlagBits {
    private final SparseBooleanArray flags;

    public FlagBits(SparseBooleanArray flags) {
        this.flags = flags;
    }

    /** Whether the set holds the flag. */
    public boolean contains(int flag) {
        return flags.get(flag);
    }

    /** The number of flags in the set. */
    public int size() {
        return flags.size();
    }

    /** The flag at the index, in ascending order. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
