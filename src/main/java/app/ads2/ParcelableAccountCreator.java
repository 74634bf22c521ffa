/*
 * Decodes a ParcelableAccount by reading tagged fields until the end position that
 * ParcelReader.validateObjectHeader returns. It dispatches each field on its id and hands any
 * unknown id to ParcelReader.skipUnknownField, so fields may come in any order.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a ParcelableAccount back from the fields its writeToParcel wrote (1 user id, 2 name, 3 type, 4 parent, 5 token). */
public final class ParcelableAccountCreator implements Parcelable.Creator<ParcelableAccount> {

    @Override
    public ParcelableAccount createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop below reads
        // field headers until it reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        int userId = 0;
        String name = null;
        String type = null;
        ParcelableAccount parent = null;
        IBinder token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The same header also goes to the field reader. If an id appears twice, the later
            // value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    userId = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    type = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The parent is itself an account read through the same CREATOR, so a chain of
                    // parents decodes one level inside another.
                    parent = ParcelReader.createParcelable(parcel, header, ParcelableAccount.CREATOR);
                    break;
                case 5:
                    token = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Any field that did not appear keeps its start value: a user id of 0 and null for the
        // name, type, parent and token.
        return new ParcelableAccount(userId, name, type, parent, token);
    }

    @Override
    public ParcelableAccount[] newArray(int size) {
        return new ParcelableAccount[size];
    }
}
