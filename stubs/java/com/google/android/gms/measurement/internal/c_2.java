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
    /** The keys the front end writes the consent and its source priority under, and the key of
     * the collection switch the start-up task checks for. */
    static final String CONSENT_KEY = obfuscation.strings.runtime.internal.decode.StringDecoder.StringDecryptor("ScKit-34d6f0dcdac170166739c4d1dd89b9fbfa3d38c116cac4359f6e2795fca8e2dc", "ScKit-6e358843a9bc8a88");
    static final String CONSENT_PRIORITY_KEY = obfuscation.strings.runtime.internal.decode.StringDecoder.StringDecryptor("ScKit-0664bcc64e41c082065efa8c42e87e38", "ScKit-6e358843a9bc8a88");
    static final String COLLECTION_KEY = strings.StringDecoder.StringDecryptor("ScKit-70bd3c9543a09601de462c9cdd53c730c9305342b5964dc9669536fba49ee438", "ScKit-93a2bdf0607cd7fc");
    static final String ENABLED_KEY = obfuscation.strings.runtime.internal.decode.StringDecoder.StringDecryptor("ScKit-14e293b4348f85325719270e0136452b65fbeebe2b0f74cf9295360ac0f6c11d", "ScKit-c9691b9150b9da92");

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
    /** The session state: when the last session activity was, whether the session has expired,
     * and the value the session end reports. */
    public final LongPreference lastTime;
    public final BooleanPreference expiredFlag;
    public final StringPreference savedValue;
    /** Set once the remote settings of the app were fetched. */
    public final BooleanPreference fetchedState;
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
        lastTime = new LongPreference(this, "lastTime", 0L);
        expiredFlag = new BooleanPreference(this, "expiredFlag", false);
        savedValue = new StringPreference(this, "savedValue");
        fetchedState = new BooleanPreference(this, "fetchedState", false);
    }

    /** Whether the session has expired at the given time: more than the session lifetime passed
     * since the last session activity. */
    public final boolean hasExpired(long time) {
        return time - lastTime.get() > a.g.getLong(null, SettingRegistry.sessionTtl);
    }

    /** The stored consent settings (unset ones when none are stored). */
    public final ConsentSettings o() {
        g();
        return ConsentSettings.parse(n().getString(CONSENT_KEY, null));
    }

    /** Whether consent from a source of this priority may replace the stored one: a lower value
     * is a stronger source, and a store without consent takes any. */
    public final boolean t(int priority) {
        return ConsentSettings.isAtMost(priority, n().getInt(CONSENT_PRIORITY_KEY, 100));
    }

    /** Stores whether measurement is enabled; null removes the stored choice. */
    public final void q(Boolean enabled) {
        g();
        SharedPreferences.Editor editor = n().edit();
        if (enabled != null) {
            editor.putBoolean(ENABLED_KEY, enabled);
        } else {
            editor.remove(ENABLED_KEY);
        }
        editor.apply();
    }

    /** The stored choice of whether measurement is enabled, or null when none is stored. */
    public final Boolean p() {
        g();
        return n().contains(ENABLED_KEY) ? Boolean.valueOf(n().getBoolean(ENABLED_KEY, true)) : null;
    }

    /** Stores whether collection is deactivated. */
    public final void r(boolean deactivated) {
        g();
        n().edit().putBoolean(COLLECTION_KEY, deactivated).apply();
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
}
