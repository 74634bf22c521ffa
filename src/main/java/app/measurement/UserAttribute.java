/*
 * Holds one user property: key, timestamp, origin, and at most one long, double or string payload,
 * built either from a typed value or from a stored record. Writing to a parcel is delegated to
 * `UserAttributeCreator`. `getValue` returns whichever payload is set.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import stringkit.runtime.core.security.decoder.strings.StringDecoder;

public final class UserAttribute extends z6.a_2 {
    /**
     * Android requires this public static `CREATOR` field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();

    /** Format version; version 1 carries the double value as a Float. */
    public final int type;

    /**
     * The user property key.
     */
    public final String name;
    /**
     * Timestamp of the user property.
     */
    public final long timestamp;

    /** Payload values (only one should be non-null). */
    public final Long longValue;

    /**
     * Set either directly or by widening a Float when `type` is 1.
     */
    public final Double doubleValue;

    public final String stringValue;
    /**
     * Where the user property was set from.
     */
    public final String origin;

    /**
     * For `type` 1 the Float is widened and `d` is ignored. For example, 0.1f becomes
     * 0.10000000149011612. For any other type, `d` is stored as given. All three payloads may be
     * set together here.
     */
    public UserAttribute(int type, String name, long previousActivity, Long longValue, Float doubleValue,
                  String stringValue, String origin, Double d) {
        this.type = type;
        this.name = name;
        this.timestamp = previousActivity;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = doubleValue != null ? Double.valueOf(doubleValue.doubleValue()) : null;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.write(this, parcel, flags);
    }

    public UserAttribute(UserPropertyRecord userPropertyRecord) {
        // The record's `appId` becomes the attribute name.
        this(userPropertyRecord.appId, userPropertyRecord.timestamp, userPropertyRecord.value, userPropertyRecord.origin);
    }

    /**
     * Create a user attribute literal
     */
    public UserAttribute(String userPropertyKey, long timestamp, Object object, String origin) {
        com.google.android.gms.common.internal.a_2.e(userPropertyKey);
        // Instances built from a typed value always get format 2.
        this.type = 2;
        this.name = userPropertyKey;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves every payload null, so `getValue` returns null.
        if (object == null) {
            this.doubleValue = null;
            this.longValue = null;
            this.stringValue = null;
        } else if (object instanceof Long) {
            this.doubleValue = null;
            this.longValue = (Long) object;
            this.stringValue = null;
        } else if (object instanceof String) {
            this.doubleValue = null;
            this.longValue = null;
            this.stringValue = (String) object;
        } else if (object instanceof Double) {
            this.doubleValue = (Double) object;
            this.longValue = null;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-b9543c3e9d7676f398f5e0cf404ea5cddb26e3f9d1e115743518eca67c2f77b5931fcbdd1056793273e087cdd0c5ddfd", "ScKit-138b31f78ec24b1f"));
        }
    }

    /**
     * Return the payload as an Object, or null when no value is set.
     */
    public final Object getValue() {
        // Checks long first, then double, then string, so if the full constructor set several
        // payloads, the long wins.
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        return str != null ? str : null;
    }
}
