/*
 * Converts an EventRecord2 to and from its field-tagged parcel form and serves as that class's
 * Parcelable creator. writeEvent writes the four fields between an opening and a closing object
 * header. createFromParcel reads field headers up to the end recorded in the object header,
 * dispatches on each field id, and then checks that it stopped at that end.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;

/**
 * The parcel form of an EventRecord2: fields 2 event name, 3 condition, 4 app id, 5 timestamp.
 * writeEvent writes them and createFromParcel reads them back; unknown fields are skipped.
 */
public final class AppComponent implements Parcelable.Creator<EventRecord2> {

    public static void writeEvent(EventRecord2 record, Parcel parcel, int flags) {
        // start marks where the object begins and is handed back to finishObjectHeader, so every
        // field write must come between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, record.eventName, false);
        SafeParcelWriter.writeParcelable(parcel, 3, record.condition, flags, false);
        SafeParcelWriter.writeString(parcel, 4, record.appId, false);
        SafeParcelWriter.writeLong(parcel, 5, record.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public EventRecord2 createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps these defaults: null for the strings and the
        // condition, 0 for the timestamp.
        String eventName = null;
        EventParams condition = null;
        String appId = null;
        long timestamp = 0L;
        // end comes from the object header, and reading stops there so that any bytes after this
        // object are left for the caller.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    eventName = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    condition = ParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                    break;
                case 4:
                    appId = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                // An unknown field id is skipped by its header, so a parcel written with extra
                // fields still reads.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop finished exactly at end rather than past it.
        ParcelReader.ensureAtEnd(parcel, end);
        return new EventRecord2(eventName, condition, appId, timestamp);
    }

    @Override
    public EventRecord2[] newArray(int size) {
        return new EventRecord2[size];
    }
}
