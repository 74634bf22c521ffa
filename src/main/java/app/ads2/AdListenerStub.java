/*
 * Receives listener callbacks over Binder and turns each transaction code into a call on an
 * abstract listener method. asInterface returns the in-process object when the binder answers
 * queryLocalInterface for the descriptor the constructor registers; otherwise it wraps the binder
 * in AdListenerProxy. dispatchTransaction reads each callback's arguments from the parcel,
 * starting with a strong binder converted through RemoteService.Stub.asInterface, and then writes
 * an empty success reply.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.StringDecoder;

public abstract class AdListenerStub extends BinderBase implements AdListenerInterface {
    public AdListenerStub() {
        super(StringDecoder.StringDecryptor("ScKit-befe7d7c24df5c17598b61fdc69c1a23ce2401e961b7a6f1ae53f3259ea770937f0a33634609f27fb7ed6e846e1af95550d1f63bb915e24dd57db6327bc9833cfa6afedcfbc8a39d9f202b3e743b4f0928c1684da4a0c23e7ad46187fec75b07", "ScKit-4cb72eed60ba77e3"));
    }

    /**
     * Returns null for a null binder. The descriptor queried here is the same one given to the
     * superclass constructor, so a local lookup can match this stub.
     */
    public static AdListenerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-befe7d7c24df5c17598b61fdc69c1a23ce2401e961b7a6f1ae53f3259ea770937f0a33634609f27fb7ed6e846e1af95550d1f63bb915e24dd57db6327bc9833cfa6afedcfbc8a39d9f202b3e743b4f0928c1684da4a0c23e7ad46187fec75b07", "ScKit-4cb72eed60ba77e3"));
        // A local object that does not implement AdListenerInterface is also wrapped in a proxy
        // rather than cast.
        return localInterface instanceof AdListenerInterface ? (AdListenerInterface) localInterface : new AdListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 11 each read a binder first. Codes 2 and 9 then read an int, and code 7 reads
        // an AdKeyVersion parcelable. Values must be read in the order the sender wrote them.
        switch (code) {
            case 1:
                onLoadStart(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onProgress(RemoteService.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onShow(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onClick(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onClose(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onDismiss(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                onRequest(RemoteService.Stub.asInterface(data.readStrongBinder()), ParcelUtil.readParcelable(data, AdKeyVersion.CREATOR));
                break;
            case 8:
                onPause(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onStatus(RemoteService.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onResume(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onStop(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            // Code 12 reads a Bundle from the parcel but calls no listener method, yet still
            // replies with success.
            case 12:
                {
                    Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                    break;
                }
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
        }
        // Reached only for codes 1 to 12. No result value follows the exception header.
        reply.writeNoException();
        return true;
    }
}
