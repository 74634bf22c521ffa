/*
 * Tracks which screen the app shows and reports each change as an internal event. setScreen
 * records the new ScreenInfo as currentScreen, moves the old one to previousScreen, and posts a
 * ScreenSwitchTask with both infos and a timestamp. sendScreenEvent compares a screen with its
 * predecessor, logs an event with a parameter bundle only when they differ, then updates
 * lastScreen and fallbackScreen and queues a ServiceDisconnectTask. getScreenInfo keeps one cached
 * ScreenInfo per activity in screenByActivity, which restoreScreenState can fill from a saved
 * bundle, and pendingScreen overrides that cache whenever it is set.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import app.ads2.TaskState;
import app.ads2.ServiceDisconnectTask;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import scramble.kit.text.strings.runtime.decoder.StringDecoder;

public final class ScreenTracker extends GuardedTask {
    /**
     * Written only by setScreenName, which keeps the first name stored.
     */
    public String screenName;
    public final Object lock = new Object();
    /**
     * Last automatic screen passed to sendScreenEvent; getCurrentScreen returns it when lastScreen
     * is null and fallback is allowed.
     */
    public ScreenInfo fallbackScreen;
    public volatile ScreenInfo currentScreen;
    public volatile ScreenInfo previousScreen;
    /**
     * Last screen passed to sendScreenEvent, kept even when no event was logged for it.
     */
    public ScreenInfo lastScreen;
    /**
     * When non-null, getScreenInfo returns this instead of the activity's cached entry.
     */
    public volatile ScreenInfo pendingScreen;
    public volatile boolean resumed;
    public final Map<Activity, ScreenInfo> screenByActivity = new ConcurrentHashMap<>();
    public Activity currentActivity;
    /** The measurement runtime this tracker reports through; set by the runtime that owns it. */
    public Runtime context;

    /** The runtime's services, as the screen tracker reaches them. */
    public interface Runtime {
        EventServices services();
    }

    /** Builds the parameter bundle of an event. */
    public interface EventServices {
        Bundle buildEvent(String origin, String name, Bundle params, String extra, boolean checkLength);
    }
    public boolean initialized;

    public ScreenTracker(com.google.android.gms.measurement.internal.d_2 appContext) {
        super(appContext);
    }

    /**
     * The screen being replaced is currentScreen, or previousScreen when currentScreen is null. A
     * missing name is filled from the activity's class by rebuilding the ScreenInfo; with a null
     * activity the name stays null. The timestamp is read at call time, so the posted task carries
     * the moment of the switch and not the moment it runs.
     */
    public final void setScreen(Activity activity, ScreenInfo screenInfo, boolean trackDuration) {
        ScreenInfo previousInfo = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        if (screenInfo.name == null) {
            String name = activity != null ? screenNameOf(activity.getClass(), StringDecoder.StringDecryptor("ScKit-e83fb2687354f1dcbeeb53509b9a80c4", "ScKit-05b5bbf6a9ceecbd")) : null;
            screenInfo = new ScreenInfo(screenInfo.id, name, screenInfo.timestamp, screenInfo.automatic, screenInfo.duration);
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = screenInfo;
        long timestamp = this.a.n.a();
        this.a.b().post(new ScreenSwitchTask(this, screenInfo, previousInfo, timestamp, trackDuration));
    }

    public final void sendScreenEvent(ScreenInfo screenInfo, ScreenInfo previousInfo, long time, boolean trackDuration, Bundle bundle) {
        boolean changed;
        g();
        // changed is false only when a previous info exists with the same timestamp and both Z
        // calls on name and id return true.
        if (previousInfo == null || previousInfo.timestamp != screenInfo.timestamp || !com.google.android.gms.measurement.internal.f_2.Z(previousInfo.name, screenInfo.name) || !com.google.android.gms.measurement.internal.f_2.Z(previousInfo.id, screenInfo.id)) {
            changed = true;
        } else {
            changed = false;
        }
        // Needs trackDuration and an earlier lastScreen; it gates both the elapsed-time parameter
        // and the updateScreenDuration call below.
        boolean trackElapsed = trackDuration && this.lastScreen != null;
        if (changed) {
            // The caller's bundle is copied so the keys added here do not alter it.
            Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
            com.google.android.gms.measurement.internal.f_2.v(screenInfo, params, true);
            // The previous screen's id and name are added only when non-null; its timestamp is
            // always added.
            if (previousInfo != null) {
                String id = previousInfo.id;
                if (id != null) {
                    params.putString(StringDecoder.StringDecryptor("ScKit-9f5782e492704bd0d59ff4a1d50fa039", "ScKit-570cf6372049be7c"), id);
                }
                String name = previousInfo.name;
                if (name != null) {
                    params.putString(StringDecoder.StringDecryptor("ScKit-b3230b377df8a798d6dd3d63600fd3f5", "ScKit-570cf6372049be7c"), name);
                }
                params.putLong(StringDecoder.StringDecryptor("ScKit-2cb9930845c3c7b1e383eb7049fc6d12", "ScKit-570cf6372049be7c"), previousInfo.timestamp);
            }
            if (trackElapsed) {
                TaskState audioSeekTracker = this.a.y().taskState;
                // lastTime advances even when elapsed is not positive: with lastTime 1000 and time
                // 1500, 500 is passed on; with time 900, nothing is added but lastTime becomes
                // 900.
                long elapsed = time - audioSeekTracker.lastTime;
                audioSeekTracker.lastTime = time;
                if (elapsed > 0) {
                    this.a.z().t(params, elapsed);
                }
            }
            // The extra flag of 1 is added only when this.a.g.v() returns false.
            if (!this.a.g.v()) {
                params.putLong(StringDecoder.StringDecryptor("ScKit-a32b6e5015c2bc38b7b65d008dded721", "ScKit-570cf6372049be7c"), 1L);
            }
            String source = true != screenInfo.automatic ? StringDecoder.StringDecryptor("ScKit-0b5ef27c50f98f7e6cf0838e4daa425c", "ScKit-570cf6372049be7c") : StringDecoder.StringDecryptor("ScKit-2b7ab0dc5bfa373955ab502c6296be2a", "ScKit-570cf6372049be7c");
            long eventTime = this.a.n.b();
            // An automatic screen with a nonzero duration uses that duration as the event time
            // instead of this.a.n.b().
            if (screenInfo.automatic && screenInfo.duration != 0) {
                eventTime = screenInfo.duration;
            }
            this.a.t().logInternalEvent(source, StringDecoder.StringDecryptor("ScKit-58e067fcd202a02d33d36c1bb6321c8b", "ScKit-570cf6372049be7c"), eventTime, params);
        }
        // This runs before lastScreen is replaced, so it acts on the screen being left.
        if (trackElapsed) {
            updateScreenDuration(this.lastScreen, true, time);
        }
        this.lastScreen = screenInfo;
        if (screenInfo.automatic) {
            this.fallbackScreen = screenInfo;
        }
        // The owner is thread-checked and started before the disconnect task is handed to
        // runWhenConnected.
        ServiceConnectionOwner uploadManager = this.a.w();
        uploadManager.checkThread();
        uploadManager.ensureStarted();
        ServiceDisconnectTask serviceDisconnectTask = new ServiceDisconnectTask(uploadManager, screenInfo);
        uploadManager.runWhenConnected(serviceDisconnectTask);
    }

    /**
     * All events are ended first. The updated flag is cleared only when logElapsed returns true
     * and the info is non-null, so after a false result the flag stays set for the next call.
     */
    public final void updateScreenDuration(ScreenInfo screenInfo, boolean screenChanged, long time) {
        this.a.l().endAllEvents(this.a.n.a());
        boolean updated = false;
        if (screenInfo != null && screenInfo.updated) {
            updated = true;
        }
        boolean logElapsed = this.a.y().taskState.logElapsed(updated, screenChanged, time);
        if (logElapsed && screenInfo != null) {
            screenInfo.updated = false;
        }
    }

    /**
     * Without fallback this may return null; with fallback it tries lastScreen, then
     * fallbackScreen.
     */
    public final ScreenInfo getCurrentScreen(boolean allowFallback) {
        ensureStarted();
        g();
        if (!allowFallback) {
            return this.lastScreen;
        }
        ScreenInfo screenInfo = this.lastScreen;
        if (screenInfo != null) {
            return screenInfo;
        }
        return this.fallbackScreen;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * The simple name is the last segment of the split canonical name, cut to 100 characters (a
     * 130-character name keeps its first 100). A null canonical name, as for anonymous and local
     * classes, returns a fixed string, and an empty split yields "".
     */
    public final String screenNameOf(Class<?> cls, String fallbackName) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return StringDecoder.StringDecryptor("ScKit-6ef31c1875a525130aa694e944c94d9a", "ScKit-3d8b8c886e475c18");
        }
        String[] split = canonicalName.split(StringDecoder.StringDecryptor("ScKit-65bfa2b88c2b998b23516ad009664d48", "ScKit-3d8b8c886e475c18"));
        String simpleName;
        if (split.length > 0) {
            simpleName = split[split.length - 1];
        } else {
            simpleName = "";
        }
        int nameLength = simpleName.length();
        Objects.requireNonNull(this.a);
        if (nameLength > 100) {
            Objects.requireNonNull(this.a);
            return simpleName.substring(0, 100);
        }
        return simpleName;
    }

    /**
     * Acts only when this.a.g.v() is true and a bundle is given; a missing nested bundle leaves
     * the map unchanged, and a found one replaces any entry already stored for the activity.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (this.a.g.v() && bundle != null) {
            Bundle savedScreen = bundle.getBundle(StringDecoder.StringDecryptor("ScKit-c88deb7fba8509305bc825624e0ead84d3a6cbd61a1cf88a4d234a6ceeb173da5acd32f83e4847c9e00ca4ae64c1c3d1", "ScKit-3d8b8c886e475c18"));
            if (savedScreen == null) {
                return;
            }
            ScreenInfo screenInfo = new ScreenInfo(savedScreen.getString(StringDecoder.StringDecryptor("ScKit-d4850e6ce4ddb9b0f12ed7cd82a955d4", "ScKit-3d8b8c886e475c18")), savedScreen.getString(StringDecoder.StringDecryptor("ScKit-ce3ab6a6af73456ae47ebfdde697ee53", "ScKit-3d8b8c886e475c18")), savedScreen.getLong(StringDecoder.StringDecryptor("ScKit-f4ef7688382d69673a271f0442736211", "ScKit-3d8b8c886e475c18")));
            this.screenByActivity.put(activity, screenInfo);
        }
    }

    /**
     * Under the instance monitor, the name is stored only when none is set yet or it equals the
     * stored one, so a different later name is ignored.
     */
    public final void setScreenName(String name, ScreenInfo screenInfo) {
        g();
        synchronized (this) {
            String current = this.screenName;
            if (current == null || current.equals(name)) {
                this.screenName = name;
            }
        }
    }

    /**
     * A null activity throws with a message. On the first lookup an entry with a null id is
     * created and cached, and pendingScreen still takes precedence over it.
     */
    public final ScreenInfo getScreenInfo(Activity activity) {
        String name;
        Objects.requireNonNull(activity, StringDecoder.StringDecryptor("ScKit-6fc77739a4376154b68d77da162c5400", "ScKit-3d8b8c886e475c18"));
        ScreenInfo screenInfo = this.screenByActivity.get(activity);
        if (screenInfo == null) {
            name = screenNameOf(activity.getClass(), StringDecoder.StringDecryptor("ScKit-6ef31c1875a525130aa694e944c94d9a", "ScKit-3d8b8c886e475c18"));
            screenInfo = new ScreenInfo(null, name, this.a.z().o0());
            this.screenByActivity.put(activity, screenInfo);
        }
        if (this.pendingScreen != null) {
            return this.pendingScreen;
        }
        return screenInfo;
    }
}
