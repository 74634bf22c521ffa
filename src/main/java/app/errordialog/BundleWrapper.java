/*
 * Walks the tagged fields of one object in a parcel up to its end position. Each field's id
 * chooses a local, and the three values then build the FeatureVersion. Fields may come in any
 * order, and a repeated id keeps its last value.
 */
package app.errordialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a FeatureVersion back from the fields its writeToParcel wrote (1 name, 2 int version, 3 long version). */
public final class BundleWrapper implements Parcelable.Creator<FeatureVersion> {

    @Override
    public FeatureVersion createFromParcel(Parcel parcel) {
        // Returns the data position where this object ends, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int versionCode = 0;
        // Stays -1 when field 3 is absent, as name stays null and versionCode 0 without fields 1
        // and 2.
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longVersion = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Other ids are stepped over, so a parcel with extra fields is still read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FeatureVersion(name, versionCode, longVersion);
    }

    @Override
    public FeatureVersion[] newArray(int size) {
        return new FeatureVersion[size];
    }
}
