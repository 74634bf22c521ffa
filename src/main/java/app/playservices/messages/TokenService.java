package app.playservices.messages;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;
import app.errordialog.AuthTokenInfo;
import app.errordialog.MixedAdapter;
import app.errordialog.TokenResponse;

/**
 * The services module's certificate check (TokenServiceProxy calls it over a binder): whether a
 * certificate is trusted for a caller, the verdict on one package, and whether the module checks
 * packages itself.
 */
public interface TokenService extends IInterface {
    boolean startWithCallback(AuthTokenInfo info, RemoteService service) throws RemoteException;

    TokenResponse requestToken(MixedAdapter request) throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
