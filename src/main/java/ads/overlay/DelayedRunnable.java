package ads.overlay;

import app.ads2.ActivityTracker;
import app.ads2.ForegroundListener;
import app.task.SafeLogger;

/**
 * Posted when an activity pauses and removed when one resumes: if the app is still paused when it
 * runs, the tracker leaves the foreground and its foreground listeners are told.
 */
public final class DelayedRunnable implements Runnable {
    public final ActivityTracker tracker;

    public DelayedRunnable(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        synchronized (tracker.lock) {
            if (tracker.foreground && tracker.paused) {
                tracker.foreground = false;
                for (ForegroundListener listener : tracker.callbacks) {
                    try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                        SafeLogger.logError("", e);
                    }
                }
            }
        }
    }
}
