package app.ads2;

import android.os.RemoteException;

import app.ads.AdErrorInfo;

/**
 * Load callback handed to an SdkAdapter's interscroller banner load. A failed load goes to the
 * remote delegate the way LogCallback reports it: the internal error, then the code with its
 * message, then the code alone. A RemoteException from the delegate skips the later reports and
 * is only logged.
 */
public final class InterscrollerLoadCallback implements callbacks.ErrorListener<Object, Object> {
    public final ServiceOwner owner;
    public final ServiceDelegate delegate;
    public final mediation.SdkAdapter adapter;

    public InterscrollerLoadCallback(ServiceOwner owner, ServiceDelegate delegate, mediation.SdkAdapter adapter) {
        this.owner = owner;
        this.delegate = delegate;
        this.adapter = adapter;
    }

    @Override
    public final void onError(AdErrorInfo error) {
        try {
            this.delegate.reportInternal(error.toInternalError());
            this.delegate.reportFailure(error.code, error.message);
            this.delegate.reportCode(error.code);
        } catch (RemoteException remoteException) {
            Logger2.SafeLogger.logError("", remoteException);
        }
    }
}
