/*
 * Holds five untyped slots whose meaning depends on which constructor filled them, recorded in
 * `kind`, and each method casts the slots to the layout it expects. `load` uses the kind-0 layout
 * to build an ad request and start it asynchronously, and it leaves a `ResultAdapter` in
 * `object04` that `isPending` later reads. `collectBaseInfo` and `collectStats` read the kind-1
 * layout to build a map of settings, config and network state. `createWebView` reads the kind-3
 * layout, `onViewAttached` reads kind 1 or the kind-6 layout, and `readBytes` reads the file in
 * `object02` and caches it in `object04`. Only `onViewAttached` looks at `kind`, so calling any
 * other method on a holder built for a different layout fails with a ClassCastException or works
 * on the wrong objects.
 */
package app.ads2;

import android.content.Context;
import android.media.MediaFormat;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.bridge.AdSignalsProvider;
import app.ads.bridge.AppContext;
import app.ads.bridge.ViewListener;
import app.ads2.Checks;
import app.logging.Logger2;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.tasks.Task;
import strings.StringDecoder;

public final class SnapshotHolder
        implements SignalsSource<AdBase>, TaskSupplier, ViewListener, Disposable {
    /**
     * Set exactly once by each constructor; `onViewAttached` is the only method that branches on
     * it.
     */
    public final int kind;
    /**
     * The five slots are public and reassigned freely: `load` overwrites `object04`, and
     * `readBytes` caches into it, so their types change over the holder's life.
     */
    public Object object00;
    public Object object01;
    public Object object02;
    public Object object03;
    public Object object04;

    /**
     * Kind 0, used by `load`. The builder's callbacks are pointed at the record's target here, so
     * the config that `load` later builds reports to the same AdCallbackHolder that `load`
     * registers as a listener.
     */
    public SnapshotHolder(SdkComponents sdkComponents,
                          Context c,
                          RequestRecord adMediationRecord,
                          ReportBuilder creatableBuilder) {
        kind = 0;
        object00 = sdkComponents;
        object01 = c;
        object02 = adMediationRecord;
        object03 = creatableBuilder;

        ((ReportBuilder) object03).callbacks =
                ((AdCallbackHolder) ((RequestRecord) object02).target);
    }

    /**
     * Kind 1 with a SettingsSource2 in `object03`, which is the layout `collectBaseInfo` and
     * `collectStats` cast to; `object04` may be null, and then `collectStats` omits the network
     * entry.
     */
    public SnapshotHolder(SettingsSource2 settingsSource,
                          AdSessionManager adSessionManager,
                          EventCallback2 eventCallback,
                          ConnectivityReceiver connectivityReceiver,
                          NetworkMonitor networkMonitor) {
        kind = 1;
        object03 = settingsSource;
        object00 = adSessionManager;
        object01 = eventCallback;
        object02 = connectivityReceiver;
        object04 = networkMonitor;
    }

    /** Kind 1 as the SDK manager builds it, with its config key and clock source. */
    public SnapshotHolder(ItemKey settingsSource,
                          AdSessionManager adSessionManager,
                          ClockSource eventCallback,
                          ConnectivityReceiver connectivityReceiver,
                          NetworkMonitor networkMonitor) {
        // Stores an ItemKey and a ClockSource in the slots that `collectBaseInfo` and
        // `onViewAttached` cast to SettingsSource2 and EventCallback2.
        kind = 1;
        object03 = settingsSource;
        object00 = adSessionManager;
        object01 = eventCallback;
        object02 = connectivityReceiver;
        object04 = networkMonitor;
    }

    public SnapshotHolder(Context c,
                          UriRewriter uriRewriter,
                          VersionInfo versionInfo,
                          AdSignalsProvider adSignalsProvider,
                          String adMarkup) {
        // Kind 3, read by `createWebView`; the markup string in `object04` is what gets passed to
        // `loadUrl`.
        kind = 3;
        object01 = c;
        object03 = uriRewriter;
        object00 = versionInfo;
        object02 = adSignalsProvider;
        object04 = adMarkup;
    }

    public SnapshotHolder(SessionComponents sessionComponents,
                          AppConfigHolder appConfigHolder,
                          Long interruptedTimerDuration,
                          String requestedPackage) {
        kind = 5;
        // `object04` points back at this holder itself.
        object04 = this;
        object01 = sessionComponents;
        object02 = appConfigHolder;
        object03 = interruptedTimerDuration;
        object00 = requestedPackage;
    }

    public SnapshotHolder(AdSignalTask adSignalTask,
                          DeferredResult resultStream,
                          AdRequestBundle adRequestBundle,
                          RemoteSettings remoteSettings,
                          TaskHolder deferredResult) {
        // Kind 6; this is the layout that the default branch of `onViewAttached` casts to.
        kind = 6;
        object04 = adSignalTask;
        object03 = resultStream;
        object00 = adRequestBundle;
        object01 = remoteSettings;
        object02 = deferredResult;
    }

    public SnapshotHolder(StoredState storedState,
                          File credentialsFile,
                          File credentialsRecoveryFile,
                          File credentialsRecoveryLockFile) {
        // Kind 7. The slot order differs from the parameter order: the recovery file goes to
        // `object02`, which `readBytes` reads, and the lock file goes to `object01`. `object04`
        // stays null so the first `readBytes` call reads from disk.
        kind = 7;
        object03 = storedState;
        object00 = credentialsFile;
        object01 = credentialsRecoveryLockFile;
        object02 = credentialsRecoveryFile;
    }


    public SnapshotHolder(CodecInfo configMessage,
                          MediaFormat mediaFormat,
                          CaptionTrack captionTrack,
                          Surface surface) {
        kind = 8;
        object03 = configMessage;
        object00 = mediaFormat;
        object01 = captionTrack;
        object02 = surface;
        // `object04` is nulled explicitly, while the other slots hold the codec inputs.
        object04 = null;
    }

    public SnapshotHolder(ECPrivateKey eCPrivateKey,
                          byte[] serverNonce,
                          String packageName,
                          int connectedMillis,
                          ConfigKeyHolder configKeyHolder) {
        kind = 9;
        object03 = eCPrivateKey;
        // The task is built from the key at construction time, so it is ready before any method
        // runs.
        object00 = new SnapshotTask2((ECPrivateKey) object03);
        object02 = serverNonce;
        object01 = packageName;
        object04 = configKeyHolder;
    }

    /**
     * Any kind except 4 gets empty lists in `object02` and `object04`, which `buildRequest` passes
     * to PlaybackSource, and a TaskDispatcher2 in `object01`. Kind 4 leaves every slot null.
     */
    public SnapshotHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                break;
            default:
                object02 = Collections.emptyList();
                object04 = Collections.emptyList();
                object01 = new TaskDispatcher2(3);
        }
    }

    /**
     * Returns false after posting a SnapshotTask to the SDK executor when the request is rejected,
     * and true once the load has started; the ad itself reaches `continuation` later through
     * AdMediationWrapper.
     */
    @Override
    public boolean load(AdRequest k,
                         String appId,
                         Logger2 s,
                         LoadCallback<? super AdBase> continuation) {
        SdkUtils sdkUtils = AppContext.instance.utils;
        Context context = (Context) object01;
        // A request that carries a `requestSource` passes even when the context is blocked; only a
        // blocked context with no source is rejected.
        if (SdkUtils.isBlocked(context) && k.requestSource == null) {
            SafeLogger.log(StringDecoder.StringDecryptor("ScKit-6bf9b7400855f081a2f7bc425b8ca0b247246fa3aa5c10a8a7b88121f67b3b6e2a689dcb8879fa21b5d578e47daaff8051957a927df015f0e90e24e7f2b4961d",
                    "ScKit-d97744638d820729"));
            ((SdkComponents) object00).executor().execute(new SnapshotTask(this, 0));
            return false;
        }
        if (appId == null) {
            SafeLogger.log(StringDecoder.StringDecryptor("ScKit-8b1d9f0aeeec389e0ae1ec26156fd9b590cd28365d4f54f9adeb03687d044c94bc7ee63f5aac8b8c32bca08d005007df546ec01097d780b554303385db4a26f6",
                    "ScKit-d97744638d820729"));
            ((SdkComponents) object00).executor().execute(new SnapshotTask(this, 1));
            return false;
        }

        // Runs only after both guards pass, so rejected requests never reach setup.
        Checks.setup(context,
                k.enabled);

        Flag<Boolean> allowThreadSensitiveApis = ConfigKeys.ALLOW_THREAD_SENSITIVE_APIS;
        // The sleep task is switched on only when both the flag and `k.enabled` are true; nothing
        // here switches it off.
        if (ConfigRegistry.instance.flags.get(allowThreadSensitiveApis).booleanValue() && k.enabled) {
            ((SdkComponents) object00).getSleepTask().setEnabled(true);
        }

        // `s` must actually be a LoadOptions, or this cast throws.
        int appSetVisibility = ((LoadOptions) s).format;

        ReportBuilder builder = (ReportBuilder) object03;
        // The shared builder is mutated before `build()`, so every load overwrites the settings
        // and visibility that the previous load left on it.
        builder.settings = k;
        builder.appSetVisibility = appSetVisibility;
        AdConfig adConfig = builder.build();
        Clock2 clock = adConfig.clock;
        // The clock reference is set before the attached flag, and pending callbacks are flushed
        // last, so anything dispatched can already see the clock. With no clock, queued callbacks
        // stay pending.
        if (clock != null) {
            AdCallbackHolder callbackHolder = (AdCallbackHolder) ((RequestRecord) object02).target;
            callbackHolder.clockRef.set(clock);
            callbackHolder.clockAttached.set(true);
            callbackHolder.dispatchPending();
        }
        AdRequestBuilder adRequestBuilder =
                ((SdkComponents) object00).newRequestBuilder();
        RequestFactoryConfig requestFactory = new RequestFactoryConfig();
        requestFactory.context = (Context) object01;
        requestFactory.config = adConfig;
        // The factory config is copied into a new instance rather than handed over as is.
        adRequestBuilder.requestFactory = new RequestFactoryConfig(requestFactory);
        ListenerRegistry registry = new ListenerRegistry();
        // The registry delivers events to the same AdCallbackHolder that the builder's callbacks
        // point at, on the SDK executor.
        registry.addListener((AdCallbackHolder) ((RequestRecord) object02).target,
                ((SdkComponents) object00).executor());
        EventCallbackSource c = new EventCallbackSource(registry);
        adRequestBuilder.eventCallback = c;
        RequestRecord record = (RequestRecord) object02;
        adRequestBuilder.dispatcher =
                new TaskDispatcher2((RequestConfig) record.source,
                        ((AdCallbackHolder) record.target).getHandle());
        adRequestBuilder.metadata = new MetadataBuilder((ViewGroup) null);

        AdComponent adRequest = adRequestBuilder.build();

        ((SdkComponents) object00).loadCounter().add(1);

        Scheduler scheduler = ScopeHolder.scheduler;
        // Throws a NullPointerException if the scheduler has not been installed before the first
        // load.
        Objects.requireNonNull(scheduler,
                StringDecoder.StringDecryptor("ScKit-096c4ad3c816b8342b706254fbe6f25737f89eef3118061df2560c53d48359f38ebc8d3c009774f4d24025d37f2bac6192fb6265dc58eca79712fa56b33d02fa",
                        "ScKit-d97744638d820729"));

        ScheduledExecutorService executorService =
                ((SdkComponents) object00).scheduledExecutor();

        ResponseLoader<AdResponse> loader = adRequest.loader();
        FutureResult<AdResponse> listenableFuture = loader.load(loader.request());
        ResultAdapter awaitCall = new ResultAdapter(scheduler, executorService,
                listenableFuture);
        // isPending() reads this adapter, so it stays false until load() reaches this line.
        object04 = awaitCall;

        AdMediationWrapper listenerAdapter = new AdMediationWrapper(this,
                continuation, adRequest);
        TaskDispatcher2 awaitListener = new TaskDispatcher2(awaitCall, listenerAdapter);
        // When the future completes, the scheduler runs the listener, which passes the outcome
        // through `awaitCall` and `listenerAdapter` toward `continuation`.
        listenableFuture.addListener(new ServiceDisconnectTask(listenableFuture,
                awaitListener), scheduler);

        return true;
    }

    /**
     * Extends the `collectBaseInfo` map. It prefers the secondary task's result when that task
     * succeeded and otherwise falls back to the identity supplier's current value.
     */
    public Map<String, Object> collectStats() {
        Map<String, Object> data = collectBaseInfo();
        AdSessionManager adSessionManager = (AdSessionManager) object00;
        Task loadConfig = (Task) adSessionManager.secondaryTask;
        AdConfigResult currentConfig =
                ((ConfigSupplier) adSessionManager.identity).get();
        if (loadConfig.isSuccessful()) {
            currentConfig = (AdConfigResult) loadConfig.getResult();
        }
        data.put(StringDecoder.StringDecryptor("ScKit-063a784c9114a54613e0a4734d00fda1",
                "ScKit-04bb9f73b5a1bf5e"), ((SettingsSource2) object03).getState());
        data.put(StringDecoder.StringDecryptor("ScKit-89ab2663f352fb91f6c4704113ea5445",
                "ScKit-04bb9f73b5a1bf5e"), currentConfig.getVersion());
        // The type code is stored minus one, so a code of 1 is recorded as 0.
        data.put(StringDecoder.StringDecryptor("ScKit-3306eb0de73b93b90c88963dc4bc0447",
                "ScKit-04bb9f73b5a1bf5e"), currentConfig.getTypeCode() - 1);
        data.put(StringDecoder.StringDecryptor("ScKit-73b50153c3efcb9f7e0deb9bfa3b17d5",
                "ScKit-04bb9f73b5a1bf5e"), currentConfig.getDetails());
        NetworkMonitor networkMonitor = (NetworkMonitor) object04;
        // A kind-1 holder built with a null monitor returns the map without a network entry.
        if (networkMonitor != null) {
            String networkKey = StringDecoder.StringDecryptor("ScKit-341bad3b2dc02e38614d38c3cfe32a0f",
                    "ScKit-04bb9f73b5a1bf5e");
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none or unknown
            long networkType = -1;
            // Holds the class lock across the null check and the transport checks. VPN is tested
            // first, so a VPN running over Wi-Fi reports 2, not 1.
            synchronized (NetworkMonitor.class) {
                if (networkMonitor.capabilities != null) {
                    if (networkMonitor.capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN)) {
                        networkType = 2;
                    } else if (networkMonitor.capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI)) {
                        networkType = 1;
                    } else if (networkMonitor.capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        networkType = 0;
                    }
                }

            }

            // Stored as a boxed Long, not an Integer.
            data.put(networkKey, networkType);
        }
        return data;
    }

    /**
     * Yields a source only when `object00` holds a non-null Uri, and a null `object03` becomes an
     * empty carrier. A holder from the int constructor has both slots null, so they must be
     * assigned before the result carries a source.
     */
    public PlaybackItem buildRequest() {
        LiveSettings extra = new LiveSettings();
        ClipSettings helper = new ClipSettings();

        Uri carrierUri = (Uri) object00;
        PlaybackSource bundle = null;
        if (carrierUri != null) {
            bundle = new PlaybackSource(carrierUri,
                    (List) object02, (List) object04);
        }

        String carrier = (String) object03;
        if (carrier == null) {
            carrier = "";
        }

        // Every item is built with the shared empty metadata.
        ItemMetadata privacy = ItemMetadata.EMPTY;

        PlaybackItem request = new PlaybackItem(
                carrier,
                helper,
                bundle,
                extra,
                privacy
        );

        return request;
    }

    @Override
    public void pause() {

    }

    @Override
    public void onViewAttached(View view) {
        // Kind 1 forwards the view to the event callback. Every other kind, not just kind 6, is
        // assumed to have the kind-6 layout.
        switch (kind) {
            case 1:
                ((EventCallback2) object01).onView(view);
                break;
            default:
                DeferredResult resultStream = (DeferredResult) object03;
                MetadataBuilder metadata = (MetadataBuilder) ((AdSignalTask) object04).owner;
                AdRequestBundle adRequestBundle = (AdRequestBundle) object00;
                RemoteSettings remoteSettings = (RemoteSettings) object01;
                TaskHolder deferredResult = (TaskHolder) object02;
                // Each attach builds a new component in a fresh scope, signed with the bundle and
                // remote settings.
                Scope2 scope = new Scope2(Initializer.DEFAULT);
                AdComponent component = ((ScopedComponentFactory) metadata.factory).create(
                        new CmacSigner(adRequestBundle, remoteSettings, null),
                        scope);
                CallbackAdapter adapter = new CallbackAdapter(component);
                // The adapter is stored under the holder's lock before `resultStream` is completed
                // with the component's result.
                synchronized (deferredResult) {
                    deferredResult.result = adapter;
                }
                resultStream.complete(component.result());
                break;
        }
    }

    // Reads the file once, caches its contents and hands out a copy.
    public byte[] readBytes() {
        // A failed read leaves `object04` null, so the next call tries the file again instead of
        // caching the failure.
        byte[] cached = (byte[]) object04;
        if (cached == null) {
            byte[] bytes;
            FileInputStream stream = null;
            try {
                stream = new FileInputStream((File) object02);
                bytes = StreamReader.of(stream).readAll();
            } catch (IOException e) {
                bytes = null;
            } finally {
                // Close errors are swallowed and do not discard bytes already read.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            object04 = bytes;
        }
        byte[] contents = (byte[]) object04;
        if (contents == null) {
            return null;
        }
        // A copy is returned, so callers cannot change the cached array.
        return Arrays.copyOf(contents, contents.length);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isPending() {
        // False before `load` has stored its adapter, and afterwards true only once that adapter's
        // `done` flag is set.
        final ResultAdapter awaitCall = (ResultAdapter) object04;
        return awaitCall != null && awaitCall.done;
    }


    /**
     * Kind 3. It creates a bridge web view at the default size with the stored rewriter, version
     * info and signals provider, and returns a holder that the page-load callback resolves.
     */
    @Override
    public FutureResult createWebView() throws WrappedException {
        Context context = (Context) object01;
        UriRewriter clientMetadata =
                (UriRewriter) object03;
        VersionInfo adServerResponse = (VersionInfo) object00;
        AdSignalsProvider adRuntimeConfig =
                (AdSignalsProvider) object02;
        String networkScript = (String) object04;
        WebViewFactory webViewFactory = AppContext.instance.webViewFactory;
        BridgeMessage webView = WebViewFactory.create(context,
                AdSize2.defaultSize(),
                "",
                false,
                false,
                clientMetadata,
                null,
                adServerResponse,
                null,
                null,
                adRuntimeConfig,
                new SignatureProvider(),
                null,
                null);
        AdResultHolder resultHolder = new AdResultHolder(webView);
        // Assumes the factory returns an AdWebView; any other BridgeMessage makes this cast throw.
        AdWebView webView0 = (AdWebView) webView;
        AdWebSettings webViewClient = webView0.getClient();
        // The callback is installed before `loadUrl`, so the load's outcome cannot arrive before
        // anything is listening.
        PageResultCallback loadCallback = new PageResultCallback(resultHolder, 0);
        ((AdWebViewClient) webViewClient).loadCallback = loadCallback;
        webView0.view.loadUrl(networkScript);
        return resultHolder;
    }


    /**
     * Builds a new map on every call, which `collectStats` then extends. It uses the primary
     * task's result when that task succeeded and otherwise falls back to the task factory
     * supplier's value, which is a different pair from the one `collectStats` uses.
     */
    public Map<String, Object> collectBaseInfo() {
        HashMap<String, Object> data = new HashMap<>();
        AdSessionManager adSessionManager = (AdSessionManager) object00;
        Task readTask = (Task) adSessionManager.primaryTask;
        AdConfigResult lastResult =
                ((ConfigSupplier) adSessionManager.taskFactory).get();

        AdConfigResult loadConfig = readTask.isSuccessful() ? (AdConfigResult) readTask.getResult() : lastResult;

        String packageName = ((SettingsSource2) object03).getPackageName();
        data.put(StringDecoder.StringDecryptor("ScKit-657960041c279c76d7ccfcedfbda31c5",
                "ScKit-e078be5045bd9e13"), packageName);

        Boolean validated = ((SettingsSource2) object03).isValidated();
        data.put(StringDecoder.StringDecryptor("ScKit-395dc0b988929a06934ab1aedc4247d6",
                "ScKit-e078be5045bd9e13"), validated);

        String cachedStatus = loadConfig.getStatusText();
        data.put(StringDecoder.StringDecryptor("ScKit-f458371ddf5042bf25a6c73c2f71a853",
                "ScKit-e078be5045bd9e13"), cachedStatus);

        Boolean errorCode = ((ConnectivityReceiver) object02).networkAvailable;
        data.put(StringDecoder.StringDecryptor("ScKit-36dc8ffb204598f1f9d41755168ec9a4",
                "ScKit-e078be5045bd9e13"), errorCode);

        // A new Throwable captures the call stack at the moment the stats are collected; it is
        // never thrown.
        Throwable pathKey = new Throwable();
        data.put(StringDecoder.StringDecryptor("ScKit-776cb8fcaba39c3e5e3b15f3accb7730",
                "ScKit-e078be5045bd9e13"), pathKey);

        return data;
    }
}
