package app.ads2;

import app.measurement.ScreenInfo;
import app.measurement.ScreenTracker;

/**
 * Posted when an activity pauses with screen tracking on: closes the duration of the paused
 * screen at the pause time, then forgets the last screen (as DeferredTask2 does when tracking is
 * off).
 */
public final class ScreenPauseTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo screenInfo;
    public final long pausedAt;

    public ScreenPauseTask(ScreenTracker tracker, ScreenInfo screenInfo, long pausedAt) {
        this.tracker = tracker;
        this.screenInfo = screenInfo;
        this.pausedAt = pausedAt;
    }

    @Override
    public final void run() {
        tracker.updateScreenDuration(screenInfo, false, pausedAt);
        tracker.lastScreen = null;
    }
}
