/*
 * Turns incoming binder transactions into ForwardingListener callbacks on this object, chosen by
 * the transaction code. Codes 1, 2, 6 and 7 call callbacks that take no arguments. Code 3 reads a
 * binder and resolves it to a local or proxied Info. Codes 4 and 5 read an int or an account and
 * report it through the listener's source. Unknown codes return false, and handled codes write a
 * no-exception reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

/**
 * Binder stub that turns transaction codes into calls on ForwardingListener. Every subclass must
 * be a ForwardingListener or the casts throw ClassCastException.
 */
public abstract class ServiceStub6 extends BinderBase implements ServiceInterface3 {

    public ServiceStub6() {
        super(StringDecoder.StringDecryptor("ScKit-455c957417db84ee3c119bdaf9c8eae59ff67108852ce0d59246668333df0e56bff7e46533698c2741fe8981b6477fac4f0d021df41f0e4274e257d1719cf770c2c048de837aad52882201c518706cc9",
                "ScKit-4365ee1614eac425"));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int j) {
        switch (i) {
            case 1:
                ((ForwardingListener) this).onEnd();
                break;
            case 2:
                ((ForwardingListener) this).onCancel();
                break;
            case 3: {
                IBinder binder = parcel.readStrongBinder();
                Info ad;
                // A null binder in the parcel gives onResult a null argument.
                if (binder == null) {
                    ad = null;
                } else {
                    // Use the local implementation when the binder lives in this process
                    IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-455c957417db84ee3c119bdaf9c8eae59ff67108852ce0d59246668333df0e56bff7e46533698c2741fe8981b6477facdb2f25a30dedba061b7787fc30c6b647",
                            "ScKit-4365ee1614eac425"));
                    // A remote binder is wrapped in a VersionProxy so calls cross the process
                    // boundary.
                    ad = local instanceof Info ? (Info) local : new VersionProxy(binder);
                }
                ((ForwardingListener) this).onResult(ad);
                break;
            }
            case 4: {
                int errorCode = parcel.readInt();
                RemoteAdLoader forwarder = ((ForwardingListener) this).source;
                // The int read from the parcel is passed, with the source's timeout, to
                // reportError.
                forwarder.config.reportError(forwarder.timeout, errorCode);
                break;
            }
            case 5: {
                // The parcel must carry an account, since its userId is read directly and reported
                // by the same path as code 4.
                ParcelableAccount account = ParcelUtil.readParcelable(parcel, ParcelableAccount.CREATOR);
                RemoteAdLoader forwarder = ((ForwardingListener) this).source;
                forwarder.config.reportError(forwarder.timeout, account.userId);
                break;
            }
            case 6:
                ((ForwardingListener) this).onBegin();
                break;
            case 7:
                ((ForwardingListener) this).onFail();
                break;
            default:
                // Returning false tells the caller the code was not handled, and nothing is
                // written to the reply.
                return false;
        }
        // Each handled code ends here, marking the reply as completed without an exception.
        parcel2.writeNoException();
        return true;
    }
}
