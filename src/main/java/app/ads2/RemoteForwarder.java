package app.ads2;

import android.os.RemoteException;

import app.binder.RemoteService;

/** Offers jobs to the remote side; a job it declines is run locally by the caller. */
public final class RemoteForwarder {
    /** The remote end: true when it takes the wrapped job. */
    public interface Remote {
        boolean sendCallback(RemoteService job) throws RemoteException;
    }

    public Remote remote;
}
