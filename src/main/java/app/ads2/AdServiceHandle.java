package app.ads2;

import android.os.RemoteException;

import app.binder.RemoteService;

/** A mediated ad that renders itself: its view, wrapped for the binder, and whether it is drawn. */
public interface AdServiceHandle {
    RemoteService getViewWrapper() throws RemoteException;

    boolean isRendered() throws RemoteException;
}
