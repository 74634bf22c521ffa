/*
 * Decides when playback may start or resume and whether loading should continue, using buffered
 * duration in microseconds and a byte allocator. onTracksSelected sets a byte target from the
 * selected renderers and hands it to the allocator. updateSwitchState then checks a live offset
 * against low and high water marks with hysteresis. The mode chosen at construction picks the
 * allocator setting, which threshold setThresholdMs changes, and which reset path resetByMode and
 * onPlaybackStopped take.
 */
package app.ads2;

import app.media.DefaultAllocator;

public final class DefaultLoadControl implements LoadControl {
    public final int mode;
    public final Object buffer;
    public long lowWaterMark;
    public long highWaterMark;
    public long startThreshold;
    public long restartThreshold;
    public int targetBufferSize;
    public boolean hasSwitched;

    /**
     * Both branches set the same thresholds in microseconds: water marks of 15 s and 30 s, and 2.5
     * s to start or 5 s to restart. Only the allocator argument differs, 2 for mode 1 and 1 for
     * any other mode.
     */
    public DefaultLoadControl(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.buffer = new DefaultAllocator(1);
            this.lowWaterMark = 15000000L;
            this.highWaterMark = 30000000L;
            this.startThreshold = 2500000L;
            this.restartThreshold = 5000000L;
            return;
        }
        this.buffer = new DefaultAllocator(2);
        this.lowWaterMark = 15000000L;
        this.highWaterMark = 30000000L;
        this.startThreshold = 2500000L;
        this.restartThreshold = 5000000L;
    }

    public void reset() {
        resetAndFlush(true);
    }

    /**
     * Converts milliseconds to microseconds, so 2500 becomes 2,500,000; mode 0 changes the
     * rebuffer threshold and every other mode changes the low water mark.
     */
    public final void setThresholdMs(int i) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    this.restartThreshold = i * 1000L;
                }
                return;
            default:
                synchronized (this) {
                    this.lowWaterMark = i * 1000L;
                }
                return;
        }
    }

    public void resetAndFlush(boolean z) {
        this.targetBufferSize = 0;
        this.hasSwitched = false;
        if (z) {
            ((DefaultAllocator) this.buffer).reset();
        }
    }

    public void resetAndClear(boolean buffer) {
        targetBufferSize = 0;
        hasSwitched = false;
        if (buffer) {
            ((DefaultAllocator) this.buffer).reset();
        }
    }

    @Override // app.ads2.LoadControl
    public void onStopped() {
        resetAndClear(true);
    }

    @Override // app.ads2.LoadControl
    public final void resetByMode() {
        switch (this.mode) {
            case 0:
                resetAndFlush(true);
                return;
            default:
                resetAndClear(true);
                return;
        }
    }

    @Override // app.ads2.LoadControl
    public boolean isLoadingSuppressed() {
        return false;
    }

    @Override // app.ads2.LoadControl
    public void onTracksSelected(Renderer[] renderers, TrackSelections trackSelections, SampleStream[] sampleStreams) {
        // Reads only the first two slots, so all three arrays need at least two entries. Track
        // type 1 adds 13,107,200 bytes and any other type adds 131,072,000, so slots of types 1
        // and 2 give 144,179,200.
        this.targetBufferSize = 0;
        for (int i = 0; i < 2; i++) {
            if (sampleStreams[i] != null) {
                this.targetBufferSize = (renderers[i].getTrackType() != 1 ? 131072000 : 13107200) + this.targetBufferSize;
            }
        }
        ((DefaultAllocator) this.buffer).setTargetBufferSize(this.targetBufferSize);
    }

    @Override // app.ads2.LoadControl
    public long getBackBufferDurationUs() {
        return 0L;
    }

    @Override // app.ads2.LoadControl
    public final void onPlaybackStopped() {
        switch (this.mode) {
            case 0:
                resetAndFlush(false);
                return;
            default:
                resetAndClear(false);
                return;
        }
    }

    @Override // app.ads2.LoadControl
    public DefaultAllocator getAllocator() {
        return (DefaultAllocator) this.buffer;
    }

    public boolean hasReachedThreshold(long bufferedDurationUs, boolean isRebuffering) {
        boolean z;
        synchronized (this) {
            long minimumBuffer = isRebuffering ? this.restartThreshold : this.startThreshold;
            // A threshold of zero or less lets playback begin at once; otherwise 3,000,000 us
            // buffered meets the default 2,500,000 us start threshold.
            z = minimumBuffer <= 0 || bufferedDurationUs >= minimumBuffer;
        }
        return z;
    }

    @Override // app.ads2.LoadControl
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean isRebuffering, long targetLiveOffsetUs) {
        long minimumBuffer = isRebuffering ? this.restartThreshold : this.startThreshold;
        return minimumBuffer <= 0 || bufferedDurationUs >= minimumBuffer;
    }

    @Override // app.ads2.LoadControl
    public boolean updateSwitchState(long bufferedDurationUs, long targetLiveOffsetUs, float playbackSpeed) {
        int newSwitchState;
        int targetState;
        if (targetLiveOffsetUs > this.highWaterMark) {
            newSwitchState = 0;
        } else {
            newSwitchState = targetLiveOffsetUs < this.lowWaterMark ? 2 : 1;
        }
        int allocatedSize = ((DefaultAllocator) this.buffer).getTotalBytesAllocated();
        targetState = this.targetBufferSize;
        // An offset above the high mark clears the flag and one below the low mark sets it.
        // Between the marks, the flag stays set only if it was already set and the allocator holds
        // fewer bytes than the target. With the default marks, 20,000,000 us keeps the previous
        // answer until allocation reaches the target.
        boolean z = newSwitchState == 2 || (newSwitchState == 1 && this.hasSwitched && allocatedSize < targetState);
        this.hasSwitched = z;
        return this.hasSwitched;
    }
}
