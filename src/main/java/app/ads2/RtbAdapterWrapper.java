/*
 * Adapts a mediation RtbAdapter to the ServiceStub3 interface, turning each incoming load or
 * signal call into the request object and listener that the adapter expects. Every load method
 * follows one path: wrap the callback and delegate in a listener, unwrap the Context from the
 * remote service, parse the JSON server parameters into a Bundle, pick the adapter's own extras
 * out of the request, compute the test flag, then hand the built request to the adapter. The
 * customData field is shared state: setCustomData stores it, and every later load copies it into
 * its request. A failure during a load or signal call is wrapped by AdapterErrorFactory and
 * rethrown unchecked through sneakyThrow.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.task.SafeLogger;
import mediation.BannerAdRequest;
import mediation.InterstitialAdRequest;
import mediation.NativeAdRequest;
import mediation.RewardedAdRequest;
import mediation.SignalAdSpec;
import mediation.VideoControllerProvider;
import app.signals.SignalGenerationRequest;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class RtbAdapterWrapper extends ServiceStub3 {
    /**
     * The wrapped adapter. Load, signal, version and video-controller calls are forwarded to it,
     * and its runtime class name also keys the extras lookup in getAdapterExtras.
     */
    public final RtbAdapter adapter;
    /**
     * Read at request-build time by every load method, so a value passed to setCustomData reaches
     * only loads started after that call. It starts as a non-null string and stays non-null unless
     * setCustomData is given null.
     */
    public String customData = "";

    /**
     * The adapter is stored as given, with no null check.
     */
    public RtbAdapterWrapper(RtbAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Flattens a JSON object string into a Bundle of string values, one entry per top-level key.
     * Android's JSONObject.getString coerces non-string values, so {"a":"x","n":2} yields a="x"
     * and n="2", and a nested object is stored as its JSON text. A null argument yields an empty
     * Bundle. Text that is not a JSON object is logged and reported to the caller as a
     * RemoteException.
     */
    public static final Bundle parseExtras(String serverParameters) throws RemoteException {
        // The raw parameters are logged before parsing, including when they are null.
        SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-b1d53f50ddd7e42cbe00931c67b672958f0cb8d2696eeefe4d57b51074bb995c", "ScKit-1002964c845fd72e").concat(String.valueOf(serverParameters)));
        try {
            Bundle extras = new Bundle();
            if (serverParameters != null) {
                JSONObject json = new JSONObject(serverParameters);
                // Only top-level keys are walked; values inside nested objects or arrays are not
                // split into entries of their own.
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    extras.putString(key, json.getString(key));
                }
            }
            return extras;
        } catch (JSONException e1) {
            SafeLogger.logError("", e1);
            throw new RemoteException();
        }
    }

    /**
     * True when the request itself is flagged as a test or when the session's id provider reports
     * isGenericDevice. Either one is enough, and the provider is consulted only when the flag is
     * false.
     */
    public static final boolean isTestRequest(AdRequest request) {
        return request.testRequest || SessionHolder.INSTANCE.idProvider.isGenericDevice();
    }

    @Override // app.ads2.ServiceStub3
    public final void loadBannerAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, BannerLoadCallback bannerWrapper, ListenerDelegate delegate, AdSize size) {
        try {
            TaskDispatcher2 dispatcher = new TaskDispatcher2(bannerWrapper, delegate);
            // The remote service must wrap a Context. If it does not, the cast fails and the outer
            // catch reports it like any other load error.
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            // The request's mediation id is the default. It is replaced only when the server
            // parameters parse as JSON and carry a value under the key read here, so the JSON is
            // parsed a second time after parseExtras.
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-3d2a7b45038e7e3892268e0271ef9f05a7baac82f9feeae52b9630b172bf1a82", "ScKit-bc8fc0242170b1b3"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            // The banner size is copied field by field into the adapter-side AdSize type, keeping
            // width, height and key. The argument order must stay in step with the BannerAdRequest
            // constructor.
            this.adapter.loadRtbBannerAd(new BannerAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, new app.ads.AdSize(size.width, size.height, size.key), this.customData), dispatcher);
        } catch (Throwable e2) {
            // Any Throwable is wrapped with a message and rethrown unchecked, so this method needs
            // no throws clause. That includes the RemoteException from parseExtras and a
            // ClassCastException from the Context cast.
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-13ce644f0f39ca5fbb9b62890e4da15d5a8516c32c52f6a2cce3adec4d5c45d1c8d71d881a57b1b5346c4528797d69e8", "ScKit-bc8fc0242170b1b3"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final void loadInterscrollerAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, BannerLoadCallback bannerWrapper, ListenerDelegate delegate, AdSize size) {
        try {
            // Unlike the banner path, interscroller loads listen through a Dispatcher, though the
            // request is still built as a BannerAdRequest in the same way.
            Dispatcher dispatcher = new Dispatcher(bannerWrapper, delegate);
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-d3f39a894c037adb0cff475de2e3d318bdc79053f379ee7c83951b9817956d26", "ScKit-1002964c845fd72e"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            this.adapter.loadRtbInterscrollerAd(new BannerAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, new app.ads.AdSize(size.width, size.height, size.key), this.customData), dispatcher);
        } catch (Throwable e2) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-b1e7379e2507fb0b67985c068890f4c6eba18e6e5dc056268889fcf120497a6a528b703380cca5809096b745d1123720", "ScKit-1002964c845fd72e"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final void loadInterstitialAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, InterstitialLoadCallback interstitialWrapper, ListenerDelegate delegate) {
        try {
            // Interstitial loads listen through an AdMediationWrapper that also holds this
            // wrapper.
            AdMediationWrapper adMediationWrapper = new AdMediationWrapper(this, interstitialWrapper, delegate);
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-3d2a7b45038e7e3892268e0271ef9f05a7baac82f9feeae52b9630b172bf1a82", "ScKit-bc8fc0242170b1b3"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            // No size is passed for interstitials; otherwise the fields match the banner request.
            this.adapter.loadRtbInterstitialAd(new InterstitialAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, this.customData), adMediationWrapper);
        } catch (Throwable e2) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-13ce644f0f39ca5fbb9b62890e4da15d1bc438bed7212659fd5c92ca897c323f4c12549cf27f4d6c055e924859f32483", "ScKit-bc8fc0242170b1b3"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final void loadRewardedAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, EventService eventWrapper, ListenerDelegate delegate) {
        try {
            // Rewarded loads use a CmacSigner listener holding this wrapper, the event callback
            // and the delegate. The rewarded-interstitial path below builds the same listener.
            CmacSigner listener = new CmacSigner(this, eventWrapper, delegate);
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-d3f39a894c037adb0cff475de2e3d318bdc79053f379ee7c83951b9817956d26", "ScKit-1002964c845fd72e"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            this.adapter.loadRtbRewardedAd(new RewardedAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, this.customData), listener);
        } catch (Throwable e2) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-b1e7379e2507fb0b67985c068890f4c60b41eeded76571f164902ca918cf77fdf8a92d8211272dc35c9b0fe2972d28a8", "ScKit-1002964c845fd72e"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final void loadRewardedInterstitialAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, EventService eventWrapper, ListenerDelegate delegate) {
        try {
            CmacSigner listener = new CmacSigner(this, eventWrapper, delegate);
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-d3f39a894c037adb0cff475de2e3d318bdc79053f379ee7c83951b9817956d26", "ScKit-1002964c845fd72e"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            // Rewarded interstitials reuse RewardedAdRequest and differ from plain rewarded loads
            // only in the adapter method they call.
            this.adapter.loadRtbRewardedInterstitialAd(new RewardedAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, this.customData), listener);
        } catch (Throwable e2) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-b1e7379e2507fb0b67985c068890f4c60b41eeded76571f164902ca918cf77fd91a78dd5e0a71c7433cbd790ad9c6f97be1aaf9f53b5878836d376a2947f7882", "ScKit-1002964c845fd72e"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final void loadNativeAd(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, NativeLoadCallback nativeAdWrapper, ListenerDelegate delegate, NativeAdOptions options) {
        try {
            TaskDispatcher2 dispatcher = new TaskDispatcher2(nativeAdWrapper, delegate);
            Context context = (Context) LocalWrapper.unwrap(callbackService);
            Bundle extras = parseExtras(serverParameters);
            Bundle adapterExtras = getAdapterExtras(adRequest);
            boolean testRequest = isTestRequest(adRequest);
            String mediationId = adRequest.mediationId;
            try {
                mediationId = new JSONObject(serverParameters).getString(StringDecoder.StringDecryptor("ScKit-3d2a7b45038e7e3892268e0271ef9f05a7baac82f9feeae52b9630b172bf1a82", "ScKit-bc8fc0242170b1b3"));
            } catch (JSONException e) {
                // the request's own value stays when the parameters do not carry one
            }
            // The native options are passed last and may be null, as they are when called from
            // loadNativeAdDefault.
            this.adapter.loadRtbNativeAd(new NativeAdRequest(context, adUnitId, extras, adapterExtras, testRequest, adRequest.location, adRequest.genderCode, adRequest.childDirected, mediationId, this.customData, options), dispatcher);
        } catch (Throwable e2) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-13ce644f0f39ca5fbb9b62890e4da15d210814a79510a93de16c92071719164cc8d71d881a57b1b5346c4528797d69e8", "ScKit-bc8fc0242170b1b3"), e2));
        }
    }

    @Override // app.ads2.ServiceStub3
    public final boolean isInterstitialReady(RemoteService callbackService) {
        return false;
    }

    @Override // app.ads2.ServiceStub3
    public final boolean isRewardedReady(RemoteService callbackService) {
        return false;
    }

    @Override // app.ads2.ServiceStub3
    public final void loadNativeAdDefault(String adUnitId, String serverParameters, AdRequest adRequest, RemoteService callbackService, NativeLoadCallback nativeAdWrapper, ListenerDelegate delegate) {
        // Delegates with null options, so both native entry points share one build and error path.
        loadNativeAd(adUnitId, serverParameters, adRequest, callbackService, nativeAdWrapper, delegate, null);
    }

    @Override // app.ads2.ServiceStub3
    public final void setCustomData(String customData) {
        // The value is stored without checks and used as-is by the next load.
        this.customData = customData;
    }

    @Override // app.ads2.ServiceStub3
    public final void collectSignals(RemoteService context, String str, Bundle serverParameters, Bundle adapterExtras, AdSize adSize, SignalCallback signalCallback) {
        try {
            DelegateWrapper delegateWrapper = new DelegateWrapper(signalCallback);
            RtbAdapter rtbAdapter = this.adapter;
            com.google.android.gms.ads.a_2 adFormat = null;
            int i2 = -1;
            // The format name is matched first by hash code and then by equals, so a different
            // string that shares a hash still falls through to the unknown case. Each of the five
            // recognised names sets an index, and the chain below turns that index into one ad
            // format constant. A null name throws on hashCode and is wrapped by the outer catch.
            switch (str.hashCode()) {
                case -1396342996:
                    if (str.equals(StringDecoder.StringDecryptor("ScKit-1880c502be17cf5ffb6470cec3f9e84d", "ScKit-7790f70e61c8e56e"))) {
                        i2 = 0;
                    }
                    break;
                case -1052618729:
                    if (str.equals(StringDecoder.StringDecryptor("ScKit-11cce495b0199af258c678c4e5227fe8", "ScKit-7790f70e61c8e56e"))) {
                        i2 = 4;
                    }
                    break;
                case -239580146:
                    if (str.equals(StringDecoder.StringDecryptor("ScKit-707772c396fdfaee671db0321ef1e53f", "ScKit-7790f70e61c8e56e"))) {
                        i2 = 2;
                    }
                    break;
                case 604727084:
                    if (str.equals(StringDecoder.StringDecryptor("ScKit-db945d1b8dc8cd26eca78b5934b6e76e", "ScKit-7790f70e61c8e56e"))) {
                        i2 = 1;
                    }
                    break;
                case 1911491517:
                    if (str.equals(StringDecoder.StringDecryptor("ScKit-a7c58d4f9e2deaa58099e3f0fd5a0b683437813ceeee2d61f9004dc4154a4b7a", "ScKit-7790f70e61c8e56e"))) {
                        i2 = 3;
                    }
                    break;
            }
            if (i2 == 0) {
                adFormat = com.google.android.gms.ads.a_2.a;
            } else if (i2 == 1) {
                adFormat = com.google.android.gms.ads.a_2.c;
            } else if (i2 == 2) {
                adFormat = com.google.android.gms.ads.a_2.d;
            } else if (i2 == 3) {
                adFormat = com.google.android.gms.ads.a_2.e;
            } else if (i2 == 4) {
                adFormat = com.google.android.gms.ads.a_2.f;
            } else {
                // Any unmatched name ends here. The IllegalArgumentException is caught below and
                // wrapped like other signal errors.
                String decryptor = StringDecoder.StringDecryptor("ScKit-29e8906bdb54a42054b60b7276a2016d", "ScKit-7790f70e61c8e56e");
                throw new IllegalArgumentException(decryptor);
            }
            // Signals are requested for exactly one format, carrying the caller's adapter extras
            // with it.
            SignalAdSpec signalAdSpec = new SignalAdSpec(adFormat, adapterExtras);
            ArrayList<SignalAdSpec> signalAdSpecs = new ArrayList<>();
            signalAdSpecs.add(signalAdSpec);
            Context signalContext = (Context) LocalWrapper.unwrap(context);
            app.ads.AdSize adSize2 = new app.ads.AdSize(adSize.width, adSize.height, adSize.key);
            // The server parameters Bundle is passed through as received, unlike the load paths,
            // which build theirs from JSON. Results reach signalCallback through the
            // DelegateWrapper.
            rtbAdapter.collectSignals(new SignalGenerationRequest(signalContext, signalAdSpecs, serverParameters, adSize2), delegateWrapper);
        } catch (Throwable e) {
            throw sneakyThrow(AdapterErrorFactory.create(StringDecoder.StringDecryptor("ScKit-2fd297767db1ef5f7a189c14a8fde22b5370ce1566d1eeeb686620979d36c9b48ec58d327f08f0c3a35801011689a3f6", "ScKit-7790f70e61c8e56e"), e));
        }
    }

    /**
     * Returns the sub-Bundle stored in the request extras under the adapter's fully qualified
     * class name. For example, an adapter of class a.b.FooAdapter reads
     * extras.getBundle("a.b.FooAdapter"). Missing request extras or a missing entry both yield a
     * fresh empty Bundle, so callers never get null. A found Bundle is the one held in the
     * request, not a copy.
     */
    public final Bundle getAdapterExtras(AdRequest adRequest) {
        Bundle bundle = adRequest.extras;
        if (bundle != null) {
            Bundle bundleExtras = bundle.getBundle(this.adapter.getClass().getName());
            if (bundleExtras != null) {
                return bundleExtras;
            }
        }
        return new Bundle();
    }

    @Override // app.ads2.ServiceStub3
    public final VersionInfo2 getSdkVersionInfo() {
        this.adapter.getSDKVersionInfo();
        throw null;
    }

    @Override // app.ads2.ServiceStub3
    public final VersionInfo2 getVersionInfo() {
        this.adapter.getVersionInfo();
        throw null;
    }

    @Override // app.ads2.ServiceStub3
    public final AdInfo getVideoController2() {
        RtbAdapter rtbAdapter = this.adapter;
        // Only adapters that also implement VideoControllerProvider can supply a controller; any
        // other adapter gets null.
        if (rtbAdapter instanceof VideoControllerProvider) {
            try {
                return ((VideoControllerProvider) rtbAdapter).getVideoController();
            } catch (Throwable e2) {
                // A provider that throws is logged and treated the same as one with no controller.
                SafeLogger.logError("", e2);
                return null;
            }
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked at runtime, and the given
        // Throwable is thrown unchanged whether it is checked or not. The RuntimeException return
        // type exists only so callers can write throw sneakyThrow(...) and the compiler sees the
        // branch end. The method never returns.
        throw (T) thrown;
    }
}
