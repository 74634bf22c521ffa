package app.ads2;

/**
 * The display's vsync timing that video frames are released against, kept current by a display
 * listener: the vsync period and the offset (80% of it) at which a frame is released. Both hold
 * Long.MIN_VALUE + 1 while the refresh rate is unknown.
 */
public final class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
}
