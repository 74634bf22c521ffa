package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One adapter's start-up status as StartupController records it: the adapter name, whether it is
 * ready, its latency or status code, and a message. It crosses binders (the settings service
 * replies with the list, and the start-up callback receives it) as a parcel of those four values.
 */
public final class InitStatus implements Parcelable {
    public final String name;
    public final boolean ready;
    public final int code;
    public final String message;

    public InitStatus(String name, boolean ready, int code, String message) {
        this.name = name;
        this.ready = ready;
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(ready ? 1 : 0);
        out.writeInt(code);
        out.writeString(message);
    }

    public static final Parcelable.Creator<InitStatus> CREATOR = new Parcelable.Creator<InitStatus>() {
        @Override
        public InitStatus createFromParcel(Parcel in) {
            String name = in.readString();
            boolean ready = in.readInt() != 0;
            int code = in.readInt();
            return new InitStatus(name, ready, code, in.readString());
        }

        @Override
        public InitStatus[] newArray(int size) {
            return new InitStatus[size];
        }
    };
}
