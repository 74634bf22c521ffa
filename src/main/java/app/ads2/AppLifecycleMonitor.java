package app.ads2;

import android.app.Application;
import android.content.Context;

/**
 * The SDK's view of the app's activities: one ActivityTracker, registered with the application the
 * first time a context is given, that tells foreground listeners when the app moves between
 * foreground and background.
 */
public final class AppLifecycleMonitor {
    public final ActivityTracker tracker = new ActivityTracker();
    private boolean registered;

    /** Starts tracking through the context's application; later calls do nothing. */
    public void register(Context context) {
        synchronized (this) {
            if (registered) {
                return;
            }
            Context appContext = context.getApplicationContext();
            if (!(appContext instanceof Application)) {
                return;
            }
            tracker.appContext = appContext;
            // The tracker is held weakly by the application and strongly by this monitor.
            ((Application) appContext).registerActivityLifecycleCallbacks(
                    new WeakActivityCallbacks((Application) appContext, tracker));
            registered = true;
        }
    }

    /** Adds a listener told of each change between foreground and background. */
    public void load(ForegroundListener listener) {
        synchronized (tracker.lock) {
            tracker.callbacks.add(listener);
        }
    }
}
