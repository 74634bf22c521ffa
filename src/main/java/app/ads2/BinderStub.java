package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.task.SafeLogger;
import stringkit.internal.text.crypto.runtime.strings.StringDecoder;

/**
 * Handles transaction codes 3 to 7; any other code returns false so Binder treats it as unknown.
 */
public abstract class BinderStub extends BinderBase implements BinderInterface {
    public BinderStub() {
        super(StringDecoder.StringDecryptor("ScKit-8a701753f6044ffabb73492d47559241a1c638b92e91ffb4494f19fd70ead8c56d4c9be7d0510d725dcfe3a399d38f0c38ba69b2dee3ef8edabec8ec824ca173", "ScKit-8cae9d592246e440"));
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel callback, int arguments) throws android.os.RemoteException {
        // Both messages are built on every call, including calls with unknown codes.
        String string = StringDecoder.StringDecryptor("ScKit-30179a32df3096b9d128e36028ab3ff6f4f918c105414cd963f753e5856192a81c4415c6efba397b44003bda443f7faec62aea93c06a8d75281bd7373cdb83258f673922fa7a51cd1e0d0e5eb9d05d0d", "ScKit-8cae9d592246e440");
        String string2 = StringDecoder.StringDecryptor("ScKit-c8cc629ea729e6739b1d4762a290180e4e4a49f39b80e664efaa73fa59df40fa7aabdf1962e85c8ae2d1576d3f47a093", "ScKit-8cae9d592246e440");
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                IInterface iInterface = null;
                // Every handler casts this to OverlayAdPresenter, so only that subclass can
                // receive these transactions.
                OverlayAdPresenter overlayAdPresenter = (OverlayAdPresenter)this;
                com.google.android.gms.common.internal.a_2.d(string2);
                // After destroy the caller still gets a normal reply carrying a null interface,
                // and only a log line records the failure.
                if (overlayAdPresenter.isDestroyed) {
                    SafeLogger.logError(string);
                } else {
                    AdViewSession adViewSession = overlayAdPresenter.callback;
                    if (adViewSession != null) {
                        SessionData adConfigHolder = adViewSession.adConfig;
                        if (adConfigHolder != null) {
                            iInterface = adConfigHolder.get();
                        }
                    }
                }
                // The no-exception header must precede the interface, because the caller reads
                // them in that order.
                callback.writeNoException();
                ParcelUtil.writeStrongInterface(callback, iInterface);
                break;
            }
            case 6: {
                RemoteService adCallbackRemote = RemoteService.Stub.asInterface(parcel.readStrongBinder());
                OverlayAdPresenter overlayAdPresenter = (OverlayAdPresenter)this;
                com.google.android.gms.common.internal.a_2.d(string2);
                // Code 6 reads one binder and pairs it with a fresh AdServiceStub4 instead of a
                // second binder from the parcel.
                overlayAdPresenter.attach(adCallbackRemote, new AdServiceStub4());
                callback.writeNoException();
                break;
            }
            case 5: {
                RemoteService adCallbackRemote = RemoteService.Stub.asInterface(parcel.readStrongBinder());
                IBinder iBinder = parcel.readStrongBinder();
                AdResultCallback adResultCallback = null;
                // A null binder leaves adResultCallback null; a same-process binder is used
                // directly, and any other is wrapped in a proxy.
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-8a701753f6044ffabb73492d47559241a1c638b92e91ffb4494f19fd70ead8c56d4c9be7d0510d725dcfe3a399d38f0cf2958044ef66676018d9acfc25fca08ffb4895dab2710615b60b15acf0607016", "ScKit-8cae9d592246e440"));
                    if (localInterface instanceof AdResultCallback) {
                        adResultCallback = (AdResultCallback)localInterface;
                    } else {
                        adResultCallback = new RemoteServiceProxy(iBinder);
                    }
                }
                ((OverlayAdPresenter)this).attach(adCallbackRemote, adResultCallback);
                callback.writeNoException();
                break;
            }
            case 4: {
                ((OverlayAdPresenter)this).destroy();
                callback.writeNoException();
                break;
            }
            case 3: {
                IInterface iInterface = null;
                OverlayAdPresenter overlayAdPresenter = (OverlayAdPresenter)this;
                com.google.android.gms.common.internal.a_2.d(string2);
                if (overlayAdPresenter.isDestroyed) {
                    SafeLogger.logError(string);
                } else {
                    iInterface = overlayAdPresenter.adInfo;
                }
                callback.writeNoException();
                // Case 3 is the last label, so it needs no break to reach the final return.
                ParcelUtil.writeStrongInterface(callback, iInterface);
            }
        }
        return true;
    }
}
