package app.queue;

/** A box of a media container: its four-character type id, kept as an int. */
public abstract class BoundedQueue {
    public final int id;
    public final int capacity;

    public BoundedQueue(int id, int capacity) {
        this.id = id;
        this.capacity = capacity;
    }

    /** The type id as its four characters, high byte first. */
    public static String idToString(int id) {
        return new String(new char[] {(char) ((id >> 24) & 0xFF), (char) ((id >> 16) & 0xFF), (char) ((id >> 8) & 0xFF), (char) (id & 0xFF)});
    }

    @Override
    public String toString() {
        return idToString(this.id);
    }
}
