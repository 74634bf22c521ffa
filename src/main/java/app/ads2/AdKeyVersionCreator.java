/*
 * Walks the parcel's tagged fields until the end position taken from the object header. A repeated
 * id overwrites the value read before it, and other ids are skipped, so extra fields do not stop
 * the read.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads an AdKeyVersion back from the fields its writeToParcel wrote (2 key, 3 version). */
public final class AdKeyVersionCreator implements Parcelable.Creator<AdKeyVersion> {

    @Override
    public AdKeyVersion createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel leave these defaults: a null key and version 0.
        String key = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    key = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdKeyVersion(key, version);
    }

    @Override
    public AdKeyVersion[] newArray(int size) {
        return new AdKeyVersion[size];
    }
}
