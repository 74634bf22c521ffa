package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image options a caller sets for a load: a named orientation, or (read only when the name is
 * empty) the version with its kind (version 2 and up) or its state (older versions). Parcels field
 * by field, in the order CREATOR reads them.
 */
public final class ResponseCache implements Parcelable {
    public static final Parcelable.Creator<ResponseCache> CREATOR = new Parcelable.Creator<ResponseCache>() {
        @Override
        public ResponseCache createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            int state = parcel.readInt();
            int kind = parcel.readInt();
            String name = parcel.readString();
            return new ResponseCache(version, state, kind, name);
        }

        @Override
        public ResponseCache[] newArray(int size) {
            return new ResponseCache[size];
        }
    };

    public final int version;
    public final int state;
    public final int kind;
    public final String name;

    public ResponseCache(int version, int state, int kind, String name) {
        this.version = version;
        this.state = state;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeInt(state);
        parcel.writeInt(kind);
        parcel.writeString(name);
    }
}
