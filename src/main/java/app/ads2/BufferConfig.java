package app.ads2;

/**
 * Limits of live playback speed control, in microseconds: the offset error tolerated at normal
 * speed, and how much the target offset grows after each rebuffer.
 */
public final class BufferConfig {
    public final long maxLiveOffsetErrorUs;
    public final long targetLiveOffsetIncrementOnRebufferUs;

    public BufferConfig(long maxLiveOffsetErrorUs, long targetLiveOffsetIncrementOnRebufferUs) {
        this.maxLiveOffsetErrorUs = maxLiveOffsetErrorUs;
        this.targetLiveOffsetIncrementOnRebufferUs = targetLiveOffsetIncrementOnRebufferUs;
    }
}
