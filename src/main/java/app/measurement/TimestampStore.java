/*
 * Records the current clock reading in SharedPreferences under a fixed key and removes a start key
 * and an end key in the same edit. The constructor requires a positive interval and keeps it in a
 * field.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.c_2;
import strings.StringDecoder;

public final class TimestampStore {
    public final c_2 appMeasurement;
    public final String timestampKey;
    public final String startKey;
    public final String endKey;
    public final long interval;

    public TimestampStore(c_2 appMeasurement, long interval) {
        this.appMeasurement = appMeasurement;
        a_2.e(StringDecoder.StringDecryptor("ScKit-7147ea91ff5d91da26f666718503782d", "ScKit-020808faf01617e8"));
        a_2.a(interval > 0);
        this.timestampKey = StringDecoder.StringDecryptor("ScKit-a98b7151138fc96f86899f73147f2024cebaced89e7448cc1e061b2207825384", "ScKit-020808faf01617e8");
        this.startKey = StringDecoder.StringDecryptor("ScKit-8374dd92e0e7d4eb8a4d8696d244644be04bd1e7d770afa75cde3fdc371ef627", "ScKit-020808faf01617e8");
        this.endKey = StringDecoder.StringDecryptor("ScKit-83f8041869185a7665f3083bf30db6c3b9ac99e757047f7197c71de90a28d84a", "ScKit-020808faf01617e8");
        this.interval = interval;
    }

    public final void saveTimestamp() {
        this.appMeasurement.g();
        long currentTime = this.appMeasurement.a.n.b();
        // All three changes share one editor, so a single apply commits them together; apply
        // updates the in-memory preferences at once and writes to disk asynchronously.
        SharedPreferences.Editor edit = this.appMeasurement.n().edit();
        edit.remove(this.startKey);
        edit.remove(this.endKey);
        edit.putLong(this.timestampKey, currentTime);
        edit.apply();
    }
}
