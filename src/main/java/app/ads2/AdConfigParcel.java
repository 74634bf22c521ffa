package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The two options a caller sets on a rewarded ad (code 7 of ServiceBinderStub), copied into the
 * ad's config together.
 */
public final class AdConfigParcel implements Parcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new Parcelable.Creator<AdConfigParcel>() {
        @Override
        public AdConfigParcel createFromParcel(Parcel parcel) {
            return new AdConfigParcel(parcel.readString(), parcel.readString());
        }

        @Override
        public AdConfigParcel[] newArray(int size) {
            return new AdConfigParcel[size];
        }
    };

    public final String primaryOption;
    public final String secondaryOption;

    public AdConfigParcel(String primaryOption, String secondaryOption) {
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(primaryOption);
        parcel.writeString(secondaryOption);
    }
}
