package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.bridge.AppContext;
import app.task.SafeLogger;
import app.task.SdkUtils;
import strings.StringDecoder;

/**
 * start() loads at most once per instance. notified switches onLoaded from its first-call form
 * to the repeat form.
 */
public final class AdLoader2 implements AdLifecycleListener, AdLoadListener, AdEventListener, AdEventCallback, AdPauseListener {
    public final UrlTemplateBuilder urlTemplateBuilder;
    public final UriRewriter uriRewriter;

    public final Context context;

    public final Executor executor;

    public final Executor backgroundExecutor;

    public final ScheduledExecutorService scheduler;

    public final RemoteSettings remoteSettings;

    public final UrlReporter urlReporter;

    public final AdRequestBundle adRequestBundle;

    public final WeakReference<View> viewRef;

    public final AsyncSignal asyncSignal;

    public final AtomicBoolean started = new AtomicBoolean();
    public boolean notified;

    public AdLoader2(Context context, Executor executor, Executor executor2, ScheduledExecutorService scheduledExecutorService, AdRequestBundle adRequestBundle, RemoteSettings remoteSettings, UrlTemplateBuilder urlTemplateBuilder, UrlReporter urlReporter, View view, UriRewriter uriRewriter, AsyncSignal asyncSignal, IndexedAction action, byte[] bytes) {
        this.context = context;
        this.executor = executor;
        this.backgroundExecutor = executor2;
        this.scheduler = scheduledExecutorService;
        this.adRequestBundle = adRequestBundle;
        this.remoteSettings = remoteSettings;
        this.urlTemplateBuilder = urlTemplateBuilder;
        this.urlReporter = urlReporter;
        this.uriRewriter = uriRewriter;
        // A weak reference keeps the loader from holding the view alive. A cleared reference
        // counts as not ready.
        this.viewRef = new WeakReference<>(view);
        this.asyncSignal = asyncSignal;
    }

    // Loads once the view has a size; otherwise retries after the given delay.
    public final void loadWhenViewReady(int attempts, int delayMs) {
        boolean viewReady;
        // A count of zero or less loads regardless of the view's size.
        if (attempts <= 0) {
            viewReady = true;
        } else {
            View view = this.viewRef.get();
            // A missing view, or one with zero height or width, is not ready, and a retry is
            // scheduled after delayMs milliseconds.
            viewReady = (view == null || view.getHeight() == 0 || view.getWidth() == 0) ? false : true;
        }
        if (viewReady) {
            loadAds();
        } else {
            this.scheduler.schedule(new DelayedLoadTask(this, attempts, delayMs, 0), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onRewarded(Ad ad, String firstArg, String secondArg) {
        UrlReporter urlReporter = this.urlReporter;
        UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
        RemoteSettings remoteSettings = this.remoteSettings;
        List<String> signalUrls = remoteSettings.signalUrls;
        Objects.requireNonNull(urlTemplateBuilder);
        ArrayList<String> arrayList = new ArrayList<>();
        // Read once, so every URL in this call carries the same time.
        long currentTime = urlTemplateBuilder.tracker.currentTime();
        String name;
        String version;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            name = ((VersionedTokenStub) ad).name;
            version = Integer.toString(((VersionedTokenStub) ad).version);
        } catch (RemoteException e) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-285126a93d3f2b579eaea8abd44c30cba9cb71c6af2db98ee7729b4fdd202276b4902d4decebb1c64aafa48f91adbf8f", "ScKit-d0f27026444b3876"), e);
            urlReporter.report(arrayList);
            return;
        }
        Stats stats = urlTemplateBuilder.settings;
        // Without stats both values are empty. A non-empty value is replaced by the fixed redacted
        // string while redaction is active. Empty values stay empty.
        String secondaryValue = "";
        String redactedValue = StringDecoder.StringDecryptor("ScKit-c509224dc517f768ef58b2328e56928a99ec767a07353401cb5448546129ac15", "ScKit-4d9e1c075d8b4d19");
        String primaryValue;
        if (stats == null) {
            primaryValue = "";
        } else {
            primaryValue = stats.userId;
            if (!TextUtils.isEmpty(primaryValue) && RedactionMode.isActive()) {
                primaryValue = redactedValue;
            }
        }
        Stats stats2 = urlTemplateBuilder.settings;
        if (stats2 != null) {
            secondaryValue = stats2.secondaryValue;
            if (!TextUtils.isEmpty(secondaryValue) && RedactionMode.isActive()) {
                secondaryValue = redactedValue;
            }
        }
        for (String url : signalUrls) {
            // Primary, secondary and name are URI-encoded. Time and version are plain digits. The
            // request id is inserted as is.
            String encodedPrimary = Uri.encode(primaryValue);
            String withPrimary = UrlTemplateBuilder.replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-b3addbd033f2e76331a4339bdf250af9", "ScKit-d0f27026444b3876"), encodedPrimary);
            String encodedSecondary = Uri.encode(secondaryValue);
            String withSecondary = UrlTemplateBuilder.replacePlaceholder(withPrimary, StringDecoder.StringDecryptor("ScKit-3ab9cc63e1388e35bafe233e179d7e57de5827d47c43f5b121124d6a13371a0c", "ScKit-d0f27026444b3876"), encodedSecondary);
            String time = Long.toString(currentTime);
            String withTime = UrlTemplateBuilder.replacePlaceholder(withSecondary, StringDecoder.StringDecryptor("ScKit-a784ee40212d628f6529dc614653c311", "ScKit-d0f27026444b3876"), time);
            String encodedName = Uri.encode(name);
            String withVersion = UrlTemplateBuilder.replacePlaceholder(UrlTemplateBuilder.replacePlaceholder(withTime, StringDecoder.StringDecryptor("ScKit-a76dd7939c9d170640da2846c05e0067", "ScKit-d0f27026444b3876"), encodedName), StringDecoder.StringDecryptor("ScKit-32a7c87dfa3014c01cb6fb48afaf6ee8", "ScKit-d0f27026444b3876"), version);
            String requestId = urlTemplateBuilder.clientId;
            arrayList.add(UrlRewriter.rewriteUrl(UrlTemplateBuilder.replacePlaceholder(withVersion, StringDecoder.StringDecryptor("ScKit-14e91cbe59a60fb5d402dd85c096786f", "ScKit-d0f27026444b3876"), requestId), urlTemplateBuilder.context, remoteSettings.allowPreview));
        }
        urlReporter.report(arrayList);
    }

    @Override
    public final void loadCachedAds() {
        // Read as (flag58 and usesCache) or cache disabled. Either case reports the cached-ad URLs
        // at once.
        if (((Boolean) ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting58)).booleanValue() && ((AdResponseSettings) this.adRequestBundle.details.settings).usesCache || !((Boolean) FeatureFlags8.cacheEnabled.value()).booleanValue()) {
            UrlReporter urlReporter = this.urlReporter;
            UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
            AdRequestBundle adRequestBundle = this.adRequestBundle;
            RemoteSettings remoteSettings = this.remoteSettings;
            List<String> urls = urlTemplateBuilder.buildUrls(adRequestBundle, remoteSettings, remoteSettings.cachedAdUrls);
            SdkUtils sdkUtils = AppContext.instance.sdkUtils;
            // Passes 2 when a network is connected and 1 otherwise.
            urlReporter.reportWithConnectivity(urls, true == SdkUtils.isNetworkConnected(this.context) ? 2 : 1);
            return;
        }
        // Otherwise the report waits for asyncSignal, and CachedAdsCallback runs on executor.
        ListenableFuture<String> future = com.google.android.gms.internal.ads.u0_2.z(FluentTask.from(this.asyncSignal.start()), Throwable.class, FallbackFunction.INSTANCE, ThreadPools.cachedExecutor);
        CachedAdsCallback callback = new CachedAdsCallback(this);
        Executor executor = this.executor;
        ServiceDisconnectTask listener = new ServiceDisconnectTask(future, callback);
        future.addListener(listener, executor);
    }

    @Override
    public final void onLoaded() {
        // Held for the whole method, so concurrent calls cannot both see notified as false.
        synchronized (this) {
            if (this.notified) {
                // Repeat calls send startUrls and notifyUrls in one report, built with the true
                // flag.
                ArrayList arrayList = new ArrayList(this.remoteSettings.startUrls);
                arrayList.addAll(this.remoteSettings.notifyUrls);
                this.urlReporter.report(this.urlTemplateBuilder.buildUrlsWithParams(this.adRequestBundle, this.remoteSettings, true, null, null, arrayList));
            } else {
                // The first call sends initialNotifyUrls and notifyUrls as two separate reports.
                UrlReporter urlReporter = this.urlReporter;
                UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
                AdRequestBundle adRequestBundle = this.adRequestBundle;
                RemoteSettings remoteSettings = this.remoteSettings;
                urlReporter.report(urlTemplateBuilder.buildUrls(adRequestBundle, remoteSettings, remoteSettings.initialNotifyUrls));
                UrlReporter urlReporter2 = this.urlReporter;
                UrlTemplateBuilder urlTemplateBuilder2 = this.urlTemplateBuilder;
                AdRequestBundle adRequestBundle2 = this.adRequestBundle;
                RemoteSettings remoteSettings2 = this.remoteSettings;
                urlReporter2.report(urlTemplateBuilder2.buildUrls(adRequestBundle2, remoteSettings2, remoteSettings2.notifyUrls));
            }
            this.notified = true;
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onEvent() {
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onAdFailed(ParcelableAccount account) {
        // Does nothing unless the flag is on. Each template gets a fixed prefix followed by the
        // account's userId.
        if (((Boolean) ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting98)).booleanValue()) {
            int userId = account.userId;
            List<String> list = this.remoteSettings.appEventUrls;
            ArrayList<String> urls = new ArrayList<>();
            for (String url : list) {
                String value = new StringBuilder(23).append(StringDecoder.StringDecryptor("ScKit-4b38fbccf19ef0a165e7baae0627ff9f", "ScKit-473e3171448f70ed")).append(userId).toString();
                urls.add(UrlTemplateBuilder.replacePlaceholder(url, StringDecoder.StringDecryptor("ScKit-8248aed63c5951d5ae8d2a8fb213b285", "ScKit-473e3171448f70ed"), value));
            }
            this.urlReporter.report(this.urlTemplateBuilder.buildUrls(this.adRequestBundle, this.remoteSettings, urls));
        }
    }

    @Override
    public final void sendLoadSuccess() {
        UrlReporter urlReporter = this.urlReporter;
        UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
        AdRequestBundle adRequestBundle = this.adRequestBundle;
        RemoteSettings remoteSettings = this.remoteSettings;
        urlReporter.report(urlTemplateBuilder.buildUrls(adRequestBundle, remoteSettings, remoteSettings.loadSuccessUrls));
    }

    @Override
    public final void sendTrackingEvent() {
        UrlReporter urlReporter = this.urlReporter;
        UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
        AdRequestBundle adRequestBundle = this.adRequestBundle;
        RemoteSettings remoteSettings = this.remoteSettings;
        urlReporter.report(urlTemplateBuilder.buildUrls(adRequestBundle, remoteSettings, remoteSettings.trackingUrls));
    }

    public final void loadAds() {
        ConfigRegistry registry = ConfigRegistry.instance;
        // Click signals are gathered only when the flag is on. Otherwise null is passed.
        String signals = ((Boolean) registry.flags.get(ConfigKeys.viewSignalsEnabled)).booleanValue() ? this.uriRewriter.clickSignals.getSignals(this.context, this.viewRef.get(), null) : null;
        // Same grouping as loadCachedAds, but gated by enabledByDefault. The start URLs are
        // reported at once with the false flag.
        if (((Boolean) registry.flags.get(FeatureConfig.flagSetting58)).booleanValue() && ((AdResponseSettings) this.adRequestBundle.details.settings).usesCache || !((Boolean) FeatureFlags8.enabledByDefault.value()).booleanValue()) {
            UrlReporter urlReporter = this.urlReporter;
            UrlTemplateBuilder urlTemplateBuilder = this.urlTemplateBuilder;
            AdRequestBundle adRequestBundle = this.adRequestBundle;
            RemoteSettings remoteSettings = this.remoteSettings;
            urlReporter.report(urlTemplateBuilder.buildUrlsWithParams(adRequestBundle, remoteSettings, false, signals, null, remoteSettings.startUrls));
            return;
        }
        FluentTask task = FluentTask.from(com.google.android.gms.internal.ads.u0_2.e(null));
        Flag delayFlag = FeatureConfig.longSetting80;
        // Otherwise SignalsCallback runs on executor when this future completes. Its millisecond
        // value comes from longSetting80.
        ListenableFuture future = com.google.android.gms.internal.ads.u0_2.D(task, (Long) registry.flags.get(delayFlag), TimeUnit.MILLISECONDS, this.scheduler);
        SignalsCallback callback = new SignalsCallback(this, signals);
        Executor executor = this.executor;
        future.addListener(new ServiceDisconnectTask(future, callback), executor);
    }

    @Override
    public final void start() {
        // getAndSet lets only the first call proceed, even across threads.
        if (this.started.getAndSet(true)) {
            return;
        }
        final int retryCount = ((Integer) ConfigRegistry.instance.flags.get(ConfigKeys.viewReadyRetryCount)).intValue();
        // A positive retry count takes precedence over the background-thread flag.
        if (retryCount > 0) {
            loadWhenViewReady(retryCount, ((Integer) ConfigRegistry.instance.flags.get(ConfigKeys.viewReadyRetryDelayMs)).intValue());
        } else if (((Boolean) ConfigRegistry.instance.flags.get(ConfigKeys.loadOnBackgroundThread)).booleanValue()) {
            this.backgroundExecutor.execute(new LoaderTask(this, 0));
        } else {
            loadAds();
        }
    }

    /** Reports the cached-ad URLs with the signals gathered, and whether a network is connected. */
    public final void reportCachedAds(String signals) {
        List<String> urls = this.urlTemplateBuilder.buildUrlsWithParams(this.adRequestBundle, this.remoteSettings, false,
                signals, null, this.remoteSettings.cachedAdUrls);
        this.urlReporter.reportWithConnectivity(urls, SdkUtils.isNetworkConnected(this.context) ? 2 : 1);
    }

    /** Reports the start URLs with the click signals and the view signals. */
    public final void reportStart(String clickSignals, String viewSignals) {
        this.urlReporter.report(new ArrayList<>(this.urlTemplateBuilder.buildUrlsWithParams(this.adRequestBundle,
                this.remoteSettings, false, clickSignals, viewSignals, this.remoteSettings.startUrls)));
    }
}
