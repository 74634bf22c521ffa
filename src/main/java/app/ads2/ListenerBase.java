package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;

/**
 * Binder stub of a mediation adapter's remote listener (ListenerDelegate). Codes 1 to 20 follow
 * the order of ListenerDelegate's methods; ListenerDelegateProxy writes them, this class reads
 * them back in the same order and calls the matching method.
 */
public abstract class ListenerBase extends BinderBase implements ListenerDelegate {
    /** The interface token both ends write and check. */
    public static final String DESCRIPTOR = ListenerDelegate.class.getName();

    public ListenerBase() {
        super(DESCRIPTOR);
    }

    /**
     * Null for a null binder, the local listener for a binder of this process, otherwise a proxy
     * that forwards each call over the binder.
     */
    public static ListenerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ListenerDelegate ? (ListenerDelegate) local : new ListenerDelegateProxy(binder);
    }

    /** An Info sent as a binder: its local object when in this process, else a VersionProxy. */
    static Info readInfo(Parcel data) {
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
            return null;
        }
        VersionProxy proxy = new VersionProxy(binder);
        IInterface local = binder.queryLocalInterface(proxy.descriptor);
        return local instanceof Info ? (Info) local : proxy;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onKeyVersion(ParcelUtil.readParcelable(data, AdKeyVersion.CREATOR));
                break;
            case 2:
                onPair(data.readString(), data.readString());
                break;
            case 3:
                onInfo(readInfo(data));
                break;
            case 4:
                onCode(data.readInt());
                break;
            case 5:
                onText(data.readString());
                break;
            case 6:
                onReady();
                break;
            case 7:
                onClose();
                break;
            case 8:
                onResume();
                break;
            case 9:
                onStop();
                break;
            case 10:
                onCreate();
                break;
            case 11:
                onDestroy();
                break;
            case 12:
                onRestart();
                break;
            case 13:
                onPause();
                break;
            case 14:
                onAccountChange(ParcelUtil.readParcelable(data, ParcelableAccount.CREATOR));
                break;
            case 15:
                onFocus();
                break;
            case 16:
                onBlur();
                break;
            case 17:
                onLoad();
                break;
            case 18:
                onResult(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 19:
                attach(RemoteService.Stub.asInterface(data.readStrongBinder()));
                break;
            case 20:
                deliver(data.readString(), data.readString());
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
