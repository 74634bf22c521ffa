package app.ads2;

/** A stream that can only be played from its start. */
public final class FixedSeekIndex implements SeekIndex {
    public final long durationUs;
    public final long startPosition;

    public FixedSeekIndex(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
