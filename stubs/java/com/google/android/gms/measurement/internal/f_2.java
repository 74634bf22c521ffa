package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.errordialog.PlayServicesAvailability;
import app.flags.KitResultListener;
import app.measurement.BatchRecord;
import app.measurement.ConditionalProperty;
import app.measurement.EventListener;
import app.measurement.EventParams;
import app.measurement.EventRecord2;
import app.measurement.ScreenInfo;

/**
 * Stands in for the analytics SDK's utilities (not rebuilt), a component of the runtime context;
 * Z compares two strings, either of which may be null.
 */
public final class f_2 extends e_2 {
    private SecureRandom random;
    private Integer servicesVersion;
    /** The next screen id; 0 until the first one is drawn at random. */
    private long nextScreenId;

    public f_2(d_2 runtime) {
        super(runtime, 0);
    }

    public static boolean Z(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        return first != null && first.equals(second);
    }

    /** A new message digest for hashing ids and signatures (MD5), or null when the platform has none. */
    public static java.security.MessageDigest q() {
        try {
            return java.security.MessageDigest.getInstance("MD5");
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The last eight bytes of a digest, big-endian, as a long. */
    public static long n0(byte[] digest) {
        long value = 0;
        int shift = 0;
        for (int i = digest.length - 1; i >= 0 && i >= digest.length - 8; i--) {
            value += (digest[i] & 0xFFL) << shift;
            shift += 8;
        }
        return value;
    }

    /** Whether the value is one of the list types a parameter may not hold. */
    public static boolean T(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** The runtime's secure random, made on first use. */
    public final synchronized SecureRandom r() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /** Another name the callers use for {@link #r()}. */
    public final SecureRandom getRandom() {
        return r();
    }

    /** The installed services version in thousands (0 when they are missing), read once. */
    public final synchronized int m0() {
        if (servicesVersion == null) {
            servicesVersion = PlayServicesAvailability.INSTANCE.getInstalledVersionCode(a.a) / 1000;
        }
        return servicesVersion;
    }

    /** A new screen id: the first is drawn at random, the next ones count up from it. */
    public final synchronized long o0() {
        if (nextScreenId == 0) {
            nextScreenId = new Random(System.nanoTime() ^ a.n.currentTimeMillis()).nextLong();
        }
        return nextScreenId++;
    }

    /** Puts a parameter value of a supported type (Long, String, Double, Bundle[]); others are left out. */
    public final void A(Bundle bundle, String name, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(name, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(name, (Bundle[]) value);
        }
    }

    /** Adds the defaults' keys that the bundle does not hold yet. */
    public final void w(Bundle bundle, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!bundle.containsKey(key)) {
                A(bundle, key, defaults.get(key));
            }
        }
    }

    /** The property in its parcel form. */
    public final byte[] b0(ConditionalProperty property) {
        Parcel parcel = Parcel.obtain();
        property.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Whether the name is present and at most max code points long. */
    public final boolean L(String kind, int max, String name) {
        if (name == null) {
            return false;
        }
        if (name.codePointCount(0, name.length()) > max) {
            return false;
        }
        return true;
    }

    /**
     * The text cut to at most max code points for reporting: shorter text comes back unchanged,
     * longer text is cut when cut is true and gives null otherwise; null stays null.
     */
    public final String p(String text, int max, boolean cut) {
        if (text == null) {
            return null;
        }
        if (text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        return cut ? text.substring(0, text.offsetByCodePoints(0, max)) : null;
    }

    /** Whether a text value is at most max code points long; values that are not text pass. */
    public final boolean N(String kind, String name, int max, Object value) {
        if (value instanceof CharSequence) {
            String text = value.toString();
            if (text.codePointCount(0, text.length()) > max) {
                return false;
            }
        }
        return true;
    }

    /** Whether the app holds the permission. */
    public final boolean R(String permission) {
        g();
        return a.a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the app's ids changed since they were saved: the primary ids are compared when both
     * are known, else the secondary ones when both of those are known; otherwise no change is
     * seen.
     */
    public final boolean a0(String primaryId, String savedPrimaryId, String secondaryId, String savedSecondaryId) {
        if (!TextUtils.isEmpty(primaryId) && !TextUtils.isEmpty(savedPrimaryId)) {
            return !primaryId.equals(savedPrimaryId);
        }
        if (!TextUtils.isEmpty(secondaryId) && !TextUtils.isEmpty(savedSecondaryId)) {
            return !secondaryId.equals(savedSecondaryId);
        }
        return false;
    }

    /** The day number of a time shifted by an offset (both in milliseconds), as the engine counts
     * its days. */
    public final long p0(long time, long offset) {
        return (time + offset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * A parameter value in a form A() stores, or null when it has none: whole numbers and booleans
     * (1 or 0) become Long, Float and Double become Double, text becomes String, and an array or
     * list made only of bundles becomes Bundle[].
     */
    public final Object n(String name, Object value) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof Bundle[]) {
            return value;
        }
        Object[] items = null;
        if (value instanceof Parcelable[]) {
            items = (Parcelable[]) value;
        } else if (value instanceof ArrayList) {
            items = ((ArrayList<?>) value).toArray();
        }
        if (items == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[items.length];
        for (int i = 0; i < items.length; i++) {
            if (!(items[i] instanceof Bundle)) {
                return null;
            }
            bundles[i] = (Bundle) items[i];
        }
        return bundles;
    }

    /** The event names the front-end treats apart; the names are not held, so the one entry is empty. */
    public static final String[] h = {""};

    /** Whether the name is one the app may log under its own origin; none is known here. */
    public static boolean V(String name) {
        return false;
    }

    /** Whether the event name is one of the flagged events; none is known here. */
    public static boolean W(String name) {
        return false;
    }

    /** Whether the app declares the engine's receiver; not checked here. */
    public static boolean X(Context context) {
        return false;
    }

    /** Whether the app declares the engine's service; not checked here. */
    public static boolean Y(Context context) {
        return false;
    }

    /** Adds the screen's fields to the event's parameters; the parameter keys are not held, so nothing is added. */
    public static void v(ScreenInfo screen, Bundle params, boolean replace) {
    }

    /** The properties in their bundle form; the bundle keys are not held, so the list is empty. */
    public static ArrayList<Bundle> s(List<ConditionalProperty> properties) {
        return new ArrayList<>();
    }

    /** Whether the name's characters are allowed for its kind; no character rule is held, so every name passes. */
    public final boolean Q(String kind, String name) {
        return true;
    }

    /** Whether the name may be used: it is not one of the reserved names, or it is one of the allowed ones. */
    public final boolean M(String kind, String[] reserved, String[] allowed, String name) {
        if (name == null) {
            return false;
        }
        if (allowed != null) {
            for (String entry : allowed) {
                if (Z(name, entry)) {
                    return true;
                }
            }
        }
        if (reserved != null) {
            for (String entry : reserved) {
                if (Z(name, entry)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether the app id is a test id; none is known here. */
    public final boolean S(String appId) {
        return false;
    }

    /** Whether the package's service can be bound; not checked here. */
    public final boolean U(Context context, String packageName) {
        return false;
    }

    /** Whether the app's ids fail their checks; no check is held, so none fails. */
    public final boolean checkAppIds(String primaryId, String secondaryId, String token) {
        return false;
    }

    /** The error code of a user property name, value, or event name; 0 passes, and no rule is held, so all pass. */
    public final int l0(String name) {
        return 0;
    }

    public final int h0(String name, Object value) {
        return 0;
    }

    public final int i0(String name) {
        return 0;
    }

    /** The user property value in its stored form; the value is kept as given. */
    public final Object o(String name, Object value) {
        return value;
    }

    /** The campaign parameters of a link; their keys are not held, so there are none (null). */
    public final Bundle q0(Uri uri) {
        return null;
    }

    /** The event parameters as sent; they are kept as given. */
    public final Bundle r0(Bundle params) {
        return params;
    }

    /** The event parameters after the checks of the named event; they are kept as given. */
    public final Bundle s0(String appId, String name, Bundle params, List<String> kept, boolean replace) {
        return params;
    }

    /** Adds the engagement time to the parameters; its key is not held, so nothing is added. */
    public final void t(Bundle params, long time) {
    }

    /** The event record for the app's event: its name, a copy of its parameters, its origin and its time. */
    /** The same as {@link #t0}, under the name the scheduled tasks use. */
    public final EventRecord2 createEvent(String appId, String name, Bundle params, String origin, long time, boolean checkName, boolean checkParams) {
        return t0(appId, name, params, origin, time, checkName, checkParams);
    }

    public final EventRecord2 t0(String appId, String name, Bundle params, String origin, long time, boolean checkName, boolean checkParams) {
        return new EventRecord2(name, new EventParams(params == null ? new Bundle() : new Bundle(params)), origin, time);
    }

    /** Reports an error to the listener; the report's event name and keys are not held, so none is sent. */
    public final void z(EventListener listener, String appId, int code, String paramName, String paramValue, int length) {
    }

    /** Sends a result to the waiting listener: the bundle as given, the other results in an empty bundle since their keys are not held. */
    public final void C(KitResultListener listener, ArrayList<Bundle> results) {
        listener.sendBundle(new Bundle());
    }

    public final void D(KitResultListener listener, Bundle result) {
        listener.sendBundle(result);
    }

    public final void F(KitResultListener listener, byte[] result) {
        listener.sendBundle(new Bundle());
    }

    public final void I(KitResultListener listener, String result) {
        listener.sendBundle(new Bundle());
    }

    /** Cuts the record's parameters to the app's limit; the cutting rule is not held, so they are kept as they are. */
    public final void y(BatchRecord record, int limit) {
    }
}
