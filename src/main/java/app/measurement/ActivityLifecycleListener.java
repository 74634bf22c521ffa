/*
 * Receives Android activity lifecycle callbacks and turns most of them into tasks posted through
 * b() on the owner's service. On create, a hierarchical data URI in the launching intent is posted
 * as a MeasurementTask, together with whether the activity is newly created and a label picked
 * from a string extra; screen state is restored afterwards. Pause and resume switch the
 * ScreenTracker's initialized and resumed flags under its lock, move the current screen around,
 * and post a SessionActivityTask with code 1 on pause and 0 on resume. Save-instance-state copies
 * the activity's ScreenInfo into the outgoing bundle, and destroy drops the tracker's references
 * to the activity.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads2.MeasurementTask;
import app.ads2.DeferredTask2;
import app.ads2.ScreenPauseTask;

import strings.StringDecoder;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final MeasurementService owner;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // This is logged for every created activity, before any intent checks.
            this.owner.service.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-06d9e28326e7494edfe0b50e5d6fc613ed9cc55b03cb7fce1f4c8735b01b93e7", "ScKit-3deb3f30799df11d"));
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                // Only hierarchical URIs go on, because getQueryParameter in the posted task
                // throws UnsupportedOperationException on an opaque URI.
                if (data != null && data.isHierarchical()) {
                    boolean matched;
                    this.owner.service.z();
                    String stringExtra = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-65e9001dbcfc8a17d2ee3a03f6624c669aeb996c45c52146d092847ef2ebc748218e9a5796ad7df866ca4d3c68d34cb2", "ScKit-728967f36d25c6ed"));
                    // The extra is compared as the argument of equals on fixed strings, so a
                    // missing (null) extra matches none of the three and leaves matched false.
                    if (StringDecoder.StringDecryptor("ScKit-063a1bbde121aef9c150bebd5c15a92f35b7304f4cc28be02d397faee1153f4868190181cb8dfe77621fe3bc88a3f5e6f4e2ea76167112278f1480d5c3bdc46e1ebef91f35985e52bfed9505908b7974", "ScKit-728967f36d25c6ed").equals(stringExtra) || StringDecoder.StringDecryptor("ScKit-1dc6473266ce15d4b7edfc29bd267e54cc0e70349bb158549b3799e2b383eb76", "ScKit-728967f36d25c6ed").equals(stringExtra) || StringDecoder.StringDecryptor("ScKit-063a1bbde121aef9c150bebd5c15a92f7c5aca25d03dbf0d6d7bfdefda9c25d54675a352d237f51582ecf040719374c6", "ScKit-728967f36d25c6ed").equals(stringExtra)) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                    // This is the default label, replaced on the next line only when the extra
                    // matched.
                    String str = StringDecoder.StringDecryptor("ScKit-36cfc4f05c023ec7a65c39b909be6d9f", "ScKit-728967f36d25c6ed");
                    if (1 == (matched ? 1 : 0)) {
                        str = StringDecoder.StringDecryptor("ScKit-c503cf944ef9ea483123e48ba9c88278", "ScKit-728967f36d25c6ed");
                    }
                    // bundle == null is true on a fresh creation and false when Android recreates
                    // the activity from saved state.
                    this.owner.service.b().post(new MeasurementTask(this, bundle == null, data, str, data.getQueryParameter(StringDecoder.StringDecryptor("ScKit-69c9cb11650b90fedffcacc688b323f9", "ScKit-728967f36d25c6ed"))));
                }
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the steps above is logged and swallowed, so the activity
            // still starts.
            this.owner.service.x().errorLog.logWithArg(StringDecoder.StringDecryptor("ScKit-7e1605c491355da6bbe0835e75b1ec31470ee2cab647736546d58f99fa97494bb16a718a2111d4ea30d2dbf54ac0f001", "ScKit-728967f36d25c6ed"), e);
        } finally {
            // Runs in finally, so screen state is restored even with no intent, no URI or a caught
            // exception.
            this.owner.service.v().restoreScreenState(activity, bundle);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        ScreenTracker tracker = this.owner.service.v();
        synchronized (tracker.lock) {
            // The stored activity is cleared only if it is the one being destroyed, so a newer
            // resumed activity keeps its place.
            if (activity == tracker.currentActivity) {
                tracker.currentActivity = null;
            }
        }
        // The map entry is removed outside the lock and only when screen tracking is on.
        if (tracker.service.g.isScreenTrackingEnabled()) {
            tracker.screenByActivity.remove(activity);
        }
    }

    public final void onActivityPaused(Activity activity) {
        ScreenTracker tracker = this.owner.service.v();
        synchronized (tracker.lock) {
            tracker.initialized = false;
            tracker.resumed = true;
        }
        // One timestamp is taken and handed to whichever screen task is posted.
        long now = tracker.service.n.currentTime();
        if (!tracker.service.g.isScreenTrackingEnabled()) {
            tracker.currentScreen = null;
            tracker.service.b().post(new DeferredTask2(tracker, now));
        } else {
            ScreenInfo screenInfo = tracker.getScreenInfo(activity);
            // The current screen is kept as previous before it is cleared, so it can be referred
            // to after the pause.
            tracker.previousScreen = tracker.currentScreen;
            tracker.currentScreen = null;
            tracker.service.b().post(new ScreenPauseTask(tracker, screenInfo, now));
        }
        ServiceHost serviceHost = this.owner.service.y();
        long timestamp = serviceHost.service.n.currentTime();
        // Code 1 marks a pause; onActivityResumed posts the same task with 0.
        serviceHost.service.b().post(new SessionActivityTask(serviceHost, timestamp, 1));
    }

    public final void onActivityResumed(Activity activity) {
        ServiceHost serviceHost = this.owner.service.y();
        long now = serviceHost.service.n.currentTime();
        // The session task is posted before any screen work for the resume.
        serviceHost.service.b().post(new SessionActivityTask(serviceHost, now, 0));
        ScreenTracker tracker = this.owner.service.v();
        synchronized (tracker.lock) {
            tracker.initialized = true;
            // Screen state is reset only when a different activity resumes; re-entering the same
            // lock is allowed because Java monitors are reentrant.
            if (activity != tracker.currentActivity) {
                synchronized (tracker.lock) {
                    tracker.currentActivity = activity;
                    tracker.resumed = false;
                }
                if (tracker.service.g.isScreenTrackingEnabled()) {
                    tracker.pendingScreen = null;
                    tracker.service.b().post(new ScreenTask(tracker, 1));
                }
            }
        }
        // With tracking off, pendingScreen is not cleared above, so its old value becomes the
        // current screen, and the return skips setScreen and the timer task.
        if (!tracker.service.g.isScreenTrackingEnabled()) {
            tracker.currentScreen = tracker.pendingScreen;
            tracker.service.b().post(new ScreenTask(tracker, 0));
            return;
        }
        tracker.setScreen(activity, tracker.getScreenInfo(activity), false);
        EventTimer timer = tracker.service.l();
        long timestamp = timer.service.n.currentTime();
        timer.service.b().post(new DeferredTask2(timer, timestamp));
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ScreenTracker tracker = this.owner.service.v();
        // Nothing is written unless tracking is on, a bundle exists and this activity has a
        // recorded ScreenInfo.
        if (tracker.service.g.isScreenTrackingEnabled() && bundle != null) {
            ScreenInfo screenInfo = tracker.screenByActivity.get(activity);
            if (screenInfo != null) {
                Bundle bundle2 = new Bundle();
                bundle2.putLong(StringDecoder.StringDecryptor("ScKit-a5cfa6ad4de5a2d5fd16d073d0943712", "ScKit-2d326fefcef259ba"), screenInfo.timestamp);
                bundle2.putString(StringDecoder.StringDecryptor("ScKit-5166dae5f526fb3e200f51acb8c8bbda", "ScKit-2d326fefcef259ba"), screenInfo.id);
                bundle2.putString(StringDecoder.StringDecryptor("ScKit-0adbb69a01a8b535a79aa6ed74b3d84c", "ScKit-2d326fefcef259ba"), screenInfo.name);
                // Timestamp, id and name go into one nested bundle stored under a single key.
                bundle.putBundle(StringDecoder.StringDecryptor("ScKit-1aed93ab1dc33830a2a110fa01b540200f0925f8fb14739c3d6ea3c8931dfc36fed5be0fd64482fdb72367579580dcad", "ScKit-2d326fefcef259ba"), bundle2);
            }
        }
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public ActivityLifecycleListener(MeasurementService appMeasurement) {
        this.owner = appMeasurement;
    }
}
