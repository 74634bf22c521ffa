/*
 * Moves one experiment record between processes as a tagged Parcel object. writeToParcel opens an
 * object header, writes each field as an int header followed by its value, and closes the header.
 * CREATOR reads header and value pairs back until the end offset and matches them by field id, so
 * both sides must agree on ids 1 to 4.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;

/**
 * Two ints, a text and a long read from the settings' JSON object and sent over binder (one-way
 * code 1 of ServiceInterface2) as a safe parcel with field ids 1 to 4.
 */
public final class ExperimentInfo extends z6.a_2 {
    public static final Parcelable.Creator<ExperimentInfo> CREATOR = new Parcelable.Creator<ExperimentInfo>() {
        @Override
        public ExperimentInfo createFromParcel(Parcel parcel) {
            // The returned offset marks where this object's bytes end. The loop stops there, so
            // anything written after the object is left for the caller to read.
            int end = ParcelReader.validateObjectHeader(parcel);
            // A field absent from the parcel keeps its starting value here: 0 for both ints and
            // the long, null for text.
            int first = 0;
            int second = 0;
            String text = null;
            long value = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        first = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        second = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        text = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        value = ParcelReader.readLong(parcel, header);
                        break;
                    // An id other than 1 to 4 is skipped by the size in its header instead of
                    // failing the read, so a parcel that carries extra fields still decodes.
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ExperimentInfo(first, second, text, value);
        }

        @Override
        public ExperimentInfo[] newArray(int size) {
            return new ExperimentInfo[size];
        }
    };

    public final int first;
    public final int second;
    public final String text;
    public final long value;

    public ExperimentInfo(int first, int second, String text, long value) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // field headers: size << 16 | id
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(first);
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(second);
        SafeParcelWriter.writeString(parcel, 3, text, false);
        // The long takes eight bytes, so its header is 8 << 16 | 4 = 524,292.
        parcel.writeInt(8 << 16 | 4);
        parcel.writeLong(value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
