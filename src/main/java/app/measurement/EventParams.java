/*
 * Wraps a Bundle of event parameters as a parcelable, iterable value. writeToParcel serializes a
 * copy of the bundle as field 2 inside a safe-parcel object header.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import app.ads2.NodeIterator;
import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;

public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns a new Bundle with the same mappings, so callers can add or remove keys without
     * changing this object's bundle; the copy is shallow.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Reads one fixed key; Bundle.getDouble returns 0.0 for a missing key, so the boxed result is
     * never null.
     */
    public final Double getDouble() {
        return this.bundle.getDouble(StringDecoder.StringDecryptor("ScKit-527abc01a14f396da1394a939fd4618c", "ScKit-afe05803a3e98fd7"));
    }

    /**
     * As with getDouble, a missing key yields a boxed 0L rather than null.
     */
    public final Long getLong() {
        return this.bundle.getLong(StringDecoder.StringDecryptor("ScKit-527abc01a14f396da1394a939fd4618c", "ScKit-afe05803a3e98fd7"));
    }

    public final Object getObject(String name) {
        return this.bundle.get(name);
    }

    public final String getString(String str) {
        return this.bundle.getString(str);
    }

    @Override
    public final Iterator<String> iterator() {
        return new NodeIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs to
        // write the object's length; every field must be written between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
