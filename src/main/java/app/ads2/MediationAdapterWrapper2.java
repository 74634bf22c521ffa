/*
 * Adapts a LegacyNetworkAdapter to the MediationAdapterStub interface so that it can serve banner
 * and interstitial requests. The load methods check which capability interface the adapter
 * implements, rebuild server parameters from a JSON string, pick a legacy banner size, and pass
 * the request to the adapter together with the stored extras. Calls the adapter cannot serve log
 * its class and throw RemoteException, while errors from inside the adapter are wrapped by
 * AdapterErrorFactory. Most other interface methods do nothing or return null, false or an empty
 * Bundle, and pause and resume always throw.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.internal.ads.u0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.legacy.LegacyAdSize;
import app.mediation.AdNetworkExtras;
import app.mediation.LegacyNetworkAdapter;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * NETWORK_EXTRAS is the adapter's extras type, and SERVER_PARAMETERS is the type that
 * createServerParameters builds from the JSON string.
 */
public final class MediationAdapterWrapper2<NETWORK_EXTRAS extends AdNetworkExtras, SERVER_PARAMETERS extends com.google.ads.mediation.a_2> extends MediationAdapterStub {
    public final LegacyNetworkAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    /**
     * Given at construction and passed unchanged to every banner and interstitial request; a null
     * here is passed through as is.
     */
    public final NETWORK_EXTRAS extras;

    public MediationAdapterWrapper2(LegacyNetworkAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter, NETWORK_EXTRAS network_extras) {
        this.adapter = adapter;
        this.extras = network_extras;
    }

    /**
     * Any Throwable from the adapter's destroy is wrapped by AdapterErrorFactory and rethrown
     * undeclared through sneakyThrow.
     */
    @Override
    public final void destroy() {
        try {
            try {
                this.adapter.destroy();
            } catch (Throwable th) {
                throw AdapterErrorFactory.create("", th);
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Only adapters implementing MediationBannerAdapter have a view to return, and it is wrapped
     * in LocalWrapper for the caller; any other adapter gets a logged warning and a
     * RemoteException.
     */
    @Override
    public final RemoteService getBannerView3() {
        try {
            if (this.adapter instanceof MediationBannerAdapter) {
                try {
                    return new LocalWrapper<>(((MediationBannerAdapter) this.adapter).getBannerView());
                } catch (Throwable th) {
                    throw AdapterErrorFactory.create("", th);
                }
            }
            // String.valueOf turns a null canonical name, as for anonymous classes, into the text
            // null before it is appended to the warning.
            String canonicalName = String.valueOf(this.adapter.getClass().getCanonicalName());
            String DecryptedString = StringDecoder.StringDecryptor("ScKit-34c0c32747655dd47fd573b4882889bb6bff70bb3eb6b216129542b52a999031", "ScKit-38768a5cce277a81");
            SafeLogger.logWarn(canonicalName.length() != 0 ? DecryptedString.concat(canonicalName) : new String(DecryptedString));
            throw new RemoteException();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Both info getters return a new empty Bundle on each call.
     */
    @Override
    public final Bundle getInitializationInfo() {
        return new Bundle();
    }

    @Override
    public final Bundle getSdkVersionInfo() {
        return new Bundle();
    }

    /**
     * Passes a null second string to the six-argument loadBannerAd, which does the real work.
     */
    @Override
    public final void loadBannerAd(RemoteService iObjectWrapper, AdSize adSize, AdRequest adRequest, String str, ListenerDelegate listener) {
        loadBannerAd(iObjectWrapper, adSize, adRequest, str, null, listener);
    }

    /**
     * Same forwarding for interstitials, with a null second string.
     */
    @Override
    public final void loadInterstitialAd(RemoteService iObjectWrapper, AdRequest adRequest, String str, ListenerDelegate listener) {
        loadInterstitial(iObjectWrapper, adRequest, str, null, listener);
    }

    /**
     * Does nothing; this and the other empty-bodied methods below ignore their arguments and never
     * reach the adapter.
     */
    @Override
    public final void loadAdWithSize(RemoteService iObjectWrapper, AdSize adSize, AdRequest adRequest, String str, String str2, ListenerDelegate listener) {
    }

    /**
     * Requires MediationInterstitialAdapter. The listener is wrapped in AdRequestListener, the
     * RemoteService is unwrapped and cast to Activity, and str becomes the server parameters. A
     * cast failure, bad JSON in str or an exception inside requestInterstitialAd is caught and
     * wrapped by AdapterErrorFactory.
     */
    @Override
    public final void loadInterstitial(RemoteService iObjectWrapper, AdRequest adRequest, String str, String str2, ListenerDelegate listener) {
        try {
            if (this.adapter instanceof MediationInterstitialAdapter) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-3fea2504a1e7a8b226f1794f4fd6d8723fdcac0e05eae904ea142b16dcf5e4e410aa42c99d5b0358013b15f69e5e02b5", "ScKit-38768a5cce277a81"));
                try {
                    ((MediationInterstitialAdapter) this.adapter).requestInterstitialAd(new AdRequestListener(listener), (Activity) LocalWrapper.unwrap(iObjectWrapper), createServerParameters(str), u0_2.k(adRequest, isNonPersonalizedAdRequest(adRequest)), this.extras);
                    return;
                } catch (Throwable th) {
                    throw AdapterErrorFactory.create("", th);
                }
            }
            String canonicalName = String.valueOf(this.adapter.getClass().getCanonicalName());
            String DecryptedString = StringDecoder.StringDecryptor("ScKit-06098c40db6c2eceafe50687b59528714a2c1aefc8a3e67fc8e836de3670ce4f60222917496d6d7684ee8274f056706d", "ScKit-38768a5cce277a81");
            SafeLogger.logWarn(canonicalName.length() != 0 ? DecryptedString.concat(canonicalName) : new String(DecryptedString));
            throw new RemoteException();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final void loadNativeAd(RemoteService iObjectWrapper, AdRequest adRequest, String str, RewardCallback rewardListener, String str2) {
    }

    /**
     * This and the other object getters below return null, so callers get no mapper, adapter or
     * controller from this wrapper.
     */
    @Override
    public final VersionInfo2 getNativeAdMapper() {
        return null;
    }

    @Override
    public final void loadNativeAdWithExtras(RemoteService iObjectWrapper, AdRequest adRequest, String str, String str2, ListenerDelegate listener, NativeAdOptions options, List<String> list) {
    }

    @Override
    public final void loadNativeAdWithOptions(RemoteService iObjectWrapper, KitCallback initCallback, List<SpecEntry> list) {
    }

    @Override
    public final ServiceProxy5 getMediationAdapter() {
        return null;
    }

    @Override
    public final void onContextChanged(RemoteService iObjectWrapper) {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    /**
     * Reports not initialized while isSupported reports true; neither one depends on the adapter.
     */
    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final RemoteAdWrapperProxy getRewardedVideoAdapter() {
        return null;
    }

    @Override
    public final void showAdWithCallback(RemoteService iObjectWrapper, AdRequest adRequest, String str, ListenerDelegate listener) {
    }

    /**
     * Always throws RemoteException, rethrown undeclared, so callers must expect pause and resume
     * to fail for every adapter wrapped here.
     */
    @Override
    public final void pause() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void resume() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void loadRewardedAd(RemoteService iObjectWrapper, AdRequest adRequest, String str, ListenerDelegate listener) {
    }

    @Override
    public final void setServerParameters(AdRequest adRequest, String str) {
    }

    @Override
    public final void setAdRequestOptions(AdRequest adRequest, String str, String str2) {
    }

    @Override
    public final Bundle getVersionInfo() {
        return new Bundle();
    }

    @Override
    public final void onDestroyed(RemoteService iObjectWrapper) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume(RemoteService iObjectWrapper) {
    }

    @Override
    public final void setNativeAdTypes(RemoteService iObjectWrapper, RewardCallback rewardListener, List<String> list) {
    }

    @Override
    public final NativeAdMapperRemote getNativeAdapter() {
        return null;
    }

    @Override
    public final AdInfo getVideoController() {
        return null;
    }

    @Override
    public final AdInfo getAppEventsAdapter() {
        return null;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    /**
     * Requires MediationBannerAdapter. The arguments are prepared in the order listener, Activity,
     * server parameters, size; a failure at any step is wrapped again by AdapterErrorFactory,
     * including an Activity cast failure or an error rethrown by createServerParameters.
     */
    @Override
    public final void loadBannerAd(RemoteService iObjectWrapper, AdSize adSize, AdRequest adRequest, String str, String str2, ListenerDelegate listener) {
        try {
            if (this.adapter instanceof MediationBannerAdapter) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-7c72244a149a1acb0971fbb6ae082cefd83b925f3ff1074cdfd2d0eee437d1560563465d9062f5b4324fa4f2013bfd4f", "ScKit-35a60f73ca037fad"));
                try {
                    MediationBannerAdapter bannerAdapter = (MediationBannerAdapter) this.adapter;
                    AdRequestListener requestListener = new AdRequestListener(listener);
                    Activity activity = (Activity) LocalWrapper.unwrap(iObjectWrapper);
                    SERVER_PARAMETERS serverParameters = createServerParameters(str);
                    // Candidates are checked in this order and the first whose width and height
                    // both equal the request wins; for example, if only SECOND_PRESET matches the
                    // request's width and height, that shared preset object is passed.
                    LegacyAdSize[] presetSizes = {
                            LegacyAdSize.FIRST_PRESET,
                            LegacyAdSize.SECOND_PRESET,
                            LegacyAdSize.THIRD_PRESET,
                            LegacyAdSize.FOURTH_PRESET,
                            LegacyAdSize.FIFTH_PRESET,
                            LegacyAdSize.SIXTH_PRESET
                    };
                    LegacyAdSize bannerSize = null;
                    for (LegacyAdSize presetSize : presetSizes) {
                        if (presetSize.dimensions.width == adSize.width && presetSize.dimensions.height == adSize.height) {
                            bannerSize = presetSize;
                            break;
                        }
                    }
                    // A matching width with a different height still counts as no match and yields
                    // a new LegacyAdSize, which also carries adSize.key.
                    if (bannerSize == null) {
                        // No preset matches: wrap the requested dimensions
                        bannerSize = new LegacyAdSize(new app.ads.AdSize(adSize.width, adSize.height, adSize.key));
                    }
                    bannerAdapter.requestBannerAd(requestListener, activity, serverParameters, bannerSize, u0_2.k(adRequest, isNonPersonalizedAdRequest(adRequest)), this.extras);
                    return;
                } catch (Throwable th) {
                    throw AdapterErrorFactory.create("", th);
                }
            }
            String canonicalName = String.valueOf(this.adapter.getClass().getCanonicalName());
            String DecryptedString = StringDecoder.StringDecryptor("ScKit-f772d57249a3c52f859cab294563c7cd2091c94f3903ddb533e5c44a3eda305a", "ScKit-35a60f73ca037fad");
            SafeLogger.logWarn(canonicalName.length() != 0 ? DecryptedString.concat(canonicalName) : new String(DecryptedString));
            throw new RemoteException();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Requires MediationInterstitialAdapter and calls its showInterstitial with no arguments; for
     * other adapters it logs the same warning text as loadInterstitial.
     */
    @Override
    public final void showInterstitial() {
        try {
            if (this.adapter instanceof MediationInterstitialAdapter) {
                SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-07cb279996b3e0b87d68a1418d6cb3cb876084fc3927ce319b1894c2ea7f737c9a1ac4bac2a5e0238973ac2da62c6172", "ScKit-38768a5cce277a81"));
                try {
                    ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                    return;
                } catch (Throwable th) {
                    throw AdapterErrorFactory.create("", th);
                }
            }
            String canonicalName = String.valueOf(this.adapter.getClass().getCanonicalName());
            String DecryptedString = StringDecoder.StringDecryptor("ScKit-06098c40db6c2eceafe50687b59528714a2c1aefc8a3e67fc8e836de3670ce4f60222917496d6d7684ee8274f056706d", "ScKit-38768a5cce277a81");
            SafeLogger.logWarn(canonicalName.length() != 0 ? DecryptedString.concat(canonicalName) : new String(DecryptedString));
            throw new RemoteException();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final VersionInfo2 getAdapterMetadata() {
        return null;
    }

    @Override
    public final NativeAdRemoteHolder getCustomTemplateAd() {
        return null;
    }

    /**
     * Builds the adapter's server-parameters object from a JSON object string. Each top-level key
     * maps to getString of its value, so {"id":"x","n":5} yields id=x and n=5, both as strings. A
     * null string yields an empty map, and invalid JSON or a failing newInstance is wrapped by
     * AdapterErrorFactory.
     */
    public final SERVER_PARAMETERS createServerParameters(String str) throws RemoteException {
        try {
            HashMap<String, String> hashMap;
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                hashMap = new HashMap<>(jSONObject.length());
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str2 = keys.next();
                    hashMap.put(str2, jSONObject.getString(str2));
                }
            } else {
                hashMap = new HashMap<>(0);
            }
            // When the adapter declares no parameters type, the map is discarded and null is
            // returned; otherwise the type needs an accessible no-argument constructor for
            // newInstance, and the map is passed to the new object's a.
            Class<SERVER_PARAMETERS> serverParametersType = this.adapter.getServerParametersType();
            SERVER_PARAMETERS server_parameters = null;
            if (serverParametersType != null) {
                server_parameters = serverParametersType.newInstance();
                server_parameters.a(hashMap);
            }
            return server_parameters;
        } catch (Throwable th) {
            throw AdapterErrorFactory.create("", th);
        }
    }

    /**
     * True when the request is flagged isTestDevice, or else when the shared SessionHolder's
     * idProvider reports a generic device; the || short-circuits, so isGenericDevice is skipped
     * for test devices. A null adRequest throws, and the load methods wrap that exception.
     */
    public static final boolean isNonPersonalizedAdRequest(AdRequest adRequest) {
        return adRequest.isTestDevice || SessionHolder.INSTANCE.idProvider.isGenericDevice();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type only lets call sites write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
