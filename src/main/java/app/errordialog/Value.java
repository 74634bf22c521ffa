/*
 * Rebuilds a StatusResult from a parcel written field by field. The object header gives the end
 * position, each field header selects one of four fields by id, and unknown ids are skipped so
 * that a field this reader does not know does not stop the read. Fields absent from the parcel
 * keep their defaults of 0 or null.
 */
package app.errordialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a StatusResult back from the fields its writeToParcel wrote (1 version, 2 code, 3 intent, 4 message). */
public final class Value implements Parcelable.Creator<StatusResult> {

    @Override
    public StatusResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        // The loop stops at the end position taken from the header, not at the parcel's end, so
        // data after this object is left for the caller.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    statusMessage = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(version, statusCode, pendingIntent, statusMessage);
    }

    @Override
    public StatusResult[] newArray(int size) {
        return new StatusResult[size];
    }
}
