package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Reads a ParcelFileHolder back from the field its writeToParcel wrote (2 the file descriptor). */
public final class ParcelFileHolderCreator implements Parcelable.Creator<ParcelFileHolder> {

    @Override
    public ParcelFileHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) == 2) {
                descriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelFileHolder(descriptor);
    }

    @Override
    public ParcelFileHolder[] newArray(int size) {
        return new ParcelFileHolder[size];
    }
}
