/*
 * A Parcelable with eight numbered fields in the safe-parcel layout. writeToParcel writes each
 * field under a header holding its field id. CREATOR reads headers in a loop and switches on the
 * id, so fields may come in any order and missing ones keep 0, false or null. Reader and writer
 * must agree on the ids 1 to 8.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/**
 * What the analytics implementation is initialized with: the client's version, the module's
 * version and whether the local module is newer, three optional texts, the extras and the app's
 * package name (fields 1 to 8).
 */
public final class ViewUtils extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ViewUtils> CREATOR = new Parcelable.Creator<ViewUtils>() {
        @Override
        public ViewUtils createFromParcel(Parcel parcel) {
            // Reads the object header and returns the data position where this object ends, which
            // bounds the field loop.
            int end = ParcelReader.validateObjectHeader(parcel);
            long clientVersion = 0;
            long moduleVersion = 0;
            boolean localNewer = false;
            // Slots 0 to 2 hold fields 4 to 6, and slot 3 holds field 8, the package name.
            String[] texts = new String[4];
            Bundle extras = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The header packs the field id together with size information. Only the id
                // chooses the case, and the whole header is passed to each reader.
                int field = ParcelReader.getFieldId(header);
                switch (field) {
                    case 1:
                        clientVersion = ParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        moduleVersion = ParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        localNewer = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Maps the field id to its slot; e.g. field 5 lands in slot 1.
                        texts[field - 4] = ParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        extras = ParcelReader.createBundle(parcel, header);
                        break;
                    case 8:
                        texts[3] = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are stepped over, so a parcel with extra fields still reads.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at the end position the header gave.
            ParcelReader.ensureAtEnd(parcel, end);
            return new ViewUtils(clientVersion, moduleVersion, localNewer, texts[0], texts[1], texts[2], extras, texts[3]);
        }

        @Override
        public ViewUtils[] newArray(int size) {
            return new ViewUtils[size];
        }
    };

    public final long clientVersion;
    public final long moduleVersion;
    public final boolean localNewer;
    public final String text1;
    public final String text2;
    public final String text3;
    public final Bundle extras;
    public final String packageName;

    public ViewUtils(long clientVersion, long moduleVersion, boolean localNewer, String text1, String text2, String text3, Bundle extras, String packageName) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.localNewer = localNewer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.extras = extras;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keeps where the header starts, so finishObjectHeader can complete it once every field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The size goes in the upper 16 bits and the field id in the lower 16. A long takes 8
        // bytes, so the header is 8 << 16 | 1 = 524289.
        parcel.writeInt(8 << 16 | 1);
        parcel.writeLong(clientVersion);
        parcel.writeInt(8 << 16 | 2);
        parcel.writeLong(moduleVersion);
        // A boolean is written as a 4-byte int of 1 or 0, so its header declares size 4.
        parcel.writeInt(4 << 16 | 3);
        parcel.writeInt(localNewer ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 4, text1, false);
        SafeParcelWriter.writeString(parcel, 5, text2, false);
        SafeParcelWriter.writeString(parcel, 6, text3, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        SafeParcelWriter.writeString(parcel, 8, packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
