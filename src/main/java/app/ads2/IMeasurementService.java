package app.ads2;

/**
 * How a live media item is played: the target, smallest and largest offset from the live edge in
 * milliseconds and the playback speed range. Unset values (-9223372036854775807 for offsets,
 * -Float.MAX_VALUE for speeds) leave the choice to the player; the default sets none.
 */
public final class IMeasurementService {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public IMeasurementService() {
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE);
    }

    public IMeasurementService(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
