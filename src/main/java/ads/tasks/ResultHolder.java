package ads.tasks;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.errordialog.StatusResult;
import app.playservices.messages.ServiceInterface;
import app.playservices.messages.ServiceResolution;

/**
 * The sign-in service's answer to resolveAccount: a format version, the status of the call and,
 * when it got that far, the resolution (its own status and the account accessor). It comes back
 * through SignInServiceBase, and AdTask reads it on the client's handler.
 */
public final class ResultHolder implements Parcelable {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new Parcelable.Creator<ResultHolder>() {
        @Override
        public ResultHolder createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            StatusResult status = parcel.readParcelable(StatusResult.class.getClassLoader());
            ServiceResolution resolution = null;
            // A resolution is sent as a presence flag, its status and its accessor binder.
            if (parcel.readInt() != 0) {
                StatusResult resolutionStatus = parcel.readParcelable(StatusResult.class.getClassLoader());
                IBinder binder = parcel.readStrongBinder();
                ServiceInterface accessor = binder == null ? null : ServiceInterface.Stub.asInterface(binder);
                resolution = new ServiceResolution(resolutionStatus, accessor);
            }
            return new ResultHolder(version, status, resolution);
        }

        @Override
        public ResultHolder[] newArray(int size) {
            return new ResultHolder[size];
        }
    };

    public final int version;
    public final StatusResult status;
    public final ServiceResolution resolution;

    public ResultHolder(int version, StatusResult status, ServiceResolution resolution) {
        this.version = version;
        this.status = status;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeParcelable(status, flags);
        if (resolution == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeParcelable(resolution.status, flags);
        ServiceInterface accessor = resolution.getService();
        parcel.writeStrongBinder(accessor == null ? null : accessor.asBinder());
    }
}
