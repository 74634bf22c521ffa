package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable view options that the loader builder receives (transaction 15): the binder of the
 * listener to connect, which the request builder keeps as its listener handle.
 */
public final class ConnectionListener implements Parcelable {
    public static final Parcelable.Creator<ConnectionListener> CREATOR = new Parcelable.Creator<ConnectionListener>() {
        @Override
        public ConnectionListener createFromParcel(Parcel in) {
            return new ConnectionListener(in.readStrongBinder());
        }

        @Override
        public ConnectionListener[] newArray(int size) {
            return new ConnectionListener[size];
        }
    };

    public final IBinder handle;

    public ConnectionListener(IBinder handle) {
        this.handle = handle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(handle);
    }
}
