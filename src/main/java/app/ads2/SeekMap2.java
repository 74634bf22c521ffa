package app.ads2;

/**
 * The result of looking for a timestamp in a block of stream data: the target was found at a
 * position, every timestamp in the block was past it (overestimated) or before it
 * (underestimated), or no timestamp was found at all.
 */
public final class SeekMap2 {
    public static final int TYPE_TARGET_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;

    /** -9223372036854775807 is the unset time and -1 the unset position. */
    public static final SeekMap2 NOT_FOUND = new SeekMap2(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    private SeekMap2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static SeekMap2 overestimated(long newCeilingTimestamp, long newCeilingBytePosition) {
        return new SeekMap2(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
    }

    public static SeekMap2 underestimated(long newFloorTimestamp, long newCeilingBytePosition) {
        return new SeekMap2(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newCeilingBytePosition);
    }

    public static SeekMap2 targetFound(long resultBytePosition) {
        return new SeekMap2(TYPE_TARGET_FOUND, -9223372036854775807L, resultBytePosition);
    }
}
