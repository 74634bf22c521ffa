/*
 * Receives binder transactions for a banner load callback and routes each code to a
 * BannerLoadCallbackImpl, which every branch assumes this object is. Codes 1 and 4 store a view or
 * a callback on the target and then refresh the owner's listener. Code 2 forwards a string
 * message, and code 3 forwards a parcelable result.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import strings.StringDecoder;

public abstract class ServiceStub7 extends BinderBase implements BannerLoadCallback {

  public ServiceStub7() {
    // This descriptor string identifies the interface to the binder base.
    super(StringDecoder.StringDecryptor("ScKit-46fd000a531397694274b1445a6e802227e29826958306bc8c2100dbea8f16e1835bed3fe45890ba2e640188537143f08f58590bb872bf0ae548b507038e3dec5b9705ef0cc22f215c44137d802ab4f9", "ScKit-e1b050be2c9ebb20"));
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1: {
        RemoteService service =
            RemoteService.Stub.asInterface(data.readStrongBinder());
        BannerLoadCallbackImpl callbackImpl = (BannerLoadCallbackImpl) this;
        // The remote object is unwrapped to a local View, and the cast fails if it wraps anything
        // else.
        callbackImpl.target.view = (View) LocalWrapper.unwrap(service);
        callbackImpl.owner.listener.refresh();
        break;
      }
      case 2:
        String url = data.readString();
        ((BannerLoadCallbackImpl) this).owner.listener.onMessage(0, url);
        break;
      case 3:
        ParcelableAccount param = ParcelUtil.readParcelable(data, ParcelableAccount.CREATOR);
        ((BannerLoadCallbackImpl) this).onResult(param);
        break;
      case 4: {
        IBinder binder = data.readStrongBinder();
        CallbackInterface callback;
        // A null binder clears the callback; a binder from the same process is used directly, and
        // any other is wrapped in a proxy.
        if (binder == null) {
          callback = null;
        } else {
          IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-46fd000a531397694274b1445a6e802227e29826958306bc8c2100dbea8f16e1835bed3fe45890ba2e640188537143f0d9f02d6eda6e3e6c5332a2f0fed6907f0339ad587ae93f6491064d76f902643c", "ScKit-e1b050be2c9ebb20"));
          callback = localInterface instanceof CallbackInterface
              ? (CallbackInterface) localInterface
              : new CallbackProxy4(binder);
        }
        BannerLoadCallbackImpl callbackImpl = (BannerLoadCallbackImpl) this;
        callbackImpl.target.callback = callback;
        callbackImpl.owner.listener.refresh();
        break;
      }
      default:
        // Unknown codes return false without writing a reply.
        return false;
    }
    // Handled codes write the no-exception header before returning true.
    reply.writeNoException();
    return true;
  }
}
