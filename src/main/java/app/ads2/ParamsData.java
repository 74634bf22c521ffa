package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parameters parcel an ad manager receives under transaction code 30 (ServiceInterface). Its
 * receivers only keep or ignore it and read no field of it, so it carries none: it parcels as an
 * empty value and CREATOR gives a new one back.
 */
public final class ParamsData implements Parcelable {
    public static final Parcelable.Creator<ParamsData> CREATOR = new Parcelable.Creator<ParamsData>() {
        @Override
        public ParamsData createFromParcel(Parcel parcel) {
            return new ParamsData();
        }

        @Override
        public ParamsData[] newArray(int size) {
            return new ParamsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
