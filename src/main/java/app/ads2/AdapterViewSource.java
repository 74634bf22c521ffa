package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Remote view of a banner that a mediation adapter draws itself: the wrapped view, and whether
 * the SDK has to transform it before showing it.
 */
public interface AdapterViewSource extends IInterface {
    RemoteService getView() throws RemoteException;

    boolean requiresTransform() throws RemoteException;
}
