/*
 * Handles incoming binder transactions by code, 1 through 15, and routes each one to the
 * RewardedAdController that this object is cast to, so a concrete subclass other than
 * RewardedAdController fails with ClassCastException. Each case reads its arguments from data in a
 * fixed order that must match the caller's write order. Binder arguments become a local interface
 * when queryLocalInterface finds one in this process, and a forwarding proxy otherwise. A case
 * then calls a controller method or stores a callback in one of the controller's atomic
 * references. Finally it writes the no-exception header and then any result. Unknown codes return
 * false.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

import strings.kit.core.text.codec.util.StringDecoder;

/**
 * Binder stub: each incoming transaction is parsed here and handed to
 * {@link RewardedAdController}.
 */
public abstract class ServiceBinderStub extends BinderBase {
    /**
     * Create the Binder object.
     */
    public ServiceBinderStub() {
        super(StringDecoder.s("ScKit-037425828dcdf2d091860f0dc5abb52716da89f3a1e791343860a900a9b9a73cd5afe630f8d4ff0e948fabe3c6f8a0e3ccc41176795fa5058fff4af4c10ef748",
                "ScKit-1df48a5a5d7e0336"));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case 1:
                // The request parcelable comes first and the callback binder second; reading them
                // in the other order would misparse the transaction.
                AdRequest request = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                AdCallback cb;
                // A null binder is passed on as a null callback rather than rejected.
                if (binder == null) {
                    cb = null;
                } else {
                    // queryLocalInterface returns the real object when the caller lives in this
                    // process, which avoids a proxy round trip; otherwise ServiceProxy9 wraps the
                    // binder to forward calls across processes.
                    IInterface facade =
                            binder.queryLocalInterface(
                                    StringDecoder.s("ScKit-2ef4490398c57822557ef07ddc761993637f513a649642738ce4adb3cbe2664a37112bad0958850230f02a0967a757f834838dca75d593610633f9a74ed807181ea89682f32d18e88b21674749b15c57",
                                            "ScKit-8afd37bd3a831739"));
                    if (facade instanceof AdCallback) {
                        cb = (AdCallback) facade;
                    } else {
                        cb = new ServiceProxy9(binder);
                    }
                }
                ((RewardedAdController) this).requestAd(request, cb);
                reply.writeNoException();
                return true;
            case 2: {
                IBinder b = data.readStrongBinder();
                ServiceInterface3 iface;
                // A null binder stores null below, which clears any callback set earlier.
                if (b == null) {
                    iface = null;
                } else {
                    IInterface facade =
                            b.queryLocalInterface(
                                    StringDecoder.s("ScKit-2ef4490398c57822557ef07ddc761993637f513a649642738ce4adb3cbe2664a37112bad0958850230f02a0967a757f851ae84ae7a6506d994f58b4ed581d7423eccb1c99dc4a61954633c3e0bc2dae8",
                                            "ScKit-8afd37bd3a831739"));
                    if (facade instanceof ServiceInterface3) {
                        iface = (ServiceInterface3) facade;
                    } else {
                        iface = new RewardedCallbackProxy(b);
                    }
                }
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-216dffe7cd9ac7afe66b77858172a6c26322d4afc432d54f6858798567d5988c37de500310e2111b72c6c511629ecc56",
                        "ScKit-8afd37bd3a831739"));
                ((AtomicReference) impl.callbacks.adCallManagerRef).set(iface);
                reply.writeNoException();
                return true;
            }
            case 3: {
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-216dffe7cd9ac7afe66b77858172a6c26322d4afc432d54f6858798567d5988c37de500310e2111b72c6c511629ecc56",
                        "ScKit-8afd37bd3a831739"));
                InterstitialLoader2 loadedAd = impl.presenter;
                // Reports 1 when a presenter exists and has not been shown yet, and 0 when there
                // is none or it was already shown; for example, a presenter with shown == false
                // gives 1.
                boolean isLoading = loadedAd != null && !loadedAd.shown;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The int follows writeNoException because the caller reads the exception header
                // first, then the result.
                reply.writeInt(isLoading ? 1 : 0);
                return true;
            }
            case 4: {
                RewardedAdController impl = (RewardedAdController) this;
                String adUnitId = null;
                // The presenter and its response are read under the controller's lock so that the
                // chain is read consistently; a null at any link leaves adUnitId null, and a null
                // string is written.
                synchronized (impl) {
                    AdBase loadedAd = impl.presenter;
                    if (loadedAd != null) {
                        AdResponse2 response = loadedAd.response;
                        if (response != null) {
                            adUnitId = response.adUnitId;
                        }
                    }
                }
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            }
            case 5: {
                RemoteService adCallbackRemote = RemoteService.Stub.asInterface(data.readStrongBinder());
                RewardedAdController impl = (RewardedAdController) this;
                synchronized (impl) {
                    // Passes the controller's current enabled flag, read under the same lock; case
                    // 10 passes a caller-supplied flag and does not lock.
                    impl.onFocusChanged(adCallbackRemote, impl.enabled);
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                IBinder b2 = data.readStrongBinder();
                AdCallbackProxy iface2;
                if (b2 == null) {
                    iface2 = null;
                } else {
                    IInterface facade = b2.queryLocalInterface(StringDecoder.s("ScKit-ba70aaf4a85f92df43e23ed42450aa49dae89319cc2375f13a7f31f2cd565ed22a34eb716acd283a66fcfbc96319a1601a49e9ac39e7ac9113e0d984f905c2a823ce92016b25c9d5043d11ea0d9d528f",
                            "ScKit-c898ad00c89abd6d"));
                    if (facade instanceof AdCallbackProxy) {
                        iface2 = (AdCallbackProxy) facade;
                    } else {
                        iface2 = new AdCallbackProxy(b2);
                    }
                }
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-a15fdac5cc1a1f265de2f266ebfb39220e154902aa9a1e135a563e2805a5f0837bb104bb86ec017b89d0980c7cef1b40",
                        "ScKit-c898ad00c89abd6d"));
                ((AtomicReference) impl.callbacks.interstitialListenerRef).set(iface2);
                reply.writeNoException();
                return true;
            }
            case 7: {
                AdConfigParcel adConfigParcel = ParcelUtil.readParcelable(data, AdConfigParcel.CREATOR);
                RewardedAdController impl = (RewardedAdController) this;
                // Both options are copied into requestBuilder under the controller's lock, so
                // another locked reader never sees one field updated without the other.
                synchronized (impl) {
                    com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-a15fdac5cc1a1f265de2f266ebfb39220e154902aa9a1e135a563e2805a5f0837bb104bb86ec017b89d0980c7cef1b40",
                            "ScKit-c898ad00c89abd6d"));
                    Stats adConfig = impl.requestBuilder;
                    adConfig.userId = adConfigParcel.primaryOption;
                    adConfig.secondaryValue = adConfigParcel.secondaryOption;
                }
                reply.writeNoException();
                return true;
            }
            case 8: {
                AdOverlayCallback overlayCallback;
                IBinder b3 = data.readStrongBinder();
                if (b3 == null) {
                    overlayCallback = null;
                } else {
                    IInterface facade = b3.queryLocalInterface(StringDecoder.s("ScKit-ba70aaf4a85f92df43e23ed42450aa49dae89319cc2375f13a7f31f2cd565ed29d477ed5de2f87c79a3b11092fe7e4243c7aee1b373068ed364779e4ec227a0fb76e366a99cc7e1d8666c35ec0284566",
                            "ScKit-c898ad00c89abd6d"));
                    if (facade instanceof AdOverlayCallback) {
                        overlayCallback = (AdOverlayCallback) facade;
                    } else {
                        overlayCallback = new AdOverlayProxy(b3);
                    }
                }
                RewardedAdController impl = (RewardedAdController) this;
                // A null callback clears the overlay listener; otherwise it is wrapped together
                // with the controller before it is stored.
                if (overlayCallback == null) {
                    impl.callbacks.overlayListenerRef.set(null);
                } else {
                    CallbackRelay callbacks = impl.callbacks;
                    OverlayCallbackWrapper wrapper = new OverlayCallbackWrapper(impl, overlayCallback);
                    callbacks.overlayListenerRef.set(wrapper);
                }
                reply.writeNoException();
                return true;
            }
            case 9: {
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-affea303a22e1adb3f60aae68d29c1e144568d3079b02348f2bbf0486d211e203af9bfc88ba818c628bbab5a0447cf8c",
                        "ScKit-675b3d8b14112319"));
                InterstitialLoader2 loadedAd = impl.presenter;
                Bundle enhancedBundle;
                // The extras are copied under the holder's lock, so the reply is a snapshot that
                // later changes cannot alter; with no presenter an empty Bundle is sent instead.
                if (loadedAd != null) {
                    BundleNotifier holder = loadedAd.errorHandler;
                    synchronized (holder) {
                        enhancedBundle = new Bundle(holder.extras);
                    }
                } else {
                    enhancedBundle = new Bundle();
                }
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, enhancedBundle);
                return true;
            }
            case 10: {
                RemoteService adCallbackRemote2 = RemoteService.Stub.asInterface(data.readStrongBinder());
                ClassLoader classLoader = ParcelUtil.classLoader;
                boolean enabled = data.readInt() != 0;
                ((RewardedAdController) this).onFocusChanged(adCallbackRemote2, enabled);
                reply.writeNoException();
                return true;
            }
            case 11: {
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-affea303a22e1adb3f60aae68d29c1e144568d3079b02348f2bbf0486d211e203af9bfc88ba818c628bbab5a0447cf8c",
                        "ScKit-675b3d8b14112319"));
                InterstitialLoader2 loadedAd = impl.presenter;
                // Stays null when no presenter is loaded, and null is what gets written.
                AdInfoParcel info = null;
                if (loadedAd != null) {
                    info = loadedAd.adInfo;
                }
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, info);
                return true;
            }
            case 12: {
                RewardedAdController impl = (RewardedAdController) this;
                AdResponse2 enhancedMeta = null;
                // The response is returned only when the config flag is on; with the flag off the
                // reply carries null even if an ad is loaded.
                if (ConfigRegistry.instance.values.get(ConfigKeys.responseInfoEnabled).booleanValue()) {
                    AdBase loadedAd = impl.presenter;
                    if (loadedAd != null) {
                        enhancedMeta = loadedAd.response;
                    }
                }
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, enhancedMeta);
                return true;
            }
            case 13: {
                // asInterface turns the raw binder into the interface type stored below.
                ServiceInterface2 asInterface = RemoteServiceStub3.asInterface(data.readStrongBinder());
                RewardedAdController impl = (RewardedAdController) this;
                com.google.android.gms.common.internal.a_2.d(StringDecoder.s("ScKit-9ac976c1ebf95a37a5beef631b8bb9ef0b757f80dce68968a30da19bdb98a4edf29eedc687261110f30d9b72b6c3d9b87f6e217c74fbbed5b94cb6d869349c0b",
                        "ScKit-675b3d8b14112319"));
                impl.callbacks.nativeCallRef.set(asInterface);
                reply.writeNoException();
                return true;
            }
            case 14: {
                // Reads the same argument layout as case 1, but hands off to requestAdWithRefresh
                // instead of requestAd.
                AdRequest request2 = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                IBinder b4 = data.readStrongBinder();
                AdCallback adCallback;
                // A null binder gives a null callback, as in case 1.
                if (b4 == null) {
                    adCallback = null;
                } else {
                    IInterface facade = b4.queryLocalInterface(StringDecoder.s("ScKit-30456715c202a90ae485e7897b44f014d5ae9580235a78ce31bc1b34794f6ca92b29ada67400ef0a87bbf50150401ebbe94a4973ce09bbf1d298600912c52a9b114de3e4f86d088999b0192aab39dbbd",
                            "ScKit-675b3d8b14112319"));
                    if (facade instanceof AdCallback) {
                        adCallback = (AdCallback) facade;
                    } else {
                        adCallback = new ServiceProxy9(b4);
                    }
                }
                ((RewardedAdController) this).requestAdWithRefresh(request2, adCallback);
                reply.writeNoException();
                return true;
            }
            case 15: {
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Booleans travel as ints, so any nonzero value reads as true.
                boolean readBool = data.readInt() != 0;
                ((RewardedAdController) this).setEnabled(readBool);
                reply.writeNoException();
                return true;
            }
            // Returning false reports the code as not handled, and nothing is written to the
            // reply.
            default:
                return false;
        }
    }
}
