package app.ads2;

/** The distinct event flags delivered in one batch, in the order they were added. */
public final class EventFlags {
    private final int[] flags;

    public EventFlags(int... flags) {
        int[] distinct = new int[flags.length];
        int n = 0;
        outer:
        for (int flag : flags) {
            for (int i = 0; i < n; i++) {
                if (distinct[i] == flag) {
                    continue outer;
                }
            }
            distinct[n++] = flag;
        }
        this.flags = java.util.Arrays.copyOf(distinct, n);
    }

    public int size() {
        return flags.length;
    }

    /** The flag at index; throws IndexOutOfBoundsException outside 0..size()-1. */
    public int get(int index) {
        if (index < 0 || index >= flags.length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return flags[index];
    }
}
