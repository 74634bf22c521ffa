package app.ads2;

/** The distinct event flags delivered in one batch, in the order they were added. */
public final class EventFlags {
    private int[] flags;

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
