/*
 * Rebuilds a DeepLinkData from a parcel by reading tagged fields up to the object's end offset,
 * then passing all ten values to one constructor; newArray only sizes arrays.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads DeepLinkData back from its parcel form: fields 2 to 11 as its writeToParcel numbers them. */
public final class DeepLinkDataCreator implements Parcelable.Creator<DeepLinkData> {
    @Override
    public DeepLinkData createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below, which reads fields while dataPosition is before
        // it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each local keeps its starting value (null, 0 or false) when its field is absent from the
        // parcel.
        String token = null;
        long numericValue = 0;
        String host = null;
        String firstSegment = null;
        String secondSegment = null;
        Bundle extras = null;
        boolean debugMode = false;
        long timestamp = 0;
        String tag = null;
        int kind = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields may come in any order because each header carries its own id; ids outside 2
            // to 11 are skipped, so extra fields do not stop the read.
            switch (ParcelReader.getFieldId(header)) {
                case 2: token = ParcelReader.createString(parcel, header); break;
                case 3: numericValue = ParcelReader.readLong(parcel, header); break;
                case 4: host = ParcelReader.createString(parcel, header); break;
                case 5: firstSegment = ParcelReader.createString(parcel, header); break;
                case 6: secondSegment = ParcelReader.createString(parcel, header); break;
                case 7: extras = ParcelReader.createBundle(parcel, header); break;
                case 8: debugMode = ParcelReader.readBoolean(parcel, header); break;
                case 9: timestamp = ParcelReader.readLong(parcel, header); break;
                case 10: tag = ParcelReader.createString(parcel, header); break;
                case 11: kind = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Called after the loop, so the position is checked against end before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeepLinkData(token, numericValue, host, firstSegment, secondSegment, extras, debugMode, timestamp, tag, kind);
    }

    @Override
    public DeepLinkData[] newArray(int size) {
        return new DeepLinkData[size];
    }
}
