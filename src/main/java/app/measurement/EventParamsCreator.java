/*
 * Rebuilds EventParams from a field-tagged parcel. It reads field headers up to the end recorded
 * in the object header, keeps the bundle from field 2 and skips every other field. A parcel
 * without field 2 yields EventParams with a null bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads EventParams back from its parcel form: the parameter bundle in field 2. */
public final class EventParamsCreator implements Parcelable.Creator<EventParams> {

    @Override
    public EventParams createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) == 2) {
                // If field 2 appears more than once, each occurrence overwrites the earlier one,
                // so the last bundle wins.
                bundle = ParcelReader.createBundle(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EventParams(bundle);
    }

    @Override
    public EventParams[] newArray(int size) {
        return new EventParams[size];
    }
}
