package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads EventParams back in its writeToParcel layout: an object header, then the bundle as field 2. */
public final class EventParamsCreator implements Parcelable.Creator<EventParams> {
    @Override
    public EventParams createFromParcel(Parcel in) {
        int header = in.readInt();
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int length = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + length;
            if ((field & 0xFFFF) == 2) {
                bundle = in.readBundle(EventParams.class.getClassLoader());
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new EventParams(bundle);
    }

    @Override
    public EventParams[] newArray(int size) {
        return new EventParams[size];
    }
}
