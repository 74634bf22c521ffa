package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a GeobFrame back in the order its writeToParcel writes it. */
public final class GeobCreator implements Parcelable.Creator<GeobFrame> {
    @Override
    public GeobFrame createFromParcel(Parcel in) {
        return new GeobFrame(in);
    }

    @Override
    public GeobFrame[] newArray(int size) {
        return new GeobFrame[size];
    }
}
