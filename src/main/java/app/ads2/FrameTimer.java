/*
 * Derives frame timing from the default display's refresh rate: the ideal interval per frame and a
 * deadline at 80% of that interval. The remaining fields are mutable counters and offsets.
 * isFrameLate checks whether a frame timestamp and the system time, each measured from its stored
 * reference point, drift apart by more than a fixed tolerance.
 */
package app.ads2;

import android.content.Context;
import android.view.WindowManager;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class FrameTimer {
    public final long deadlineNanos;
    public final long frameIntervalNanos;
    public long skippedFrames;
    public long droppedFrames;
    public boolean started;
    public long lastVsyncNanos;
    public long offsetNanos;
    public long lastTimestamp;
    public final FrameTicker source;
    public long accumulatedNanos;
    public final boolean supported;

    public FrameTimer(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("ScKit-11f4e9d1cd4f0bf9157ba62bcc173f50", "ScKit-e76cd7025ea32a44"));
        // With no default display the rate is -1. The timer is then marked unsupported, source is
        // null and both intervals are -1.
        double refreshRate = windowManager.getDefaultDisplay() != null ? windowManager.getDefaultDisplay().getRefreshRate() : -1.0d;
        boolean hasRefreshRate = refreshRate != -1.0d;
        this.supported = hasRefreshRate;
        if (hasRefreshRate) {
            this.source = FrameTicker.INSTANCE;
            // At 60 Hz this gives 1e9 / 60 = 16,666,666 ns per frame and a deadline of 13,333,332
            // ns.
            this.frameIntervalNanos = (long) (1.0E9d / refreshRate);
            this.deadlineNanos = (this.frameIntervalNanos * 80) / 100;
            return;
        }
        this.source = null;
        this.frameIntervalNanos = -1L;
        this.deadlineNanos = -1L;
    }

    public final boolean isFrameLate(long frameTimeNanos, long systemTimeNanos) {
        // Returns true when the two elapsed spans differ by more than 20,000,000 ns (20 ms) in
        // either direction.
        return Math.abs((systemTimeNanos - this.offsetNanos) - (frameTimeNanos - this.lastVsyncNanos)) > 20000000;
    }
}
