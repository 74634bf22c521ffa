package app.ads2;

/** The part of an item to play: from startPositionMs to endPositionMs, the whole item by default. */
public final class ClipSettings {
    /** Marks an end at the end of the media. */
    public static final long END_OF_SOURCE = Long.MIN_VALUE;

    public long startPositionMs = 0;
    public long endPositionMs = END_OF_SOURCE;
}
