/*
 * SignalsLoader starts one ad load at a time from a signals string. It builds an AdConfig from the
 * request, the signals and the log's ad size, then assembles a ListenerChain; the render flag
 * chooses between a short chain and a full chain with an optional fallback relay. The resulting
 * component's task future is kept in pendingFuture. That field is what isPending checks, and
 * completion is handed to a CallbackDispatcher on the executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.task.SafeLogger;
import app.logging.Logger2;
import strings.StringDecoder;

public final class SignalsLoader implements SignalsSource<AdLoader6> {

    public final Context context;
    public final Executor executor;
    public final SdkComponents configFetcher;
    public final AdCallbackHolder signalsConfig;
    public final ReportBuilder signalBuilder;
    public final CallbackRelay fallbackSource;

    /**
     * Holds the most recent load's future; a new load is refused while this one is unfinished.
     */
    public TaskFuture<AdLoader6> pendingFuture;

    /**
     * Read when each load is built, so a value set later does not reach loads already started.
     */
    public CallbackListener callbacks;
    /** The listener attached to each loaded ad. */
    public Object listener;

    public SignalsLoader(Context context, Executor executor, SdkComponents configFetcher, AdCallbackHolder signalsConfig,
                         CallbackRelay fallbackSource, ReportBuilder signalBuilder) {
        this.context = context;
        this.executor = executor;
        this.configFetcher = configFetcher;
        this.signalsConfig = signalsConfig;
        this.signalBuilder = signalBuilder;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final boolean isPending() {
        // False before any load has started, and false again once the last future finishes.
        return pendingFuture != null && !pendingFuture.isDone();
    }

    @Override
    public final boolean load(AdRequest request, String signals, Logger2 log, LoadCallback<? super AdLoader6> callback) {
        // With null signals, an error is logged and a DispatchRunnable is posted. pendingFuture is
        // left untouched, so this does not block the next call.
        if (signals == null) {
            SafeLogger.logError(StringDecoder.StringDecryptor(
                    "ScKit-382f93cb432185190b84f6e2aba0506e8c7ed20b904d326e7d54aa473cc6664a7052305ae7dc1d568d7b98533e5f0fe03d3515c962f23aee3cba063cd2137756", "ScKit-a5237be60e18a8ef"));
            executor.execute(new DispatchRunnable(this));
            return false;
        }
        // A second call while a load is running returns false without touching the builder or the
        // callback.
        if (isPending()) {
            return false;
        }
        Flag<Boolean> enabledFlag = Flags.signalsEnabledFlag;
        ConfigRegistry clientConfig = ConfigRegistry.INSTANCE;
        // Test mode enables the thread pool only when the signals flag is also on.
        if (clientConfig.flags.get(enabledFlag).booleanValue() && request.testMode) {
            configFetcher.getThreadPool().setEnabled(true);
        }
        // The log argument must be a SizeProvider, or this cast throws.
        AdSize listener = ((SizeProvider) log).adSize;
        // signalBuilder is shared across calls, and each load overwrites its three fields before
        // build.
        ReportBuilder errorBuilder = signalBuilder;
        errorBuilder.appId = signals;
        errorBuilder.listener = listener;
        errorBuilder.settings = request;
        AdConfig config = errorBuilder.build();
        Flag<Boolean> renderFlag = Flags.signalsRenderFlag;
        AdLoadBuilder<AdLoader6> loadBuilder;
        ListenerChain listenerChain;
        // When the render flag is set, only stages A and F are added, both for signalsConfig, and
        // the fallback relay is never used.
        if (clientConfig.flags.get(renderFlag).booleanValue()) {
            loadBuilder = this.configFetcher.newLoadBuilder();
            listenerChain = new ListenerChain();
            listenerChain.stageA(signalsConfig, executor);
            listenerChain.stageF(signalsConfig, executor);
            KeyHolder holder = new KeyHolder();
            holder.context = context;
            holder.config = config;
            loadBuilder.tracker = new KeyHolder(holder);
            loadBuilder.key = new ValuesHolder(listenerChain);
            loadBuilder.listener = new ActionDispatcher(callbacks);
        } else {
            listenerChain = new ListenerChain();
            CallbackRelay persistentListener = fallbackSource;
            // A null fallback relay is simply left out. When present, it is bound before every
            // signalsConfig stage, with stages C and D registered for it.
            if (persistentListener != null) {
                listenerChain.listeners.add(new Binding<>(persistentListener, executor));
                listenerChain.stageC(fallbackSource, executor);
                listenerChain.stageD(fallbackSource, executor);
            }
            loadBuilder = configFetcher.newLoadBuilder();
            KeyHolder holder = new KeyHolder();
            holder.context = context;
            holder.config = config;
            loadBuilder.tracker = new KeyHolder(holder);
            // The full chain registers signalsConfig in the order A, B, C, D, G, H, F, I, E.
            listenerChain.stageA(signalsConfig, executor);
            listenerChain.stageB(signalsConfig, executor);
            listenerChain.stageC(signalsConfig, executor);
            listenerChain.stageD(signalsConfig, executor);
            listenerChain.stageG(signalsConfig, executor);
            listenerChain.stageH(signalsConfig, executor);
            listenerChain.stageF(signalsConfig, executor);
            listenerChain.stageI(signalsConfig, executor);
            listenerChain.stageE(signalsConfig, executor);
            loadBuilder.key = new ValuesHolder(listenerChain);
            loadBuilder.listener = new ActionDispatcher(callbacks);
        }
        AdComponent service = loadBuilder.build();
        AdConfigHolder<AdLoader6> configHolder = service.getCallback();
        TaskFuture<AdLoader6> future = configHolder.start(configHolder.getConfig());
        // Stored before the dispatcher is attached, so isPending already reports true if the
        // callback fires at once.
        pendingFuture = future;
        CmacSigner signer = new CmacSigner(this, callback, service);
        CallbackDispatcher runnable = new CallbackDispatcher(future, signer);
        ((BaseFuture) future).listenerList.add(runnable, executor);
        // True means a load was started, not that it succeeded; the outcome goes through the
        // dispatcher and callback.
        return true;
    }
}
