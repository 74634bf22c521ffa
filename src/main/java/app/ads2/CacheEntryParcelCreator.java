package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a CacheEntryParcel from a parcel, reading the same field order its writeToParcel uses. */
public final class CacheEntryParcelCreator implements Parcelable.Creator<CacheEntryParcel> {
    @Override
    public CacheEntryParcel createFromParcel(Parcel parcel) {
        return new CacheEntryParcel(parcel);
    }

    @Override
    public CacheEntryParcel[] newArray(int size) {
        return new CacheEntryParcel[size];
    }
}
