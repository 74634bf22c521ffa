package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a IntArrayParcel from a parcel, reading the order its writeToParcel uses. */
public final class IntArrayParcelCreator implements Parcelable.Creator<IntArrayParcel> {
    @Override
    public IntArrayParcel createFromParcel(Parcel parcel) {
        return new IntArrayParcel(parcel);
    }

    @Override
    public IntArrayParcel[] newArray(int size) {
        return new IntArrayParcel[size];
    }
}
