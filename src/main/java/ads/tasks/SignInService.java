package ads.tasks;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The sign-in service a SignInClientImpl connects to: resolveAccount sends the account request,
 * and the answer comes back to the given callbacks (SignInServiceBase, code 1).
 */
public interface SignInService extends IInterface {
    String DESCRIPTOR = SignInService.class.getName();

    void resolveAccount(ResolveRequest request, SignInServiceBase callbacks) throws RemoteException;

    /** The local service for a binder of this process, otherwise a proxy over the binder. */
    static SignInService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SignInService ? (SignInService) local : new SignInServiceProxy(binder);
    }
}
