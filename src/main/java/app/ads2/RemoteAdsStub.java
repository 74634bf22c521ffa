package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;
import stringkit.runtime.internal.codec.support.strings.StringDecoder;

/**
 * Receiving side of RemoteAdsInterface: reads each call in the order AdServiceProxy6 writes it,
 * under the same transaction codes, and writes the reply the proxy reads.
 */
public abstract class RemoteAdsStub extends BinderBase implements RemoteAdsInterface {
    /** Read by loaders to make sure this class is initialised before the module is queried. */
    public static final int initMarker = 0;

    public RemoteAdsStub() {
        super(StringDecoder.StringDecryptor("ScKit-7c79bf74c563b28890fa8b039e114ec69ff43a5542aecb03a582016e74ce8219fa5b2f90bfcfd1cd84f5558bce700bb9", "ScKit-c6fa79097d8113be"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                boolean ready = isReady(RemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(ready ? 1 : 0);
                return true;
            }
            case 4:
                registerCallback(RemoteService.Stub.asInterface(data.readStrongBinder()));
                return true;
            case 5: {
                RemoteService first = RemoteService.Stub.asInterface(data.readStrongBinder());
                attachViews(first, RemoteService.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
            case 6: {
                String url = getAdUrl();
                reply.writeNoException();
                reply.writeString(url);
                return true;
            }
            case 7:
                unregisterCallback(RemoteService.Stub.asInterface(data.readStrongBinder()));
                return true;
            case 8: {
                RemoteService first = RemoteService.Stub.asInterface(data.readStrongBinder());
                detachViews(first, RemoteService.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
            case 10:
            case 11: {
                String first = data.readString();
                RemoteService request = RemoteService.Stub.asInterface(data.readStrongBinder());
                String[] rest = new String[7];
                for (int i = 0; i < rest.length; i++) {
                    rest[i] = data.readString();
                }
                RemoteService result = code == 10
                        ? requestAd(first, request, rest[0], rest[1], rest[2], rest[3], rest[4], rest[5], rest[6])
                        : loadAd(first, request, rest[0], rest[1], rest[2], rest[3], rest[4], rest[5], rest[6]);
                reply.writeNoException();
                ParcelUtil.writeBinder(reply, result);
                return true;
            }
            default:
                return false;
        }
    }
}
