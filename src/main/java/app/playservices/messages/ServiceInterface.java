/*
 * Binder interface with one call, getAccount. Its Stub base supplies asInterface, which returns
 * the local implementation when the binder offers one and a ServiceProxy otherwise.
 */
package app.playservices.messages;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.BinderBase;
import strings.StringDecoder;

public interface ServiceInterface extends IInterface {

    abstract class Stub extends BinderBase implements ServiceInterface {
        protected Stub() {
            super(null);
        }

        // Interface conversion method
        public static ServiceInterface asInterface(IBinder binder) {
            IInterface i = binder.queryLocalInterface(
                    StringDecoder.StringDecryptor("ScKit-13f6fcbf8228436f14db8329e124a58461c88aff8158a3b77c820ba5a7e90fe0822fbf71b20b6a645cb7e6d8e6b14dfffb525fbb096f0998aedc03d04b49348e", "ScKit-94aa28201c0d69bf"));
            // Example: a binder in this process whose local interface implements ServiceInterface
            // is returned as is. A remote binder gives null from queryLocalInterface and is
            // wrapped in a ServiceProxy.
            return (i instanceof ServiceInterface) ? (ServiceInterface) i : new ServiceProxy(binder);
        }
    }


    Account getAccount() throws RemoteException;
}
