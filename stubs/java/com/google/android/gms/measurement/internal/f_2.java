package com.google.android.gms.measurement.internal;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import app.errordialog.PlayServicesAvailability;
import app.measurement.ConditionalProperty;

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

    /** Puts a parameter value of a supported type (Long, String, Double, Bundle[]); others are logged and left out. */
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
        } else if (name != null) {
            a.x().i.log("A parameter of an unsupported type is left out", name, value == null ? null : value.getClass().getSimpleName());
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

    /** Whether the name is present and at most max code points long; a rejected name is logged
     * with its kind. */
    public final boolean L(String kind, int max, String name) {
        if (name == null) {
            a.x().f.b("A name is missing; kind", kind);
            return false;
        }
        if (name.codePointCount(0, name.length()) > max) {
            a.x().f.d("A name is over its length; kind, most code points, name", kind, max, name);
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

    /** Whether a text value is at most max code points long; values that are not text pass. A
     * value that is too long is logged with its kind and name. */
    public final boolean N(String kind, String name, int max, Object value) {
        if (value instanceof CharSequence) {
            String text = value.toString();
            if (text.codePointCount(0, text.length()) > max) {
                a.x().i.d("A value is over its length and is dropped; kind, name, length", kind, name, text.length());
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
}
