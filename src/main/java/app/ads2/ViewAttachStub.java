/*
 * Binder stub that lets a remote caller attach an AdViewSession to this holder, detach it, or hide
 * an ad on a given View. handleTransaction reads a strong binder from the parcel, unwraps it
 * through LocalWrapper, and works on the presenter field under the holder's lock. Each handled
 * code writes an empty success reply. Because of the casts to AdViewHolder, any concrete subclass
 * must be an AdViewHolder.
 */
package app.ads2;

import android.os.Parcel;
import android.view.View;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.task.SafeLogger;

public abstract class ViewAttachStub extends BinderBase {
    public ViewAttachStub() {
        super(strings.StringDecoder.StringDecryptor("ScKit-80df8e479530c35c56211b625721bd8de2541d8442468e89832d77339ad965053319aed161e8732a968c7d58a0e380a9ab3045d83ea250bffc76b7110ba9342c6bcec602dbed6d211f879632b1fe1245", "ScKit-97f9fc3c862e5f91"));
    }

    @Override // app.ads2.BinderBase
    public final boolean handleTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        Object unwrap;
        // Code 1 attaches a session, 2 detaches the current one, and 3 hides the ad on a View. Any
        // other code returns false and writes nothing to the reply.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                RemoteService wrapper = RemoteService.Stub.asInterface(parcel.readStrongBinder());
                AdViewHolder adViewHolder = (AdViewHolder) this;
                synchronized (adViewHolder) {
                    AdViewSession adViewSession = adViewHolder.presenter;
                    if (adViewSession != null) {
                        unwrap = LocalWrapper.unwrap(wrapper);
                        if (!(unwrap instanceof View)) {
                            SafeLogger.logWarn(strings.StringDecoder.StringDecryptor("ScKit-ce007cc288a9524a06257c8992bb8b7d833fbdf95aabd68df99b968efbe154f0802ba457b539349edab01274a6466615c2c6cb25977287ddf53d006306a3c6d62e44554ea98b441b61760c3e98ee53d11bacea9087dd5472ef299a5676c4ec84", "ScKit-97f9fc3c862e5f91"));
                        }
                        AdViewSession adViewSession2 = adViewHolder.presenter;
                        View view = (View) unwrap;
                        // The holder lock is already held here, so locks are taken holder first,
                        // then session.
                        synchronized (adViewSession2) {
                            adViewSession2.adRenderer.hideAd(view);
                        }
                    }
                }
            } else {
                // Detaching hides the ad and clears presenter; with no presenter it does nothing.
                AdViewHolder adViewHolder2 = (AdViewHolder) this;
                synchronized (adViewHolder2) {
                    AdViewSession adViewSession3 = adViewHolder2.presenter;
                    if (adViewSession3 != null) {
                        adViewSession3.hideAd(adViewHolder2);
                        adViewHolder2.presenter = null;
                    }
                }
            }
        } else {
            RemoteService wrapper2 = RemoteService.Stub.asInterface(parcel.readStrongBinder());
            AdViewHolder adViewHolder3 = (AdViewHolder) this;
            synchronized (adViewHolder3) {
                unwrap = LocalWrapper.unwrap(wrapper2);
                // An unwrapped object of the wrong type is only logged: the current presenter
                // stays attached and the reply still reports success.
                if (!(unwrap instanceof AdViewSession)) {
                    SafeLogger.logWarn(strings.StringDecoder.StringDecryptor("ScKit-87743e9cb76bc23bc4b069b248501dd383039131a73127668d97db4f5f282df0b8bb64d6ba51f0c40d87abe86115de5548ec4e1a3fa862a2a6095eb0da5eaf607d55b15daaa874cacfa7f2b044ecea9f", "ScKit-7166e16205ce509a"));
                } else {
                    AdViewSession adViewSession4 = adViewHolder3.presenter;
                    // The old session, if any, hides its ad before the new one is checked, even if
                    // the new one is then refused.
                    if (adViewSession4 != null) {
                        adViewSession4.hideAd(adViewHolder3);
                    }
                    AdViewSession adViewSession5 = (AdViewSession) unwrap;
                    // Only a session whose feature gate is enabled becomes the presenter, shows
                    // the ad and gets the holder's root view registered as clickable.
                    if (adViewSession5.featureGate.isEnabled()) {
                        adViewHolder3.presenter = adViewSession5;
                        adViewSession5.showAd(adViewHolder3);
                        adViewHolder3.presenter.registerClickableView(adViewHolder3.getRootView());
                    } else {
                        SafeLogger.logError(strings.StringDecoder.StringDecryptor("ScKit-c7ff22b0f164e4145745aeb0ca3ea26613f5087c8ca95601e0079e58618dd450378783381ef8b82c9d7a6a5ecdf1bde49cd9f3c087216524670e79bdf0f6451c1f6b032b7596722f69594d0fcc85598ec8129af4c5179673e108c5b2b69718e0300ddcfa35ce43e0bc1e2e23e7a7ce2f2a8e37c95e1efa43b58f52945993ab5a", "ScKit-7166e16205ce509a"));
                    }
                }
            }
        }
        reply.writeNoException();
        return true;
    }
}
