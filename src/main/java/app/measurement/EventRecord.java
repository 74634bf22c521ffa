/*
 * Builds an immutable record of one named event from an origin, an optional app id, two timestamps
 * and its parameters. One constructor takes a raw Bundle and filters it entry by entry, asking the
 * context's helper to turn each value into a storable one. The other takes an already built
 * EventParams and stores it as is, which is how copyWithTimestamp derives records. Both
 * constructors only log, and never reject, a previous timestamp later than the current one.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Objects;

import text.StringBuilderUtil;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;
import strings.StringDecoder;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    /**
     * Zero means no previous timestamp, and it also turns off the ordering check in both
     * constructors.
     */
    public final long previousTimestamp;
    public final EventParams params;

    /**
     * Entries that survive the filtering end up in a private copy of extras, so later changes to
     * the caller's Bundle do not reach params.
     */
    public EventRecord(d_2 appContext, String appId, String name, String origin, long timestamp, long previousTimestamp, Bundle extras) {
        a_2.e(name);
        a_2.e(origin);
        this.name = name;
        this.origin = origin;
        // An empty app id is stored as null, so readers only need to test for null.
        this.appId = TextUtils.isEmpty(appId) ? null : appId;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        // The previous timestamp should never be later than the current one
        if (previousTimestamp != 0 && previousTimestamp > timestamp) {
            // The record is still built with both values. For example, timestamp 100 with previous
            // 150 logs a warning, while previous 0 logs nothing.
            Logger2 logger = appContext.x().i;
            Object safeName = b_2.s(name);
            logger.logWithArg(StringDecoder.StringDecryptor("ScKit-408c3f3e476c562930ee571c2018e279016df5f0e6514fcb8df5f74796f0631ea2a95d7efb10a24960b8f41b1a3853977d930f0c8afbcc9234cf562168339d12", "ScKit-e102563af6b61d9e"), safeName);
        }
        if (extras.isEmpty()) {
            // A fresh Bundle is used here instead of extras itself, so params never shares the
            // caller's object.
            this.params = new EventParams(new Bundle());
            return;
        }
        // Drop null keys and values that cannot be stored as event parameters
        Bundle bundle = new Bundle(extras);
        // Keys are removed from the copy made above, so the caller's extras keep every entry.
        Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            if (str == null) {
                appContext.x().f.logMessage(StringDecoder.StringDecryptor("ScKit-63fd562238c37424a2f174b2e327a0f1ee960a6f8322d03f0bfda162846271e9", "ScKit-e102563af6b61d9e"));
                // Removing through the iterator, rather than through the bundle, keeps the loop's
                // iteration valid.
                iterator.remove();
            } else {
                Object value = appContext.z().n(str, bundle.get(str));
                // A null result from n marks the value as unusable, so the entry is logged under
                // its sanitized name and dropped.
                if (value == null) {
                    Logger2 logger = appContext.x().i;
                    Object paramName = appContext.m.sanitizeParamName(str);
                    logger.logWithArg(StringDecoder.StringDecryptor("ScKit-77c5c07cbb18888a88c49d3824e0c70ea2b1a0e292994deec7455ae8a53bc7cf", "ScKit-67b44a897155593b"), paramName);
                    iterator.remove();
                } else {
                    appContext.z().A(bundle, str, value);
                }
            }
        }
        this.params = new EventParams(bundle);
    }

    /**
     * The new record keeps this record's timestamp and puts the argument in previousTimestamp. It
     * reuses the same params object through the EventParams constructor.
     */
    public final EventRecord copyWithTimestamp(d_2 appContext, long timestamp) {
        return new EventRecord(appContext, this.appId, this.name, this.origin, this.timestamp, timestamp, this.params);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.origin;
        String valueOf = this.params.toString();
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        // The capacity is only a size hint from the field lengths plus a fixed 33; the builder
        // still grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + (33 + length) + length2);
        StringBuilderUtil.appendAll(stringBuilder, StringDecoder.StringDecryptor("ScKit-c96bb70a1b168bd71a5cdd999a19de9c", "ScKit-67b44a897155593b"), str, StringDecoder.StringDecryptor("ScKit-fe6181f8747865d8b98d9c2f249d3217", "ScKit-67b44a897155593b"), str2);
        stringBuilder.append(StringDecoder.StringDecryptor("ScKit-8de0b1c0495d636a552a5c53bbed1895", "ScKit-67b44a897155593b"));
        stringBuilder.append(valueOf);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * This constructor does no parameter filtering, so eventParams must already be in final form.
     * Unlike the Bundle constructor, its ordering warning also includes the origin.
     */
    public EventRecord(d_2 appContext, String appId, String name, String origin, long timestamp, long previousTimestamp, EventParams eventParams) {
        a_2.e(name);
        a_2.e(origin);
        Objects.requireNonNull(eventParams, StringDecoder.StringDecryptor("ScKit-8214354864c8871fb29c5edc7650f0c5", "ScKit-67b44a897155593b"));
        this.name = name;
        this.origin = origin;
        this.appId = TextUtils.isEmpty(appId) ? null : appId;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        if (previousTimestamp != 0 && previousTimestamp > timestamp) {
            Logger2 logger = appContext.x().i;
            Object safeName = b_2.s(name);
            Object safeOrigin = b_2.s(origin);
            logger.logWithArgs(StringDecoder.StringDecryptor("ScKit-439774f1b98c553d850d14f155885cae56ef01f28b55246e90bbb0e63061b9425987458dcb8c0de1e9aa0d34cb73ffa7766af1cb86aa870dc6e01a1bca2f33f38afe694ba38e3d736f177c16a5a67a94", "ScKit-67b44a897155593b"), safeName, safeOrigin);
        }
        // The object is kept by reference, so records made by copyWithTimestamp share one
        // EventParams instance.
        this.params = eventParams;
    }
}
