/*
 * Holds an immutable entry made of a type id, two strings, four ints and a byte payload, and moves
 * it across a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so the two must change together. populate hands only the payload and type id to the
 * writer. equals and hashCode cover all eight fields and compare the payload by content, while
 * toString shows only the two strings.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.HashMixer;
import strings.StringDecoder;
import text.StringBuilders;

public final class CacheEntryParcel implements EventListener2 {
    public static final Parcelable.Creator<CacheEntryParcel> CREATOR = new CacheEntryParcelCreator();
    public final int typeId;
    public final String name;
    public final String value;
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final byte[] payload;

    public CacheEntryParcel(int typeId, String name, String value, int width, int height, int x, int y, byte[] payload) {
        this.typeId = typeId;
        this.name = name;
        this.value = value;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.payload = payload;
    }

    /**
     * Read order is an int, two strings, four ints, then a byte array; any change here without the
     * same change in writeToParcel shifts every later field.
     */
    public CacheEntryParcel(Parcel source) {
        this.typeId = source.readInt();
        this.name = source.readString();
        this.value = source.readString();
        this.width = source.readInt();
        this.height = source.readInt();
        this.x = source.readInt();
        this.y = source.readInt();
        this.payload = source.createByteArray();
    }

    @Override
    public final void populate(com.google.android.gms.internal.ads.c_2 writer) {
        // Only the payload and type id reach the writer; the other fields serve parceling,
        // equality and display.
        writer.a(this.payload, this.typeId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CacheEntryParcel.class != other.getClass()) {
            return false;
        }
        CacheEntryParcel otherEntry = (CacheEntryParcel) other;
        // name and value are dereferenced, so equals needs them non-null on this side;
        // Arrays.equals treats two null payloads as equal.
        return this.typeId == otherEntry.typeId &&
                this.name.equals(otherEntry.name) &&
                this.value.equals(otherEntry.value) &&
                this.width == otherEntry.width &&
                this.height == otherEntry.height &&
                this.x == otherEntry.x &&
                this.y == otherEntry.y &&
                Arrays.equals(this.payload, otherEntry.payload);
    }

    @Override
    public final int hashCode() {
        // The seed is 17 * 31 = 527, as in Objects.hash; typeId 1 gives (1 + 527) * 31 = 16368
        // before name and value pass through HashMixer.mix.
        int result = (this.typeId + 527) * 31;
        int nameResult = HashMixer.mix(this.name, result, 31);
        int valueResult = HashMixer.mix(this.value, nameResult, 31);
        // width, height, x and y are each added and then multiplied by 31; the payload hash is
        // added last with no further multiply.
        int fieldsResult = (((((valueResult + this.width) * 31 + this.height) * 31 + this.x) * 31) + this.y) * 31;
        return Arrays.hashCode(this.payload) + fieldsResult;
    }

    @Override
    public final String toString() {
        String label = this.name;
        String subtitle = this.value;
        // String.valueOf keeps the length estimate from throwing on a null string, and the
        // capacity is only a hint, so longer output still fits.
        int labelLength = String.valueOf(label).length();
        int subtitleLength = String.valueOf(subtitle).length();
        return StringBuilders.build(new StringBuilder(labelLength + 32 + subtitleLength),
                StringDecoder.decode("ScKit-81a65806fefc9d1d75de964dd14b6414d50b48e933a46c93789b748b5202f836",
                "ScKit-e5b43bef9db36820"), label,
                StringDecoder.decode("ScKit-b559d15b09590f7827fef2b336860459",
                "ScKit-e5b43bef9db36820"), subtitle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.typeId);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.x);
        parcel.writeInt(this.y);
        parcel.writeByteArray(this.payload);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
