package app.playservices.messages;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/** A certificate held behind a binder: getWrapper gives its encoded bytes, wrapped. */
public interface CertificateService extends IInterface {

    RemoteService getWrapper() throws RemoteException;
}
