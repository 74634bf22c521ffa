package app.ads2;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import strings.StringDecoder;

/**
 * One factory serving several components. caseIndex picks which one to build, and the seven
 * provider slots take a different type in each case. A provider wired into the wrong slot fails
 * with ClassCastException only when create runs.
 */
public final class DependencyFactory implements Provider2 {
    public final int caseIndex;
    public final Provider4<EventConfig> contextProvider;
    public final Provider4<CacheConfig> executorProvider;
    public final Provider4<BundleNotifier> configProvider;
    public final Provider4<ScanListenerBroadcaster> clientProvider;
    public final Provider4<NetworkHolder> schedulerProvider;
    public final Provider4<RemoteSettings> settingsProvider;
    public final Provider4<ParsedConfig> stringProvider;

    public DependencyFactory(
            Provider4 contextProvider,
            Provider4 executorProvider,
            Provider4 configProvider,
            Provider4 clientProvider,
            Provider4 schedulerProvider,
            Provider4 settingsProvider,
            Provider4 stringProvider,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.stringProvider = stringProvider;
    }

    // Builds the component selected by caseIndex from the held providers.
    @Override
    public final Object create() {
        // Decoded on every call, whichever case runs. Only cases 1 and 6 use it, as the
        // NullPointerException message from requireNonNull.
        String requireMessage = StringDecoder.StringDecryptor("ScKit-329eec134d99173f9f1d31f231a3b086eb361f30fd5a37dee41f12b1ba2b35dcf4aeb8b03c67d1702a87b50b7c7f76340c352a6c8a55133acb54b3f0835ed5f5", "ScKit-39a71f0df7ef7eb5");
        switch (this.caseIndex) {
            case 0:
                // Case 0 calls create on five slots but unwraps the settings and string slots
                // through getTarget and get.
                EventConfig ae = ((Provider4<EventConfig>) this.contextProvider).create();
                CacheConfig af = ((Provider4<CacheConfig>) this.executorProvider).create();
                BundleNotifier jf = ((Provider4<BundleNotifier>) this.configProvider).create();
                ScanListenerBroadcaster tf = ((Provider4<ScanListenerBroadcaster>) this.clientProvider).create();
                NetworkHolder zg = ((Provider4<NetworkHolder>) this.schedulerProvider).create();
                RemoteSettings r_2 = ((DelegatingProvider) (Object) this.settingsProvider).getTarget();
                ParsedConfig u_2 = ((ConfigHolder) (Object) this.stringProvider).get();
                return new SessionBundle(ae, af, jf, tf, zg, r_2, u_2);

            case 1:
                // A null from the client delegate throws NullPointerException here. The string
                // slot is not used, and WebViewAdapter and SdkInitializer are built fresh on each
                // call.
                return new RequestProcessor(
                        ((ContextSource) (Object) this.contextProvider).get(),
                        (Executor) ((Provider4) this.executorProvider).create(),
                        new WebViewAdapter(3),
                        (SdkComponents) Objects.requireNonNull(((NonNullSupplier2) (Object) this.clientProvider).provider.create(), requireMessage),
                        (TaskScheduler) ((SchedulerHolder) (Object) this.schedulerProvider).create(),
                        (ArrayDeque) ((Provider4) this.settingsProvider).create(),
                        new SdkInitializer(2));

            case 2:
                return new SessionEventReporter(
                        ((ContextProvider) (Object) this.contextProvider).get(),
                        (SessionExecutor) ((Provider4) this.executorProvider).create(),
                        ((SessionSource) (Object) this.configProvider).requireSession(),
                        ((DelegatingProvider) (Object) this.clientProvider).getTarget(),
                        (PendingDeleteDatabase) ((Provider4) this.schedulerProvider).create(),
                        (AdMetadata) ((Provider4) this.settingsProvider).create(),
                        (String) ((Provider4) this.stringProvider).create());

            case 3:
                // Cases 3 to 5 all build AdSignalLoader2 with different slot orders. Case 3 takes
                // a ConfigLoader first, while 4 and 5 take a Context first and differ only in
                // buffer versus cache. Each case's wiring must match its own order.
                return new AdSignalLoader2(
                        (ConfigLoader) ((Provider4) this.contextProvider).create(),
                        (Context) ((Provider4) this.executorProvider).create(),
                        (Executor) ((Provider4) this.configProvider).create(),
                        (SignalProvider) ((Provider4) this.clientProvider).create(),
                        ((KeyProvider) (Object) this.schedulerProvider).getKey(),
                        ((ConfigHolder2) (Object) this.settingsProvider).getConfig(),
                        new FlagHolder());

            case 4:
                return new AdSignalLoader2(
                        (Context) ((Provider4) this.contextProvider).create(),
                        ((ConfigHolder2) (Object) this.executorProvider).getConfig(),
                        ((KeyProvider) (Object) this.configProvider).getKey(),
                        (Executor) ((Provider4) this.clientProvider).create(),
                        (SignalBuffer) ((Provider4) this.schedulerProvider).create(),
                        (SignalProvider) ((Provider4) this.settingsProvider).create(),
                        new FlagHolder());

            case 5:
                return new AdSignalLoader2(
                        (Context) ((Provider4) this.contextProvider).create(),
                        ((ConfigHolder2) (Object) this.executorProvider).getConfig(),
                        ((KeyProvider) (Object) this.configProvider).getKey(),
                        (Executor) ((Provider4) this.clientProvider).create(),
                        (SignalCache) ((Provider4) this.schedulerProvider).create(),
                        (SignalProvider) ((Provider4) this.settingsProvider).create(),
                        new FlagHolder());

            case 6:
                // Case 6 never reads contextProvider. The executor slot's value is unboxed before
                // anything else is built, so a null from it throws NullPointerException.
                TimingTracker m = new TimingTracker();
                ((IntProvider) (Object) this.executorProvider).create().intValue();
                // ThreadPools.cachedExecutor must already be set when this runs, or construction
                // fails with requireMessage.
                return new TimedSignalProvider(
                        m,
                        ((ContextSource) (Object) this.configProvider).get(),
                        (AdsInitializer2) ((Provider4) this.clientProvider).create(),
                        (ScheduledExecutorService) ((Provider4) this.schedulerProvider).create(),
                        (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, requireMessage),
                        ((StringSource) (Object) this.stringProvider).stringValue());

            case 7:
                // Case 7 leaves the string slot unused.
                return new AdSessionState(
                        (Context) ((Provider4) this.contextProvider).create(),
                        (Executor) ((Provider4) this.executorProvider).create(),
                        (AdSize) ((Provider4) this.configProvider).create(),
                        (SdkComponents) ((Provider4) this.clientProvider).create(),
                        (AdCallbackHolder) ((Provider4) this.schedulerProvider).create(),
                        (RemoteCallHolder) ((Provider4) this.settingsProvider).create(),
                        new ReportBuilder());

            default:
                // Any caseIndex outside 0 to 7, negatives included, builds AdLoaderImpl. This case
                // leaves the settings slot unused.
                return new AdLoaderImpl(
                        (Context) ((Provider4) this.contextProvider).create(),
                        (Executor) ((Provider4) this.executorProvider).create(),
                        (SdkComponents) ((Provider4) this.configProvider).create(),
                        ((AdServiceFactory) (Object) this.clientProvider).create(),
                        (CallbackRelay) ((Provider4) this.schedulerProvider).create(),
                        new ReportBuilder(),
                        (Stats) ((Provider4) this.stringProvider).create());
        }
    }
}
