package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ContentInfo back in the order its writeToParcel writes it. */
public final class ContentInfoCreator implements Parcelable.Creator<ContentInfo> {
    @Override
    public ContentInfo createFromParcel(Parcel in) {
        return new ContentInfo(in);
    }

    @Override
    public ContentInfo[] newArray(int size) {
        return new ContentInfo[size];
    }
}
