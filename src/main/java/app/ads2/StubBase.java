package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.RemoteService;

/**
 * Binder stub of an app-open ad (ConsentCallbackStub implements it). Codes 1 to 6 follow the order
 * of the methods below; binder arguments of this process come back as their local objects.
 */
public abstract class StubBase extends BinderBase {
    public static final String DESCRIPTOR = StubBase.class.getName();

    public StubBase() {
        super(DESCRIPTOR);
    }

    /** 1: shows the ad in the wrapped activity, reporting to the adapter. */
    public abstract void bindAdapter(RemoteService wrappedObject, CallbackListener2 adapter);

    /** 2: the response of the loaded ad, or null. */
    public abstract AdResponseInterface getTracker();

    /** 3 */
    public abstract void onNotify(ServiceProxy6 callback);

    /** 4 */
    public abstract void setReady(boolean ready);

    /** 5 */
    public abstract void setRequestSink(ServiceInterface2 sink);

    /** 6 */
    public abstract ClientInfo getListener();

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                RemoteService wrapped = RemoteService.Stub.asInterface(data.readStrongBinder());
                bindAdapter(wrapped, readAdapter(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 2: {
                AdResponseInterface tracker = getTracker();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, tracker);
                return true;
            }
            case 3: {
                IBinder binder = data.readStrongBinder();
                onNotify(binder == null ? null : new ServiceProxy6(binder));
                reply.writeNoException();
                return true;
            }
            case 4:
                setReady(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 5:
                setRequestSink(RemoteServiceStub3.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6: {
                ClientInfo listener = getListener();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, listener);
                return true;
            }
            default:
                return false;
        }
    }

    /** The adapter's local object when it lives in this process, otherwise a proxy to it. */
    private static CallbackListener2 readAdapter(IBinder binder) {
        if (binder == null) {
            return null;
        }
        CallbackProxy3 proxy = new CallbackProxy3(binder);
        IInterface local = binder.queryLocalInterface(proxy.descriptor);
        return local instanceof CallbackListener2 ? (CallbackListener2) local : proxy;
    }
}
