/*
 * Wraps one mediation adapter, held as a plain Object, and serves each AdapterBase call by testing
 * at run time which interfaces that object implements. Ad loads follow one of two routes: the
 * MediationBannerAdapter, MediationInterstitialAdapter and MediationNativeAdapter route, or the
 * mediation.SdkAdapter route. On either route a load reads the AdRequest fields and builds a
 * server Bundle from the adString JSON through buildAdRequestBundle. It then hands everything to
 * the adapter together with a wrapped callback. If the adapter lacks the needed interface, most
 * calls log a warning and throw RemoteException, and failures inside the adapter are rethrown
 * through AdapterErrorFactory or logged. setRewardedCallback stores wrappedContext and adListener
 * for loadRewardedAdFromConfig, so it must run first, and loadNativeAd stores nativeListener for
 * the native getters.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzcoh;
import com.google.android.gms.internal.ads.zzcoi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSize;
import protection.runtime.text.secure.codec.strings.StringDecoder;

/**
 * Both constructors accept only an SdkAdapter or a LifecycleAdapter. The banner, interstitial,
 * native, zzcoh and zzcoi checks below succeed only when that same object also implements those
 * interfaces.
 */
public final class ServiceOwner extends AdapterBase {

    /**
     * Set once in the constructor. Every method chooses its behaviour from the runtime type of
     * this object, so one instance may take different routes for different calls.
     */
    public final Object adapter;

    /**
     * Assigned only by setRewardedCallback and read only by loadRewardedAdFromConfig. It stays
     * null until setRewardedCallback has run.
     */
    public RemoteService wrappedContext;
    /**
     * Assigned only by setRewardedCallback. hasCallback reports whether it is non-null, and
     * loadRewardedAdFromConfig wraps it in a RewardedConfigCallback.
     */
    public RewardCallback adListener;
    /**
     * Always empty. It is passed as the final label argument to the SdkAdapter banner,
     * interstitial and native requests, while the interscroller and rewarded requests pass a
     * literal "" in the same place.
     */
    public final String customLabel = "";
    /**
     * Assigned only on the MediationNativeAdapter branch of loadNativeAd, and replaced on each
     * such call. While it is null, getNativeAdRemoteHolder and getNativeAdMapper return null.
     */
    public AdMediationWrapper nativeListener;

    /**
     * Wraps an SdkAdapter, which opens the SdkAdapter route and, where the object also implements
     * them, the other interface checks.
     */
    public ServiceOwner(mediation.SdkAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Wraps a LifecycleAdapter, whose onPause, onResume and onDestroy are then reached through
     * pause, resume and destroy.
     */
    public ServiceOwner(mediation.LifecycleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns true when the request is marked as a test. Otherwise it returns whatever
     * AdSizeUtil.isGenericDevice() reports. For example, testRequest false on a device where
     * isGenericDevice() is true still gives true. data must be non-null, because its field is read
     * first.
     */
    public static final boolean isTestRequest(AdRequest data) {
        if (!data.testRequest) {
            AdSizeUtil utils = SessionHolder.INSTANCE.idProvider;
            if (!AdSizeUtil.isGenericDevice()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a remote holder only after a native load through the MediationNativeAdapter route
     * has set nativeListener and its source is a NativeAdRemote. In every other case it returns
     * null.
     */
    @Override
    public final NativeAdRemoteHolder getNativeAdRemoteHolder() {
        if (nativeListener != null) {
            nativead.NativeEventSource source = (nativead.NativeEventSource) nativeListener.source;
            if (source instanceof NativeAdRemote) {
                return ((NativeAdRemote) source).remote;
            }
        }
        return null;
    }

    /**
     * Reports false in every case, whatever the adapter has loaded.
     */
    @Override
    public final boolean isAdLoaded() {
        return false;
    }

    /**
     * No app event listener is exposed, so this returns null for every adapter.
     */
    @Override
    public final AppEventHolder getAppEventListener() {
        return null;
    }

    /**
     * No reward item is exposed, so this returns null for every adapter.
     */
    @Override
    public final RewardItemHolder getRewardItem() {
        return null;
    }

    /**
     * Builds the server parameter Bundle that every load path gives the adapter. Each top-level
     * key of the adString JSON object is copied as a string entry. A null adString gives an empty
     * Bundle. When the adapter is an AdMobAdapter, adUnitId is added, plus childDirected if data
     * is non-null. For example, adString {"a":"1"} with a non-AdMob adapter yields a Bundle
     * holding a="1", less the one key removed at the end.
     */
    public final Bundle buildAdRequestBundle(String adString, AdRequest data, String adUnitId)
            throws RemoteException {
        String prefix = StringDecoder.StringDecryptor("ScKit-d107d85de8f68a62ff23e4a4ea5a63b7d6bacd482318196e2222a244b76b9630", "ScKit-22d8428b96479a46");
        // String.valueOf makes a null adString log as the text "null" instead of failing the
        // concat.
        app.task.SafeLogger.logDebug(prefix.concat(String.valueOf(adString)));

        try {
            // Starting from an empty Bundle means a null adString still returns a usable, empty
            // Bundle rather than null.
            Bundle serverData = new Bundle();
            if (adString != null) {
                JSONObject serialization = new JSONObject(adString);
                serverData = new Bundle();
                Iterator<String> keys = serialization.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    serverData.putString(key, serialization.getString(key));
                }
            }
            // Only AdMobAdapter instances get the ad unit id and child-directed entries. For them
            // a null adUnitId, as passed by loadBanner and loadInterstitialAd, is stored as a null
            // value.
            if (adapter instanceof AdMobAdapter) {
                serverData.putString(StringDecoder.StringDecryptor("ScKit-0f55173b4da17da9aad080052ec88ec2", "ScKit-22d8428b96479a46"), adUnitId);
                if (data != null) {
                    serverData.putInt(StringDecoder.StringDecryptor("ScKit-9c803c75a8cf77c234254c2540883288e53f672d1e9688a35e8c948baaa226c7", "ScKit-22d8428b96479a46"), data.childDirected);
                }
            }
            // The removal runs for every adapter type and after the AdMob additions, so the named
            // key never reaches the adapter even when the server JSON supplies it.
            serverData.remove(StringDecoder.StringDecryptor("ScKit-06e200bae17709ed41e23c4b558136dbf96a91b183d8ea3975e2f0d3a9ea8576", "ScKit-22d8428b96479a46"));
            return serverData;
        } catch (Throwable t) {
            // Any failure here, including a JSONException from malformed adString, is rethrown
            // through AdapterErrorFactory with an empty message, so callers see the factory's
            // exception type and not JSONException.
            throw AdapterErrorFactory.create("", t);
        }
    }

    /**
     * Looks up the nested Bundle that the request's extras store under the adapter's fully
     * qualified class name. It never returns null: missing extras or a missing entry both yield a
     * new empty Bundle. The legacy load paths do their own lookup instead and may pass null.
     */
    public final Bundle getAdapterExtras(AdRequest data) {
        Bundle adapterExtras = data.extras != null
                ? data.extras.getBundle(adapter.getClass().getName())
                : null;
        return adapterExtras != null ? adapterExtras : new Bundle();
    }

    /**
     * Only meaningful for SdkAdapter. It is true once setRewardedCallback has stored a non-null
     * callback. Any other adapter type gets a warning and a RemoteException instead of false.
     */
    @Override
    public final boolean hasCallback() throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            return adListener != null;
        }
        app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-77ab6c56368b9029d0913ac6aae9745766192f662063baff26cc78881f30d4e3", "ScKit-f548cfeb770ed354")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    /**
     * Stores the context and callback that loadRewardedAdFromConfig reuses later, then gives the
     * callback a LocalWrapper around the adapter. data, adString and adUnitId are not read. A null
     * adCallback fails at setCallback after both fields have already been assigned.
     */
    @Override
    public final void setRewardedCallback(RemoteService context,
                                          AdRequest data,
                                          String adString,
                                          RewardCallback adCallback,
                                          String adUnitId)
            throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            wrappedContext = context;
            adListener = adCallback;
            adListener.setCallback(new LocalWrapper<>(adapter));
        } else {
            app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-c6494036550191715af9f93f849fe897b9e7342645c76721fccb7ced31fb7ae2", "ScKit-8dc19277d363bedf")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
    }

    /**
     * Same as loadBannerAd with a null adUnitId, so an AdMobAdapter receives a null ad unit id in
     * its server Bundle.
     */
    @Override
    public final void loadBanner(RemoteService context,
                                 app.ads2.AdSize adSize,
                                 AdRequest data,
                                 String adString,
                                 ServiceDelegate adCallback)
            throws RemoteException {
        loadBannerAd(context, adSize, data, adString, null, adCallback);
    }

    /**
     * Rejects adapters that implement neither banner interface, then builds an AdSize from
     * bannerSpec. A legacy MediationBannerAdapter receives the full MediationRequestConfig. An
     * SdkAdapter receives a BannerAdRequest and a LogCallback. Every adapter error on either route
     * is rethrown through AdapterErrorFactory.
     */
    @Override
    public final void loadBannerAd(RemoteService context,
                                   app.ads2.AdSize bannerSpec,
                                   AdRequest data,
                                   String adString,
                                   String adUnitId,
                                   ServiceDelegate adCallback)
            throws RemoteException {
        if (!(adapter instanceof MediationBannerAdapter) && !(adapter instanceof mediation.SdkAdapter)) {
            app.task.SafeLogger.logWarn(MediationBannerAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-1e6c863d9dcc20b008fdc4534362a6dd", "ScKit-6f9be132ccc40620")
                    + mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-c6658c1f15b0bcf2aa7eead690893f4d14d6faa7eddaa9030625d76c95cf1b59", "ScKit-6f9be132ccc40620")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
        app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-6fdb5be20301ec5dc64ed13dd61d839ef56e2c42a7dc2291fafe53224b9d577796b37a84efcdbc2876d4c8b254ffe69e", "ScKit-6f9be132ccc40620"));
        AdSize adSize;
        // A dynamic-height spec becomes a full-width size capped at the spec's height. For
        // example, width 320 and height 50 give AdSize(320, 50) with fullWidth true and maxHeight
        // 50. A fixed spec keeps the width, height and key unchanged.
        if (bannerSpec.isDynamicHeight) {
            adSize = new AdSize(bannerSpec.width, bannerSpec.height);
            adSize.fullWidth = true;
            adSize.maxHeight = bannerSpec.height;
        } else {
            adSize = new AdSize(bannerSpec.width, bannerSpec.height, bannerSpec.key);
        }
        Object adapter2 = adapter;
        // One JSON key serves both routes: when adString holds it, that value replaces
        // maxContentRating as the custom data passed on.
        String jsonKey = StringDecoder.StringDecryptor("ScKit-e801df8bb26b1ace3c6040d655a0fbb1b4727d25abf3dd72287af64dbd12cffe", "ScKit-6f9be132ccc40620");
        // The legacy check runs first and returns, so an adapter implementing both
        // MediationBannerAdapter and SdkAdapter is served only through requestBannerAd.
        if (adapter2 instanceof MediationBannerAdapter) {
            try {
                MediationBannerAdapter adClientApiAdapter = (MediationBannerAdapter) adapter2;
                List<String> list = data.keywords;
                // Copying into a HashSet drops duplicate keywords. A null keyword list stays null
                // instead of becoming an empty set.
                HashSet<String> hashSet = list != null ? new HashSet<>(list) : null;
                // A createdAtMillis of -1 means no date, so null is passed rather than a Date at
                // the epoch offset of -1 ms.
                Date date = data.createdAtMillis == -1 ? null : new Date(data.createdAtMillis);
                int i = data.gender;
                Location location = data.location;
                boolean z = isTestRequest(data);
                int i2 = data.childDirected;
                boolean tagForUnderAgeOfConsent = data.familyFlag;
                String customData = data.maxContentRating;
                // A JSONException, whether from a missing key or unparsable adString, is
                // swallowed, and customData keeps the request's maxContentRating.
                try {
                    customData = new JSONObject(adString).getString(jsonKey);
                } catch (JSONException e) {
                }
                MediationRequestConfig m6AdRequest = new MediationRequestConfig(date, i, hashSet, location, z, i2, tagForUnderAgeOfConsent, customData);
                Bundle extras = data.extras;
                // Unlike getAdapterExtras, this lookup passes null, not an empty Bundle, when the
                // class-named extras are absent.
                Bundle serverParameters = extras != null ? extras.getBundle(adClientApiAdapter.getClass().getName()) : null;
                // buildAdRequestBundle is evaluated inside this call's arguments. Its failures,
                // and the adapter's own, both land in the Throwable handler below.
                adClientApiAdapter.requestBannerAd((Context) LocalWrapper.unwrap(context), new AdMediationWrapper(adCallback), buildAdRequestBundle(adString, data, adUnitId), adSize, m6AdRequest, serverParameters);
                return;
            } catch (Throwable th) {
                throw AdapterErrorFactory.create("", th);
            }
        }
        // Reached only when the adapter is not a MediationBannerAdapter. It uses the request's int
        // underAgeTag, where the legacy route uses the boolean familyFlag.
        if (adapter2 instanceof mediation.SdkAdapter) {
            try {
                mediation.SdkAdapter adClientApiAdapter2 = (mediation.SdkAdapter) adapter2;
                // The third LogCallback argument is 0 for banners and 1 in loadNativeAd. Keep
                // the values paired with their formats.
                LogCallback adMobMediationAdapterListener = new LogCallback(this, adCallback, 0);
                Context unwrap = (Context) LocalWrapper.unwrap(context);
                Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, adUnitId);
                // The SdkAdapter route always receives a non-null extras Bundle from
                // getAdapterExtras.
                Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                boolean z2 = isTestRequest(data);
                Location location2 = data.location;
                int i3 = data.childDirected;
                int i4 = data.underAgeTag;
                String customData2 = data.maxContentRating;
                try {
                    customData2 = new JSONObject(adString).getString(jsonKey);
                } catch (JSONException e2) {
                }
                adClientApiAdapter2.loadBannerAd(new mediation.BannerAdRequest(unwrap, "",
                        m6AdNetworkExtras, m6AdNetworkExtras2, z2, location2, i3, i4,
                        customData2, adSize, customLabel), adMobMediationAdapterListener);
            } catch (Throwable th2) {
                throw AdapterErrorFactory.create("", th2);
            }
        }
    }

    /**
     * A legacy banner adapter's view is wrapped in a LocalWrapper. An SdkAdapter yields a wrapper
     * holding null, because its banner is not fetched this way. Any other adapter logs a warning
     * and throws.
     */
    @Override
    public final RemoteService getBannerView() throws RemoteException {
        if (adapter instanceof MediationBannerAdapter) {
            try {
                View view = ((MediationBannerAdapter) adapter).getBannerView();
                return new LocalWrapper<>(view);
            } catch (Throwable th) {
                throw AdapterErrorFactory.create("", th);
            }
        } else if (adapter instanceof mediation.SdkAdapter) {
            return new LocalWrapper<>(null);
        } else {
            app.task.SafeLogger.logWarn(MediationBannerAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-8bd108a0c12024e843d75b95a72d5605", "ScKit-a344eb25105d542b")
                    + mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-a449708cc5478028f1e8fdb256a2aaea30ceb1341849aca8fd7c203c71389010", "ScKit-a344eb25105d542b")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
    }

    /**
     * Supported only for SdkAdapter. It builds a BannerAdRequest whose size grows automatically
     * from a minimum. For example, a 300x250 adSize becomes AdSize(300, 250) with autoHeight true
     * and minHeight 250. Only Exception is caught, logged and turned into a plain RemoteException;
     * Errors propagate unchanged.
     */
    @Override
    public final void loadInterscrollerAd(RemoteService context,
                                          app.ads2.AdSize adSize,
                                          AdRequest data,
                                          String adString,
                                          String adUnitId,
                                          ServiceDelegate adCallback)
            throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-6b856211c5a807e18f9fd7265dbe12cf1f7f316cb93c3e31f1bfdec1fb4191eb9313358946074c08cc81ed31d915cacd", "ScKit-479ffd51eb92ebce"));
            try {
                mediation.SdkAdapter adClientApiAdapter = (mediation.SdkAdapter) adapter;
                // The interscroller callback is built with the adapter itself as well as the
                // delegate, unlike LogCallback on the other routes.
                InterscrollerLoadCallback mediationWrapper = new InterscrollerLoadCallback(this, adCallback,
                        adClientApiAdapter);
                Context unwrap = (Context) LocalWrapper.unwrap(context);
                Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, adUnitId);
                Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                boolean z = isTestRequest(data);
                Location location = data.location;
                int i = data.childDirected;
                int i2 = data.underAgeTag;
                String customData = data.maxContentRating;
                try {
                    customData = new JSONObject(adString).getString(StringDecoder.StringDecryptor("ScKit-c3c9b494f88f44ff11409c9a53254d3fcb73272732a153f48671a82d899a37e2", "ScKit-479ffd51eb92ebce"));
                } catch (JSONException e) {
                }
                AdSize adUtilAdSize = new AdSize(adSize.width, adSize.height);
                adUtilAdSize.autoHeight = true;
                adUtilAdSize.minHeight = adSize.height;
                adClientApiAdapter.loadInterscrollerAd(new mediation.BannerAdRequest(unwrap, "",
                        m6AdNetworkExtras, m6AdNetworkExtras2, z, location, i, i2,
                        customData, adUtilAdSize, ""), mediationWrapper);
                return;
            } catch (Exception e2) {
                app.task.SafeLogger.logError("", e2);
                throw new RemoteException();
            }
        }
        app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-2e5b146f385a479d0e65c0af5cf664e5eb5f495d37ea8a66134ea4702bca269a", "ScKit-479ffd51eb92ebce")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    /**
     * Same as loadInterstitial with a null adUnitId.
     */
    @Override
    public final void loadInterstitialAd(RemoteService context,
                                         AdRequest data,
                                         String adString,
                                         ServiceDelegate adCallback)
            throws RemoteException {
        loadInterstitial(context, data, adString, null, adCallback);
    }

    /**
     * Follows the same two-route shape as loadBannerAd but without a size. A legacy
     * MediationInterstitialAdapter is tried first and returns; an SdkAdapter receives an
     * InterstitialAdRequest. Failures on either route are rethrown through AdapterErrorFactory.
     */
    @Override
    public final void loadInterstitial(RemoteService context,
                                       AdRequest data,
                                       String adString,
                                       String adUnitId,
                                       ServiceDelegate adCallback)
            throws RemoteException {
        if (!(adapter instanceof MediationInterstitialAdapter) &&
                !(adapter instanceof mediation.SdkAdapter)) {
            app.task.SafeLogger.logWarn(MediationInterstitialAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-d0ae61a727d13d53b2527548c9e661e1", "ScKit-e6f3ac0bd0ddac1c")
                    + mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-bdf619276b3030d2686be68348e89bfe3d85abbfae4fd256bf27f927e44d56cb", "ScKit-e6f3ac0bd0ddac1c")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
        app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-fb497dd665cbe2a6d0ccb069666f20085ab19196764a2ea24a817680cdeb8f1f82bae8a0fc01d1f49f9161ada8184c16", "ScKit-e6f3ac0bd0ddac1c"));
        Object obj = adapter;
        String jsonKey = StringDecoder.StringDecryptor("ScKit-e18cd6fd12e9850745a8a079b336595d44f30cd14f1e1c2baca6818832f2d908", "ScKit-e6f3ac0bd0ddac1c");
        if (obj instanceof MediationInterstitialAdapter) {
            try {
                MediationInterstitialAdapter adClientApiAdapter = (MediationInterstitialAdapter) obj;
                List<String> list = data.keywords;
                // Duplicate keywords collapse in the set, and a null list stays null.
                HashSet<String> hashSet = list != null ? new HashSet<>(list) : null;
                // -1 marks an absent date and becomes null.
                Date date = data.createdAtMillis == -1 ? null : new Date(data.createdAtMillis);
                int i = data.gender;
                Location location = data.location;
                boolean z = isTestRequest(data);
                int i2 = data.childDirected;
                boolean tagForUnderAgeOfConsent = data.familyFlag;
                String customData = data.maxContentRating;
                // When the key is missing or adString does not parse, customData keeps
                // maxContentRating.
                try {
                    customData = new JSONObject(adString).getString(jsonKey);
                } catch (JSONException e) {
                }
                MediationRequestConfig m6AdRequest = new MediationRequestConfig(date, i, hashSet, location, z, i2, tagForUnderAgeOfConsent, customData);
                Bundle extras = data.extras;
                // This may pass null server parameters when the class-named extras are absent.
                Bundle serverParameters = extras != null ? extras.getBundle(adClientApiAdapter.getClass().getName()) : null;
                adClientApiAdapter.requestInterstitialAd((Context) LocalWrapper.unwrap(context), new AdMediationWrapper(adCallback), buildAdRequestBundle(adString, data, adUnitId), m6AdRequest, serverParameters);
                return;
            } catch (Throwable th) {
                throw AdapterErrorFactory.create("", th);
            }
        }
        if (obj instanceof mediation.SdkAdapter) {
            try {
                mediation.SdkAdapter adClientApiAdapter2 = (mediation.SdkAdapter) obj;
                // Interstitial loads use the same code 0 as banners, while native and rewarded
                // loads use 1.
                LogCallback adMobMediationAdapterListener = new LogCallback(this, adCallback, 0);
                Context unwrap = (Context) LocalWrapper.unwrap(context);
                Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, adUnitId);
                Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                boolean z2 = isTestRequest(data);
                Location location2 = data.location;
                int i3 = data.childDirected;
                int i4 = data.underAgeTag;
                String customData2 = data.maxContentRating;
                try {
                    customData2 = new JSONObject(adString).getString(jsonKey);
                } catch (JSONException e2) {
                }
                adClientApiAdapter2.loadInterstitialAd(new mediation.InterstitialAdRequest(unwrap, "",
                        m6AdNetworkExtras, m6AdNetworkExtras2, z2, location2, i3, i4,
                        customData2, customLabel), adMobMediationAdapterListener);
            } catch (Throwable th2) {
                throw AdapterErrorFactory.create("", th2);
            }
        }
    }

    /**
     * Only a legacy MediationInterstitialAdapter can be shown. Its failures go through
     * AdapterErrorFactory. Every other adapter, SdkAdapter included, gets a warning and a
     * RemoteException.
     */
    @Override
    public final void showInterstitialAd() throws RemoteException {
        if (adapter instanceof MediationInterstitialAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-cf7065051724536c64e8a7577a56045360244d2427fd02bbac99ec62614e4ee5a0f54932337a0f70221f0e4c31432b95", "ScKit-22d8428b96479a46"));
            try {
                ((MediationInterstitialAdapter) adapter).showInterstitial();
                return;
            } catch (Throwable th) {
                throw AdapterErrorFactory.create("", th);
            }
        }
        app.task.SafeLogger.logWarn(MediationInterstitialAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-dc2faa714e2b7eebb61623b3a186759f006d4c0308f479277da9396a749f4512", "ScKit-22d8428b96479a46")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    /**
     * context is not read. Adapters implementing neither interface fail the first check. An
     * adapter that is only an SdkAdapter logs and throws at the second check. Only a
     * MediationInterstitialAdapter reaches showInterstitialAd.
     */
    @Override
    public final void showInterstitialInContext(RemoteService context) throws RemoteException {
        if (!(adapter instanceof mediation.SdkAdapter) && !(adapter instanceof MediationInterstitialAdapter)) {
            app.task.SafeLogger.logWarn(MediationInterstitialAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-5e8fcb715922beeb3eb1c1787edeb563", "ScKit-f548cfeb770ed354")
                    + mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-77ab6c56368b9029d0913ac6aae9745766192f662063baff26cc78881f30d4e3", "ScKit-f548cfeb770ed354")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
        if (!(adapter instanceof MediationInterstitialAdapter)) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-03a67b9b6b523577b07a86e2c30b2ee1a5cf81be3c5b928e976d8c449a738391c758c89842f71fc54111db49e93a03a6", "ScKit-f548cfeb770ed354"));
            app.task.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-304bc38eb149981a2df4ae8caa9c15e836f57930c1a7d916602719ba6d2d992d449410ffee4ffcb7a123b390199c165b", "ScKit-f548cfeb770ed354"));
            throw new RemoteException();
        }
        showInterstitialAd();
    }

    /**
     * Unsupported adapters get a warning and an empty Bundle rather than an exception, so callers
     * never receive null here.
     */
    @Override
    public final Bundle getBannerAdapterInfo() {
        if (adapter instanceof zzcoh) {
            return ((zzcoh) adapter).zza();
        }
        app.task.SafeLogger.logWarn(zzcoh.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-2e5b146f385a479d0e65c0af5cf664e5eb5f495d37ea8a66134ea4702bca269a", "ScKit-479ffd51eb92ebce")
                + adapter.getClass().getCanonicalName());
        return new Bundle();
    }

    /**
     * Returns a fresh empty Bundle on every call.
     */
    @Override
    public final Bundle getEmptyInfo() {
        return new Bundle();
    }

    /**
     * Mirrors getBannerAdapterInfo: a zzcoi adapter supplies its own info, and anything else logs
     * a warning and returns an empty Bundle.
     */
    @Override
    public final Bundle getInterstitialAdapterInfo() {
        if (!(adapter instanceof zzcoi)) {
            app.task.SafeLogger.logWarn(zzcoi.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-a449708cc5478028f1e8fdb256a2aaea30ceb1341849aca8fd7c203c71389010", "ScKit-a344eb25105d542b")
                    + adapter.getClass().getCanonicalName());
            return new Bundle();
        }
        return ((zzcoi) adapter).getInterstitialAdapterInfo();
    }

    /**
     * Rejects non-SdkAdapter adapters with a RemoteException and no log. It then maps each
     * SpecEntry's format string to one of five a_2 constants and initializes the adapter with the
     * resulting list. Entries whose format matches none of the five are dropped silently. An empty
     * list still calls initialize with an empty list. A null format fails at equals.
     */
    @Override
    public final void initialize2(RemoteService context,
                                  KitCallback kitCallback,
                                  List<SpecEntry> requestConfigs)
            throws RemoteException {
        if (!(adapter instanceof mediation.SdkAdapter)) {
            throw new RemoteException();
        }
        InitCompleteCallback initCompleteCallback = new InitCompleteCallback(kitCallback);
        ArrayList<mediation.SignalAdSpec> adConfigurations = new ArrayList<>();
        for (SpecEntry requestConfig : requestConfigs) {
            String format = requestConfig.format;
            com.google.android.gms.ads.a_2 adFormat;
            if (format.equals(StringDecoder.StringDecryptor("ScKit-25172366dbf6474a8cd3cfd71f772e3f", "ScKit-8dc19277d363bedf"))) {
                adFormat = com.google.android.gms.ads.a_2.a;
            } else if (format.equals(StringDecoder.StringDecryptor("ScKit-c1ed0e99c2ca9ac030cc26fda101984f", "ScKit-8dc19277d363bedf"))) {
                adFormat = com.google.android.gms.ads.a_2.c;
            } else if (format.equals(StringDecoder.StringDecryptor("ScKit-95b0493a81e96f352abfd672eebcd864", "ScKit-8dc19277d363bedf"))) {
                adFormat = com.google.android.gms.ads.a_2.d;
            } else if (format.equals(StringDecoder.StringDecryptor("ScKit-dec3cc5f6deddb7963930be3b2c433218e31c910b996b403ed4f8c3bc0d78315", "ScKit-8dc19277d363bedf"))) {
                adFormat = com.google.android.gms.ads.a_2.e;
            } else if (format.equals(StringDecoder.StringDecryptor("ScKit-f655f12a3dcb93ea9a56bd4168cfad4a", "ScKit-8dc19277d363bedf"))) {
                adFormat = com.google.android.gms.ads.a_2.f;
            } else {
                adFormat = null;
            }
            // Only recognised formats are kept, each paired with its entry's value, so the
            // adapter's list can be shorter than requestConfigs.
            if (adFormat != null) {
                adConfigurations.add(new mediation.SignalAdSpec(adFormat, requestConfig.value));
            }
        }
        ((mediation.SdkAdapter) adapter).initialize((Context) LocalWrapper.unwrap(context), initCompleteCallback, adConfigurations);
    }

    /**
     * Accepts a legacy MediationNativeAdapter or an SdkAdapter. The legacy route bundles
     * nativeOptions and nativeKeys into an AdRequestConfig and records the callback wrapper in
     * nativeListener. The SdkAdapter route passes nativeOptions only and never sets
     * nativeListener, so the native getters stay null for it.
     */
    @Override
    public final void loadNativeAd(RemoteService context,
                                   AdRequest data,
                                   String adString,
                                   String adUnitId,
                                   ServiceDelegate adCallback,
                                   NativeAdOptions nativeOptions,
                                   List<String> nativeKeys)
            throws RemoteException {
        if (adapter instanceof MediationNativeAdapter ||
                adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-9a2d4350f0b2c6047c836265f05244047f7514b223a8fa8990314cf70834c19b0828a63aabe2aa03ea65b731068bd8ea", "ScKit-9ffef5c572a21f90"));
            Object obj = adapter;
            String jsonKey = StringDecoder.StringDecryptor("ScKit-282d0e3cf23a6df565bfdb2407586f8e17f5cb499e6c976df386d08cfc454d31", "ScKit-9ffef5c572a21f90");
            if (obj instanceof MediationNativeAdapter) {
                try {
                    MediationNativeAdapter adClientApiAdapter = (MediationNativeAdapter) obj;
                    List<String> list = data.keywords;
                    // Duplicates collapse, and a null keyword list is passed as null.
                    HashSet<String> hashSet = list != null ? new HashSet<>(list) : null;
                    Date date = data.createdAtMillis == -1 ? null : new Date(data.createdAtMillis);
                    int i = data.gender;
                    Location location = data.location;
                    boolean z = isTestRequest(data);
                    int i2 = data.childDirected;
                    boolean tagForUnderAgeOfConsent = data.familyFlag;
                    String customData = data.maxContentRating;
                    // On a JSONException, customData keeps maxContentRating.
                    try {
                        customData = new JSONObject(adString).getString(jsonKey);
                    } catch (JSONException e) {
                    }
                    AdRequestConfig m6AdRequest = new AdRequestConfig(date, i, hashSet, location, z, i2,
                            nativeOptions, nativeKeys, tagForUnderAgeOfConsent, customData);
                    Bundle extras = data.extras;
                    Bundle serverParameters = extras != null ?
                            extras.getBundle(adClientApiAdapter.getClass().getName()) : null;
                    // Assigned before requestNativeAd, so a callback fired during the request and
                    // the later getters see the same wrapper. Each call replaces the previous one.
                    this.nativeListener = new AdMediationWrapper(adCallback);
                    adClientApiAdapter.requestNativeAd((Context) LocalWrapper.unwrap(context), nativeListener,
                            buildAdRequestBundle(adString, data, adUnitId), m6AdRequest, serverParameters);
                } catch (Throwable th) {
                    throw AdapterErrorFactory.create("", th);
                }
            } else if (obj instanceof mediation.SdkAdapter) {
                try {
                    mediation.SdkAdapter adClientApiAdapter2 = (mediation.SdkAdapter) obj;
                    // Native loads use code 1 for LogCallback, as the comment in loadBannerAd
                    // requires.
                    LogCallback adMobMediationAdapterListener = new LogCallback(this, adCallback, 1);
                    Context unwrap = (Context) LocalWrapper.unwrap(context);
                    Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, adUnitId);
                    Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                    boolean z2 = isTestRequest(data);
                    Location location2 = data.location;
                    int i3 = data.childDirected;
                    int i4 = data.underAgeTag;
                    String customData2 = data.maxContentRating;
                    try {
                        customData2 = new JSONObject(adString).getString(jsonKey);
                    } catch (JSONException e2) {
                    }
                    adClientApiAdapter2.loadNativeAd(new mediation.NativeAdRequest(unwrap, "",
                            m6AdNetworkExtras, m6AdNetworkExtras2, z2, location2, i3, i4,
                            customData2, customLabel, nativeOptions), (callbacks.ErrorListener<?, ?>) adMobMediationAdapterListener);
                } catch (Throwable th2) {
                    throw AdapterErrorFactory.create("", th2);
                }
            }
        } else {
            app.task.SafeLogger.logWarn(MediationNativeAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-5e8fcb715922beeb3eb1c1787edeb563", "ScKit-f548cfeb770ed354")
                    + mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-5f933d87265e31301e9c06e7814dfaa30ce5d51724898f54a405ce65ae35bd1a", "ScKit-9ffef5c572a21f90")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
    }

    /**
     * Adapters without the lifecycle interface are skipped silently. Failures in onPause go
     * through AdapterErrorFactory.
     */
    @Override
    public final void pause() throws RemoteException {
        if (!(adapter instanceof mediation.LifecycleAdapter)) {
            return;
        }
        try {
            ((mediation.LifecycleAdapter) adapter).onPause();
        } catch (Throwable th) {
            throw AdapterErrorFactory.create("", th);
        }
    }

    /**
     * Does nothing for non-lifecycle adapters. onResume failures are rethrown through
     * AdapterErrorFactory.
     */
    @Override
    public final void resume() throws RemoteException {
        if (!(adapter instanceof mediation.LifecycleAdapter)) {
            return;
        }
        try {
            ((mediation.LifecycleAdapter) adapter).onResume();
        } catch (Throwable th) {
            throw AdapterErrorFactory.create("", th);
        }
    }

    /**
     * Does nothing for non-lifecycle adapters. onDestroy failures are rethrown through
     * AdapterErrorFactory.
     */
    @Override
    public final void destroy() throws RemoteException {
        if (!(adapter instanceof mediation.LifecycleAdapter)) {
            return;
        }
        try {
            ((mediation.LifecycleAdapter) adapter).onDestroy();
        } catch (Throwable th) {
            throw AdapterErrorFactory.create("", th);
        }
    }

    /**
     * Supported only for SdkAdapter. The server Bundle is built with a null adUnitId. Only
     * Exception is caught; it is logged and replaced by a plain RemoteException, so its type is
     * not passed on.
     */
    @Override
    public final void loadRewardedAd(RemoteService context,
                                     AdRequest data,
                                     String adString,
                                     ServiceDelegate adCallback)
            throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-0d321e1e4e84cf5bb6d3d3a6da9c0c8009054630304dbe807fbffd58f7e6701af9129594979c6a48ce79eab5895c5025", "ScKit-a344eb25105d542b"));
            try {
                mediation.SdkAdapter adClientApiAdapter = (mediation.SdkAdapter) adapter;
                LogCallback adMobMediationAdapterListener = new LogCallback(this, adCallback, 1);
                Context unwrap = (Context) LocalWrapper.unwrap(context);
                Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, null);
                Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                boolean z = isTestRequest(data);
                Location location = data.location;
                int i = data.childDirected;
                int i2 = data.underAgeTag;
                String customData = data.maxContentRating;
                try {
                    customData = new JSONObject(adString).getString(StringDecoder.StringDecryptor("ScKit-582caa7bb4c1640befb09284335b8a5171f6d6adff0302fa2494d87903e69792", "ScKit-a344eb25105d542b"));
                } catch (JSONException e) {
                }
                adClientApiAdapter.loadRewardedAd(new mediation.RewardedAdRequest(unwrap,
                        "",
                        m6AdNetworkExtras, m6AdNetworkExtras2, z, location, i, i2,
                        customData, ""), adMobMediationAdapterListener);
            } catch (Exception e2) {
                app.task.SafeLogger.logError("", e2);
                throw new RemoteException();
            }
        } else {
            app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-a449708cc5478028f1e8fdb256a2aaea30ceb1341849aca8fd7c203c71389010", "ScKit-a344eb25105d542b")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
    }

    /**
     * Reuses the context and listener stored by setRewardedCallback, wrapping that listener in a
     * RewardedConfigCallback. If setRewardedCallback has not run, wrappedContext is null when
     * passed on. adUnitId is not read.
     */
    @Override
    public final void loadRewardedAdFromConfig(AdRequest data, String adString, String adUnitId)
            throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            loadRewardedAd(wrappedContext, data, adString, new RewardedConfigCallback((mediation.SdkAdapter) adapter, adListener));
            return;
        }
        app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-c6658c1f15b0bcf2aa7eead690893f4d14d6faa7eddaa9030625d76c95cf1b59", "ScKit-6f9be132ccc40620")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    @Override
    public final void loadRewardedAdSimple(final AdRequest data, final String adString)
            throws RemoteException {
        // Delegates with a null adUnitId, which loadRewardedAdFromConfig does not read in any
        // case.
        loadRewardedAdFromConfig(data, adString, null);
    }

    /**
     * Identical in shape to loadRewardedAd, but ends in loadRewardedInterstitialAd. It has the
     * same Exception-only catch and null adUnitId.
     */
    @Override
    public final void loadRewardedInterstitial(final RemoteService context,
                                               final AdRequest data,
                                               final String adString,
                                               final ServiceDelegate adCallback)
            throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-a051ada4543542f23bd79e8d85f9e93e2c1619612b1a88711dab120056154b6800a6fc6ad628050dcce17c5cd4318d31e796c676a3497c5ce63694fb7461d742", "ScKit-b2a8ecd47eb32162"));
            try {
                mediation.SdkAdapter adClientApiAdapter = (mediation.SdkAdapter) adapter;
                LogCallback adMobMediationAdapterListener = new LogCallback(this, adCallback, 1);
                Context unwrap = (Context) LocalWrapper.unwrap(context);
                Bundle m6AdNetworkExtras = buildAdRequestBundle(adString, data, null);
                Bundle m6AdNetworkExtras2 = getAdapterExtras(data);
                boolean z = isTestRequest(data);
                Location location = data.location;
                int i = data.childDirected;
                int i2 = data.underAgeTag;
                String customData = data.maxContentRating;
                try {
                    customData = new JSONObject(adString).getString(StringDecoder.StringDecryptor("ScKit-74dda0c9cbe26a3571942fc5c052c544a9877c314979d1d52c64508bd294acbe", "ScKit-b2a8ecd47eb32162"));
                } catch (JSONException e) {
                }
                adClientApiAdapter.loadRewardedInterstitialAd(new mediation.RewardedAdRequest(unwrap,
                        "",
                        m6AdNetworkExtras, m6AdNetworkExtras2, z, location, i, i2,
                        customData, ""), adMobMediationAdapterListener);
            } catch (Exception e2) {
                app.task.SafeLogger.logError("", e2);
                throw new RemoteException();
            }
        } else {
            app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-c6658c1f15b0bcf2aa7eead690893f4d14d6faa7eddaa9030625d76c95cf1b59", "ScKit-6f9be132ccc40620")
                    + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }
    }

    /**
     * Logs a warning and throws RemoteException for any adapter. None of the arguments is read.
     */
    @Override
    public final void registerUnsupported(final RemoteService context,
                                          final RewardCallback rewardedCallback,
                                          final List<String> customEvents)
            throws RemoteException {
        app.task.SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-f82725e513d344b323cfd8b3eab9c665527d61c93049241255843af8cfa4acb4281e16b3aeb2358c9a3f822df2b5e3e7", "ScKit-6f9be132ccc40620"));
        throw new RemoteException();
    }

    @Override
    public final VersionInfo2 getSdkVersionInfo() {
        if (adapter instanceof mediation.SdkAdapter) {
            ((mediation.SdkAdapter) adapter).getSDKVersionInfo();
            throw null;
        }
        // Adapters other than SdkAdapter report no SDK version info.
        return null;
    }

    @Override
    public final VersionInfo2 getVersionInfo() {
        if (adapter instanceof mediation.SdkAdapter) {
            ((mediation.SdkAdapter) adapter).getVersionInfo();
            throw null;
        }
        // Adapters other than SdkAdapter report no adapter version info.
        return null;
    }

    /**
     * Any Throwable from getVideoController is logged and turned into null, so callers never see
     * an exception from this method.
     */
    @Override
    public final AdInfo getVideoController3() {
        if (adapter instanceof mediation.VideoControllerProvider) {
            try {
                return ((mediation.VideoControllerProvider) adapter).getVideoController();
            } catch (Throwable t) {
                app.task.SafeLogger.logError("", t);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void setContext(RemoteService context) {
        // The context is unwrapped before the type check, so this runs even when the adapter
        // cannot accept it.
        Context unwrap = (Context) LocalWrapper.unwrap(context);
        // Only ContextAware adapters receive the context; others are left untouched without any
        // log.
        if (adapter instanceof mediation.ContextAware) {
            ((mediation.ContextAware) adapter).attachContext(unwrap);
        }
    }

    /**
     * A mapper exists only after a legacy native load whose wrapper holds a non-null payload. That
     * payload is cast to NativeAdData and wrapped. SdkAdapter and all other adapters yield null.
     */
    @Override
    public final NativeAdMapperRemote getNativeAdMapper() {
        if (adapter instanceof MediationNativeAdapter) {
            if (nativeListener != null) {
                final velmetro.NativeAdData object = (velmetro.NativeAdData) nativeListener.payload;
                if (object != null) {
                    return new NativeAdDataWrapper(object);
                }
            }
        } else if (adapter instanceof mediation.SdkAdapter) {
            // SDK adapters provide no native mapper
        }
        return null;
    }

    @Override
    public final NativeAdOptionsHolder getNativeAdOptions() {
        // No native ad options are exposed, so this returns null in every case.
        return null;
    }

    /**
     * Failures in onImmersiveModeUpdated are logged and not rethrown. Adapters without the
     * interface get only a debug log, not a warning or an exception.
     */
    @Override
    public final void setImmersiveMode(boolean b) {
        if (adapter instanceof mediation.ImmersiveListener) {
            try {
                ((mediation.ImmersiveListener) adapter).onImmersiveModeUpdated(b);
            } catch (Throwable t) {
                app.task.SafeLogger.logError("", t);
            }
        } else {
            app.task.SafeLogger.logDebug(mediation.ImmersiveListener.class.getCanonicalName()
                    + StringDecoder.StringDecryptor("ScKit-a828bb0550d9b5dea6de877946642501dca06ce715e77332de3fa67931dc8993", "ScKit-259b6257fa5ba7bd")
                    + adapter.getClass().getCanonicalName());
        }
    }

    /**
     * Throws RemoteException for every adapter. An SdkAdapter logs an error, and any other type
     * logs a warning naming its class.
     */
    @Override
    public final void showVideoUnsupported() throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-304bc38eb149981a2df4ae8caa9c15e8f9eb30dee2889f390c44a5adcdc39f6b4bf9602d095f2e4de370b4e2e4f615d4", "ScKit-f548cfeb770ed354"));
            throw new RemoteException();
        }
        app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-77ab6c56368b9029d0913ac6aae9745766192f662063baff26cc78881f30d4e3", "ScKit-f548cfeb770ed354")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    /**
     * Throws RemoteException for every adapter. context is not read; an SdkAdapter logs at debug
     * and error level, and others log a warning.
     */
    @Override
    public final void showRewardedAdUnsupported(final RemoteService context) throws RemoteException {
        if (adapter instanceof mediation.SdkAdapter) {
            app.task.SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-f86a67f4da91e61afc3d713a8c777f9793a770db900964fe9abea1b482b5c12b", "ScKit-22d8428b96479a46"));
            app.task.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-cc6f876988270e40ba00cb07f6b26c78b899d6dd53120a46b398c51538aba6a0b93e52404185b95eb8b89ea9f94c128c", "ScKit-22d8428b96479a46"));
            throw new RemoteException();
        }
        app.task.SafeLogger.logWarn(mediation.SdkAdapter.class.getCanonicalName()
                + StringDecoder.StringDecryptor("ScKit-dc2faa714e2b7eebb61623b3a186759f006d4c0308f479277da9396a749f4512", "ScKit-22d8428b96479a46")
                + adapter.getClass().getCanonicalName());
        throw new RemoteException();
    }

    /** The listener told of clicks on a native ad's assets; none is set. */
    public nativead.NativeEventSource.NativeClickListener listener;

    /** The native ad event the remote interface stands for; none is known. */
    public static nativead.NativeEventSource resolve(ServiceOwner owner, RemoteInterface2 remote) {
        // Neither argument is read, and null is returned for any input.
        return null;
    }
}
