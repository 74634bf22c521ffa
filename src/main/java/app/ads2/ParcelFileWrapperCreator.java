/*
 * Rebuilds a ParcelFileWrapper by walking one size-bounded object. It reads each known field by
 * its id and jumps past every field by its declared size, so field order does not matter and any
 * id not listed is passed over.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Reads a ParcelFileWrapper back in the layout its writeToParcel uses: an object header, then
 * fields led by id and size (descriptor 2, flags 3, 4 and 6, length 5). Unknown fields are skipped.
 */
public final class ParcelFileWrapperCreator implements Parcelable.Creator<ParcelFileWrapper> {
    @Override
    public ParcelFileWrapper createFromParcel(Parcel in) {
        int header = in.readInt();
        // The top 16 bits hold the size, and 0xFFFF there means the real size follows in the next
        // int. For example, a header of 0x0010xxxx gives a size of 16.
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        ParcelFileDescriptor descriptor = null;
        boolean seekable = false, secure = false, partial = false;
        long length = 0L;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int id = field & 0xFFFF;
            int fieldSize = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            // This is worked out before the field is read, so the position can be reset past the
            // field whether the reader used fewer bytes or the id was unknown.
            int next = in.dataPosition() + fieldSize;
            if (id == 2) {
                descriptor = ParcelFileDescriptor.CREATOR.createFromParcel(in);
            } else if (id == 3) {
                seekable = in.readInt() != 0;
            } else if (id == 4) {
                secure = in.readInt() != 0;
            } else if (id == 5) {
                length = in.readLong();
            } else if (id == 6) {
                partial = in.readInt() != 0;
            }
            in.setDataPosition(next);
        }
        // Ends exactly at the object's end, which skips any bytes left after the last field.
        in.setDataPosition(end);
        // Fields that did not appear keep their starting values: a null descriptor, false flags
        // and a length of 0.
        return new ParcelFileWrapper(descriptor, seekable, secure, length, partial);
    }

    @Override
    public ParcelFileWrapper[] newArray(int size) {
        return new ParcelFileWrapper[size];
    }
}
