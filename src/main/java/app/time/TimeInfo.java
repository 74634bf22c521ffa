/*
 * Reads and writes an identifier value and its type as a parcel of tagged fields. The creator
 * walks the field headers up to the object's end, keeps fields 1 and 2 and skips any others.
 * writeToParcel puts both fields inside one object header.
 */
package app.time;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/** The identifier value (field 1) and its type (field 2) as the remote service sends them. */
public class TimeInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimeInfo> CREATOR = new Parcelable.Creator<TimeInfo>() {
        @Override
        public TimeInfo createFromParcel(Parcel parcel) {
            // end is the position where this object's data stops, and the loop below reads only up
            // to it.
            int end = ParcelReader.validateObjectHeader(parcel);
            String value = null;
            // If a field is absent from the parcel, value stays null and type stays 0.
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Any field id other than 1 or 2 is skipped, so a sender that adds fields still
                // parses.
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        value = ParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        type = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at end.
            ParcelReader.ensureAtEnd(parcel, end);
            return new TimeInfo(value, type);
        }

        @Override
        public TimeInfo[] newArray(int size) {
            return new TimeInfo[size];
        }
    };

    public final String value;
    public final int type;

    public TimeInfo(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object begins and must be passed to finishObjectHeader after the
        // last field is written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, value, false);
        // A hand-written field header: the low half holds field id 2 and the high half a size of 4
        // bytes, which is one int.
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
