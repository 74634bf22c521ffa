package app.ads2;

/** Live playback targets of an item; every value starts unset (the unset time, the unset speed). */
public final class LiveSettings {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final float RATE_UNSET = -3.4028235E38f;

    public long targetOffsetMs = TIME_UNSET;
    public long minOffsetMs = TIME_UNSET;
    public long maxOffsetMs = TIME_UNSET;
    public float minPlaybackSpeed = RATE_UNSET;
    public float maxPlaybackSpeed = RATE_UNSET;
}
