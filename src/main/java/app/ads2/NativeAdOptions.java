package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.di.SafeParcelWriter;

/**
 * The native-ad options sent with a native load (ServiceApi code 22, AidlStub code 6) as a safe
 * parcel: the gravity the ad's badge view is placed with (field 1).
 */
public final class NativeAdOptions extends z6.a_2 {
    public static final Parcelable.Creator<NativeAdOptions> CREATOR = new Parcelable.Creator<NativeAdOptions>() {
        @Override
        public NativeAdOptions createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int gravity = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelReader.getFieldId(header) == 1) {
                    gravity = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new NativeAdOptions(gravity);
        }

        @Override
        public NativeAdOptions[] newArray(int size) {
            return new NativeAdOptions[size];
        }
    };

    public final int gravity;
    /** The request mode the options were given for; the providers branch on mode 3. */
    public int mode;

    public NativeAdOptions(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // field header: size << 16 | id
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(gravity);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
