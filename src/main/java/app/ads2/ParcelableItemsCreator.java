/*
 * A creator that hands the whole parcel to ParcelableItems' own parcel constructor, which does all
 * of the reading.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableItems back from a parcel. */
public final class ParcelableItemsCreator implements Parcelable.Creator<ParcelableItems> {
    @Override
    public ParcelableItems createFromParcel(Parcel in) {
        return new ParcelableItems(in);
    }

    @Override
    public ParcelableItems[] newArray(int size) {
        return new ParcelableItems[size];
    }
}
