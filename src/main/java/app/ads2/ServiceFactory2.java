package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import decoding.KeyedDecoder;
import strings.StringDecoder;

/**
 * One provider class that builds ten different objects, chosen by index. The six providers mean
 * something different in each case and are cast to that case's types, so a mismatched index and
 * provider set throws ClassCastException at get().
 */
public final class ServiceFactory2 implements Provider2 {
    public final int index;
    public final Provider4 stateProvider;
    public final Provider4 eventProvider;
    public final Provider4 sourceProvider;
    public final Provider4 holderProvider;
    public final Provider4 loaderProvider;
    public final Provider4 managerProvider;

    public ServiceFactory2(Provider4 stateProvider,
                           Provider4 eventProvider,
                           Provider4 sourceProvider,
                           Provider4 holderProvider,
                           Provider4 loaderProvider,
                           Provider4 managerProvider,
                           int index) {
        this.index = index;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.sourceProvider = sourceProvider;
        this.holderProvider = holderProvider;
        this.loaderProvider = loaderProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        // Decoded on every call, though only cases 4 and 5 use it.
        String nullMessage = StringDecoder.StringDecryptor("ScKit-0267d7cde98224eef9a28f3120a19112aaf7967187cb72461bb51e2ad18a1ec362c5f48289b30929cf5e7c5482945db4297c188cfc3dd4ea66a15faa326c0fa4", "ScKit-54189f288243a009");
        // Any index outside 0 to 8 falls to default and builds a SignalsLoader, with no error for
        // an unexpected value.
        switch (index) {
            case 0 -> {
                StateTracker stateTracker = ((StateTracker) stateProvider.get());
                EventSink eventSink = ((EventSink) eventProvider.get());
                BundleNotifier flowManager = ((BundleNotifier) sourceProvider.get());
                ScanListenerBroadcaster sessionManager = ((ScanListenerBroadcaster) holderProvider.get());
                ScanLoader trackingFacade = ((ScanLoader) loaderProvider.get());
                ScanManager commandExecutor = ((ScanManager) managerProvider.get());
                return new ServiceComponents(stateTracker, eventSink, flowManager, sessionManager,
                        trackingFacade, commandExecutor);
            }
            case 1 -> {
                // Some providers are cast to concrete provider types and read through specific
                // accessors rather than get(). Those casts fail for other Provider4
                // implementations.
                Context context = ((ContextSource) stateProvider).getContext();
                SettingsSource deviceSettings = (SettingsSource) eventProvider.get();
                AdNetworkClient apiCaller = (AdNetworkClient) sourceProvider.get();
                AdRequestBundle paramsProvider = ((SessionSource) holderProvider).requireSession();
                RemoteSettings timeSource = ((DelegatingProvider) loaderProvider).getTarget();
                PendingDeleteDatabase fileManager = (PendingDeleteDatabase) managerProvider.get();
                return new AnalyticsReporter(context, deviceSettings, apiCaller, paramsProvider,
                        timeSource, fileManager);
            }
            case 2 -> {
                AdOverlayController adSessionManager = (AdOverlayController) stateProvider.get();
                ShakeDetector shakeGesturesManager = (ShakeDetector) eventProvider.get();
                ShakeDetector2 answersLoggingEnabler = (ShakeDetector2) sourceProvider.get();
                Context context = ((ContextSource) (Object) holderProvider).getContext();
                VersionInfo applicationLogger = ((ConfigHolder2) (Object) loaderProvider).getConfig();
                StartupContext crashReporter = (StartupContext) managerProvider.get();
                return new ConsentManager(adSessionManager, shakeGesturesManager, answersLoggingEnabler,
                        context, applicationLogger, crashReporter);
            }
            case 3 -> {
                Context context = (Context)stateProvider.get();
                AdSize adSize = (AdSize) eventProvider.get();
                String adUnitId = (String) sourceProvider.get();
                SignalsLoader sdkLoader = (SignalsLoader) holderProvider.get();
                AdCallbackHolder sdkEventEmitter = (AdCallbackHolder) loaderProvider.get();
                CallbackRelay fetchRequestExecutor = (CallbackRelay) managerProvider.get();
                return new AdSessionStub(context, adSize, adUnitId, sdkLoader, sdkEventEmitter,
                        fetchRequestExecutor);
            }
            case 4 -> {
                // The executor comes from the shared static pool, not from a provider. Here
                // eventProvider supplies the scheduled executor instead, and a missing pool fails
                // fast with NullPointerException.
                Scheduler executor =
                        ThreadPools.cachedExecutor;
                Objects.requireNonNull(executor, nullMessage);
                ScheduledExecutorService scheduledExecutor =
                        (ScheduledExecutorService) eventProvider.get();
                String zoneId = (String) sourceProvider.get();
                Context context = (Context) holderProvider.get();
                AdConfig key = ((KeyProvider) loaderProvider).getKey();
                SdkComponents sdkComponents = (SdkComponents) managerProvider.get();
                return new TimedSignalProvider(executor, scheduledExecutor, zoneId, context, key,
                        sdkComponents);
            }
            case 5 -> {
                AdsInitializer2 initializationManager = (AdsInitializer2) stateProvider.get();
                // The flag is read from stored preferences on each get(), so every new
                // ErrorReporter sees the current value.
                boolean preferenceFlag = Boolean.valueOf(((PreferenceStore) ((PreferenceFlagReader) eventProvider)
                        .holder.metadata).preferences.getBoolean(StringDecoder.StringDecryptor("ScKit-c828c09898ea57e04103afb72f31693b", "ScKit-6736b442d587cb06")));
                // A fresh KeyedDecoder is created per call, so ErrorReporter instances never share
                // one.
                KeyedDecoder errorParser = new KeyedDecoder(5);
                TaskExecutor executor =
                        ThreadPools.cachedExecutor;
                Objects.requireNonNull(executor, nullMessage);
                String slotId = ((StringSource) loaderProvider).stringValue();
                ScheduledExecutorService executorService = (ScheduledExecutorService) managerProvider
                        .get();
                return new ErrorReporter(initializationManager, preferenceFlag, errorParser, executor,
                        slotId, executorService);
            }
            case 6 -> {
                Context context = (Context) stateProvider.get();
                Executor executor = (Executor) eventProvider.get();
                SdkComponents sdkComponents = (SdkComponents) sourceProvider.get();
                AdLoaderContract<AdLoaderFactory2, BannerResult> fetcher =
                        ((BannerProvider) holderProvider).get();
                AdEventHub bannerListenerFactory = (AdEventHub) loaderProvider.get();
                // A fresh ReportBuilder is created per call rather than taken from a provider.
                // Cases 8 and default do the same.
                ReportBuilder fillFailureHandler = new ReportBuilder();
                return new ListenerLoader(context, executor, sdkComponents, fetcher,
                        bannerListenerFactory, fillFailureHandler);
            }
            // holderProvider here must supply a ListenerLoader, which is the type case 6 builds.
            case 7 ->  {
                SdkComponents components = (SdkComponents) stateProvider.get();
                Context context = (Context) eventProvider.get();
                String tag = (String) sourceProvider.get();
                ListenerLoader sdkLoader = (ListenerLoader) holderProvider.get();
                AdEventHub bannerListenerFactory = (AdEventHub) loaderProvider.get();
                VersionInfo config =
                        ((ConfigHolder2) (Object) managerProvider).getConfig();
                return new AdContainerView(components, context, tag, sdkLoader, bannerListenerFactory,
                        config);
            }
            case 8 -> {
                Context context = (Context) stateProvider.get();
                Executor executor = (Executor) eventProvider.get();
                SdkComponents sdkComponents = (SdkComponents) sourceProvider.get();
                AdLoaderContract<InterstitialRequest, InterstitialLoader> fetcher =
                        ((InterstitialProvider) holderProvider).get();
                AdEventHub listenerFactory = (AdEventHub) loaderProvider.get();
                ReportBuilder sdkReporter = new ReportBuilder();
                return new RewardedLoader(context, executor, sdkComponents, fetcher, listenerFactory,
                        sdkReporter);
            }
            default -> {
                Context context = (Context) stateProvider.get();
                Executor executor = (Executor) eventProvider.get();
                SdkComponents sdkComponents = (SdkComponents) sourceProvider.get();
                AdCallbackHolder sdkEventEmitter = (AdCallbackHolder) holderProvider.get();
                CallbackRelay fetchRequestExecutor = (CallbackRelay) loaderProvider.get();
                ReportBuilder sdkReporter = new ReportBuilder();
                return new SignalsLoader(context, executor, sdkComponents, sdkEventEmitter,
                        fetchRequestExecutor, sdkReporter);
            }
        }
    }
}
