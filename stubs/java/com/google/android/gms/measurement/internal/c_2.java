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
 * the runtime, read on its worker thread. Entries whose keys the code names are kept in the file
 * under those keys; the typed entries, whose keys are not held, are kept in memory.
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
        e = new LongPreference(this, null, 0L);
        f = new StringPreference(this, null);
        j = new LongPreference(this, null, 0L);
        l = new StringPreference(this, null);
        m = new BooleanPreference(this, null, false);
        n = new LongPreference(this, null, 0L);
        p = new BooleanPreference(this, null, false);
        q = new BooleanPreference(this, null, false);
        r = new LongPreference(this, null, 0L);
        s = new StringPreference(this, null);
        t = new StringPreference(this, null);
        u = new LongPreference(this, null, 0L);
        v = new BundleStore(this);
        expiredFlag = new BooleanPreference(this, null, false);
        lastTime = new LongPreference(this, null, 0L);
        savedValue = new StringPreference(this, null);
        timestamp = new LongPreference(this, null, 0L);
        fetchedState = new BooleanPreference(this, null, false);
    }

    /** Whether the store is set up: the runtime makes it ready on first use (r()), so a store in hand is. */
    public final boolean m() {
        return a != null;
    }

    /** The preferences of the runtime; callers check the worker thread first. The file's name is
     * not held, so it is opened under none (null). */
    public final SharedPreferences n() {
        if (c == null) {
            c = a.a.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        }
        return c;
    }

    /** The stored consent settings, under the key the front end stores them with; none stored reads as unset. */
    public final ConsentSettings o() {
        return ConsentSettings.parse(n().getString(obfuscation.strings.runtime.internal.decode.StringDecoder.StringDecryptor("ScKit-34d6f0dcdac170166739c4d1dd89b9fbfa3d38c116cac4359f6e2795fca8e2dc", "ScKit-6e358843a9bc8a88"), null));
    }

    /** Whether consent from the given source may replace the stored one: a lower or equal source
     * number wins. The source is read under the key the front end stores it with; none stored
     * reads as 100, as the start-up task reads it. */
    public final boolean t(int source) {
        return ConsentSettings.isAtMost(source, n().getInt(obfuscation.strings.runtime.internal.decode.StringDecoder.StringDecryptor("ScKit-0664bcc64e41c082065efa8c42e87e38", "ScKit-6e358843a9bc8a88"), 100));
    }

    /** The enabled flag the app set through the API, kept in memory across a data reset; null when never set. */
    public final Boolean p() {
        return savedEnabled;
    }

    /** Keeps the enabled flag the app set through the API. */
    public final void q(Boolean enabled) {
        savedEnabled = enabled;
    }

    private Boolean savedEnabled;

    /** Stores whether measurement starts disabled, under the key the start-up task checks. */
    public final void r(boolean disabled) {
        n().edit().putBoolean(strings.StringDecoder.StringDecryptor("ScKit-70bd3c9543a09601de462c9cdd53c730c9305342b5964dc9669536fba49ee438", "ScKit-93a2bdf0607cd7fc"), disabled).apply();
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
