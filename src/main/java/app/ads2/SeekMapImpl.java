package app.ads2;

/** The seek map of a stream that cannot seek: it knows only its duration, and seeks go to startPosition. */
public final class SeekMapImpl implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public SeekMapImpl(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
