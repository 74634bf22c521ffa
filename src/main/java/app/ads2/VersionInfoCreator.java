/*
 * Rebuilds a VersionInfo from a header-tagged parcel object: it reads field headers up to the
 * object's end, dispatches on each header's field id, and passes the collected values to the
 * VersionInfo constructor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a VersionInfo back from the fields its writeToParcel wrote (2 name, 3 and 4 versions, 5 and 6 flags). */
public final class VersionInfoCreator implements Parcelable.Creator<VersionInfo> {

    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: a null name, zero versions and false
        // flags.
        String name = null;
        int versionCode = 0;
        int clientVersion = 0;
        boolean flagE = false;
        boolean flagF = false;
        // Fields may arrive in any order because each header names its field; if an id repeats,
        // the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    clientVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flagE = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flagF = ParcelReader.readBoolean(parcel, header);
                    break;
                // Any other id, including 1, is skipped and the loop goes on to the next header.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfo(name, versionCode, clientVersion, flagE, flagF);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
