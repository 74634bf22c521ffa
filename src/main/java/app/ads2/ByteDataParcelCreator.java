package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ByteDataParcel back in the order its writeToParcel writes it. */
public final class ByteDataParcelCreator implements Parcelable.Creator<ByteDataParcel> {
    @Override
    public ByteDataParcel createFromParcel(Parcel in) {
        return new ByteDataParcel(in);
    }

    @Override
    public ByteDataParcel[] newArray(int size) {
        return new ByteDataParcel[size];
    }
}
