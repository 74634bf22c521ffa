package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a KitInfoParcel back in the order its writeToParcel writes it. */
public final class KitInfoParcelCreator implements Parcelable.Creator<KitInfoParcel> {
    @Override
    public KitInfoParcel createFromParcel(Parcel in) {
        return new KitInfoParcel(in);
    }

    @Override
    public KitInfoParcel[] newArray(int size) {
        return new KitInfoParcel[size];
    }
}
