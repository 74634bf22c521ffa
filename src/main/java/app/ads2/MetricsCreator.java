package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads MetricsValues back in the order writeToParcel writes them. */
public final class MetricsCreator implements Parcelable.Creator<MetricsValues> {
    @Override
    public MetricsValues createFromParcel(Parcel in) {
        return new MetricsValues(in);
    }

    @Override
    public MetricsValues[] newArray(int size) {
        return new MetricsValues[size];
    }
}
