package app.measurement;

/**
 * Posted by ScreenTracker.setScreen: builds and sends the screen event on the worker thread, with
 * the time taken when the screen was set.
 */
public final class ScreenSwitchTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo screenInfo;
    public final ScreenInfo previousInfo;
    public final long timestamp;
    public final boolean trackDuration;

    public ScreenSwitchTask(ScreenTracker tracker, ScreenInfo screenInfo, ScreenInfo previousInfo, long timestamp, boolean trackDuration) {
        this.tracker = tracker;
        this.screenInfo = screenInfo;
        this.previousInfo = previousInfo;
        this.timestamp = timestamp;
        this.trackDuration = trackDuration;
    }

    @Override
    public final void run() {
        tracker.sendScreenEvent(screenInfo, previousInfo, timestamp, trackDuration, null);
    }
}
