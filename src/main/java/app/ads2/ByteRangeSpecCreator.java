package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ByteRangeSpec back in the order writeToParcel writes it. */
public final class ByteRangeSpecCreator implements Parcelable.Creator<ByteRangeSpec> {
    @Override
    public ByteRangeSpec createFromParcel(Parcel in) {
        return new ByteRangeSpec(in);
    }

    @Override
    public ByteRangeSpec[] newArray(int size) {
        return new ByteRangeSpec[size];
    }
}
