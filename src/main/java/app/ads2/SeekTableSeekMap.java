package app.ads2;

/**
 * The seek map of a stream with a seek table: its duration comes from the stream information,
 * and seek positions are counted from firstFrameOffset, where the first frame starts.
 */
public final class SeekTableSeekMap implements SeekMap {
    public final SeekSource source;
    public final long firstFrameOffset;

    public SeekTableSeekMap(SeekSource source, long firstFrameOffset) {
        this.source = source;
        this.firstFrameOffset = firstFrameOffset;
    }

    @Override
    public long getDurationUs() {
        return source.getDurationUs();
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
