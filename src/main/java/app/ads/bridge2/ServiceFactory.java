/*
 * Builds one of thirty different ad-related objects on request. Each instance holds three injected
 * providers and an integer kind, and create() switches on that kind to pull dependencies from the
 * providers, combine them into a new object or binding, and return it. Some branches call create()
 * on a provider, while others cast the provider object itself to a narrower interface and read
 * from it. The providers passed in must therefore match what the chosen kind expects. Several
 * branches choose between two prepared objects using a config flag, a null check or a mode number,
 * and branches that take the cached executor or the StoreLocator scheduler pass it through
 * Objects.requireNonNull first.
 */
package app.ads.bridge2;

import android.content.Context;

import app.ads2.AdBinder;
import app.ads2.AdConfigProvider;
import app.ads2.AdInfo;
import app.ads2.AdInfoProvider;
import app.ads2.AdConfig;
import app.ads2.AdViewSession;
import app.ads2.AnalyticsReporter;
import app.ads2.AppBootstrap;
import app.ads2.Backoff;
import app.ads2.Binding;
import app.ads2.BitmapDecoder;
import app.ads2.BooleanProvider;
import app.ads2.BuilderSource;
import app.ads2.CacheSnapshot;
import app.ads2.DynamicBridge;
import app.ads2.ConfigFetcher;
import app.ads2.ConfigLoader;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.ads2.ContextProvider;
import app.ads2.CounterState;
import app.ads2.DelegatingProvider;
import app.ads2.EventLoader;
import app.ads2.EventLoaderFactory;
import app.ads2.EventRecorder2;
import app.ads2.EventSink;
import app.ads2.ListenerRegistryHolder;
import app.ads2.EventSource;
import app.ads2.ExecutorBridge;
import app.ads2.FallbackLoader;
import app.ads2.FallbackLoaderSource;
import app.ads2.JsonResultSender;
import app.ads2.KeyProvider;
import app.ads2.KeyValueSyncer;
import app.ads2.ManagerSource;
import app.ads2.OnceEventHandler;
import app.ads2.PrefsChangeListener;
import app.ads2.PrimaryLoaderSource;
import app.ads2.Provider2;
import app.ads2.Provider4;
import app.ads2.AdLoadBuilder;
import app.ads2.TaskChainFactory;
import app.ads2.RequestContext;
import app.ads2.FutureHolder;
import app.ads2.AdsReceiver;
import app.ads2.AdsReceiverProvider;
import app.ads2.ResultDispatcher;
import app.ads2.ResultSource;
import app.ads2.Scheduler;
import app.ads2.SecondaryLoaderSource;
import app.ads2.ServiceImpl;
import ads.Session;
import app.ads2.SessionEventReporter;
import app.ads2.SessionFacade;
import app.ads2.SessionFactory;
import app.ads2.SetProvider;
import app.ads2.SignalGate;
import app.ads2.StringProvider;
import app.ads2.ThreadPools;
import app.ads2.ValueSupplier3;
import app.ads2.ViewTrackerManager;
import app.di.StoreLocator;
import app.kit.Clock;
import app.task.LogSink;
import app.task.HttpClient;
import app.util.Function;
import org.json.JSONObject;
import strings.StringDecoder;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implements Provider2 so it can be handed wherever a Provider2 is expected. One class serves
 * every kind, so what it produces is fixed only by the kind and the three providers chosen
 * together at construction.
 */
public final class ServiceFactory implements Provider2 {
    /**
     * Selects the branch for create(). Values 0 to 28 have their own case, and any other value,
     * including negatives, takes the default branch that builds an EventRecorder2 or
     * KeyValueSyncer binding.
     */
    public final int kind;
    /**
     * The three providers are used in two ways: some branches call create() on them for a fresh
     * dependency, others cast the provider object itself (for example to KeyProvider or
     * EventLoaderFactory) and read from it, which throws ClassCastException if the injected object
     * is not that type.
     */
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    /**
     * Every switch branch, including the default, assigns the three providers the same way, so the
     * stored kind value is the constructor's only kind-dependent effect. Kind 0, which has its own
     * case in create(), goes through the default here.
     */
    public ServiceFactory(Provider4 p1, Provider4 p2, Provider4 p3, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 2:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 3:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 4:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 5:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 6:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 7:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 8:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 9:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 10:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 11:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 12:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 13:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 14:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 15:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 16:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 17:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 18:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 19:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 20:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 21:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 22:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 23:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 24:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 25:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 26:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 27:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 28:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            case 29:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
            default:
                firstProvider = p1;
                secondProvider = p2;
                thirdProvider = p3;
                break;
        }
    }

    /**
     * Called each time a dependency is needed. It reads kind and returns what that branch builds,
     * so branches that use new produce a fresh instance on every call rather than a cached one.
     */
    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                // The builder source comes from the first provider. The second provider is not
                // invoked; it is cast to AvailabilityCheckerFactory so its sessionProvider can
                // supply the Session for the checker.
                BuilderSource source = (BuilderSource) firstProvider.create();
                AvailabilityCheckerFactory checkerFactory = (AvailabilityCheckerFactory) this.secondProvider;
                Scheduler callbackScheduler = ThreadPools.cachedExecutor;
                // Throws NullPointerException with the decoded message if the shared cached
                // executor is unset, before any session is created.
                Objects.requireNonNull(callbackScheduler, StringDecoder.StringDecryptor("ScKit-2c2476d2a3ee36bee225650eb3366312f3436cb2e04c5a07f5019ec9225be0bd6aa8a8ee0fa897967df39a25e1a61d83b580d33d8c7fed2e82eee5077577e9fb", "ScKit-90167813d2d471c7"));
                // A new Session is created on each call, so each returned builder gets its own
                // checker and session.
                Session session = ((SessionFactory) checkerFactory.sessionProvider).create();
                AvailabilityChecker checker = new AvailabilityChecker(callbackScheduler, session);
                AdInfo info = ((AdInfoProvider) thirdProvider).create();
                // The new builder is keyed by the fixed type constant together with the ad info's
                // id from the third provider.
                AdLoadBuilder builder = source.newBuilder(com.google.android.gms.internal.ads.u_2.u, info.getId());
                // The chain sets the availability checker as callback on the executor of the
                // builder's owner (cast to TaskChainFactory), then applies a timeout in seconds
                // read from timeoutSetting in the global ConfigRegistry, then prepares the result;
                // a setting of 30 becomes a 30-second limit.
                return builder
                        .withCallbackOn(checker, ((TaskChainFactory) builder.owner).executor)
                        .withTimeout(ConfigRegistry.instance.reader.get(FeatureConfig.timeoutSetting).intValue(), TimeUnit.SECONDS)
                        .prepareResult();
            case 1:
                // The first provider is cast to ContextProvider and read directly rather than
                // created. The scheduled executor comes from the second provider, and a new
                // Backoff(4) is built on every call.
                return new ExecutorBridge(((ContextProvider) (Object) firstProvider).get(), (ScheduledExecutorService) secondProvider.create(), new Backoff(4));
            case 2:
                // Both this branch and the next take a LogSink and a DynamicBridge from the second
                // and third providers. They differ in the first argument: a Context here and a
                // Clock for the gate.
                return new PrefsChangeListener((Context) firstProvider.create(), (LogSink) secondProvider.create(), (DynamicBridge) thirdProvider.create());
            case 3:
                return new SignalGate((Clock) firstProvider.create(), (LogSink) secondProvider.create(), (DynamicBridge) thirdProvider.create());
            case 4:
                RequestContext requestData = (RequestContext) firstProvider.create();
                FutureHolder requestFactory = (FutureHolder) secondProvider.create();
                // This scheduler comes from StoreLocator rather than ThreadPools and is
                // null-checked with its own message.
                Scheduler scheduler = Objects.requireNonNull(StoreLocator.getScheduler(), StringDecoder.StringDecryptor("ScKit-f0826e2e1afbaed9036917ca2e6215d9345b7c2404314faee1db538346b344f3961e360ffe1f3c67318cf37b4e16be79567c51e6ebe3c8d621ce91fa16699e48", "ScKit-6a00d1605ed84cb8"));
                // Only the request id string is taken from the request context and handed to
                // ConfigFetcher.
                String str = requestData.requestId;
                return new ConfigFetcher(str, requestFactory, scheduler);
            case 5:
                // Branches 5 to 8 build the same kind of set; branch 8 differs only in its
                // null-check message.
                JsonResultSender resultSender = (JsonResultSender) firstProvider.create();
                Scheduler guardScheduler = ThreadPools.cachedExecutor;
                String guardMessage = StringDecoder.StringDecryptor("ScKit-7a0b8d9c17c2b7d350d8c2dda4637db7e9b2a4e178f090945fabe314d3f2bfd31b38e3ff5c7b3c9cec9987e0d7dc8a9720ab22dd8737e3569cb5ad3fcb97b912", "ScKit-cfd2855b67b33590");
                Objects.requireNonNull(guardScheduler, guardMessage);
                Set guardSet;
                // The sender is only bound when a JSON payload is present.
                if ((JSONObject) thirdProvider.create() == null) {
                    // For a null payload the caller gets an empty immutable set, so nothing is
                    // registered for the sender.
                    guardSet = Collections.emptySet();
                } else {
                    // With a payload, the result is a one-element immutable set binding the sender
                    // to the cached executor.
                    guardSet = Collections.singleton(new Binding<>(resultSender, guardScheduler));
                }
                Objects.requireNonNull(guardSet, guardMessage);
                return guardSet;
            case 6:
                JsonResultSender resultSender2 = (JsonResultSender) firstProvider.create();
                Scheduler guardScheduler2 = ThreadPools.cachedExecutor;
                String guardMessage2 = StringDecoder.StringDecryptor("ScKit-7a0b8d9c17c2b7d350d8c2dda4637db7e9b2a4e178f090945fabe314d3f2bfd31b38e3ff5c7b3c9cec9987e0d7dc8a9720ab22dd8737e3569cb5ad3fcb97b912", "ScKit-cfd2855b67b33590");
                Objects.requireNonNull(guardScheduler2, guardMessage2);
                Set guardSet2;
                if ((JSONObject) thirdProvider.create() == null) {
                    guardSet2 = Collections.emptySet();
                } else {
                    guardSet2 = Collections.singleton(new Binding<>(resultSender2, guardScheduler2));
                }
                Objects.requireNonNull(guardSet2, guardMessage2);
                return guardSet2;
            case 7:
                JsonResultSender resultSender3 = (JsonResultSender) firstProvider.create();
                Scheduler guardScheduler3 = ThreadPools.cachedExecutor;
                String guardMessage3 = StringDecoder.StringDecryptor("ScKit-7a0b8d9c17c2b7d350d8c2dda4637db7e9b2a4e178f090945fabe314d3f2bfd31b38e3ff5c7b3c9cec9987e0d7dc8a9720ab22dd8737e3569cb5ad3fcb97b912", "ScKit-cfd2855b67b33590");
                Objects.requireNonNull(guardScheduler3, guardMessage3);
                Set guardSet3;
                if ((JSONObject) thirdProvider.create() == null) {
                    guardSet3 = Collections.emptySet();
                } else {
                    guardSet3 = Collections.singleton(new Binding<>(resultSender3, guardScheduler3));
                }
                Objects.requireNonNull(guardSet3, guardMessage3);
                return guardSet3;
            case 8:
                JsonResultSender resultSender4 = (JsonResultSender) firstProvider.create();
                Scheduler guardScheduler4 = ThreadPools.cachedExecutor;
                String guardMessage4 = StringDecoder.StringDecryptor("ScKit-ceb22dee1729084b17b8ce93c77f051e0518357b539053c289b190ba399610ea65bbc0ac92881d79c890e94ce0f23d1731f995977dfc81b3dd002dd7b85983f7", "ScKit-6d3342c195ad4f31");
                Objects.requireNonNull(guardScheduler4, guardMessage4);
                Set guardSet4;
                if ((JSONObject) thirdProvider.create() == null) {
                    guardSet4 = Collections.emptySet();
                } else {
                    guardSet4 = Collections.singleton(new Binding<>(resultSender4, guardScheduler4));
                }
                Objects.requireNonNull(guardSet4, guardMessage4);
                return guardSet4;
            case 9:
                // The key, the primary and the fallback are all obtained before the check, so both
                // loader sources are read on every call even though only one result is returned.
                AdConfig key = ((KeyProvider) (Object) this.firstProvider).getKey();
                Object primary = ((PrimaryLoaderSource) (Object) this.secondProvider).get();
                FallbackLoader fallback = ((FallbackLoaderSource) (Object) this.thirdProvider).get();
                // Example: a key whose getValue() is null yields the fallback loader, while any
                // non-null value yields the primary.
                if (key.getValue() == null) {
                    return fallback;
                }
                return primary;
            case 10:
                // All three values are read first. A true boolean returns the secondary source's
                // object; false returns the EventLoader produced by the third provider cast to
                // EventLoaderFactory.
                boolean enabled = ((BooleanProvider) (Object) this.firstProvider).get();
                Object secondary = ((SecondaryLoaderSource) (Object) this.secondProvider).get();
                EventLoader eventLoader = ((EventLoaderFactory) this.thirdProvider).create();
                if (enabled) {
                    return secondary;
                }
                return eventLoader;
            case 11:
                // The first provider is cast to DelegatingProvider and its target is passed along,
                // while the event source and listener registry are created fresh from the other
                // two providers.
                return new OnceEventHandler(
                        ((DelegatingProvider) (Object) this.firstProvider).getTarget(),
                        (EventSource) secondProvider.create(),
                        (ListenerRegistryHolder) thirdProvider.create());
            case 12:
                Clock clock = (Clock) firstProvider.create();
                // The loader's counterState is shared by every CacheSnapshot built from the same
                // AdsReceiver, which is why the counter update below locks on it.
                AdsReceiver loader = ((AdsReceiverProvider) (Object) this.secondProvider).get();
                String unitId = ((KeyProvider) (Object) this.thirdProvider).getKey().adUnitId;
                CounterState counterState = loader.counterState;
                String requestNumber;
                // Takes the current sequence number, advances the counter and remembers the number handed out.
                synchronized (counterState) {
                    // Read, increment and store happen under one lock, so concurrent callers that
                    // also synchronize on this CounterState cannot receive the same number, and
                    // BigInteger arithmetic keeps the counter from wrapping. Example: counter 7
                    // gives requestNumber "7", leaves counter at 8 and sets cacheKey to "7".
                    requestNumber = counterState.counter.toString();
                    counterState.counter = counterState.counter.add(BigInteger.ONE);
                    counterState.cacheKey = requestNumber;
                }
                // The snapshot receives the number captured inside the lock rather than a fresh
                // read of counterState, so later increments by other callers do not change it.
                return new CacheSnapshot(clock, loader, requestNumber, unitId);
            case 13:
                // Branches 13 to 16 differ only in the null-check message text. Both reporters are
                // created before flagSetting5 is read, and the flag alone decides the binding:
                // true binds the session event reporter, false binds the analytics reporter, each
                // on the cached executor.
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) firstProvider.create();
                Scheduler scheduler2 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-eb461f385299f6f8f5cdcd6a84dc0999cc44b5ff6c18f25b6760e9bb9371f02bda039a5e2c6ff54cd31575895ce51c77be64fd27a3ab011f91fa195443aaaa11", "ScKit-5555dd893ad74e85"));
                SessionEventReporter sessionEventReporter = (SessionEventReporter) thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(sessionEventReporter, scheduler2);
                }
                return new Binding<>(analyticsReporter, scheduler2);
            case 14:
                AnalyticsReporter analyticsReporter2 = (AnalyticsReporter) firstProvider.create();
                Scheduler scheduler3 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-eb461f385299f6f8f5cdcd6a84dc0999cc44b5ff6c18f25b6760e9bb9371f02bda039a5e2c6ff54cd31575895ce51c77be64fd27a3ab011f91fa195443aaaa11", "ScKit-5555dd893ad74e85"));
                SessionEventReporter sessionEventReporter2 = (SessionEventReporter) thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(sessionEventReporter2, scheduler3);
                }
                return new Binding<>(analyticsReporter2, scheduler3);
            case 15:
                AnalyticsReporter analyticsReporter3 = (AnalyticsReporter) firstProvider.create();
                Scheduler scheduler4 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-7125da475114d1b13c5df7c9f15ae0dfc71f74d8ab66a537b174a67544029a656ae091ed699fa2a8555d7dbdc7f40c3945193ef62cb3eb8fd0c81db11c50ca74", "ScKit-8df1770e1cba8e83"));
                SessionEventReporter sessionEventReporter3 = (SessionEventReporter) thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(sessionEventReporter3, scheduler4);
                }
                return new Binding<>(analyticsReporter3, scheduler4);
            case 16:
                AnalyticsReporter analyticsReporter4 = (AnalyticsReporter) this.firstProvider.create();
                Scheduler scheduler5 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-7125da475114d1b13c5df7c9f15ae0dfc71f74d8ab66a537b174a67544029a656ae091ed699fa2a8555d7dbdc7f40c3945193ef62cb3eb8fd0c81db11c50ca74", "ScKit-8df1770e1cba8e83"));
                SessionEventReporter sessionEventReporter4 = (SessionEventReporter) this.thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(sessionEventReporter4, scheduler5);
                }
                return new Binding<>(analyticsReporter4, scheduler5);
            case 17:
                // The config and the key come from casting the second and third providers to
                // AdConfigProvider and KeyProvider and reading them directly, so those providers
                // must be of those types for this kind.
                return new AppBootstrap((Context) firstProvider.create(), ((AdConfigProvider) (Object) this.secondProvider).getConfig(), ((KeyProvider) (Object) this.thirdProvider).getKey());
            case 18:
                // A new Function(5) is made on every call and passed to the loader together with
                // the delegate target taken from the second provider.
                return new ConfigLoader((Context) firstProvider.create(), ((DelegatingProvider) (Object) this.secondProvider).getTarget(), new Function(5));
            case 19:
                // The second provider is cast to SetProvider and its result to a raw Set, so the
                // element types are not checked at this point.
                return new ViewTrackerManager((Context) firstProvider.create(), (Set) ((SetProvider) this.secondProvider).create(), ((DelegatingProvider) (Object) this.thirdProvider).getTarget());
            case 20:
                HttpClient serviceHub = (HttpClient) firstProvider.create();
                Clock clock2 = (Clock) secondProvider.create();
                // The decoder receives the HTTP client, the clock and the null-checked cached
                // executor, in that constructor order.
                Scheduler scheduler10 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-b5997d2c980d6ba79976a53ffbd8dee755e468ba2fee8bd24142ed2960176ab498cb2d4f3a95d8468f943a32691cb136e5413a84696fbfb5a380691e00c984e6", "ScKit-e9ca7239a9a667aa"));
                BitmapDecoder bitmapDecoder = new BitmapDecoder(serviceHub, clock2, scheduler10);
                return bitmapDecoder;
            case 21:
                // The third provider's result is cast to ViewTrackerManager, so a provider of
                // another type makes this branch throw ClassCastException.
                return new ResultDispatcher((Executor) firstProvider.create(), (ResultSource) secondProvider.create(), (ViewTrackerManager) thirdProvider.create());
            case 22:
                // Kinds 22 to 24 read the same three inputs: a string, a freshly created
                // AdViewSession and a value from ValueSupplier3. They differ only in which class
                // receives them.
                return new AdBinder(((StringProvider) (Object) this.firstProvider).get(), (AdViewSession) this.secondProvider.create(), ((ValueSupplier3) (Object) this.thirdProvider).getValue());
            case 23:
                return new ServiceImpl(((StringProvider) (Object) this.firstProvider).get(), (AdViewSession) secondProvider.create(), ((ValueSupplier3) (Object) this.thirdProvider).getValue());
            case 24:
                return new SessionFacade(((StringProvider) (Object) this.firstProvider).get(), (AdViewSession) secondProvider.create(), ((ValueSupplier3) (Object) this.thirdProvider).getValue());
            case 25:
                // The mode is read from the third provider's key settings. The first two providers
                // are not created here; they are cast to EventLoaderFactory and only the chosen
                // one is invoked.
                int mode = ((KeyProvider) (Object) this.thirdProvider).getKey().settings.mode;
                int indx = mode - 1;
                // 0 does not stand for any mode
                if (mode == 0) {
                    // throw null raises a NullPointerException, so mode 0 ends the call without
                    // returning a loader.
                    throw null;
                }
                // Example: mode 1 gives indx 0 and uses the first factory. Mode 2, or any other
                // non-zero value including negatives, gives a non-zero indx and uses the second.
                if (indx != 0) {
                    return ((EventLoaderFactory) secondProvider).create();
                }
                return ((EventLoaderFactory) firstProvider).create();
            case 26:
                // Kinds 26 to 28 and the default create both the EventRecorder2 and the
                // KeyValueSyncer first, then bind one to the cached executor: true for
                // flagSetting5 binds the syncer, false binds the recorder. They differ only in the
                // null-check message.
                EventRecorder2 eventRecorder2 = (EventRecorder2) firstProvider.create();
                Scheduler scheduler6 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-b5997d2c980d6ba79976a53ffbd8dee755e468ba2fee8bd24142ed2960176ab498cb2d4f3a95d8468f943a32691cb136e5413a84696fbfb5a380691e00c984e6", "ScKit-e9ca7239a9a667aa"));
                KeyValueSyncer keyValueSyncer = (KeyValueSyncer) thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(keyValueSyncer, scheduler6);
                }
                return new Binding<>(eventRecorder2, scheduler6);
            case 27:
                EventRecorder2 eventRecorder22 = (EventRecorder2) firstProvider.create();
                Scheduler scheduler7 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-1c44b5f5cea594cfc1c16aaa4c713fb9345586e895b14e21ec3e79c8e3f588c89eac246c6d9a0a68d3b819190860265a0b2f5844749c43d6c10098ae1f5572da", "ScKit-b44af561d2dac9b0"));
                KeyValueSyncer keyValueSyncer2 = (KeyValueSyncer) thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(keyValueSyncer2, scheduler7);
                }
                return new Binding<>(eventRecorder22, scheduler7);
            case 28:
                EventRecorder2 eventRecorder23 = (EventRecorder2) this.firstProvider.create();
                Scheduler scheduler8 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-1c44b5f5cea594cfc1c16aaa4c713fb9345586e895b14e21ec3e79c8e3f588c89eac246c6d9a0a68d3b819190860265a0b2f5844749c43d6c10098ae1f5572da", "ScKit-b44af561d2dac9b0"));
                KeyValueSyncer keyValueSyncer3 = (KeyValueSyncer) this.thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(keyValueSyncer3, scheduler8);
                }
                return new Binding<>(eventRecorder23, scheduler8);
            default:
                // Besides kind 29, this branch also catches any value outside 0 to 28, so an
                // unexpected kind yields an EventRecorder2 or KeyValueSyncer binding rather than
                // throwing.
                EventRecorder2 eventRecorder24 = (EventRecorder2) this.firstProvider.create();
                Scheduler scheduler9 = Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-89bcdb7f4497a55e95e84b6258b955f21dfd1b2c0e309c867fae57bc0b7f88969d2dc2c07c612af954510dbd67f7dd0fac4d56e9575787251a844990fb22c42b", "ScKit-37ff38452a2279fe"));
                KeyValueSyncer keyValueSyncer4 = (KeyValueSyncer) this.thirdProvider.create();
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting5).booleanValue()) {
                    return new Binding<>(keyValueSyncer4, scheduler9);
                }
                return new Binding<>(eventRecorder24, scheduler9);
        }
    }
}
