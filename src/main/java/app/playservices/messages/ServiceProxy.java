/*
 * Asks a ServiceInterface in another process for its account: getAccount sends transaction 2 with
 * the request from obtainRequestParcel and reads an Account parcelable out of the reply.
 */
package app.playservices.messages;

import android.accounts.Account;
import android.os.IBinder;

import app.ads2.ParcelUtil;
import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

/** Asks a remote ServiceInterface for its account (call 2) and reads the account from the reply. */
public final class ServiceProxy extends RemoteBinderBase implements ServiceInterface {
    public ServiceProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-13f6fcbf8228436f14db8329e124a58461c88aff8158a3b77c820ba5a7e90fe0822fbf71b20b6a645cb7e6d8e6b14dfffb525fbb096f0998aedc03d04b49348e", "ScKit-94aa28201c0d69bf"), 0);
    }

    @Override
    public Account getAccount() {
        android.os.Parcel reply = transactForResult(2, obtainRequestParcel());
        // The Account is read through its CREATOR, so this read must come before the reply is
        // recycled on the next line.
        Account account = ParcelUtil.readParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }
}
