package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableKitInfo from the parcel its writeToParcel filled. */
public final class ParcelCreator implements Parcelable.Creator<ParcelableKitInfo> {
    @Override
    public ParcelableKitInfo createFromParcel(Parcel parcel) {
        return new ParcelableKitInfo(parcel);
    }

    @Override
    public ParcelableKitInfo[] newArray(int size) {
        return new ParcelableKitInfo[size];
    }
}
