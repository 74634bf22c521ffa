/*
 * Immutable record of one user property value with its origin, app id and timestamp, checked on
 * construction.
 */
package app.measurement;

import java.util.Objects;

import com.google.android.gms.common.internal.a_2;

import app.protect.strings.kit.codec.runtime.StringCipher;

public final class UserPropertyRecord {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public UserPropertyRecord(String name, String origin, String appId, long timestamp, Object value) {
        a_2.e(name);
        a_2.e(appId);
        // value must be non-null; origin has no check and may be null, and timestamp is stored as
        // given.
        Objects.requireNonNull(value, StringCipher.decode("ScKit-ee3da8cead92ddc73c9a476c2426c068", "ScKit-6424bb62bf4b0e06"));
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
