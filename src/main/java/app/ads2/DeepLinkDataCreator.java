package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a DeepLinkData back in the layout its writeToParcel uses: an object header, then fields
 * led by id and size (strings 2, 4, 5, 6 and 10, longs 3 and 9, the extras bundle 7, the flag 8
 * as an int, the kind 11). Unknown fields are skipped.
 */
public final class DeepLinkDataCreator implements Parcelable.Creator<DeepLinkData> {
    @Override
    public DeepLinkData createFromParcel(Parcel in) {
        int header = in.readInt();
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        String token = null, host = null, firstSegment = null, secondSegment = null, tag = null;
        long numericValue = 0, timestamp = 0;
        Bundle extras = null;
        boolean debugMode = false;
        int kind = 0;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int length = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + length;
            switch (field & 0xFFFF) {
                case 2: token = in.readString(); break;
                case 3: numericValue = in.readLong(); break;
                case 4: host = in.readString(); break;
                case 5: firstSegment = in.readString(); break;
                case 6: secondSegment = in.readString(); break;
                case 7: extras = in.readBundle(DeepLinkData.class.getClassLoader()); break;
                case 8: debugMode = in.readInt() != 0; break;
                case 9: timestamp = in.readLong(); break;
                case 10: tag = in.readString(); break;
                case 11: kind = in.readInt(); break;
                default: break;
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new DeepLinkData(token, numericValue, host, firstSegment, secondSegment, extras, debugMode, timestamp, tag, kind);
    }

    @Override
    public DeepLinkData[] newArray(int size) {
        return new DeepLinkData[size];
    }
}
