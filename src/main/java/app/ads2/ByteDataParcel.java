/*
 * Pairs a name with a byte array as a parcelable content item. Both constructors pass the same
 * decoded string to the base class as its id. The Parcel constructor reads the name and then the
 * bytes, the order writeToParcel writes them, so the two must stay in step. Equality and hashing
 * compare the array by its contents, not by reference.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.MessageFormatter;
import java.util.Arrays;

import strings.StringDecoder;

public final class ByteDataParcel extends BaseContentInfo {
    public static final Parcelable.Creator<ByteDataParcel> CREATOR = new ByteDataParcelCreator();
    public final byte[] data;
    public final String name;

    public ByteDataParcel(Parcel in) {
        super(StringDecoder.decrypt("ScKit-30d090223f4f0e35babebbdb3407beae", "ScKit-5aa8b39e629dc6fc"));
        String readName = in.readString();
        int sdkVersion = AdFormatUtil.sdkVersion;
        this.name = readName;
        // The array is read second, after the name, matching the order in writeToParcel.
        this.data = in.createByteArray();
    }

    public ByteDataParcel(String name, byte[] data) {
        super(StringDecoder.decrypt("ScKit-30d090223f4f0e35babebbdb3407beae", "ScKit-5aa8b39e629dc6fc"));
        this.name = name;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so any other BaseContentInfo type is unequal even if it
        // holds the same name and bytes.
        if (obj == null || ByteDataParcel.class != obj.getClass()) {
            return false;
        }
        ByteDataParcel other = (ByteDataParcel) obj;
        return AdFormatUtil.areEqual(this.name, other.name) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31. Example: a null name and null data give 527 * 31 = 16337, since a null
        // name counts as 0 here and Arrays.hashCode(null) is 0.
        return (((this.name != null ? this.name.hashCode() : 0) + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        // The capacity is the two lengths plus 8 for the separator; String.valueOf counts a null
        // id or name as four characters.
        return MessageFormatter.format(new StringBuilder(((String.valueOf(str).length() + 8) + String.valueOf(str2).length())), str,
                StringDecoder.decrypt("ScKit-8a4b493bc476b4f79b472060c8c5f3f9", "ScKit-5aa8b39e629dc6fc"), str2);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByteArray(this.data);
    }
}
