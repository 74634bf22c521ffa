package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote adapter creator (ServiceProxy8 sends, RemoteServiceStub2 receives): makes the mediation
 * adapter of a class name (code 1), tells custom-event classes (2), makes the bidding adapter (3)
 * and tells legacy adapter classes (4).
 */
public interface RequestOptions2 extends IInterface {
    IInterface getController(String className) throws RemoteException;

    boolean isSupported(String className) throws RemoteException;

    IInterface getSession(String className) throws RemoteException;

    boolean isAvailable(String className) throws RemoteException;
}
