package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;

/** Hands a failure, as its error code alone, to a rewarded ad's callback. */
public final class RequestNotifier implements EventCallback<ServiceInterface3> {
    public final ParcelableAccount error;
    public final int kind;

    public RequestNotifier(ParcelableAccount error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(ServiceInterface3 callback) {
        try {
            callback.onProgress(error.userId);
        } catch (RemoteException e) {
            SafeLogger.logThrowable("Could not pass the failure code to the callback.", e);
        }
    }
}
