/*
 * Carries three ints and two int arrays through a Parcel and passes the same decoded name to
 * BaseContentInfo from both constructors. Reading and writing follow the same field order. equals
 * and hashCode compare the arrays by content, so two instances rebuilt from the same parcel data
 * are equal.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import strings.StringDecoder;

public final class IntArrayParcel extends BaseContentInfo {
    public static final Parcelable.Creator<IntArrayParcel> CREATOR = new IntArrayParcelCreator();
    public final int length;
    public final int width;
    public final int offset;
    public final int[] array1;
    public final int[] array2;

    public IntArrayParcel(int length, int width, int offset, int[] array1, int[] array2) {
        // Both constructors pass the same decoded name, so an instance read back from a parcel
        // gets the same name as the one that was written.
        super(StringDecoder.decode("ScKit-186316d094849b0e86514d98ba4cb15c",
                "ScKit-6d953ca72c595f0b"));
        this.length = length;
        this.width = width;
        this.offset = offset;
        this.array1 = array1;
        this.array2 = array2;
    }

    /**
     * Reads three ints and then two arrays, in write order; createIntArray returns null where a
     * null array was written.
     */
    public IntArrayParcel(Parcel source) {
        super(StringDecoder.decode("ScKit-186316d094849b0e86514d98ba4cb15c",
                "ScKit-6d953ca72c595f0b"));
        this.length = source.readInt();
        this.width = source.readInt();
        this.offset = source.readInt();
        this.array1 = source.createIntArray();
        this.array2 = source.createIntArray();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IntArrayParcel.class != other.getClass()) {
            return false;
        }
        IntArrayParcel otherIntArray = (IntArrayParcel) other;
        // Arrays.equals makes two null arrays equal, and a null array never equals a non-null one.
        return this.length == otherIntArray.length &&
                this.width == otherIntArray.width &&
                this.offset == otherIntArray.offset &&
                Arrays.equals(this.array1, otherIntArray.array1) &&
                Arrays.equals(this.array2, otherIntArray.array2);
    }

    @Override
    public final int hashCode() {
        // Seeded like Objects.hash: length 2, width 3 and offset 0 give (529 * 31 + 3) * 31 + 0 =
        // 508462 before the arrays are folded in.
        int result = this.length + 527;
        result = (result * 31) + this.width;
        result = (result * 31) + this.offset;
        result = (result * 31) + Arrays.hashCode(this.array1);
        return (result * 31) + Arrays.hashCode(this.array2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.length);
        parcel.writeInt(this.width);
        parcel.writeInt(this.offset);
        parcel.writeIntArray(this.array1);
        parcel.writeIntArray(this.array2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
