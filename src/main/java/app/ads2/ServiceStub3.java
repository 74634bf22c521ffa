/*
 * Decodes incoming binder transactions and routes each one to a method on RtbAdapterWrapper, which
 * the code requires the instance to be. dispatchTransaction picks the path by transaction id: 1
 * collects signals; 13, 14, 16, 18, 20, 21 and 22 load banner, interstitial, rewarded, native,
 * rewarded-interstitial, interscroller and option-carrying native ads; 19 stores a custom-data
 * string; and 5 returns an AdInfo. Arguments are read from the data parcel in a fixed order,
 * callback binders become local objects or proxies, and the reply gets its no-exception header
 * after the target call returns. Ids the switch does not cover yield false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.RemoteService;
import strings.protect.runtime.core.codec.decoder.StringDecoder;

/**
 * Abstract base whose dispatch casts this to RtbAdapterWrapper, so a subclass of any other type
 * fails with ClassCastException on each transaction that calls into the wrapper.
 */
public abstract class ServiceStub3 extends BinderBase implements ServiceApi {
    public static final int DEFAULT_FLAG = 0;

    public ServiceStub3() {
        super(StringDecoder.StringDecryptor("ScKit-f67dece4a6c500e22b457309f5cbbd36f528f2060c6970acb830637b901266e61f7152010c5ce04f8d7b69607b95ab7ebaaac9bc79d85c230021bd52d31d798a41cda6a748228227e93628a27beed54c", "ScKit-3156cf53c058bb94"));
    }

    /**
     * Returns true once a recognised id has been handled and false for ids the switch does not
     * cover. Each branch must read the data parcel in exactly the order the caller wrote it,
     * because Parcel reads are positional; moving one read shifts every later value.
     */
    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel data, Parcel reply, int flags) {
        // Callback locals start as null and stay null when the caller sends a null binder, so the
        // load methods can receive a null callback.
        InterstitialLoadCallback interstitialCallback = null;
        SignalCallback signalCallback = null;
        NativeLoadCallback nativeCallback = null;
        BannerLoadCallback bannerCallback = null;
        EventService eventService = null;
        // Ids 1, 5, 10 and 11 are tested by this if chain; all remaining ids reach the switch
        // below.
        if (transactionId != 1) {
            if (transactionId == 2) {
                ((RtbAdapterWrapper) this).getVersionInfo();
                throw null;
            }
            if (transactionId == 3) {
                ((RtbAdapterWrapper) this).getSdkVersionInfo();
                throw null;
            }
            if (transactionId != 5) {
                if (transactionId != 10) {
                    if (transactionId != 11) {
                        // The three descriptors are decoded once before the switch and shared: the
                        // banner one by ids 13 and 21, the event one by 16 and 20, and the native
                        // one by 18 and 22.
                        String nativeDescriptor = StringDecoder.StringDecryptor("ScKit-717b57c9b7de4f4611fa34170213473361c4dce1108a26d604c77de88094d4a662c8a2bf38d4fbcb1c3919378493907c4b2ac75e776068019935204bdaa04d5119a33a35bfb06ceb372f3a45cb8af4b4", "ScKit-abd15266bebed273");
                        String eventDescriptor = StringDecoder.StringDecryptor("ScKit-717b57c9b7de4f4611fa34170213473361c4dce1108a26d604c77de88094d4a662c8a2bf38d4fbcb1c3919378493907cc2985c397152990a1b43739268021c5f019f011f85ca3c9cf4106947a263b575", "ScKit-abd15266bebed273");
                        String bannerDescriptor = StringDecoder.StringDecryptor("ScKit-717b57c9b7de4f4611fa34170213473361c4dce1108a26d604c77de88094d4a662c8a2bf38d4fbcb1c3919378493907cf025171a1ff907fe51976114381cca1d19a33a35bfb06ceb372f3a45cb8af4b4", "ScKit-abd15266bebed273");
                        switch (transactionId) {
                            case 13: {
                                // Load transactions share a leading layout: payload string,
                                // parameters string, AdRequest, a RemoteService binder, then the
                                // callback binder.
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    // queryLocalInterface returns the object itself when the
                                    // binder lives in this process; otherwise the binder is
                                    // wrapped in a proxy that forwards calls across the process
                                    // boundary.
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(bannerDescriptor);
                                    bannerCallback = queryLocalInterface instanceof BannerLoadCallback ? (BannerLoadCallback) queryLocalInterface : new OverlayProxy(strongBinder);
                                }
                                // The listener binder and an AdSize follow the callback, so banner
                                // loads read two more fields than interstitial or rewarded loads.
                                ListenerDelegate listener = ListenerBase.asInterface(data.readStrongBinder());
                                AdSize adSize = ParcelUtil.readParcelable(data, AdSize.CREATOR);
                                ((RtbAdapterWrapper) this).loadBannerAd(payload, parameters, adRequest, wrapper, bannerCallback, listener, adSize);
                                // The no-exception header is written only after the load call
                                // returns; an exception thrown by the load skips it.
                                reply.writeNoException();
                                break;
                            }
                            case 14: {
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    // Interstitial loads resolve the callback against a descriptor
                                    // decoded here, not one of the three shared ones.
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-c994f745998aec8a9859eeea6e0f28341b4b2ea6187d51c21ab2ed81763f9f9199b4dc0eef82e42e403f23960cab7b1cc811c187d26e8f9d99a4cbf40ac410e94b9ce972a62e713d14afba2ce8e939ae", "ScKit-0fdf0c645bfa3239"));
                                    interstitialCallback = queryLocalInterface instanceof InterstitialLoadCallback ? (InterstitialLoadCallback) queryLocalInterface : new InterstitialLoadCallbackProxy(strongBinder);
                                }
                                ((RtbAdapterWrapper) this).loadInterstitialAd(payload, parameters, adRequest, wrapper, interstitialCallback, ListenerBase.asInterface(data.readStrongBinder()));
                                reply.writeNoException();
                                break;
                            }
                            case 15: {
                                // Ids 15 and 17 consume a RemoteService binder and reply with the
                                // header followed by the int 0.
                                RemoteService.Stub.asInterface(data.readStrongBinder());
                                reply.writeNoException();
                                ClassLoader loader = ParcelUtil.classLoader;
                                reply.writeInt(0);
                                break;
                            }
                            case 16: {
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    // Rewarded loads resolve the callback against the event
                                    // descriptor and wrap a remote binder in EventServiceProxy.
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(eventDescriptor);
                                    eventService = queryLocalInterface instanceof EventService ? (EventService) queryLocalInterface : new EventServiceProxy(strongBinder);
                                }
                                ((RtbAdapterWrapper) this).loadRewardedAd(payload, parameters, adRequest, wrapper, eventService, ListenerBase.asInterface(data.readStrongBinder()));
                                reply.writeNoException();
                                break;
                            }
                            case 17: {
                                RemoteService.Stub.asInterface(data.readStrongBinder());
                                reply.writeNoException();
                                ClassLoader loader = ParcelUtil.classLoader;
                                reply.writeInt(0);
                                break;
                            }
                            case 18: {
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(nativeDescriptor);
                                    nativeCallback = queryLocalInterface instanceof NativeLoadCallback ? (NativeLoadCallback) queryLocalInterface : new NativeLoadCallbackProxy(strongBinder);
                                }
                                ((RtbAdapterWrapper) this).loadNativeAd(payload, parameters, adRequest, wrapper, nativeCallback, ListenerBase.asInterface(data.readStrongBinder()), null);
                                reply.writeNoException();
                                break;
                            }
                            case 19: {
                                // Id 19 stores the string in the wrapper's customData field, so a
                                // later call with this id overwrites it.
                                String customData = data.readString();
                                ((RtbAdapterWrapper) this).customData = customData;
                                reply.writeNoException();
                                break;
                            }
                            case 20: {
                                // Id 20 mirrors id 16 field for field, including the event
                                // callback descriptor, and differs only in calling
                                // loadRewardedInterstitialAd.
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(eventDescriptor);
                                    eventService = queryLocalInterface instanceof EventService ? (EventService) queryLocalInterface : new EventServiceProxy(strongBinder);
                                }
                                ((RtbAdapterWrapper) this).loadRewardedInterstitialAd(payload, parameters, adRequest, wrapper, eventService, ListenerBase.asInterface(data.readStrongBinder()));
                                reply.writeNoException();
                                break;
                            }
                            case 21: {
                                // Id 21 reads the same layout as id 13, AdSize included, and hands
                                // it to loadInterscrollerAd.
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(bannerDescriptor);
                                    bannerCallback = queryLocalInterface instanceof BannerLoadCallback ? (BannerLoadCallback) queryLocalInterface : new OverlayProxy(strongBinder);
                                }
                                ListenerDelegate listener = ListenerBase.asInterface(data.readStrongBinder());
                                AdSize adSize = ParcelUtil.readParcelable(data, AdSize.CREATOR);
                                ((RtbAdapterWrapper) this).loadInterscrollerAd(payload, parameters, adRequest, wrapper, bannerCallback, listener, adSize);
                                reply.writeNoException();
                                break;
                            }
                            case 22: {
                                // Id 22 follows the id 18 layout up to the listener, then reads
                                // one extra parcelable for the native options.
                                String payload = data.readString();
                                String parameters = data.readString();
                                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                                RemoteService wrapper = RemoteService.Stub.asInterface(data.readStrongBinder());
                                IBinder strongBinder = data.readStrongBinder();
                                if (strongBinder != null) {
                                    IInterface queryLocalInterface = strongBinder.queryLocalInterface(nativeDescriptor);
                                    nativeCallback = queryLocalInterface instanceof NativeLoadCallback ? (NativeLoadCallback) queryLocalInterface : new NativeLoadCallbackProxy(strongBinder);
                                }
                                ListenerDelegate listener = ListenerBase.asInterface(data.readStrongBinder());
                                NativeAdOptions nativeAdOptions = ParcelUtil.readParcelable(data, NativeAdOptions.CREATOR);
                                ((RtbAdapterWrapper) this).loadNativeAd(payload, parameters, adRequest, wrapper, nativeCallback, listener, nativeAdOptions);
                                reply.writeNoException();
                                break;
                            }
                            // Ids not matched here return false without writing anything to reply.
                            default:
                                return false;
                        }
                    } else {
                        // Id 11 consumes a string array and a typed Bundle array, then replies
                        // with the no-exception header only.
                        data.createStringArray();
                        Bundle[] bundles = data.createTypedArray(Bundle.CREATOR);
                        reply.writeNoException();
                    }
                } else {
                    // Id 10 consumes a RemoteService binder and replies with no payload.
                    RemoteService.Stub.asInterface(data.readStrongBinder());
                    reply.writeNoException();
                }
            } else {
                // Id 5 reads no arguments; the AdInfo is written after the header through
                // ParcelUtil.writeParcelable.
                AdInfo videoController2 = ((RtbAdapterWrapper) this).getVideoController2();
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, videoController2);
            }
        } else {
            // Id 1 reads a RemoteService binder, a string, two Bundles, an AdSize and a signal
            // callback binder, in that order, then passes them to collectSignals.
            RemoteService asInterface = RemoteService.Stub.asInterface(data.readStrongBinder());
            String readString = data.readString();
            Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
            Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
            AdSize adSize = ParcelUtil.readParcelable(data, AdSize.CREATOR);
            IBinder strongBinder = data.readStrongBinder();
            if (strongBinder != null) {
                // The signal callback uses its own descriptor decoded here; a null binder leaves
                // signalCallback null.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-2b22573d20775a4ea6ecdcf5044c06f01d783e8d9ee2bacdf6a42bd883d18bcae27405709e5f10a3cbff6a9d533aefb55b2512677a03a73c5d641bb2c423034ea29731f11d043cc5f2dc7f50d26689a1", "ScKit-9abd42f27205659b"));
                signalCallback = queryLocalInterface instanceof SignalCallback ? (SignalCallback) queryLocalInterface : new SignalCallbackProxy(strongBinder);
            }
            ((RtbAdapterWrapper) this).collectSignals(asInterface, readString, bundle, bundle2, adSize, signalCallback);
            reply.writeNoException();
        }
        // Each branch that completes without throwing ends here, so true marks the transaction as
        // handled.
        return true;
    }
}
