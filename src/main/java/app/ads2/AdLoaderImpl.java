/*
 * Starts an interstitial load. load checks the unit id, refuses while an earlier load is still
 * pending, applies the test-device debug settings, builds an AdConfig through the shared
 * ReportBuilder and hands it to the request component factory. The resulting future is kept in
 * pendingLoad. When it completes, a ServiceDisconnectTask runs on the executor with an
 * AdMediationWrapper that holds the caller's result listener. buildComponent turns a config holder
 * into a ComponentBuilder that carries the context, the config and the stats.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.logging.Logger2;
import sdkconfig.DebugSettings;
import strings.StringDecoder;
import app.task.SafeLogger;

public final class AdLoaderImpl implements SignalsSource<InterstitialLoader2> {
    public final CallbackRelay adSignalProvider;

    public final Context context;

    public final ReportBuilder adRequestBuilder;

    public final AdLoaderContract<RequestParams, InterstitialLoader2> requestComponentFactory;

    public final Stats adParamsProvider;

    public final SdkComponents timer;

    public final Executor executor;

    /**
     * The future of the latest load; load returns false while it exists and is not done.
     */
    public ListenableFuture<InterstitialLoader2> pendingLoad;

    public AdLoaderImpl(Context context2, Executor executor2, SdkComponents sdkComponents, AdLoaderContract<RequestParams, InterstitialLoader2> requestComponentHolder, CallbackRelay callbackRelay, ReportBuilder reportBuilder, Stats stats) {
        this.context = context2;
        this.executor = executor2;
        this.timer = sdkComponents;
        this.requestComponentFactory = requestComponentHolder;
        this.adSignalProvider = callbackRelay;
        this.adRequestBuilder = reportBuilder;
        this.adParamsProvider = stats;
    }

    @Override
    public final boolean load(AdRequest adRequest, String str, Logger2 observer, LoadCallback<? super InterstitialLoader2> resultListener) {
        AdRequestSpec spec = new AdRequestSpec(adRequest, str);
        // A request without a unit id fails: a DispatchRunnable is posted to the executor and
        // false is returned.
        if (spec.unitId == null) {
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-94b4db874043a6c9ca51a3c6eb58b861e12c97697f7df6c867cf0296483beaab19f9755af3bfd85d4c80be24fc0a91a8ed7c6c5e10913ceb6850f01fc769db20", "ScKit-241799d77756be3c"));
            this.executor.execute(new DispatchRunnable(this));
            return false;
        }
        Future pending = this.pendingLoad;
        // Only one load runs at a time. An unfinished earlier future makes this call return false
        // and leaves that future as it is.
        if (pending != null && !pending.isDone()) {
            return false;
        }
        DebugSettings.configure(this.context, spec.request.isTestDevice);
        // The thread pool is enabled only when both the config flag and the request's test-device
        // flag are set.
        if (ConfigRegistry.instance.store.get(ConfigKeys.adIdFlag).booleanValue() && spec.request.isTestDevice) {
            this.timer.getThreadPool().setEnabled(true);
        }

        // The builder is a single shared field, and each load overwrites its appId, listener and
        // settings before build.
        ReportBuilder reportBuilder = this.adRequestBuilder;
        reportBuilder.appId = spec.unitId;
        reportBuilder.listener = new AdSize(StringDecoder.StringDecryptor("ScKit-855e091663297fa56f31d2d0eeaf78ab", "ScKit-241799d77756be3c"), 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
        reportBuilder.settings = spec.request;
        AdConfig config = reportBuilder.build();
        ComponentParams configHolder = new ComponentParams(null);
        configHolder.config = config;
        ReportSender sessionHolder = new ReportSender(configHolder, null);
        ListenableFuture<InterstitialLoader2> submit = this.requestComponentFactory.load(sessionHolder, new AdRequestListener(this), null);
        // Stored before the listener is added, so a second load already sees this load as
        // pending.
        this.pendingLoad = submit;
        AdMediationWrapper wrapper = new AdMediationWrapper(this, resultListener, configHolder);
        // Once submit completes, the task runs on the same executor and passes the outcome to the
        // wrapper.
        submit.addListener(new ServiceDisconnectTask(submit, wrapper), this.executor);
        return true;
    }

    @Override
    public final boolean isPending() {
        throw null;
    }

    /**
     * params must be the AdConfigHolder made in load; any other type throws
     * ClassCastException.
     */
    public final ComponentBuilder buildComponent(ComponentParams params) {
        AdConfigHolder configHolder = (AdConfigHolder) params;
        ComponentBuilder builder = this.timer.newBuilder();
        KeyHolder keyHolder = new KeyHolder();
        keyHolder.context = this.context;
        // Only the config comes from the holder; the context and the stats provider come from this
        // loader.
        keyHolder.config = configHolder.config;
        keyHolder.params = this.adParamsProvider;
        builder.keyHolder = new KeyHolder(keyHolder);
        ListenerChain valuesBuilder = new ListenerChain();
        builder.values = new ValuesHolder(valuesBuilder);
        return builder;
    }
}
