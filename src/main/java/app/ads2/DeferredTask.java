/*
 * Wraps one of four deferred jobs in a single Runnable: a mode tag, four untyped Object slots and
 * a long. Each constructor fixes the mode and fills the slots in its own order, and run() switches
 * on the mode and casts the slots back in that same order. Mode 0 marks a pending startup result
 * as failed if it is not yet done. Mode 1 updates a screen tracker's name, mode 2 stores a user
 * property, and mode 3 strips two bundle entries and sends a screen event.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Objects;

import app.core.AppContainer;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceImpl;
import app.measurement.ScreenInfo;
import app.measurement.ScreenTracker;
import strings.StringDecoder;

public final class DeferredTask implements Runnable {
    /**
     * Set to 0, 1, 2 or 3 by the constructors; any value other than 0, 1 or 2 falls to the default
     * branch in run(), which is the screen-event job.
     */
    public final int mode;
    /**
     * The meaning of each slot depends on the mode; for example the ScreenTracker sits in fourth
     * for mode 3, while the service sits in third for modes 1 and 2, so a new constructor must
     * match the casts in run().
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Mode 0 uses it as a clock reading to compute elapsed time, mode 2 passes it as the property
     * timestamp, mode 3 passes it to sendScreenEvent, and mode 1 ignores it.
     */
    public final long startTime;

    /**
     * obj is the lock that guards the check and completion of deferredResult; it only excludes
     * other code that synchronizes on the same object.
     */
    public DeferredTask(StartupController startupController, Object obj, DeferredResult deferredResult, String str, long j) {
        this.mode = 0;
        this.first = startupController;
        this.second = obj;
        this.third = deferredResult;
        this.fourth = str;
        this.startTime = j;
    }

    public DeferredTask(ScreenTracker screenTracker, Bundle bundle, ScreenInfo screenInfo, ScreenInfo screenInfo2, long j) {
        this.mode = 3;
        this.fourth = screenTracker;
        this.first = bundle;
        this.second = screenInfo;
        this.third = screenInfo2;
        this.startTime = j;
    }

    /**
     * Only the nullness of str is checked in run(): null clears the screen name through
     * setScreenName, and non-null assigns str2 under the tracker's lock.
     */
    public DeferredTask(MeasurementServiceImpl measurementServiceImpl, String str, String str2, String str3, long j) {
        this.mode = 1;
        this.third = measurementServiceImpl;
        this.fourth = str;
        this.first = str2;
        this.second = str3;
        this.startTime = j;
    }

    public DeferredTask(MeasurementService eventManager, String str, String str2, Object obj, long j) {
        this.mode = 2;
        this.third = eventManager;
        this.fourth = str;
        this.first = str2;
        this.second = obj;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                StartupController startupController = (StartupController) this.first;
                Object obj = this.second;
                DeferredResult deferredResult = (DeferredResult) this.third;
                String str = (String) this.fourth;
                long j = this.startTime;
                // Fails fast with a NullPointerException before the lock is taken if no controller
                // was given.
                Objects.requireNonNull(startupController);
                synchronized (obj) {
                    // If the result is already done, nothing is recorded, logged or notified, so
                    // an earlier outcome is never overwritten.
                    if (!deferredResult.isDone()) {
                        String detail = StringDecoder.StringDecryptor("ScKit-f4c9ca03bfc050222d62ff90692e0089", "ScKit-884366ba061dcebf");
                        // Elapsed milliseconds are now minus start, cast to int; for example, a
                        // start of 1000 and a now of 3500 give 2500. The status is stored with
                        // false under the name str, replacing any earlier entry for that name.
                        startupController.statusMap.put(str, new InitStatus(str, false, (int) (AppContainer.services.clock.now() - j), detail));
                        EventRecorder startupInitializer = startupController.initializer;
                        startupInitializer.logPair(str, StringDecoder.StringDecryptor("ScKit-f872950ec5f455b821cbb1e5b729ef5d", "ScKit-884366ba061dcebf"));
                        ListenerRegistry listenerRegistry = startupController.idHelper;
                        String status = StringDecoder.StringDecryptor("ScKit-f872950ec5f455b821cbb1e5b729ef5d", "ScKit-884366ba061dcebf");
                        listenerRegistry.notifyListeners(new StringPair(str, status, 1));
                        // Completing with FALSE last means listeners and the log are updated
                        // before waiters on the result see the failure.
                        deferredResult.complete(Boolean.FALSE);
                    }
                    return;
                }
            case 1:
                if (((String) this.fourth) == null) {
                    ((MeasurementServiceImpl) this.third).measurementContext.appContext2.v().setScreenName((String) this.first, null);
                } else {
                    String secondValue = (String) this.second;
                    ScreenTracker tracker = ((MeasurementServiceImpl) this.third).measurementContext.appContext2.v();
                    String screenName = (String) this.first;
                    tracker.g();
                    // The assignment is done under the tracker's own monitor so it pairs with
                    // other code that locks the tracker to read screenName.
                    synchronized (tracker) {
                        String lastScreenName = tracker.screenName;
                        if (lastScreenName != null) {
                            // The comparison result is not used.
                            lastScreenName.equals(screenName);
                        }
                        tracker.screenName = screenName;
                    }
                }
                return;
            case 2:
                ((MeasurementService) this.third).storeUserProperty((String) this.fourth, (String) this.first, this.second, this.startTime);
                return;
            default:
                ScreenTracker screenTracker = (ScreenTracker) this.fourth;
                Bundle bundle = (Bundle) this.first;
                ScreenInfo screenInfo = (ScreenInfo) this.second;
                ScreenInfo screenInfo2 = (ScreenInfo) this.third;
                long j2 = this.startTime;
                // Removes two entries from the caller's Bundle in place before it is turned into
                // an event, so the caller's bundle no longer holds them afterwards.
                bundle.remove(StringDecoder.StringDecryptor("ScKit-d6c8e6c056354d23cc473ee61b1ce592", "ScKit-884366ba061dcebf"));
                bundle.remove(StringDecoder.StringDecryptor("ScKit-11b502cc16de2c7b69c9cb687127d470", "ScKit-c5121fa7da68c0bb"));
                // The event is built from the trimmed bundle and sent with the two ScreenInfo
                // values, the start time and a true flag.
                screenTracker.sendScreenEvent(screenInfo, screenInfo2, j2, true, screenTracker.context.services().buildEvent(null, StringDecoder.StringDecryptor("ScKit-b39c27b0526821642d0cb77fb39a5fb0", "ScKit-c5121fa7da68c0bb"), bundle, null, false));
                return;
        }
    }
}
