/*
 * Tracks the activity lifecycle to keep a reference to the current activity, pass lifecycle events
 * to registered ActivityListener objects, and notify ForegroundListener objects when the app
 * returns to the foreground. A pause posts a DelayedRunnable on the shared main handler after
 * delayMillis, and a later resume removes it, so it only runs if no resume comes within that
 * delay. The listener lists and currentActivity are guarded by lock, while paused, foreground and
 * pendingRunnable are written outside it. Exceptions are caught per listener, so one failing
 * listener does not stop the rest.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AppContainer;
import ads.overlay.DelayedRunnable;
import strings.protect.codec.text.runtime.decoder.StringDecoder;
import app.task.SafeLogger;
import app.task.SdkUtils;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Object lock = new Object();
    /**
     * Starts true, so the first resume after construction does not count as a return to the
     * foreground and notifies no ForegroundListener.
     */
    public boolean foreground = true;
    public boolean paused = false;
    public final List<ForegroundListener> callbacks = new ArrayList<>();
    public final List<ActivityListener> listeners = new ArrayList<>();
    public boolean stopped = false;
    /**
     * Last DelayedRunnable posted by onActivityPaused; it is kept so a later pause or resume can
     * remove it from the main handler before it fires.
     */
    public Runnable pendingRunnable;
    public long delayMillis;
    public Activity currentActivity;
    public Context appContext;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Records the activity as current unless its class name starts with the decoded prefix; such
     * activities are ignored and the previous current activity stays in place.
     */
    public final void updateCurrentActivity(Activity activity) {
        synchronized (this.lock) {
            if (activity.getClass().getName().startsWith(StringDecoder.StringDecryptor("ScKit-83e7d67130db4a87b3519d500737ede5fccd8d02b1cd0c3906a1993a2dc8055b",
                    "ScKit-fd21534b832b97fb"))) {
                return;
            }
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            // When no activity is current, the method returns before the listener loop, so
            // listeners are not told about this destruction.
            if (this.currentActivity == null) {
                return;
            }
            if (this.currentActivity.equals(activity)) {
                this.currentActivity = null;
            }
            // An explicit iterator lets it.remove() drop a listener whose onDestroyed() returns
            // true without a ConcurrentModificationException; a listener that throws stays
            // registered.
            Iterator<ActivityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                ActivityListener listener = it.next();
                try {
                    if (listener.onDestroyed()) {
                        it.remove();
                    }
                } catch (Exception e) {
                    // Each failure goes to the crash reporter with a fixed message and is also
                    // logged, then the loop continues with the next listener.
                    final AdsInitializer2 errorLogConfig = AppContainer.instance.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-ff5610cd8938f56ab05adbd1f71eb956f0bc125551502982a1f96b7d2090fa7633764fd47a7b610dfd594f628d333c726ae6f72c393a75c45ae6dc4099efd851",
                            "ScKit-ec167a54a80dd2e7");
                    CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(e, message);
                    SafeLogger.logError("", e);
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        updateCurrentActivity(activity);
        synchronized (this.lock) {
            Iterator<ActivityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                ActivityListener listener = it.next();
                try {
                    listener.onPaused();
                } catch (Exception e) {
                    final AdsInitializer2 errorLogConfig = AppContainer.instance.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-ff5610cd8938f56ab05adbd1f71eb956f0bc125551502982a1f96b7d2090fa76ce3f77fd2ddff265db36f01e61df24825fb119565b6a53db35124adce3732cf0",
                            "ScKit-ec167a54a80dd2e7");
                    CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(e, message);
                    SafeLogger.logError("", e);
                }
            }
        }
        // Removing any earlier pending runnable before posting a new one keeps at most one
        // DelayedRunnable queued from this tracker.
        this.paused = true;
        if (this.pendingRunnable != null) {
            SdkUtils.mainHandler.removeCallbacks(this.pendingRunnable);
        }
        Handler handler = SdkUtils.mainHandler;
        Runnable runnable = new DelayedRunnable(this);
        this.pendingRunnable = runnable;
        handler.postDelayed(runnable, this.delayMillis);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        updateCurrentActivity(activity);
        this.paused = false;
        // z records whether the app was marked as not in the foreground before this resume; for
        // example, foreground false gives z true, and each ForegroundListener then gets
        // onForegroundChanged(true).
        boolean z = !this.foreground;
        this.foreground = true;
        // Removing the runnable here means a pause followed by a resume within delayMillis never
        // runs it.
        if (this.pendingRunnable != null) {
            SdkUtils.mainHandler.removeCallbacks(this.pendingRunnable);
        }
        synchronized (this.lock) {
            Iterator<ActivityListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                ActivityListener listener = it.next();
                try {
                    listener.onResumed();
                } catch (Exception e) {
                    final AdsInitializer2 errorLogConfig = AppContainer.instance.errorLogConfig;
                    String message = StringDecoder.StringDecryptor("ScKit-ff5610cd8938f56ab05adbd1f71eb956f0bc125551502982a1f96b7d2090fa76a50fa23bee39efda020c2768e92d9b2b5658c3e626a4a60d82eea7c9cb6fdbe1",
                            "ScKit-ec167a54a80dd2e7");
                    CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(e, message);
                    SafeLogger.logError("", e);
                }
            }
            if (z) {
                for (ForegroundListener listener : this.callbacks) {
                    try {
                        listener.onForegroundChanged(true);
                    } catch (Exception e2) {
                        SafeLogger.logError("", e2);
                    }
                }
            } else {
                // A resume while already in the foreground only writes a debug log.
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-8218ec3b917f3c34bb9519dff55c9cf37665b70277ac6d43db8f08f6e66f6363",
                        "ScKit-ec167a54a80dd2e7"));
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        updateCurrentActivity(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
