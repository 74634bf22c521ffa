package app.ads1;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable view options that the loader builder receives (transaction 9): the binder of the
 * listener to connect and the binder of the callback told about failures. The request builder
 * keeps them as its listener handle and failure callback.
 */
public final class FailureListener implements Parcelable {
    public static final Parcelable.Creator<FailureListener> CREATOR = new Parcelable.Creator<FailureListener>() {
        @Override
        public FailureListener createFromParcel(Parcel in) {
            IBinder handle = in.readStrongBinder();
            IBinder callback = in.readStrongBinder();
            return new FailureListener(handle, callback);
        }

        @Override
        public FailureListener[] newArray(int size) {
            return new FailureListener[size];
        }
    };

    public final IBinder handle;
    public final IBinder callback;

    public FailureListener(IBinder handle, IBinder callback) {
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(handle);
        dest.writeStrongBinder(callback);
    }
}
