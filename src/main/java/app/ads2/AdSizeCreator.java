/*
 * Rebuilds an AdSize from a parcel by reading the object's byte span and walking the fields inside
 * it. Each known field goes into a local, and all of them are then passed to the AdSize
 * constructor; flags that never appear stay false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AdSize back in the layout its writeToParcel uses: an object header, then fields led by
 * id and size (key 2, ints 3, 4, 6, 7, sub-sizes 8, flags 5 and 9 to 16). Unknown fields are
 * skipped.
 */
public final class AdSizeCreator implements Parcelable.Creator<AdSize> {
    @Override
    public AdSize createFromParcel(Parcel in) {
        int header = in.readInt();
        // The top 16 bits give the length, and the value 0xFFFF there means the real length
        // follows in its own int.
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        String key = null;
        int height = 0, heightPixels = 0, width = 0, widthPixels = 0;
        AdSize[] subSizes = null;
        // Indexed directly by field id, so ids 5 and 9 to 16 fit; for example, field 12 read as 1
        // sets flags[12] true.
        boolean[] flags = new boolean[17];
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int id = field & 0xFFFF;
            // Example: the field word 0x00040003 gives id 3 and length 4, so one int is read as
            // height.
            int length = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + length;
            if (id == 2) {
                key = in.readString();
            } else if (id == 3) {
                height = in.readInt();
            } else if (id == 4) {
                heightPixels = in.readInt();
            } else if (id == 6) {
                width = in.readInt();
            } else if (id == 7) {
                widthPixels = in.readInt();
            } else if (id == 8) {
                subSizes = in.createTypedArray(this);
            } else if (id == 5 || (id >= 9 && id <= 16)) {
                flags[id] = in.readInt() != 0;
            }
            // Jumping to the field's end keeps the reader aligned, even when a field is skipped or
            // read short.
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new AdSize(key, height, heightPixels, flags[5], width, widthPixels, subSizes, flags[9], flags[10], flags[11], flags[12], flags[13], flags[14], flags[15], flags[16]);
    }

    @Override
    public AdSize[] newArray(int size) {
        return new AdSize[size];
    }
}
