package app.flags;

/** A repeated field of longs. */
public interface ReferrerHelper extends ProtoList {
    @Override
    ReferrerHelper mutableCopyWithCapacity(int capacity);
}
