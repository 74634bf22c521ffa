/*
 * Rebuilds a TrackFormat by handing the parcel to its constructor, and makes empty TrackFormat
 * arrays of the requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TrackFormat back from a parcel. */
public final class TrackFormatCreator implements Parcelable.Creator<TrackFormat> {
    @Override
    public TrackFormat createFromParcel(Parcel in) {
        return new TrackFormat(in);
    }

    @Override
    public TrackFormat[] newArray(int size) {
        return new TrackFormat[size];
    }
}
