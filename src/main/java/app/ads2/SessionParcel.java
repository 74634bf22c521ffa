package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The session options parcel an ad manager receives under transaction code 39 (ServiceInterface). Its
 * receivers only keep or ignore it and read no field of it, so it carries none: it parcels as an
 * empty value and CREATOR gives a new one back.
 */
public final class SessionParcel implements Parcelable {
    public static final Parcelable.Creator<SessionParcel> CREATOR = new Parcelable.Creator<SessionParcel>() {
        @Override
        public SessionParcel createFromParcel(Parcel parcel) {
            return new SessionParcel();
        }

        @Override
        public SessionParcel[] newArray(int size) {
            return new SessionParcel[size];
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
