/*
 * Builds one of about thirty ad SDK components on demand, with an integer kind chosen at
 * construction deciding which component each get() call assembles from four stored inputs. The
 * constructors only store three providers, a fourth input called source and the kind. get() then
 * casts each input to the type that kind expects, pulls values from them (sometimes also from
 * process-wide singletons such as ThreadPools.cachedExecutor or AppContainer.instance) and passes
 * them to the component's constructor. Nearly every kind returns a new object per call; the
 * ValuesHolder-backed kind caches its result on the holder instead.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.core.AppContainer;
import app.kit.Clock;
import app.task.LogSink;
import app.task.SdkUtils;
import app.storage.DatabaseWriter;
import strings.StringDecoder;

/**
 * Acts as a Provider2 whose get() result depends entirely on kind, so the same class stands in for
 * many small factories; callers must pair each kind with inputs of the exact types get() casts
 * them to, or get() throws ClassCastException.
 */
public final class ModuleFactory2 implements Provider2 {
    /**
     * Typed as Object because its meaning varies by kind: a ValuesHolder for the kind-29
     * constructor, otherwise a Provider4 that get() casts to types such as ConfigProvider,
     * Registry, MapProvider or SinkProvider.
     */
    public final Object source;
    /**
     * The three providers are also cast per kind; some kinds call get() on them, while others read
     * a field or a typed accessor such as getContext(), getKey() or getConfig().
     */
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    /**
     * Selects the branch of get(); it is fixed at construction, so one instance always builds the
     * same kind of component.
     */
    public final int kind;

    /**
     * Fixes kind at 29, which no case label in get() names, so these instances are handled by the
     * default branch that builds and caches a MeasurementManager on the given holder.
     */
    public ModuleFactory2(ValuesHolder valuesHolder, Provider4 first, Provider4 second, Provider4 third) {
        kind = 29;
        this.source = valuesHolder;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * Stores n as the kind and the fourth provider as source; nothing here checks that n has a
     * matching branch in get().
     */
    public ModuleFactory2(Provider4 first, Provider4 second, Provider4 third, Provider4 fourth, int n) {
        kind = n;
        // Every branch here stores the four arguments identically, with fourth as source; the kind
        // only matters later, in get().
        switch (n) {
            default: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 28: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 27: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 26: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 25: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 24: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 23: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 22: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 21: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 20: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 19: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 18: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 17: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 16: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 15: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 14: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 13: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 12: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 11: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 10: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 9: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 8: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 7: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 6: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 5: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 4: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 3: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            case 2: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.source = fourth;
                return;
            }
            // Kind 1 leaves the switch without assigning anything and reaches the same four
            // assignments after it, so the final fields are still all set.
            case 1: 
        }
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.source = fourth;
    }

    // Each kind builds a different component from the same four inputs.
    @Override
    public Object get() {
        // Each call resolves the inputs afresh, so providers that create new objects are asked
        // again on every get(), and the result is a new instance except in the default branch.
        switch (this.kind) {
            default: {
                // The default branch handles kind 29 from the first constructor and any kind
                // without its own case label; it requires source to be a ValuesHolder.
                ValuesHolder valuesHolder = (ValuesHolder)this.source;
                // The clock, session provider and ad list are fetched before the cache check, so
                // these providers are called on every get() even when a cached manager is
                // returned.
                Clock clock = (Clock)this.firstProvider.get();
                SessionProvider sessionProvider = ((SessionProviderSource)((Object)this.secondProvider)).get();
                AdList adList = (AdList)this.thirdProvider.get();
                // The manager is created only the first time for a given holder; for example, two
                // factories sharing one ValuesHolder both return the first MeasurementManager
                // built, with the inputs of whichever call came first.
                if (valuesHolder.measurementManager == null) {
                    valuesHolder.measurementManager = new MeasurementManager(clock, sessionProvider, adList);
                }
                MeasurementManager measurementManager = valuesHolder.measurementManager;
                // Throws NullPointerException carrying a decoded message if the holder's manager
                // is null at this point.
                Objects.requireNonNull(measurementManager, StringDecoder.StringDecryptor((String)"ScKit-4657240ad6cd787c091e0aae921139cd2f838cd61c365b6817375ea2bde8fd7466334b3dd4d475b1576206718f8aa2b0669fd875d21485143ff0565ab6c549ac", (String)"ScKit-a18be70aded82f48"));
                return measurementManager;
            }
            case 0: {
                ((DelegatingProvider)this.firstProvider).getTarget();
                // The second provider is cast straight to ConfigHolder2 and asked for its config,
                // rather than having get() called on it.
                VersionInfo versionInfo = ((ConfigHolder2)this.secondProvider).getConfig();
                JSONObject json = (JSONObject)this.thirdProvider.get();
                String value = (String)((Provider4)this.source).get();
                // True only when the string from source equals the constant StringDecoder returns
                // for these two arguments; the SessionInfo keeps this flag.
                boolean matches = StringDecoder.StringDecryptor((String)"ScKit-31e92d4a2aeb2f4aca5c8ad8d3d38bad", (String)"ScKit-d6576fa91cef8f02").equals(value);
                SdkUtils networkChecker = AppContainer.instance.networkChecker;
                // A fresh random UUID per call, so every SessionInfo built by this kind carries a
                // distinct id.
                String id = UUID.randomUUID().toString();
                return new SessionInfo(id, versionInfo, value, json, matches);
            }
            case 28: {
                // Kind 28 builds a CleanupTask; remote settings come from the delegating
                // provider's target and the parsed config from the ConfigProvider held in source.
                PendingDeleteDatabase pendingDeleteDatabase = (PendingDeleteDatabase)this.firstProvider.get();
                AdTracker adTracker = (AdTracker)this.secondProvider.get();
                RemoteSettings remoteSettings = ((DelegatingProvider)((Object)this.thirdProvider)).getTarget();
                ParsedConfig parsedConfig = ((ConfigProvider)this.source).getConfig();
                return new CleanupTask(pendingDeleteDatabase, adTracker, remoteSettings, parsedConfig);
            }
            case 27: {
                Context context = ((ContextProvider)((Object)this.secondProvider)).getContext();
                String value = ((StringSource)((Object)this.thirdProvider)).stringValue();
                // Kinds 22 to 27, 15, 12, 11, 5 and 4 take their scheduler from the shared
                // ThreadPools.cachedExecutor instead of from a provider, so they all run on the
                // same pool.
                Scheduler scheduler = ThreadPools.cachedExecutor;
                // Fails fast with a NullPointerException and a decoded message if the shared pool
                // has not been set before this factory is used.
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-56166af9be4739b90fa8f2dc1e4078582f77d5f4dae44060b311317014ba5447f94e0980d664ba8c39151d920a667c253b89310c60f10e153b8ce61c49453ba3", (String)"ScKit-b230ff4fa515ade8"));
                return new StartupTask(context, value, scheduler);
            }
            case 26: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-56166af9be4739b90fa8f2dc1e4078582f77d5f4dae44060b311317014ba5447f94e0980d664ba8c39151d920a667c253b89310c60f10e153b8ce61c49453ba3", (String)"ScKit-b230ff4fa515ade8"));
                // Kind 26 gets the ad config through KeyProvider.getKey() rather than get(), and
                // the LogSink from source.
                AdConfig adConfig = ((KeyProvider)((Object)this.secondProvider)).getKey();
                PackageInfo packageInfo = (PackageInfo)this.thirdProvider.get();
                LogSink logSink = ((Provider4<LogSink>) this.source).get();
                return new SdkContext(scheduler, adConfig, packageInfo, logSink);
            }
            case 25: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-56166af9be4739b90fa8f2dc1e4078582f77d5f4dae44060b311317014ba5447f94e0980d664ba8c39151d920a667c253b89310c60f10e153b8ce61c49453ba3", (String)"ScKit-b230ff4fa515ade8"));
                ViewGroup viewGroup = ((ViewGroupProvider)((Object)this.secondProvider)).getGroup();
                Context context = (Context)this.thirdProvider.get();
                // The set comes from source cast to Registry; kind 25 hands it unchanged to the
                // ViewRegistrar with the shared scheduler.
                Set set = ((Registry)this.source).get();
                return new ViewRegistrar(scheduler, viewGroup, context, set);
            }
            case 24: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-56166af9be4739b90fa8f2dc1e4078582f77d5f4dae44060b311317014ba5447f94e0980d664ba8c39151d920a667c253b89310c60f10e153b8ce61c49453ba3", (String)"ScKit-b230ff4fa515ade8"));
                // Kind 24 uses a different SdkContext constructor than 26, taking a ConfigCache,
                // an ad config and a string from source.
                ConfigCache configCache = (ConfigCache)this.secondProvider.get();
                AdConfig adConfig = ((KeyProvider)((Object)this.thirdProvider)).getKey();
                String value = (String)((Provider4)this.source).get();
                return new SdkContext(scheduler, configCache, adConfig, value);
            }
            case 23: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                // Same null check on the shared pool as the kinds above, but with a different
                // encoded message passed to StringDecoder.
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-8146fdb11ab158fc2dc8eeef5b933919520a58ae45b9cb44f448ecf82b8b78c7b6fe5405ca339e3b3a61fa0860cf69f02a043c850ed609d243c9c63c1d3bcf5e", (String)"ScKit-4d9f724caf5f5840"));
                AdConfig adConfig = ((KeyProvider)((Object)this.secondProvider)).getKey();
                VersionInfo versionInfo = ((ConfigHolder2)((Object)this.thirdProvider)).getConfig();
                AdsReceiver adsReceiver = ((AdsReceiverProvider)this.source).get();
                return new SdkContext(scheduler, adConfig, versionInfo, adsReceiver);
            }
            case 22: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-8146fdb11ab158fc2dc8eeef5b933919520a58ae45b9cb44f448ecf82b8b78c7b6fe5405ca339e3b3a61fa0860cf69f02a043c850ed609d243c9c63c1d3bcf5e", (String)"ScKit-4d9f724caf5f5840"));
                // Kind 22 passes a session manager, a startup controller and a listener provider
                // to yet another SdkContext constructor.
                AdSessionManager2 adSessionManager2 = (AdSessionManager2)this.secondProvider.get();
                StartupController startupController = (StartupController)this.thirdProvider.get();
                ListenerProvider listenerProvider = (ListenerProvider)((Provider4)this.source).get();
                return new SdkContext(scheduler, adSessionManager2, startupController, listenerProvider);
            }
            case 21: {
                // Kind 21 is an SdkContext variant that needs no scheduler; all four arguments
                // come from the inputs.
                SettingsSource settingsSource = (SettingsSource)this.firstProvider.get();
                AdConfig adConfig = ((KeyProvider)((Object)this.secondProvider)).getKey();
                Context context = ((ContextProvider)((Object)this.thirdProvider)).getContext();
                AdsInitializer2 errorLogConfig = (AdsInitializer2)((Provider4)this.source).get();
                return new SdkContext(settingsSource, adConfig, context, errorLogConfig);
            }
            case 20: {
                // Kind 20 takes its scheduler from the first provider instead of the shared pool,
                // so the caller chooses which executor the SdkContext uses.
                Scheduler scheduler = (Scheduler)this.firstProvider.get();
                Context context = ((ContextProvider)((Object)this.secondProvider)).getContext();
                AdConfig adConfig = ((KeyProvider)((Object)this.thirdProvider)).getKey();
                ViewGroup viewGroup = ((ViewGroupProvider)this.source).getGroup();
                return new SdkContext(scheduler, context, adConfig, viewGroup);
            }
            case 19: {
                Context context = (Context)this.firstProvider.get();
                // The listener handle is read directly from the holder's field, not produced by a
                // provider call, so it is whatever value the holder contains at this moment.
                ListenerHandle listenerHandle = (ListenerHandle)((HandleHolder)((Object)this.secondProvider)).holder.handle;
                AdConfig adConfig = ((KeyProvider)((Object)this.thirdProvider)).getKey();
                BannerLoader bannerAdController = ((ControllerProvider)((ControllerHolder)this.source).holder).get();
                return new BannerAdView(context, listenerHandle, adConfig, bannerAdController);
            }
            case 18: {
                AdServices headerSource = (AdServices)this.firstProvider.get();
                Scheduler scheduler = (Scheduler)this.secondProvider.get();
                // The callback listener is likewise a field read through the holder, while the
                // request listener comes from source via get().
                CallbackListener callbackListener = (CallbackListener)((CallbackHolderProvider)((Object)this.thirdProvider)).holder.callback;
                AdRequestListener adRequestListener = ((AdRequestListenerProvider)this.source).get();
                return new AdSignalTask(headerSource, scheduler, callbackListener, adRequestListener);
            }
            case 17: {
                SdkComponents sdkComponents = (SdkComponents)this.firstProvider.get();
                // Kinds 17 and 16 both build a SessionRuntime but pass different second and third
                // arguments: 17 a key holder and action dispatcher, 16 a task dispatcher and key
                // holder.
                KeyHolder keyHolder = ((KeyHolderProvider)((Object)this.secondProvider)).getHolder();
                ActionDispatcher actionDispatcher = ((DispatcherProvider)((Object)this.thirdProvider)).holder;
                // The ValuesHolder is read as a field from the ValuesSource in source, so the
                // runtime shares that holder with any other code using the same source.
                ValuesHolder valuesHolder = ((ValuesSource)this.source).holder;
                return new SessionRuntime(sdkComponents, keyHolder, actionDispatcher, valuesHolder);
            }
            case 16: {
                SdkComponents sdkComponents = (SdkComponents)this.firstProvider.get();
                TaskDispatcher2 taskDispatcher2 = ((DispatcherHolder)((Object)this.secondProvider)).holder;
                KeyHolder keyHolder = ((KeyHolderProvider)((Object)this.thirdProvider)).getHolder();
                ValuesHolder valuesHolder = ((ValuesSource)this.source).holder;
                return new SessionRuntime(sdkComponents, taskDispatcher2, keyHolder, valuesHolder);
            }
            case 15: {
                Context context = (Context)this.firstProvider.get();
                VersionInfo versionInfo = ((ConfigHolder2)this.secondProvider).getConfig();
                RequestConfig requestConfig = (RequestConfig)this.thirdProvider.get();
                // Kind 15 builds a SignalLoader on the shared pool; context and request config
                // come from plain get() calls.
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-aaec83c60ddcc6e2e54979db8e58564a9dbe7fc165113ccbc500f742769ad5340e2908b5f4ddac211e6b0375a343d2abce7c272f16c9e116407ae4cbb3754fe1", (String)"ScKit-916b9b751bb53bef"));
                return new SignalLoader(context, versionInfo, requestConfig, scheduler);
            }
            case 14: {
                Context context = (Context)this.firstProvider.get();
                Executor executor = (Executor)this.secondProvider.get();
                RequestConfig requestConfig = (RequestConfig)this.thirdProvider.get();
                // Kind 14 takes its executor from the second provider, not from the shared pool.
                ConsentSource consentSource = (ConsentSource)((Provider4)this.source).get();
                return new SignalUrlFetcher(context, executor, requestConfig, consentSource);
            }
            case 13: {
                // Kind 13 is one of five kinds returning an AdSignalTask; each uses a different
                // constructor or a different provider type for the last argument.
                LoaderFactory loaderFactory = (LoaderFactory)this.firstProvider.get();
                Context context = (Context)this.secondProvider.get();
                Executor executor = (Executor)this.thirdProvider.get();
                AdViewBuilder configSource = (AdViewBuilder)((Provider4)this.source).get();
                return new AdSignalTask(loaderFactory, context, executor, configSource);
            }
            case 12: {
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor((String)"ScKit-f29150e247bb11a228cecd3c0bac2ec3264cb9bcf13ae75faf2e56d932a5a5490c63afddfda3e98658d4a096ccded594b5c70c6f20b928c870e574f4635a3112", (String)"ScKit-24015def850d4b61"));
                UrlPinger urlPinger = (UrlPinger)this.secondProvider.get();
                ClientInfoHeaders clientInfoHeaders = ((ClientInfoHeadersProvider)((Object)this.thirdProvider)).get();
                // A new ResultTracker is created on each call, so EventContext instances built by
                // kind 12 never share tracking state.
                ResultTracker resultTracker = new ResultTracker();
                return new EventContext(scheduler, urlPinger, clientInfoHeaders, resultTracker);
            }
            case 11: {
                // Kind 11 returns a set of bindings rather than a single component; the request id
                // is read through the config module's holder and must be non-null, or the next
                // line throws.
                String id = ((RequestParams)((ConfigModule)((Object)this.firstProvider)).holder.params).id;
                Objects.requireNonNull((Object)id, (String)StringDecoder.StringDecryptor((String)"ScKit-f29150e247bb11a228cecd3c0bac2ec3264cb9bcf13ae75faf2e56d932a5a5490c63afddfda3e98658d4a096ccded594b5c70c6f20b928c870e574f4635a3112", (String)"ScKit-24015def850d4b61"));
                Context context = ((ContextProvider)((Object)this.secondProvider)).getContext();
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull((Object)scheduler, (String)StringDecoder.StringDecryptor((String)"ScKit-68e1772200ed8060646e51b976613a04e14b9030e6dd199c83ce1cc3e97dc599d6747e826f522eae5bfa7d069d5a463c502f8a11b10dd2bae2434a7853076956", (String)"ScKit-0595db855417c432"));
                Map map = ((MapProvider)this.source).get();
                // Whether the set is empty or holds one binding depends only on this feature
                // flag's value in the config registry at call time.
                Flag<Boolean> flag = FeatureConfig.signalBindingEnabled;
                Set set;
                if (ConfigRegistry.registry.configs.read(flag).booleanValue()) {
                    // The writer and signature provider are created per call, so each enabled call
                    // yields a binding over a new SignatureProvider.
                    DatabaseWriter databaseWriter = new DatabaseWriter(context);
                    SignatureProvider signatureProvider = new SignatureProvider(databaseWriter);
                    // The id is written while holding the signature provider's lock so the enabled
                    // check and the message update happen together.
                    synchronized (signatureProvider) {
                        // When the provider is not enabled the id is not written, but the binding
                        // is still created below.
                        if (signatureProvider.enabled) {
                            try {
                                MessageBuilder builder = signatureProvider.builder;
                                // an already built message is copied before it is changed
                                if (builder.isBuilt) {
                                    // Copies the underlying message before changing it and clears
                                    // isBuilt, so the setId call that follows does not change the
                                    // instance that was already built.
                                    builder.copyOnWrite();
                                    builder.isBuilt = false;
                                }
                                // Stores the request id into the message being built; a
                                // NullPointerException from these steps is caught, not thrown.
                                SignalMessage.setId((SignalMessage)builder.instance, id);
                            } catch (NullPointerException exception) {
                                // A NullPointerException raised while setting the id is reported
                                // through the crash reporter with a decoded message, and set
                                // creation continues as if it had succeeded.
                                AdsInitializer2 errorLogConfig = AppContainer.instance.errorLogConfig;
                                String message = StringDecoder.StringDecryptor((String)"ScKit-8f0b31415b40d5b40b376e992c1f47371b0983759967da87f1a8bcb4d2e2a257", (String)"ScKit-0595db855417c432");
                                CrashReporter.installHandlers(errorLogConfig.appContext, errorLogConfig.config).report(exception, message);
                            }
                        }
                    }
                    // Pairs the signature provider with the map from source so the binding can use
                    // both.
                    SignalBinding signalBinding = new SignalBinding(signatureProvider, map);
                    // A singleton set holding one Binding that runs the signal binding on the
                    // shared scheduler.
                    set = Collections.singleton(new Binding<>(signalBinding, scheduler));
                } else {
                    // With the flag off the result is an immutable empty set, so callers must not
                    // try to add to it.
                    set = Collections.emptySet();
                }
                // Both branches return a non-null set, so this check only adds a decoded message
                // in case that ever changes.
                Objects.requireNonNull((Object)set, (String)StringDecoder.StringDecryptor((String)"ScKit-c385d55a514b6e14caf0cbb4702df5c82277065d643f0de6d8468758494ba9a3c62fae112a6f9a4296fc15e904f017713e764b158552517a2ee9469a57875264", (String)"ScKit-ddc522a2ec3c573b"));
                return set;
            }
            case 10: {
                // Kind 10 matches kind 6 except that its third provider is a SignalSourceHolder
                // instead of a SignalSourceProvider.
                AdServices headerSource = (AdServices)this.firstProvider.get();
                Scheduler scheduler = (Scheduler)this.secondProvider.get();
                RequestHandler signalSource = ((SignalSourceHolder)((Object)this.thirdProvider)).get();
                Sink sink = ((SinkProvider)this.source).get();
                return new AdSignalTask(headerSource, scheduler, sink, signalSource);
            }
            case 9: {
                Context context = ((ContextProvider)((Object)this.firstProvider)).getContext();
                // Kind 9 reads native ad data through ValueSupplier3.getValue() and the view
                // attacher from a ModuleFactory cast of the third provider.
                NativeAdData nativeAdData = ((ValueSupplier3)((Object)this.secondProvider)).getValue();
                AdViewAttacher adViewAttacher = ((ModuleFactory)((Object)this.thirdProvider)).get();
                AdViewSession adOverlayController2 = (AdViewSession)((Provider4)this.source).get();
                return new AdWebHandler(context, nativeAdData, adViewAttacher, adOverlayController2);
            }
            case 8: {
                AdViewBuilder configSource = (AdViewBuilder)this.firstProvider.get();
                AdLoader7 adLoader7 = ((ResultHolder)((Object)this.secondProvider)).getResult();
                JsonResultSender jsonResultSender = (JsonResultSender)this.thirdProvider.get();
                // The ad session comes from the provider wrapped inside the NonNullSupplier, and
                // the next line rejects null with a decoded message.
                AdSession impressionTracker = ((NonNullSupplier)this.source).provider.get();
                Objects.requireNonNull((Object)impressionTracker, (String)StringDecoder.StringDecryptor((String)"ScKit-5b962dd1037396f87f5d67e7e1e20208331d6606903537f30e52ae7362e5975442247222418f69ceae750fab332329cd6dcacb1d28cd9dd156cc30ddd903f9d8", (String)"ScKit-76fabd64c8e0038c"));
                return new ViewBuilder(configSource, adLoader7, jsonResultSender, impressionTracker);
            }
            case 7: {
                SessionInfo sessionInfo = (SessionInfo)this.firstProvider.get();
                Executor executor = (Executor)this.secondProvider.get();
                Context context = (Context)this.thirdProvider.get();
                Clock clock = (Clock)((Provider4)this.source).get();
                // Builds a new SessionRequest from the context and session info on each call, so
                // every JsonResultSender owns its own request.
                SessionRequest sessionRequest = new SessionRequest(context, sessionInfo);
                return new JsonResultSender(executor, sessionRequest, clock);
            }
            case 6: {
                AdServices headerSource = (AdServices)this.firstProvider.get();
                Scheduler scheduler = (Scheduler)this.secondProvider.get();
                RequestHandler signalSource = ((SignalSourceProvider)((Object)this.thirdProvider)).get();
                Sink sink = ((SinkProvider)this.source).get();
                return new AdSignalTask(headerSource, scheduler, sink, signalSource);
            }
            case 5: {
                // The first set is read through the holder's Registry and wrapped in a
                // RegistrySet, while the second provider is cast directly to Registry.
                Set set = ((Registry)((RegistryHolder)((Object)this.firstProvider)).holder).get();
                RegistrySet registrySet = new RegistrySet(set);
                Set listenerSet = ((Registry)this.secondProvider).get();
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull((Object)scheduler, (String)StringDecoder.StringDecryptor((String)"ScKit-9c54955d77d7a7437679a606303b0ea57e1d68a8bbf86850eb5932860670fafa8afd53789aef311f2d871f7acf9debba9582662100cde81fcd6d434853718501", (String)"ScKit-0cc7210b805b021a"));
                // The ListenerManager receives both the shared scheduler and a separate
                // ScheduledExecutorService from source, presumably one for ordinary and one for
                // delayed work.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)((Provider4)this.source).get();
                return new ListenerManager(registrySet, listenerSet, scheduler, scheduledExecutorService);
            }
            case 4: {
                AdCallbacks adCallbacks = (AdCallbacks)this.firstProvider.get();
                // Kind 4 builds a DelayedSignal from callbacks, remote settings, a scheduled
                // executor from the third provider and the shared pool.
                RemoteSettings remoteSettings = ((DelegatingProvider)((Object)this.secondProvider)).getTarget();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.thirdProvider.get();
                Scheduler scheduler = ThreadPools.cachedExecutor;
                Objects.requireNonNull((Object)scheduler, (String)StringDecoder.StringDecryptor((String)"ScKit-64904394320bea16ee6b2198533b256edfb6b6ad15d6ab79963d67e3c7cf818189b3508881a6835b723e0bf8af5ce9622ca96fb22583fe9e0920db4a313d0cb0", (String)"ScKit-de16607d6ad4cfb3"));
                return new DelayedSignal(adCallbacks, remoteSettings, scheduledExecutorService, scheduler);
            }
            case 3: {
                Context context = ((ContextProvider)((Object)this.firstProvider)).getContext();
                // The ad response is read as a field of the holder inside the second provider, at
                // the moment get() runs.
                AdResponse adResponse = (AdResponse)((ResponseHolder)((Object)this.secondProvider)).holder.response;
                RemoteSettings remoteSettings = ((DelegatingProvider)((Object)this.thirdProvider)).getTarget();
                VersionInfo versionInfo = ((ConfigHolder2)this.source).getConfig();
                return new AdLoader4(context, adResponse, remoteSettings, versionInfo);
            }
            case 2: {
                AdSessionManager adSessionManager = ((ManagerProvider)((Object)this.firstProvider)).get();
                // The task is a field read through the holder and must be non-null; the following
                // line throws with a decoded message otherwise.
                Task task = (Task)((TaskHolder)((Object)this.secondProvider)).holder.task;
                Objects.requireNonNull((Object)task, (String)StringDecoder.StringDecryptor((String)"ScKit-8c97ce0574097df0aa58fc0d47b8330f8d56032fcffe3f69b8ffffed84739f063b7bea830ec7eea5dc18edd419cd3d39d8934809748cb4fce34507ab978f6118", (String)"ScKit-db594eb6c97f5a9b"));
                // The runnable is also a holder field and is passed on without a null check,
                // together with an executor from source.
                Runnable runnable = (Runnable)((RunnableHolder)((Object)this.thirdProvider)).holder.action;
                Executor executor = (Executor)((Provider4)this.source).get();
                return new TaskRunner(adSessionManager, task, runnable, executor);
            }
            // Kind 1 has no statements under its label, so it leaves the switch and runs the code
            // after it.
            case 1: 
        }
        // Reached only by kind 1, since every other label returns; it builds an AdSignalTask whose
        // last argument is a SignalLoader from the third provider.
        AdServices headerSource = (AdServices)this.firstProvider.get();
        Scheduler scheduler = (Scheduler)this.secondProvider.get();
        SignalLoader signalLoader = ((LoaderProvider)((Object)this.thirdProvider)).get();
        Sink sink = ((SinkProvider)this.source).get();
        return new AdSignalTask(headerSource, scheduler, sink, signalLoader);
    }
}
