/*
 * Routes incoming binder transactions, by code, to methods on the native ad view that this object
 * is. Each case casts this to NativeAdView, so a subclass that is not a NativeAdView would fail
 * with a ClassCastException. Codes 1 to 9 each read their arguments from the data parcel in order,
 * act on the view and write no-exception to reply; any other code returns false.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import strings.StringDecoder;

public abstract class ViewCallbackStub extends BinderBase {
    public ViewCallbackStub() {
        // The encoded descriptor passed to BinderBase here is the same one checked by
        // queryLocalInterface in code 8.
        super(StringDecoder.StringDecryptor("ScKit-f9d39864139009517e995248e2782fb6a020584615562aae3ed3b087f115d4f7484ecf02a4a0f9b76c65e227293d32c1a37212704f6d828b8bd61000bf36c34c0465e080514c94e081fa1d4bbc1f39a4", "ScKit-9e8cdb2a7bacd7b7"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // Arguments must be read in the order the caller wrote them: the name first, then
                // the binder.
                String assetName = data.readString();
                NativeAdView adView = (NativeAdView) this;
                adView.registerAssetView(assetName, RemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 2: {
                String assetName = data.readString();
                NativeAdView adView = (NativeAdView) this;
                LocalWrapper wrapper;
                // The view lookup runs under the view's lock, and the result is wrapped so it can
                // be written back through ParcelUtil after the no-exception marker.
                synchronized (adView) {
                    View assetView = adView.findViewByName(assetName);
                    wrapper = new LocalWrapper<>(assetView);
                }
                reply.writeNoException();
                ParcelUtil.writeWrapper(reply, wrapper);
                break;
            }
            case 3: {
                NativeAdView adView = (NativeAdView) this;
                adView.attachAdSession(RemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 4: {
                NativeAdView adView = (NativeAdView) this;
                synchronized (adView) {
                    // Teardown is guarded by destroyed, so a second code 4 call does nothing. The
                    // session is hidden before the containers are cleared and every reference is
                    // nulled, so later calls that use these fields will see null.
                    if (!adView.destroyed) {
                        AdViewSession adViewSession = adView.adSession;
                        if (adViewSession != null) {
                            adViewSession.hideAd(adView);
                            adView.adSession = null;
                        }
                        adView.clickableViews.clear();
                        adView.container.removeAllViews();
                        adView.overlay.removeAllViews();
                        adView.clickableViews = null;
                        adView.container = null;
                        adView.overlay = null;
                        adView.mainView = null;
                        adView.touchHandler = null;
                        adView.destroyed = true;
                    }
                }
                reply.writeNoException();
                break;
            }
            case 5:
                // Code 5 reads a binder and an int and discards both, which keeps the parcel
                // consumed, then replies with no exception.
                RemoteService.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                reply.writeNoException();
                break;
            case 6: {
                NativeAdView adView = (NativeAdView) this;
                adView.clearAdView(RemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            case 7: {
                NativeAdView adView = (NativeAdView) this;
                // The binder is unwrapped back into a MotionEvent and handed to onTouch, with the
                // container as the touched view.
                adView.onTouch(adView.container, (MotionEvent) LocalWrapper.unwrap(RemoteService.Stub.asInterface(data.readStrongBinder())));
                reply.writeNoException();
                break;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                NativeAdView adView = (NativeAdView) this;
                RemoteAdService listener;
                // A null binder clears the listener. A binder from this process that answers the
                // descriptor is used directly, and any other binder is wrapped in a
                // RemoteQueryClient proxy.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f9d39864139009517e995248e2782fb6a020584615562aae3ed3b087f115d4f7484ecf02a4a0f9b76c65e227293d32c15d249103be123d465062952bb7160da417022087ae79ca12e226a67084689608", "ScKit-9e8cdb2a7bacd7b7"));
                    if (localInterface instanceof RemoteAdService) {
                        listener = (RemoteAdService) localInterface;
                    } else {
                        listener = new RemoteQueryClient(binder);
                    }
                }
                adView.setListener(listener);
                reply.writeNoException();
                break;
            }
            case 9: {
                NativeAdView adView = (NativeAdView) this;
                adView.setClickHandler(RemoteService.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            }
            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }
        return true;
    }
}
