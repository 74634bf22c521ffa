package app.ads2;

/** A repeated field as the messages declare it; the same list as {@link ProtoList}. */
public interface ItemCollection<E> extends ProtoList<E> {
}
