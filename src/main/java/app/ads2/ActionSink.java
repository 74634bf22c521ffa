package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote end an ad session reports its actions to (set through the session's setSink). Each
 * call is one one-way transaction; RemoteProxy2 is its client side. The callback relay holds it as
 * its banner's sink and tells it of the ad's refresh, close, pause, resume, start and stop; a sink
 * that has no transaction for those ignores them.
 */
public interface ActionSink extends IInterface {
    void init();

    void connect();

    void disconnect();

    void release();

    void addListener(ActionSpec action);

    void stop();

    void setMode(int mode);

    void clearListeners();

    default void handleRefresh() throws RemoteException {
    }

    default void handleClose() throws RemoteException {
    }

    default void handlePause() throws RemoteException {
    }

    default void handleResume() throws RemoteException {
    }

    default void handleStart() throws RemoteException {
    }

    default void handleStop() throws RemoteException {
    }
}
