package task;

import app.ads2.FeatureConfig;

import app.ads.bridge.AppContext;

import app.task.SdkUtils;
import app.task.PreferenceStore;
import app.task.BaseWebHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;

import com.google.android.gms.dynamite.DynamiteModule;

import app.ads2.AdConfig;
import app.ads2.AdSessionManager2;
import app.ads2.AdSize;
import app.ads2.AdsInitializer2;
import app.ads2.AdsReceiver;
import app.constants.BaseHandler;
import ads.BatteryState;
import app.ads2.BooleanBundleWriter;
import app.ads2.RemoteService;
import app.ads2.BundleFiller2;
import app.ads2.BundleIntWriter;
import ads.BundleSource;
import app.ads2.BundleWriter;
import ads.CachingDataSource;
import ads.CachingDataSource2;
import app.ads2.ConfigCache;
import app.ads2.ConfigKeys;
import app.ads2.ConfigRegistry;
import app.ads2.ConsentManager;
import app.ads2.ContextHelper;
import ads.DeviceInfoProvider;
import ads.DexPackage;
import app.ads2.DynamicBridge;
import ads.EmptyWriter;
import app.ads2.EventParams;
import app.ads2.ExtrasBundleWriter;
import app.ads2.Flag;
import app.ads2.KitServiceHolder;
import app.ads2.ListResult;
import ads.LoadRequest;
import ads.ModuleInfo;
import app.ads2.PendingDeleteDatabase;
import app.ads2.PreferenceBundleLoader;
import app.ads2.ScreenViewScanner;
import app.ads2.SdkContext;
import app.ads2.ServiceException;
import ads.SessionResult;
import app.ads2.SettingsBundle;
import ads.SignalBundle;
import ads.SignalFuture;
import ads.SignalHolder;
import ads.SignalResult;
import app.ads2.StartupController;
import app.ads2.TaskInput;
import app.ads2.TypedValueWriter;
import app.ads2.UriRewriter;
import ads.UrlSource;
import app.ads2.TouchCollector;
import app.ads2.VersionInfo;
import app.ads2.VersionInfo2;
import app.ads2.ViewRef;
import ads.ViewSource;
import app.ads.bridge.WebViewAdManager;
import app.wrappers.AppInfoResolver;
import lookup.KeyResolver;
import app.util2.Listener;
import markers.Receiver;
import markers.Supplier;
import ads.CandidateQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kit.runtime.text.codec.strings.StringDecoder;

/**
 * One Callable per job. The constructor used fixes kind, and call() switches on kind and casts
 * input back to the type that constructor took. A kind paired with the wrong input type fails with
 * ClassCastException only when call() runs.
 */
public final class WindowTask implements Callable {
    /**
     * Set only by the constructors. Every value from 0 to 28 has its own case. 29, and any other
     * value, runs the default branch.
     */
    public final int kind;
    public final Object input;

    public WindowTask(Uri input) {
        this.kind = 0;
        this.input = input;
    }

    /**
     * Takes one candidate from the worker's queue, or falls back to the stored page key and user
     * id. The result always carries tag 1. Its bundle is null when there is no worker, when both
     * flag S and flag T are set, or when nothing was written to extras.
     */
    private Object createBaseBundle() {
        AppContext appContext = AppContext.instance;
        SdkUtils sdkUtils = appContext.sdkUtils;
        ScreenViewScanner worker = ((PreferenceStore) appContext.prefStoreHolder.get()).getWorker();
        Bundle bundle = null;
        // The method only stops early here when both flags are set. If just one is set, it goes
        // on, and that flag suppresses only its own entry further down.
        if (worker != null && (!((PreferenceStore) appContext.prefStoreHolder.get()).isFlagS() || !((PreferenceStore) appContext.prefStoreHolder.get()).isFlagT())) {
            int bestIndex = 0;
            // A paused worker is woken before the queue is read. notifyAll runs under worker.lock
            // so any thread waiting on that lock sees paused = false.
            if (worker.paused) {
                synchronized (worker.lock) {
                    worker.paused = false;
                    worker.lock.notifyAll();
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-8588dd1f430eab580236e988e0f9263a5d6f20954cb59d836a9185fb3070de19", "ScKit-584c34eb6fbfd6e0"));
                }
            }
            CandidateQueue candidates = worker.candidates;
            boolean consumeOnRead = worker.consumeOnRead;
            DexPackage dexPackage;
            // Choosing and removing an entry happen under one lock, so two callers can never take
            // the same entry.
            synchronized (candidates.lock) {
                if (((List) candidates.items).size() == 0) {
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-33ef528c53b5b2c90b70ba84d43b1cc3", "ScKit-584c34eb6fbfd6e0"));
                    dexPackage = null;
                } else if (((List) candidates.items).size() >= 2) {
                    // Pick the entry with the highest score and remove it from the queue
                    dexPackage = null;
                    // The comparison is strict, so on a tie the earliest entry wins. For scores
                    // [5, 9, 9], index 1 is chosen. With two or more entries, the chosen one is
                    // always removed, whatever consumeOnRead says.
                    int index = 0;
                    int bestScore = Integer.MIN_VALUE;
                    for (DexPackage candidate : (List<DexPackage>) candidates.items) {
                        int score = candidate.deviceId;
                        if (score > bestScore) {
                            bestIndex = index;
                            bestScore = score;
                            dexPackage = candidate;
                        }
                        index++;
                    }
                    ((List) candidates.items).remove(bestIndex);
                } else {
                    // A lone entry is removed only when consumeOnRead is set. Otherwise it stays
                    // queued and loses 100 points on each read (250, 150, 50, -50), so a newly
                    // added entry with a higher score wins a later read.
                    dexPackage = (DexPackage) ((List) candidates.items).get(0);
                    if (consumeOnRead) {
                        ((List) candidates.items).remove(0);
                    } else {
                        synchronized (dexPackage.lock) {
                            // Each package's score is changed under that package's own lock, not
                            // only the queue lock.
                            dexPackage.deviceId -= 100;
                        }
                    }
                }
            }
            String pageKey;
            String providedValue;
            String userId;
            // The chosen candidate's values are saved, so later calls that find an empty queue
            // fall back to them.
            if (dexPackage != null) {
                pageKey = dexPackage.sampleId;
                providedValue = dexPackage.value;
                userId = dexPackage.packageName;
                // Null fields are not saved, so the values stored earlier stay in place.
                if (pageKey != null) {
                    ((PreferenceStore) AppContext.instance.prefStoreHolder.get()).setPageKey(pageKey);
                }
                if (userId != null) {
                    ((PreferenceStore) AppContext.instance.prefStoreHolder.get()).setUserId(userId);
                }
            } else {
                PreferenceStore preferenceStore = (PreferenceStore) AppContext.instance.prefStoreHolder.get();
                // The store must be loaded before pageKey is read straight from its field under
                // the store lock.
                preferenceStore.awaitLoad();
                synchronized (preferenceStore.mLock) {
                    pageKey = preferenceStore.mPageKey;
                }
                userId = ((PreferenceStore) AppContext.instance.prefStoreHolder.get()).getUserId();
                // With no candidate there is no provided value. A non-null pageKey then never
                // equals it, so the second page entry below is written with a null value.
                providedValue = null;
            }
            Bundle extras = new Bundle(1);
            // Flag T suppresses the user id entry. When the flag is clear the entry is always
            // written, using a fixed fallback for a null or empty id. So extras is never empty
            // unless flag T is set.
            if (!((PreferenceStore) AppContext.instance.prefStoreHolder.get()).isFlagT()) {
                if (userId == null || TextUtils.isEmpty(userId)) {
                    extras.putString(StringDecoder.StringDecryptor("ScKit-6753777be866ce2b3140cb3fac1e43aa", "ScKit-e3d24f2d9ba91b1c"), StringDecoder.StringDecryptor("ScKit-7d0e05ef83bbf3685e700968a71af823", "ScKit-e3d24f2d9ba91b1c"));
                } else {
                    extras.putString(StringDecoder.StringDecryptor("ScKit-6753777be866ce2b3140cb3fac1e43aa", "ScKit-e3d24f2d9ba91b1c"), userId);
                }
            }
            // Flag S suppresses both page entries. The provided value is added only when it
            // differs from the page key.
            if (pageKey != null && !((PreferenceStore) AppContext.instance.prefStoreHolder.get()).isFlagS()) {
                extras.putString(StringDecoder.StringDecryptor("ScKit-cd612764e8663c245a4da4c44ad38e3d", "ScKit-e3d24f2d9ba91b1c"), pageKey);
                if (!pageKey.equals(providedValue)) {
                    extras.putString(StringDecoder.StringDecryptor("ScKit-059f24aa802378e353973356ef987455", "ScKit-e3d24f2d9ba91b1c"), providedValue);
                }
            }
            // Empty extras are reported as a null bundle rather than an empty one.
            if (!extras.isEmpty()) {
                bundle = extras;
            }
        }
        return new SignalResult(bundle, 1);
    }

    /**
     * If the bridge is unavailable, all five fields are null. Otherwise null ids become "", so
     * callers can tell the two cases apart.
     */
    private Object initializeContext() {
        String label;
        TaskInput taskInput = (TaskInput) this.input;
        if (!((DynamicBridge) taskInput.payload).isAvailable((Context) taskInput.context)) {
            return new EventParams(null, null, null, null, null);
        }
        String appId = ((DynamicBridge) taskInput.payload).getAppId((Context) taskInput.context);
        String appIdText = appId != null ? appId : "";
        String appIdWithTimeout = ((DynamicBridge) taskInput.payload).getAppIdWithTimeout((Context) taskInput.context);
        String timeoutAppIdText = appIdWithTimeout != null ? appIdWithTimeout : "";
        String sessionId = ((DynamicBridge) taskInput.payload).getSessionId((Context) taskInput.context);
        String sessionIdText = sessionId != null ? sessionId : "";
        DynamicBridge dynamicBridge = (DynamicBridge) taskInput.payload;
        Context context = (Context) taskInput.context;
        // Availability is checked a second time here. If it has changed, the label ends up as "".
        if (!dynamicBridge.isAvailable(context)) {
            label = null;
        } else {
            // The label is cached on the bridge under cacheLock and worked out only while it is
            // null. If the remote lookup gives null or fails, the label stays null and is tried
            // again on the next call.
            synchronized (dynamicBridge.cacheLock) {
                String cachedLabel = dynamicBridge.label;
                if (cachedLabel == null) {
                    if (DynamicBridge.shouldUseRemote(context)) {
                        String failureMessage = StringDecoder.StringDecryptor("ScKit-23fe732f05a624c35a892d09ae3a81fd", "ScKit-6d1a64268caee115");
                        String remoteId = dynamicBridge.label;
                        // The remote call runs while serviceRef is held. On failure the message is
                        // logged and the earlier label, null at this point, is kept.
                        synchronized (dynamicBridge.serviceRef) {
                            if (dynamicBridge.serviceRef.get() != null) {
                                try {
                                    remoteId = dynamicBridge.serviceRef.get().getId();
                                } catch (Exception e) {
                                    dynamicBridge.logFailure(failureMessage, false);
                                }
                            }
                        }
                        dynamicBridge.label = remoteId;
                    } else {
                        dynamicBridge.label = StringDecoder.StringDecryptor("ScKit-b108deffbdc36546ff1ecbf77b62a5c6", "ScKit-6d1a64268caee115");
                    }
                    cachedLabel = dynamicBridge.label;
                }
                label = cachedLabel;
            }
        }
        if (label == null) {
            label = "";
        }
        // The fifth field is filled from config only when the timeout app id equals one fixed
        // value. Otherwise it is null.
        return new EventParams(appIdText, timeoutAppIdText, sessionIdText, label, StringDecoder.StringDecryptor("ScKit-4b1d2d7be2017866117b7e1626e8c86d", "ScKit-6d1a64268caee115").equals(timeoutAppIdText) ? ConfigRegistry.instance.cache.get(FeatureConfig.longSetting50) : null);
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                BaseHandler baseHandler = SdkUtils.mainHandler;
                SdkUtils sdkUtils = AppContext.instance.sdkUtils;
                return SdkUtils.getQueryParams((Uri) this.input);
            case 1:
                WebViewAdManager webViewAdManager = (WebViewAdManager) this.input;
                String requestKey = webViewAdManager.versionInfo.name;
                Context adContext = webViewAdManager.context;
                int count = app.ads2.AdFormatUtil.SDK_INT;
                // The URL source base is initialized before the UrlSource that depends on it is
                // built.
                TouchCollector.init(adContext, false);
                UrlSource urlSource = new UrlSource(adContext, requestKey, false);
                return new UriRewriter(urlSource);
            case 2:
                DynamicBridge dynamicBridge = (DynamicBridge) this.input;
                String failureMessage = StringDecoder.StringDecryptor("ScKit-66604f46e29e8aac99591e408966e1ed670d665c59d461cbdad1ca214021adf6", "ScKit-42444d401706116d");
                AtomicReference<RemoteService> serviceRef = dynamicBridge.serviceRef;
                Object data = null;
                // The service is read and called while serviceRef is held. The result is null when
                // no service is set or when getData throws.
                synchronized (serviceRef) {
                    if (dynamicBridge.serviceRef.get() != null) {
                        try {
                            data = dynamicBridge.serviceRef.get().getData();
                        } catch (Exception e) {
                            dynamicBridge.logFailure(failureMessage, false);
                        }
                    }
                }
                return data;
            case 3:
                AdsInitializer2 adsInitializer2 = (AdsInitializer2) this.input;
                Context unwrappedContext = ContextHelper.unwrapContext(adsInitializer2.appContext);
                ArrayList arrayList = new ArrayList();
                try {
                    // 4096 is PackageManager.GET_PERMISSIONS, which fills the two
                    // requested-permission arrays used below. If the package name cannot be found,
                    // the list comes back empty, not null.
                    PackageInfo packageInfo = AppInfoResolver.resolve(unwrappedContext).getPackageInfo(unwrappedContext.getApplicationInfo().packageName, 4096);
                    // Both arrays are null when the app requests no permissions. They are
                    // parallel, with index i in one matching index i in the other.
                    if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
                        for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                            // 2 marks a granted permission
                            if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                                arrayList.add(packageInfo.requestedPermissions[i]);
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                return arrayList;
            case 4:
                CachingDataSource cachingDataSource = (CachingDataSource) this.input;
                Objects.requireNonNull(cachingDataSource);
                return AppContext.instance.remoteService.fetch(cachingDataSource.request);
            case 5:
                LoadRequest loadRequest = (LoadRequest) this.input;
                return loadRequest.loader.load(loadRequest.url, loadRequest.extra, loadRequest);
            case 6:
                CachingDataSource2 cachingDataSource2 = (CachingDataSource2) this.input;
                Objects.requireNonNull(cachingDataSource2);
                return AppContext.instance.remoteService.fetch(cachingDataSource2.request);
            case 7:
                ((StartupController) this.input).initResult.complete(Boolean.TRUE);
                return null;
            case 8:
                CookieManager cookieManager = (CookieManager) this.input;
                // A null CookieManager gives "" instead of a lookup.
                String cookie = cookieManager == null ? "" : cookieManager.getCookie(ConfigRegistry.instance.cache.get(ConfigKeys.cookieUrl));
                return cookie;
            case 9:
                return ((DeviceInfoProvider) this.input).getWritableDatabase();
            case 10:
                return ((PendingDeleteDatabase) this.input).getWritableDatabase();
            case 11:
                SdkContext sdkContext = (SdkContext) this.input;
                Context context = (Context) sdkContext.target;
                AdSize adSize = ((AdConfig) sdkContext.config).adSize;
                ArrayList parents = new ArrayList();
                View view = (View) sdkContext.extra;
                // Walks up from the view and adds one bundle per ancestor, nearest first. It stops
                // at the root, or at a parent that is not a View; that last parent is still
                // recorded. A null starting view gives an empty list.
                while (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent == null) {
                        break;
                    }
                    // The index is -1 when the parent is not a ViewGroup and so cannot report a
                    // child index.
                    int iIndexOfChild = parent instanceof ViewGroup ? ((ViewGroup) parent).indexOfChild(view) : -1;
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.StringDecryptor("ScKit-dc34bc52b16277514198331049ac4fff", "ScKit-450cc4b39d3baf09"), parent.getClass().getName());
                    bundle.putInt(StringDecoder.StringDecryptor("ScKit-0c4c4538d5c933d9f642e74f252ce7df", "ScKit-450cc4b39d3baf09"), iIndexOfChild);
                    parents.add(bundle);
                    if (!(parent instanceof View)) {
                        break;
                    }
                    view = (View) parent;
                }
                return new BundleWriter(context, adSize, parents);
            case 12:
                SdkContext sdkContext2 = (SdkContext) this.input;
                Objects.requireNonNull(sdkContext2);
                Flag<String> adapterNamesFlag = ConfigKeys.adapterNames;
                // Each configured adapter name is tried with an empty JSON config. If creating or
                // initializing an adapter fails, that adapter gets no entry at all.
                List listAsList = Arrays.asList(ConfigRegistry.instance.cache.get(adapterNamesFlag).split(StringDecoder.StringDecryptor("ScKit-a72fca900b5daab8f1e1fb8e933c840a", "ScKit-808faadf2d4824b9")));
                Bundle adapterVersions = new Bundle();
                Iterator it = listAsList.iterator();
                while (it.hasNext()) {
                    String adapterName = (String) it.next();
                    KitServiceHolder kitServiceHolder;
                    Bundle versions;
                    try {
                        kitServiceHolder = ((AdSessionManager2) sdkContext2.target).createAdapter(adapterName, new JSONObject());
                        kitServiceHolder.init();
                        versions = new Bundle();
                    } catch (ServiceException e) {
                        continue;
                    }
                    try {
                        VersionInfo2 primaryVersion;
                        try {
                            primaryVersion = kitServiceHolder.service.getPrimaryVersion();
                        } catch (Throwable t) {
                            // Any Throwable is wrapped in ServiceException, so a failed primary
                            // version still lets the secondary one be read. A failed version only
                            // leaves its key out. The adapter's bundle is still added, and it may
                            // be empty.
                            throw new ServiceException(t);
                        }
                        if (primaryVersion != null) {
                            versions.putString(StringDecoder.StringDecryptor("ScKit-1518479e87bee88e8e86a8ed8816815d", "ScKit-f2391fcde737d6b8"), primaryVersion.toString());
                        }
                    } catch (ServiceException e) {
                    }
                    try {
                        VersionInfo2 secondaryVersion;
                        try {
                            secondaryVersion = kitServiceHolder.service.getSecondaryVersion();
                        } catch (Throwable t) {
                            throw new ServiceException(t);
                        }
                        if (secondaryVersion != null) {
                            versions.putString(StringDecoder.StringDecryptor("ScKit-e5a39d5ef3ab0409244e5acfba0bdb6f", "ScKit-f2391fcde737d6b8"), secondaryVersion.toString());
                        }
                    } catch (ServiceException e) {
                    }
                    adapterVersions.putBundle(adapterName, versions);
                }
                // Tag 0 marks adapter version data.
                return new SignalResult(adapterVersions, 0);
            case 13:
                SdkContext sdkContext3 = (SdkContext) this.input;
                return new SessionResult(((AdConfig) sdkContext3.config).session, (VersionInfo) sdkContext3.target, ((AdsReceiver) sdkContext3.extra).enabled);
            case 14:
                AudioManager audioManager = (AudioManager) ((PreferenceBundleLoader) this.input).context.getSystemService(StringDecoder.StringDecryptor("ScKit-567f58120f29c8f16741c48cc9723355", "ScKit-e3264d3fd88ffe75"));
                // Stream 3 is AudioManager.STREAM_MUSIC and stream 2 is STREAM_RING.
                return new SettingsBundle(audioManager.getMode(), audioManager.isMusicActive(), audioManager.isSpeakerphoneOn(), audioManager.getStreamVolume(3), audioManager.getRingerMode(), audioManager.getStreamVolume(2), AppContext.instance.volumeState.getVolume(), AppContext.instance.volumeState.isEnabled());
            case 15:
                PreferenceBundleLoader preferenceBundleLoader = (PreferenceBundleLoader) this.input;
                Objects.requireNonNull(preferenceBundleLoader);
                IntentFilter intentFilter = new IntentFilter(StringDecoder.StringDecryptor("ScKit-42e209d69f22e2637c54a11e8787435a0cd35d6497b92c62c3b733b61d56b095da2f0428921ce3049647f0d3eae4653e", "ScKit-5cccbf622843d8a9"));
                // Registering a null receiver only returns the current sticky intent, so nothing
                // needs unregistering. The result is null when no sticky intent exists.
                Intent batteryIntent = preferenceBundleLoader.context.registerReceiver(null, intentFilter);
                boolean charging;
                if (batteryIntent != null) {
                    int status = batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-0c1ba9eb01bb4179cbc10378cc19fc8a", "ScKit-5cccbf622843d8a9"), -1);
                    // Status 2 is BATTERY_STATUS_CHARGING and 5 is BATTERY_STATUS_FULL, and both
                    // count as charging. The level is level divided by scale, so 50 out of 100
                    // gives 0.5.
                    charging = status == 2 ? true : status == 5;
                    return new BatteryState((double) batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-fc92f5e4c7e95c0a92cdd32ce21834d7", "ScKit-c46652aecf13f0ad"), -1) / batteryIntent.getIntExtra(StringDecoder.StringDecryptor("ScKit-276e2516e09d022ebaa82db91f41a894", "ScKit-c46652aecf13f0ad"), -1), charging);
                }
                // Without a sticky intent the level is reported as -1.0 and charging as false.
                charging = false;
                return new BatteryState(-1.0d, charging);
            case 16:
                SdkContext sdkContext4 = (SdkContext) this.input;
                ConfigCache configCache = (ConfigCache) sdkContext4.target;
                String configKey = ((AdConfig) sdkContext4.config).key;
                String extraKey = (String) sdkContext4.extra;
                Objects.requireNonNull(configCache);
                Flag<Boolean> cachedConfigFlag = ConfigKeys.cachedConfigEnabled;
                ConfigRegistry configRegistry = ConfigRegistry.instance;
                JSONObject cachedConfigForKey;
                // The cache is used only when the flag is on and both keys are non-null. It is
                // loaded on first use.
                if (configRegistry.cache.get(cachedConfigFlag).booleanValue() && configKey != null && extraKey != null) {
                    if (!configCache.ready) {
                        configCache.loadConfigs();
                    }
                    Map<String, JSONObject> configsForExtra = configCache.cache.get(extraKey);
                    if (configsForExtra != null) {
                        // An exact key match is tried first. Only on a miss is the key resolved
                        // through the key table.
                        cachedConfigForKey = configsForExtra.get(configKey);
                        if (cachedConfigForKey == null) {
                            String resolvedKey = KeyResolver.resolve(configCache.settings, configKey, extraKey);
                            cachedConfigForKey = resolvedKey != null ? configsForExtra.get(resolvedKey) : null;
                        }
                    } else {
                        cachedConfigForKey = null;
                    }
                } else {
                    cachedConfigForKey = null;
                }
                ConfigCache configCache2 = (ConfigCache) sdkContext4.target;
                Objects.requireNonNull(configCache2);
                // Consent config is attached only while its own flag is on. Otherwise it is null.
                return new SignalBundle(cachedConfigForKey, configRegistry.cache.get(FeatureConfig.consentConfigEnabled).booleanValue() ? configCache2.consentConfig : null);
            case 17:
                PreferenceBundleLoader preferenceBundleLoader2 = (PreferenceBundleLoader) this.input;
                Objects.requireNonNull(preferenceBundleLoader2);
                SdkUtils sdkUtils2 = AppContext.instance.sdkUtils;
                Context prefsContext = preferenceBundleLoader2.context;
                ConfigRegistry configRegistry3 = ConfigRegistry.instance;
                boolean primaryPrefEnabled = configRegistry3.cache.get(ConfigKeys.primaryPrefEnabled).booleanValue();
                String prefsName = StringDecoder.StringDecryptor("ScKit-ce525ea0661d88ad68b2d6500808399e646b5cf8f127472c8d1d12a5666e115d", "ScKit-1ba0a2b7b6a0f2bb");
                String secondaryValue = "";
                // Each value is read only when its flag is on. A disabled flag and a missing key
                // both give "".
                String primaryValue = !primaryPrefEnabled ? ""
                        : prefsContext.getSharedPreferences(prefsName, 0).getString(StringDecoder.StringDecryptor("ScKit-da543b1eb6d42f690a5233d146f5a7b4", "ScKit-1ba0a2b7b6a0f2bb"), "");
                if (configRegistry3.cache.get(ConfigKeys.secondaryPrefEnabled).booleanValue()) {
                    secondaryValue = preferenceBundleLoader2.context.getSharedPreferences(prefsName, 0).getString(StringDecoder.StringDecryptor("ScKit-e028587333f01039ea91db044b3a5296", "ScKit-6d7973dc2d733a05"), "");
                }
                Context defaultsContext = preferenceBundleLoader2.context;
                Bundle defaultPrefs = null;
                // defaultPrefs is null when this flag is off. Otherwise it holds only the keys
                // that are actually present, so "absent" and "false or null" stay distinct.
                if (configRegistry3.cache.get(ConfigKeys.defaultPrefsEnabled).booleanValue()) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(defaultsContext);
                    defaultPrefs = new Bundle();
                    String booleanKey = StringDecoder.StringDecryptor("ScKit-28fd00ed20a057f90fa94a0edddccee73645457a9368e689550a7cf51aa803b3", "ScKit-6d7973dc2d733a05");
                    if (defaultSharedPreferences.contains(booleanKey)) {
                        defaultPrefs.putBoolean(booleanKey, defaultSharedPreferences.getBoolean(booleanKey, false));
                    }
                    String[] stringKeys = {StringDecoder.StringDecryptor("ScKit-01b7b2ff670e76440a43c92342b4b1ea31685b1b9c38455e98dcb1e66173dea8", "ScKit-6d7973dc2d733a05"),
                            StringDecoder.StringDecryptor("ScKit-35fbded5e2db129d7e3aec6b28f4d3a64bc0f5e5cb6fe8fcc46a78204d77b450", "ScKit-41dd46d80be25420"),
                            StringDecoder.StringDecryptor("ScKit-24778e995de865dadeaac804ab04fac228fcde2c828958a54d40ffa8e5b5ac4b0d38c10ce7e80e99207da19f22f6003b", "ScKit-41dd46d80be25420"),
                            StringDecoder.StringDecryptor("ScKit-24778e995de865dadeaac804ab04fac234ca636441ed5c3d73cbf1cafc7627a1", "ScKit-41dd46d80be25420")};
                    // The bound 4 matches the length of stringKeys. Both must change together.
                    for (int index = 0; index < 4; index++) {
                        String stringKey = stringKeys[index];
                        if (defaultSharedPreferences.contains(stringKey)) {
                            defaultPrefs.putString(stringKey, defaultSharedPreferences.getString(stringKey, null));
                        }
                    }
                }
                return new BundleWriter(primaryValue, secondaryValue, defaultPrefs);
            case 18:
                return createBaseBundle();
            case 19:
                Bundle requestExtras = ((AdConfig) ((SignalHolder) this.input).value).request.extras;
                // Null extras give a fixed default string. Extras without the key give null, which
                // never equals the value compared against below.
                String signalValue = requestExtras == null
                        ? StringDecoder.StringDecryptor("ScKit-c1dc5793112dad733fad1025942dcf76", "ScKit-d584ca830ad2520a")
                        : requestExtras.getString(StringDecoder.StringDecryptor("ScKit-a90eb3fbd71036cca0903cafa5beec6f", "ScKit-d584ca830ad2520a"));
                return new BooleanBundleWriter(StringDecoder.StringDecryptor("ScKit-b58cc98ee5baed71599b943c63a77f09b8fee0c624557fd159691350f2181fa8", "ScKit-d584ca830ad2520a").equals(signalValue));
            case 20:
                ViewSource viewSource = (ViewSource) this.input;
                Objects.requireNonNull(viewSource);
                Flag<Boolean> hardwareAccelerationFlag = ConfigKeys.hardwareAccelerationEnabled;
                ConfigRegistry configRegistry2 = ConfigRegistry.instance;
                // The view's own state is checked first. The activity is consulted only when that
                // check doesn't apply.
                if (configRegistry2.cache.get(hardwareAccelerationFlag).booleanValue() && viewSource.view != null && viewSource.signalNames.contains(StringDecoder.StringDecryptor("ScKit-5e876edfe5b14d108a163dff6d920d77", "ScKit-c8e7cc2888598a85"))) {
                    return new ListResult(Boolean.valueOf(viewSource.view.isHardwareAccelerated()));
                }
                if (configRegistry2.cache.get(ConfigKeys.activityAccelerationEnabled).booleanValue() && viewSource.signalNames.contains(StringDecoder.StringDecryptor("ScKit-4a0bb0b43e41e058e8527ad4be6f365d", "ScKit-44794d9ad7ec2a53"))) {
                    Context viewContext = viewSource.context;
                    // A context that is not an Activity gives a null result.
                    if (viewContext instanceof Activity) {
                        Activity activity = (Activity) viewContext;
                        Window window = activity.getWindow();
                        // Stays null when the activity info lookup fails.
                        Boolean accelerated = null;
                        // 0x1000000 is the window's hardware acceleration flag
                        if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {
                            accelerated = Boolean.TRUE;
                        } else {
                            try {
                                // 0x200 is the activity's hardware acceleration flag
                                accelerated = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 0x200) != 0;
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                        }
                        return new ListResult(accelerated);
                    }
                }
                return new ListResult((Boolean) null);
            case 21:
                SignalHolder signalHolder = (SignalHolder) this.input;
                ConsentManager consentManager = (ConsentManager) signalHolder.value;
                String consentValue;
                // The consent value and its expiry are read and updated under the manager's
                // monitor, so the expiry reset cannot interleave with another read.
                synchronized (consentManager) {
                    if (ConfigRegistry.instance.cache.get(ConfigKeys.consentValueEnabled).booleanValue() && consentManager.destroyed) {
                        // The expiry is in seconds, so milliseconds are divided by 1000 before
                        // comparing. For example, 1,700,000,000,123 ms becomes 1,700,000,000 s.
                        if (consentManager.expiryTime < AppContext.instance.clock.currentTimeMillis() / 1000L) {
                            // When expired, the value is reset to a fixed value and the expiry to
                            // Long.MAX_VALUE, so the check cannot fire again until the expiry is
                            // set anew. This read returns "".
                            consentManager.consentVersion = StringDecoder.StringDecryptor("ScKit-a6d8af5d94e6fcf527370c0890e03081", "ScKit-d9a64ad607b7a195");
                            consentManager.expiryTime = Long.MAX_VALUE;
                            consentValue = "";
                        } else {
                            // A stored value equal to this fixed marker is reported as "".
                            consentValue = consentManager.consentVersion.equals(StringDecoder.StringDecryptor("ScKit-03f3c262c7c3f3af540e595da31f5578", "ScKit-c8e7cc2888598a85")) ? "" : consentManager.consentVersion;
                        }
                    } else {
                        consentValue = "";
                    }
                }
                ConsentManager consentManager2 = (ConsentManager) signalHolder.value;
                boolean consentEnabled;
                synchronized (consentManager2) {
                    consentEnabled = consentManager2.consented;
                }
                return new ExtrasBundleWriter(consentValue, consentEnabled, AppContext.instance.appState.isEnabled());
            case 22:
                return new ListResult((ViewRef) ((SignalHolder) this.input).value);
            case 23:
                SdkContext sdkContext5 = (SdkContext) this.input;
                ArrayList<String> paths = ((AdConfig) sdkContext5.config).paths;
                // Null paths give EmptyWriter. An empty list gives BundleIntWriter, and only a
                // non-empty list builds a filler.
                return paths == null ? EmptyWriter.INSTANCE : paths.isEmpty() ? BundleIntWriter.INSTANCE : new BundleFiller2(sdkContext5, paths);
            case 24:
                TaskInput taskInput = (TaskInput) this.input;
                Objects.requireNonNull(taskInput);
                // The identifier is fetched only when the flag is on and at least one of the four
                // signal names is requested. Otherwise a null value with the same tag 1 is
                // returned.
                if (ConfigRegistry.instance.cache.get(ConfigKeys.signalIdEnabled).booleanValue()) {
                    Set signalNames = (Set) taskInput.payload;
                    if (signalNames.contains(StringDecoder.StringDecryptor("ScKit-da8a6edb7c31c1ce623192cbb1d78bac", "ScKit-afacc3cffd663c92"))
                            || signalNames.contains(StringDecoder.StringDecryptor("ScKit-99283c065d340610c13de9f610622399", "ScKit-d46eec7377ce86b8"))
                            || signalNames.contains(StringDecoder.StringDecryptor("ScKit-ef018e6b42c1c99ff719b3c158a04f2d", "ScKit-d46eec7377ce86b8"))
                            || signalNames.contains(StringDecoder.StringDecryptor("ScKit-6f12a55c06eb6811822f150b745dc769", "ScKit-d46eec7377ce86b8"))) {
                        String identifier = AppContext.instance.deviceIds.getIdentifier((Context) taskInput.context);
                        return new TypedValueWriter(identifier, 1);
                    }
                }
                return new TypedValueWriter(null, 1);
            case 25:
                return new SignalResult((Bundle) ((BundleSource) this.input).bundle, 3);
            case 26:
                List list = (List) this.input;
                JSONArray jSONArray = new JSONArray();
                Iterator futureIterator = list.iterator();
                while (futureIterator.hasNext()) {
                    // get() blocks until each future completes, and its failures escape call() as
                    // ExecutionException. On a completed future the second get() returns the same
                    // value without waiting again.
                    Future future = (SignalFuture) futureIterator.next();
                    if (((JSONObject) future.get()) != null) {
                        jSONArray.put(future.get());
                    }
                }
                // If every future gave null, the result is null rather than an empty array.
                if (jSONArray.length() == 0) {
                    return null;
                }
                return new TypedValueWriter(jSONArray.toString(), 2);
            case 27:
                return initializeContext();
            case 28:
                TaskInput taskInput2 = (TaskInput) this.input;
                boolean resolverReady = AppInfoResolver.resolve((Context) taskInput2.context).isInstantApp();
                SdkUtils sdkUtils3 = AppContext.instance.sdkUtils;
                boolean keyguard = SdkUtils.checkKeyguard((Context) taskInput2.context);
                String versionName = ((VersionInfo) taskInput2.payload).name;
                boolean webViewReady = BaseWebHelper.isWebViewReady();
                ApplicationInfo applicationInfo = ((Context) taskInput2.context).getApplicationInfo();
                // A null ApplicationInfo reports target SDK 0.
                int targetSdk = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
                Context moduleContext = (Context) taskInput2.context;
                String moduleName = StringDecoder.StringDecryptor("ScKit-21bfc38a46c0b245110816e76bb9b48caf82b19fd02bb309e7fef33e75dc8033b71d118023ecd4f441fe66b5219c4c8b", "ScKit-afacc3cffd663c92");
                int moduleVersion = DynamiteModule.b(moduleContext, moduleName);
                int moduleVersion2 = DynamiteModule.a((Context) taskInput2.context, moduleName);
                return new ModuleInfo(resolverReady, keyguard, versionName, webViewReady, targetSdk, moduleVersion, moduleVersion2);
            default:
                PreferenceBundleLoader preferenceBundleLoader3 = (PreferenceBundleLoader) this.input;
                Objects.requireNonNull(preferenceBundleLoader3);
                // An empty or missing spec gives null. Malformed JSON is logged and also gives
                // null, so callers must handle null. Parsed preferences carry tag 4.
                String preferenceSpec = ConfigRegistry.instance.cache.get(ConfigKeys.preferenceSpecJson);
                if (!TextUtils.isEmpty(preferenceSpec)) {
                    JSONArray specArray;
                    try {
                        specArray = new JSONArray(preferenceSpec);
                    } catch (JSONException e) {
                        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-ec782feb227ec2d9038318347f6cbc59aef143d5ae03244570f64605188bfd8e", "ScKit-5da3411a40f89a96"), e);
                        return null;
                    }
                    Bundle preferences = PreferenceBundleLoader.readPreferences(preferenceBundleLoader3.context, specArray);
                    return new SignalResult(preferences, 4);
                }
                return null;
        }
    }

    public WindowTask(CookieManager input) {
        this.kind = 8;
        this.input = input;
    }

    public WindowTask(DynamicBridge input) {
        this.kind = 2;
        this.input = input;
    }

    public WindowTask(AdsInitializer2 input) {
        this.kind = 3;
        this.input = input;
    }

    public WindowTask(CachingDataSource input) {
        this.kind = 4;
        this.input = input;
    }

    public WindowTask(LoadRequest input) {
        this.kind = 5;
        this.input = input;
    }

    public WindowTask(CachingDataSource2 input) {
        this.kind = 6;
        this.input = input;
    }

    public WindowTask(StartupController input) {
        this.kind = 7;
        this.input = input;
    }

    public WindowTask(DeviceInfoProvider input) {
        this.kind = 9;
        this.input = input;
    }

    public WindowTask(PendingDeleteDatabase input) {
        this.kind = 10;
        this.input = input;
    }

    public WindowTask(SdkContext input) {
        this.kind = 11;
        this.input = input;
    }

    /**
     * The extra parameter is not stored. Like the listener, receiver and supplier arguments in the
     * other constructors, it only selects the kind.
     */
    public WindowTask(SdkContext input, Listener listener) {
        this.kind = 12;
        this.input = input;
    }

    public WindowTask(SdkContext input, Listener listener, Listener listener2) {
        this.kind = 23;
        this.input = input;
    }

    public WindowTask(SdkContext input, Receiver receiver) {
        this.kind = 13;
        this.input = input;
    }

    public WindowTask(SdkContext input, Supplier supplier) {
        this.kind = 16;
        this.input = input;
    }

    public WindowTask(BundleSource input) {
        this.kind = 25;
        this.input = input;
    }

    public WindowTask(PreferenceBundleLoader input) {
        this.kind = 14;
        this.input = input;
    }

    public WindowTask(PreferenceBundleLoader input, Listener listener) {
        this.kind = 15;
        this.input = input;
    }

    /**
     * Kind 29 has no case of its own and is handled by the default branch of call().
     */
    public WindowTask(PreferenceBundleLoader input, Listener listener, Listener listener2) {
        this.kind = 29;
        this.input = input;
    }

    public WindowTask(PreferenceBundleLoader input, Receiver receiver) {
        this.kind = 17;
        this.input = input;
    }

    public WindowTask(PreferenceBundleLoader input, Supplier supplier) {
        this.kind = 18;
        this.input = input;
    }

    public WindowTask(SignalHolder input) {
        this.kind = 19;
        this.input = input;
    }

    public WindowTask(SignalHolder input, Listener listener) {
        this.kind = 21;
        this.input = input;
    }

    public WindowTask(SignalHolder input, Receiver receiver) {
        this.kind = 22;
        this.input = input;
    }

    public WindowTask(ViewSource input) {
        this.kind = 20;
        this.input = input;
    }

    public WindowTask(TaskInput input) {
        this.kind = 24;
        this.input = input;
    }

    public WindowTask(TaskInput input, Listener listener) {
        this.kind = 27;
        this.input = input;
    }

    public WindowTask(TaskInput input, Receiver receiver) {
        this.kind = 28;
        this.input = input;
    }

    public WindowTask(WebViewAdManager webViewAdManager) {
        this.kind = 1;
        this.input = webViewAdManager;
    }

    public WindowTask(List input) {
        this.kind = 26;
        this.input = input;
    }
}
