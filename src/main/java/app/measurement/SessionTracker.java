/*
 * Tracks when a session lapses and starts a new one, using the expiry flag and last-activity time
 * kept in the host service's r() store. updateSession and checkSessionTimeout set the flag once
 * r().hasExpired reports so. endSession then records the new start: it stores it in seconds as a
 * user property, logs an internal event and clears the flag. reset forces the flag on, so the next
 * update always begins a session.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.flags.FlagRegistry;

import strings.StringDecoder;

public final class SessionTracker {
    public final ServiceHost host;

    /**
     * Uses the clock time. A lapsed session always gets the flag, but a new session starts at once
     * only in the foreground; otherwise the flag waits for the next updateSession call.
     */
    public final void checkSessionTimeout() {
        this.host.checkThread();
        if (this.host.service.r().hasExpired(this.host.service.n
                .currentTimeMillis())) {
            this.host.service.r().expiredFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                this.host.service.x().debugLog.log(StringDecoder.StringDecryptor("ScKit-63ef40bb30cd751214b3d6e98c2f11215f5ec0d60bb830414f2b0f6be0d01d5d1fedfe6cfc06f023ff5218790a6c932b", "ScKit-abf92b1053999809"));
                endSession(this.host.service.n.currentTimeMillis(), false);
            }
        }
    }

    public final void updateSession(long time, boolean addMarker) {
        this.host.checkThread();
        this.host.ensureStarted();
        if (this.host.service.r().hasExpired(time)) {
            this.host.service.r().expiredFlag.set(true);
        }
        this.host.service.r().lastTime.set(time);
        // Reads the flag rather than this call's test, so an expiry set earlier by
        // checkSessionTimeout or reset also ends the session here.
        if (this.host.service.r().expiredFlag.get()) {
            endSession(time, addMarker);
        }
    }

    public final void endSession(long time, boolean addMarker) {
        this.host.checkThread();
        // When e() is false nothing happens, not even clearing the flag, so an expired session
        // stays pending.
        if (this.host.service.e()) {
            this.host.service.r().lastTime.set(time);
            long now = this.host.service.n.currentTime();
            this.host.service.x().debugLog.logWithArg(StringDecoder.StringDecryptor("ScKit-9df981f2263c3f603ab6e9328b0879c21b6e13da293c9168fe6ac32b3666571a", "ScKit-2ca37e6057bd9310"), Long.valueOf(now));
            // Integer division truncates: 1,700,999 ms gives 1,700 seconds, the value both stored
            // and sent with the event.
            Long seconds = Long.valueOf(time / 1000);
            this.host.service.t().storeUserProperty(StringDecoder.StringDecryptor("ScKit-16e43152d98163d5630e75c46d71d3b8", "ScKit-2ca37e6057bd9310"), StringDecoder.StringDecryptor("ScKit-06054140bd2dd3a1f95cf98f07902cb4", "ScKit-2ca37e6057bd9310"), seconds, time);
            // Clearing the flag stops later updateSession calls from starting another session
            // until hasExpired is true again.
            this.host.service.r().expiredFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-06054140bd2dd3a1f95cf98f07902cb4", "ScKit-2ca37e6057bd9310"), seconds.longValue());
            // The marker needs both the preview setting and the caller's request;
            // checkSessionTimeout and reset both pass false.
            if (this.host.service.g.isEnabled(null, SettingRegistry.previewEnabled) && addMarker) {
                bundle.putLong(StringDecoder.StringDecryptor("ScKit-271321639ecade81af60a7e5a815cfb1", "ScKit-2ca37e6057bd9310"), 1);
            }
            this.host.service.t().logInternalEvent(StringDecoder.StringDecryptor("ScKit-16e43152d98163d5630e75c46d71d3b8", "ScKit-2ca37e6057bd9310"), StringDecoder.StringDecryptor("ScKit-103f1b188c7404ef8bf607c8c3de0d4c", "ScKit-2ca37e6057bd9310"), time, bundle);
            FlagRegistry.load();
            if (this.host.service.g.isEnabled(null, SettingRegistry.cacheEnabled)) {
                String value = this.host.service.r().savedValue.get();
                // A null or empty saved value logs no second event.
                if (!TextUtils.isEmpty(value)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(StringDecoder.StringDecryptor("ScKit-6815ccfaf16d1ec5f03cfe29ba1d539c", "ScKit-2ca37e6057bd9310"), value);
                    this.host.service.t().logInternalEvent(StringDecoder.StringDecryptor("ScKit-16e43152d98163d5630e75c46d71d3b8", "ScKit-2ca37e6057bd9310"), StringDecoder.StringDecryptor("ScKit-45889f7c26246eeeddbe2abb8c66e049", "ScKit-c4ac58c7fc859991"), time, bundle2);
                }
            }
        }
    }

    /**
     * Starts the session over from now, as the front end asks once measurement is switched on or
     * its data was reset: the current session counts as expired, so the next one begins here.
     */
    public final void reset() {
        this.host.checkThread();
        // Setting the flag first makes updateSession end the session even if hasExpired reports
        // the old one as still live.
        this.host.service.r().expiredFlag.set(true);
        updateSession(this.host.service.n.currentTimeMillis(), false);
    }

    public SessionTracker(ServiceHost serviceHost) {
        this.host = serviceHost;
    }
}
