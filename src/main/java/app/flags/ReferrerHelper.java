package app.flags;

/** A repeated field of longs. */
public interface ReferrerHelper extends ProtoList<Long> {
    @Override
    ReferrerHelper mutableCopyWithCapacity(int capacity);
}
