/*
 * Names a feature and its version, stored both as a deprecated int and as a long, with getVersion
 * choosing the long unless it is -1. equals, hashCode, toString and parcel field 3 all go through
 * getVersion. So ("x", 5, -1L) and ("x", 5L) are equal and write the same field 3 value; only
 * field 2, the raw int, differs (5 against -1).
 */
package app.errordialog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.di.SafeParcelWriter;
import app.playservices.messages.ConnectionUtils;
import safeparcel.AbstractSafeParcelable;
import protection.kit.runtime.core.decoding.strings.StringDecoder;

public class FeatureVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new BundleWrapper();
    public final String name;

    @Deprecated
    public final int versionCode;
    public final long longVersion;

    public FeatureVersion(String str, int i, long j) {
        this.name = str;
        this.versionCode = i;
        this.longVersion = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FeatureVersion) {
            FeatureVersion featureVersion = (FeatureVersion) obj;
            String str = this.name;
            // Names match when both are null or equal; versions are compared after resolving
            // through getVersion, not field by field.
            if (((str != null && str.equals(featureVersion.name)) || (this.name == null && featureVersion.name == null)) && getVersion() == featureVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the name and the resolved version, the same two values equals compares, so equal
        // objects hash alike.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        ConnectionUtils.ToStringHelper toStringHelper = new ConnectionUtils.ToStringHelper(this);
        toStringHelper.add(StringDecoder.StringDecryptor("ScKit-91c6259bcb87dbb1ca56fc2704ada022", "ScKit-1df7a6f6d3cc88f7"), this.name);
        toStringHelper.add(StringDecoder.StringDecryptor("ScKit-ce3a2cbea7e21e79c55e91c18dcef48e", "ScKit-1df7a6f6d3cc88f7"), Long.valueOf(getVersion()));
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        int i2 = this.versionCode;
        // 262146 packs field id 2 with a 4-byte size in the high 16 bits, for the int that
        // follows.
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        long j = getVersion();
        // 524291 is 8 * 65536 + 3: field id 3 with an 8-byte payload for the long written next.
        parcel.writeInt(524291);
        parcel.writeLong(j);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    // Falls back to the deprecated int version when no long version was set
    public long getVersion() {
        long j = this.longVersion;
        return j == -1 ? (long) this.versionCode : j;
    }

    /**
     * versionCode is set to -1 here, so if the long passed in is also -1, getVersion returns -1.
     */
    public FeatureVersion(String str, long j) {
        this.name = str;
        this.longVersion = j;
        this.versionCode = -1;
    }
}
