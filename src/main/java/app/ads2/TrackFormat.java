/*
 * Value holding a tag, a byte payload and two ints. Equality and hashing cover all four fields,
 * with the payload compared by content. It round-trips through a Parcel by writing and reading the
 * fields in the same order, and it ignores events passed to onEvent.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.ads.hash.HashUtil;
import strings.StringDecoder;

public final class TrackFormat implements EventListener2 {

    public static final Parcelable.Creator<TrackFormat> CREATOR = new TrackFormatCreator();


    public final String tag;

    public final byte[] payload;

    public final int major;

    public final int minor;

    public TrackFormat(String tag, byte[] payload, int major, int minor) {
        this.tag = tag;
        this.payload = payload;
        this.major = major;
        this.minor = minor;
    }

    public TrackFormat(Parcel in) {
        String tag = in.readString();
        int i = AdFormatUtil.sdkInt;
        this.tag = tag;
        // The read order has to match writeToParcel: tag, payload, major, minor.
        payload = in.createByteArray();
        major = in.readInt();
        minor = in.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            // The other object must have exactly this runtime class. tag is compared with equals,
            // so a null tag on this side throws.
            if (TrackFormat.class == objClass) {
                TrackFormat other = (TrackFormat) obj;
                if (tag.equals(other.tag) && Arrays.equals(payload, other.payload) && major == other.major && minor == other.minor) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // HashUtil combines tag with the seed 527 and multiplier 31. The payload hash, major and
        // minor are then folded in, each step multiplying by 31.
        return (((((HashUtil.addString(tag, 527, 31) + Arrays.hashCode(payload)) * 31) + major) * 31) + minor);
    }

    @Override
    public final String toString() {
        String str = String.valueOf(tag);
        String prefix = StringDecoder.StringDecryptor("ScKit-a67974d7292b4fec3ecc30143903527a",
                "ScKit-40a9bc857aa8fd3d");
        // An empty tag yields only the prefix; otherwise the result is the prefix followed by the
        // tag. String.valueOf turns a null tag into the text null.
        return str.length() != 0 ? prefix.concat(str) : new String(prefix);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tag);
        parcel.writeByteArray(payload);
        parcel.writeInt(major);
        parcel.writeInt(minor);
    }

    @Override
    public final void onEvent(com.google.android.gms.internal.ads.EventData event) {
    }
}
