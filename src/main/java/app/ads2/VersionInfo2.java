/*
 * Carries a three-part version across a Parcel in a header-tagged layout: writeToParcel writes
 * three int fields, ids 1 to 3, inside an object header, and CREATOR reads them back by field id.
 * toString joins the parts with dots, so 1, 2, 3 gives "1.2.3".
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;

/** A mediation adapter's or its SDK's version (major, minor, micro), as it crosses the binder. */
public final class VersionInfo2 implements Parcelable {
    public static final Parcelable.Creator<VersionInfo2> CREATOR = new Parcelable.Creator<VersionInfo2>() {
        @Override
        public VersionInfo2 createFromParcel(Parcel parcel) {
            // The returned end position bounds the loop, which reads one field header after
            // another until the parcel reaches it.
            int end = ParcelReader.validateObjectHeader(parcel);
            // Any field absent from the parcel leaves its part at 0.
            int major = 0, minor = 0, micro = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1: major = ParcelReader.readInt(parcel, header); break;
                    case 2: minor = ParcelReader.readInt(parcel, header); break;
                    case 3: micro = ParcelReader.readInt(parcel, header); break;
                    // Fields with any other id are skipped, so a parcel with extra fields still
                    // reads.
                    default: ParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new VersionInfo2(major, minor, micro);
        }

        @Override
        public VersionInfo2[] newArray(int size) {
            return new VersionInfo2[size];
        }
    };

    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is handed to finishObjectHeader once all three fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field: its id in the low half of the header, size 4 in the high half.
        parcel.writeInt(0x40001);
        // Each value follows its own header, since the reader decodes a value only after reading
        // the header before it.
        parcel.writeInt(major);
        parcel.writeInt(0x40002);
        parcel.writeInt(minor);
        parcel.writeInt(0x40003);
        parcel.writeInt(micro);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
