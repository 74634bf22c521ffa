package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote listener of a video's playback: first start, playing, pause, end and the mute flag
 * (transactions 1 to 5; AbstractStub receives, RemotePlayerProxy sends).
 */
public interface ServiceListener extends IInterface {
    void onFirstStart() throws RemoteException;

    void onStarting() throws RemoteException;

    void onResumed() throws RemoteException;

    void onEnded() throws RemoteException;

    void onFlagChanged(boolean muted) throws RemoteException;
}
