package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import app.measurement.BooleanPreference;
import app.measurement.BundleStore;
import app.measurement.ConsentSettings;
import app.measurement.LongPreference;
import app.measurement.SettingRegistry;
import app.measurement.StringPreference;
import app.measurement.TimestampStore;

/**
 * Stands in for the analytics SDK's preference store (not rebuilt): one SharedPreferences file of
 * the runtime, read on its worker thread, with typed entries kept under their own keys.
 */
public class c_2 extends e_2 {
    /** The marker pair that says no value was stored. */
    public static final Pair<String, Long> w = new Pair<>("", 0L);

    /** The preferences, opened by the first n(). */
    public SharedPreferences c;
    public final TimestampStore d;
    public final LongPreference e;
    public final StringPreference f;
    public final LongPreference j;
    public final StringPreference l;
    public final BooleanPreference m;
    public final LongPreference n;
    public final BooleanPreference p;
    public final BooleanPreference q;
    public final LongPreference r;
    public final StringPreference s;
    public final StringPreference t;
    public final LongPreference u;
    public final BundleStore v;
    /** The session state the session tasks keep: whether the session expired, the time of its last
     * activity, a saved value and a stored time. */
    public final BooleanPreference expiredFlag;
    public final LongPreference lastTime;
    public final StringPreference savedValue;
    public final LongPreference timestamp;
    /** Whether the remote config was fetched. */
    public final BooleanPreference fetchedState;
    /** Whether the user opted out of the upload; false unless set. */
    public boolean o;
    /** The advertising id cache: the id (null until read), whether ad tracking is limited, and
     * when the cached id expires (elapsed realtime). */
    public String g;
    public boolean h;
    public long i;

    public c_2(d_2 runtime) {
        super(runtime, 0);
        d = new TimestampStore(this, 3600000L);
        e = new LongPreference(this, "e", 0L);
        f = new StringPreference(this, "f");
        j = new LongPreference(this, "j", 0L);
        l = new StringPreference(this, "l");
        m = new BooleanPreference(this, "m", false);
        n = new LongPreference(this, "n", 0L);
        p = new BooleanPreference(this, "p", false);
        q = new BooleanPreference(this, "q", false);
        r = new LongPreference(this, "r", 0L);
        s = new StringPreference(this, "s");
        t = new StringPreference(this, "t");
        u = new LongPreference(this, "u", 0L);
        v = new BundleStore(this);
        expiredFlag = new BooleanPreference(this, "expiredFlag", false);
        lastTime = new LongPreference(this, "lastTime", 0L);
        savedValue = new StringPreference(this, "savedValue");
        timestamp = new LongPreference(this, "timestamp", 0L);
        fetchedState = new BooleanPreference(this, "fetchedState", false);
    }

    /** Whether the store is set up: the runtime makes it ready on first use (r()), so a store in hand is. */
    public final boolean m() {
        return a != null;
    }

    /** The preferences of the runtime; callers check the worker thread first. */
    public final SharedPreferences n() {
        if (c == null) {
            c = a.a.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        }
        return c;
    }

    /** The stored consent settings; none stored reads as unset. */
    public final ConsentSettings o() {
        return ConsentSettings.parse(n().getString("consent", null));
    }

    /** Whether consent from the given source may replace the stored one: a lower or equal source number wins; with none stored any source may. */
    public final boolean t(int source) {
        return ConsentSettings.isAtMost(source, n().getInt("consent_source", Integer.MAX_VALUE));
    }

    /** The enabled flag the app set through the API, kept across a data reset; null when never set. */
    public final Boolean p() {
        SharedPreferences prefs = n();
        return prefs.contains("saved_enabled") ? prefs.getBoolean("saved_enabled", true) : null;
    }

    /** Stores the enabled flag the app set through the API; null removes it. */
    public final void q(Boolean enabled) {
        SharedPreferences.Editor editor = n().edit();
        if (enabled == null) {
            editor.remove("saved_enabled");
        } else {
            editor.putBoolean("saved_enabled", enabled);
        }
        editor.apply();
    }

    /** Stores whether measurement starts disabled. */
    public final void r(boolean disabled) {
        n().edit().putBoolean("disabled", disabled).apply();
    }

    /** Whether the session is over at the given time: more than the session time to live passed since its last activity. */
    public final boolean hasExpired(long time) {
        return time - lastTime.get() > a.g.getLong(null, SettingRegistry.sessionTtl);
    }

    /** Whether the stored state asks for the properties to be cleared at the given time; nothing stored here asks for it. */
    public final boolean s(long time) {
        return false;
    }
}
