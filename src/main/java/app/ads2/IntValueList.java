package app.ads2;

/** A repeated int field of a message. */
public interface IntValueList extends ItemCollection<Integer> {
    int getInt(int index);

    void addInt(int value);
}
