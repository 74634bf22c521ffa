package app.ads2;

/**
 * Which part of a media item plays: from startPositionMs to endPositionMs (Long.MIN_VALUE: to the
 * end). The default plays it whole.
 */
public final class WindowPolicy {
    public final long startPositionMs;
    public final long endPositionMs;

    public WindowPolicy() {
        this(0L, Long.MIN_VALUE);
    }

    public WindowPolicy(long startPositionMs, long endPositionMs) {
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
    }
}
