/*
 * Decodes one length-prefixed parcel object into an AdRequestParcel, filling fields by id and
 * leaving any field that is absent at its zero or null default.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AdRequestParcel back in the layout its writeToParcel uses: an object header, then
 * fields led by id and size (ints 1 to 4, 6 and 7; the tag string 5). Unknown fields are skipped.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel in) {
        int header = in.readInt();
        // The high 16 bits hold the byte size, or 0xFFFF when the size follows in the next int;
        // the header's low bits are not checked.
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        int formatIndex = 0, width = 0, height = 0, margin = 0, orientationIndex = 0, flags = 0;
        String tag = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int length = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            // Example: a field header 0x00040002 is id 2 with 4 bytes, so width is read and the
            // position jumps to next; an unknown id reads nothing and is skipped the same way.
            int next = in.dataPosition() + length;
            switch (field & 0xFFFF) {
                case 1: formatIndex = in.readInt(); break;
                case 2: width = in.readInt(); break;
                case 3: height = in.readInt(); break;
                case 4: margin = in.readInt(); break;
                case 5: tag = in.readString(); break;
                case 6: orientationIndex = in.readInt(); break;
                case 7: flags = in.readInt(); break;
                default: break;
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new AdRequestParcel(formatIndex, width, height, margin, tag, orientationIndex, flags);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
