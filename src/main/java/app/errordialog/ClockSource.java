/*
 * Rebuilds an AuthTokenInfo from the tagged fields of one object in a parcel, reading until the
 * end position that the header check returns. The switch on each field's id stores the value in a
 * local, and the constructor then receives all four. Missing fields leave null for name and
 * certificate and false for both flags.
 */
package app.errordialog;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads an AuthTokenInfo back from the fields its writeToParcel wrote (1 name, 2 certificate binder, 3 and 4 flags). */
public final class ClockSource implements Parcelable.Creator<AuthTokenInfo> {

    @Override
    public AuthTokenInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        IBinder certificate = null;
        boolean enabled = false;
        boolean persistent = false;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header int that holds its id; that header is handed to the
            // matching read.
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The certificate arrives as a bare binder and reaches AuthTokenInfo without
                    // conversion.
                    certificate = ParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    persistent = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so reading goes on to the next
                    // field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AuthTokenInfo(name, certificate, enabled, persistent);
    }

    @Override
    public AuthTokenInfo[] newArray(int size) {
        // Gives an array of nulls of the requested size, as Parcelable.Creator requires.
        return new AuthTokenInfo[size];
    }
}
