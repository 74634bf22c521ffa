package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;

/** Hands a failure, as its error parcel, to a rewarded ad's callback. */
public final class RequestForwarder implements EventCallback<ServiceInterface3> {
    public final ParcelableAccount error;
    public final int kind;

    public RequestForwarder(ParcelableAccount error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(ServiceInterface3 callback) {
        try {
            callback.onUpdate(error);
        } catch (RemoteException e) {
            SafeLogger.logThrowable("Could not pass the failure to the callback.", e);
        }
    }
}
