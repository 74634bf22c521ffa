/*
 * Serves ad requests that arrive over Binder. dispatchTransaction reads the parcel for codes 1, 2,
 * 4, 5, 6 and 7, unwraps any callback binder, and forwards the work to this object cast to
 * SignalRequestService. Codes 5, 6 and 7 compute a result and pass it, together with the callback,
 * to reportResult. Code 4 hands the callback straight to requestAd. Codes 1 and 2 only read their
 * arguments and reply.
 */
package app.ads2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

/**
 * Binder stub that maps incoming transaction codes onto SignalRequestService calls. Each branch must read
 * its arguments in the same order the caller wrote them.
 */
public abstract class AdServiceStub3 extends BinderBase implements AdServiceInterface {
    public AdServiceStub3() {
        super(StringDecoder.StringDecryptor("ScKit-5f942d35f97b2a0b4f3ce52b3362b2ccbedaaa6dc5d2e1c62445494bab9602575389639beaa1cf987f845a48937167c3f8fad293c8688d167ed035e10b9b7c1f", "ScKit-631d340e3addc4cd"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays null when the caller sends a null binder, so the service methods can receive a
        // null callback.
        AdCallbackInterface callback = null;
        // Code 1 reads the request, then replies with success followed by a null parcelable, so
        // the caller receives an empty result.
        if (code == 1) {
            AdRequestParcel request = ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
            reply.writeNoException();
            ParcelUtil.writeParcelable(reply, null);
        } else if (code != 2) {
            // Descriptor shared by the callback lookups in codes 4 to 7. A local object
            // implementing AdCallbackInterface is used directly; anything else is wrapped in
            // AdCallbackProxy.
            String descriptor = StringDecoder.StringDecryptor("ScKit-5f942d35f97b2a0b4f3ce52b3362b2ccbedaaa6dc5d2e1c62445494bab9602575cd1b841aeb99fa9ff71b633b638fc1b2612b4ccd8b79f1f1e7437489ac55f64e601f084a4e5f93f88e0b3b3fc16d6a8", "ScKit-631d340e3addc4cd");
            if (code == 4) {
                Metadata metadata = ParcelUtil.readParcelable(data, Metadata.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(descriptor);
                    if (localInterface instanceof AdCallbackInterface) {
                        callback = (AdCallbackInterface) localInterface;
                    } else {
                        callback = new AdCallbackProxy(binder);
                    }
                }
                ((SignalRequestService) this).requestAd(metadata, callback);
                reply.writeNoException();
            } else if (code == 5) {
                Metadata metadata = ParcelUtil.readParcelable(data, Metadata.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(descriptor);
                    if (localInterface instanceof AdCallbackInterface) {
                        callback = (AdCallbackInterface) localInterface;
                    } else {
                        callback = new AdCallbackProxy(binder);
                    }
                }
                SignalRequestService service = (SignalRequestService) this;
                // Binder.getCallingUid is read while the incoming transaction is still being
                // handled, so the uid is the remote caller's. Code 6 follows the same pattern with
                // requestAdWithCaller.
                service.reportResult(service.requestAdForCaller(metadata, Binder.getCallingUid()), callback);
                reply.writeNoException();
            } else if (code == 6) {
                Metadata metadata = ParcelUtil.readParcelable(data, Metadata.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(descriptor);
                    if (localInterface instanceof AdCallbackInterface) {
                        callback = (AdCallbackInterface) localInterface;
                    } else {
                        callback = new AdCallbackProxy(binder);
                    }
                }
                SignalRequestService service = (SignalRequestService) this;
                service.reportResult(service.requestAdWithCaller(metadata, Binder.getCallingUid()), callback);
                reply.writeNoException();
            } else if (code == 7) {
                // Code 7 reads a plain string instead of Metadata, and reads it before the binder
                // to match the sender's write order.
                String adUnit = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(descriptor);
                    if (localInterface instanceof AdCallbackInterface) {
                        callback = (AdCallbackInterface) localInterface;
                    } else {
                        callback = new AdCallbackProxy(binder);
                    }
                }
                SignalRequestService service = (SignalRequestService) this;
                service.reportResult(service.requestForAdUnit(adUnit), callback);
                reply.writeNoException();
            } else {
                // Any other code, including 3, returns false and writes no reply.
                return false;
            }
        } else {
            // Code 2 expects an AdRequestCallbackInterface under its own descriptor and replies with success
            // only.
            AdRequestParcel request = ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-0f2e29dcef2f24fff3f8eee2243a3cf4abdbb27863fcf69137484c2b8f42706bcbf5b8782568aeb6de40998a1313c0648878c7460f435626f98723c0a94c860e", "ScKit-05c7dfca7cc74ab3"));
                if (localInterface instanceof AdRequestCallbackInterface) {
                    AdRequestCallbackInterface eventCallback = (AdRequestCallbackInterface) localInterface;
                }
            }
            reply.writeNoException();
        }
        return true;
    }
}
