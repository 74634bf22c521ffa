package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options parcel an ad manager receives under transaction code 29 (ServiceInterface). Its
 * receivers only keep or ignore it and read no field of it, so it carries none: it parcels as an
 * empty value and CREATOR gives a new one back.
 */
public final class OptionsParcel implements Parcelable {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new Parcelable.Creator<OptionsParcel>() {
        @Override
        public OptionsParcel createFromParcel(Parcel parcel) {
            return new OptionsParcel();
        }

        @Override
        public OptionsParcel[] newArray(int size) {
            return new OptionsParcel[size];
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
