/*
 * Rebuilds a SafeParcelResponse by walking the tagged fields of one parcel object up to its end
 * position. It keeps the version and byte fields and passes over any others.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a SafeParcelResponse back from the fields its writeToParcel wrote (1 version, 2 bytes). */
public final class SafeParcelResponseCreator implements Parcelable.Creator<SafeParcelResponse> {

    @Override
    public SafeParcelResponse createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object's fields stop; both the loop and ensureAtEnd
        // depend on it.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so a parcel with extra fields still reads. A missing
                    // field stays 0 or null.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(version, bytes);
    }

    @Override
    public SafeParcelResponse[] newArray(int size) {
        return new SafeParcelResponse[size];
    }
}
