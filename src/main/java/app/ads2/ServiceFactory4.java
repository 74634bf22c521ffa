/*
 * Acts as a single provider whose product is chosen by factoryId. get() reads up to five upstream
 * Provider4 instances and wires their values into one of fifteen object kinds: ids 0 through 13
 * plus a default branch for any other id. Values are pulled from the providers on each get() call,
 * not in the constructor, and most branches build a new object per call. Several branches cast a
 * provider to a concrete source type and read an accessor or field directly instead of calling
 * get(). For a given id the caller must therefore pass providers of exactly those types, or get()
 * throws ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.s_2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.kit.Clock;

import app.storage.DatabaseWriter;

import strings.runtime.codec.support.util.decoder.StringDecoder;

public final class ServiceFactory4 implements Provider2
{
    /**
     * Upstream providers in positional order. What each one supplies depends on factoryId, and a
     * branch reads it through get() or through a cast accessor or field.
     */
    public final Provider4 providerA;
    public final Provider4 providerB;
    public final Provider4 providerC;
    public final Provider4 providerD;
    public final Provider4 providerE;
    /**
     * Selects the branch of get(). Ids 0 through 13 have their own cases; any other value,
     * including 14 or a negative number, falls to the RewardedAdController branch.
     */
    public final int factoryId;
    
    /**
     * Every branch of this switch stores the five providers in the same way, so any id is accepted
     * here and the id only takes effect in get().
     */
    public ServiceFactory4(final Provider4 providerA, final Provider4 providerB, final Provider4 providerC, final Provider4 providerD, final Provider4 providerE, final int factoryId) {
        this.factoryId = factoryId;
        switch (factoryId) {
            case 1:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 2:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 3:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 4:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 5:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 6:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 7:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 8:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 9:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 10:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 11:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 12:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 13:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            case 14:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
            default:
                this.providerA = providerA;
                this.providerB = providerB;
                this.providerC = providerC;
                this.providerD = providerD;
                this.providerE = providerE;
                return;
        }
    }
    
    /**
     * Resolves the providers on each call and returns the object for factoryId. This class caches
     * nothing, so repeated calls build repeated objects unless the upstream providers hand back
     * shared instances.
     */
    @Override
    public final Object get() {
        final int factoryId = this.factoryId;
        // Never assigned; it is only the null fallback WebView for branch 4.
        WebView view = null;
        // Used as the NullPointerException message by the requireNonNull checks in branches 0, 7,
        // 9 and 12.
        final String nullMessage = StringDecoder.StringDecryptor("ScKit-59a02cc145b61037578a25afde75f6098b7087526e40aadf76e801a833b6b40c0a8d3f81f91d3f8c883a5a69d40da9fd7370d4cc62fa59f4461293e9ad7bf7f9", "ScKit-120f0cfe8a5b8221");
        switch (factoryId) {
            // Assembles a component through a CacheBuilder from SdkComponents. The key holder is
            // wrapped in a new KeyHolder, values and dispatcher come from direct field reads on
            // the cast providers, and the scheduler is wrapped in a DelegateWrapper as the error
            // filter.
            case 0: {
                final SdkComponents sdkComponents = (SdkComponents) this.providerA.get();
                final KeyHolder keyHolder = ((KeyHolderSource)this.providerB).getKeyHolder();
                final ValuesHolder values = ((ValuesSource)this.providerC).values;
                final TaskDispatcher2 dispatcher = ((DispatcherSource)this.providerD).dispatcher;
                final DelayedTaskScheduler delayedTaskScheduler = ((SchedulerSource)this.providerE).get();
                final CacheBuilder cacheBuilder = sdkComponents.newCacheBuilder();
                cacheBuilder.keyHolder = new KeyHolder(keyHolder);
                cacheBuilder.values = values;
                cacheBuilder.dispatcher = dispatcher;
                cacheBuilder.actionDispatcher = new ActionDispatcher((AdCallback)null);
                cacheBuilder.errorFilter = new DelegateWrapper(delayedTaskScheduler);
                cacheBuilder.requestListener = new AdRequestListener((ViewGroup)null);
                // build() must return a BuildHolder. The result of its factory is checked for null
                // and returned, with a NullPointerException carrying nullMessage thrown otherwise.
                final Result result = ((BuildHolder)cacheBuilder.build()).factory.get();
                Objects.requireNonNull(result, nullMessage);
                return result;
            }
            // All five providers are resolved with get() and cast in order.
            case 1: {
                return new AdLifecycleController((RequestBase)this.providerA.get(), (RequestSource)this.providerB.get(), (Executor)this.providerC.get(), (ConfigFetcher)this.providerD.get(), (Clock)this.providerE.get());
            }
            // Mixes accessors on source types for the context, key, config and log sink with a
            // plain get() for the StartupController.
            case 2: {
                return new IdentityHelper(((ContextSource)(Object)this.providerA).getContext(), ((KeyProvider)(Object)this.providerB).getKey(), ((ConfigHolder2)(Object)this.providerC).getConfig(), ((LogSinkSource)(Object)this.providerD).get(), (StartupController)this.providerE.get());
            }
            // The web view is the payload of the response held by providerB, cast to AdWebView; a
            // payload of any other type throws ClassCastException.
            case 3: {
                return new OmidTracker(((ContextSource)(Object)this.providerA).getContext(), (AdWebView)((ResponseHolder)(Object)this.providerB).response.payload, ((DelegatingProvider)(Object)this.providerC).getTarget(), ((ConfigHolder2)(Object)this.providerD).getConfig(), (h_2)this.providerE.get());
            }
            case 4: {
                final AdTopic topic = ((TopicSource)(Object)this.providerA).get();
                final Context context = ((ContextSource)(Object)this.providerB).getContext();
                final DynamicBridge dynamicBridge = (DynamicBridge)this.providerC.get();
                final AdWebView adWebView = (AdWebView)((ResponseSource)(Object)this.providerD).response.payload;
                // A null payload gives a null WebView instead of an exception.
                final WebView webView = adWebView != null ? adWebView.getWebView() : view;
                return new AdSignalLoader(topic, context, dynamicBridge, webView, (h_2)this.providerE.get());
            }
            // providerD is handed over as the provider itself, not as its value, so AdLoader
            // decides when to resolve it. The three maps and the cache source are read now.
            case 5: {
                return new AdLoader(((MapProvider)this.providerA).get(), ((MapProvider)this.providerB).get(), ((MapProvider)this.providerC).get(), (Provider4)this.providerD, ((CacheHolder)(Object)this.providerE).getSource());
            }
            // Builds a SignatureProvider backed by a DatabaseWriter over the app context, then
            // attaches key parameters built from VersionInfo.
            case 6: {
                final Context context3 = ((AppContextSource)(Object)this.providerA).getContext();
                final String s = ((PackageNameProvider)(Object)this.providerB).get();
                final VersionInfo versionInfo = ((ConfigHolder2)(Object)this.providerC).getConfig();
                final h_2 versionHolder = (h_2)this.providerD.get();
                final String s2 = (String)this.providerE.get();
                final SignatureProvider signatureProvider = new SignatureProvider(new DatabaseWriter(context3));
                final MessageBuilder3 definition = KeyParamsProto.newBuilder();
                final int versionCode = versionInfo.versionCode;
                // Each setter is guarded the same way: if build() has already run, makeMutableCopy
                // is called and isBuilt cleared before the instance is written. All three fields
                // are set before the single build() below.
                if (definition.isBuilt) {
                    definition.makeMutableCopy();
                    definition.isBuilt = false;
                }
                KeyParamsProto.setVersion((KeyParamsProto)definition.instance, versionCode);
                final int clientVersion = versionInfo.clientVersion;
                if (definition.isBuilt) {
                    definition.makeMutableCopy();
                    definition.isBuilt = false;
                }
                // versionInfo.clientVersion is stored through setHashType.
                KeyParamsProto.setHashType((KeyParamsProto)definition.instance, clientVersion);
                // flagE picks the key-size value: true gives 0 and false gives 2, so a VersionInfo
                // with flagE false leads to setKeySize(2).
                final int n = versionInfo.flagE ? 0 : 2;
                if (definition.isBuilt) {
                    definition.makeMutableCopy();
                    definition.isBuilt = false;
                }
                KeyParamsProto.setKeySize((KeyParamsProto)definition.instance, n);
                // The built KeyParamsProto is bundled with the h_2 value, the package name and
                // providerE's string in one MultiTypeHolder.
                signatureProvider.attach(new MultiTypeHolder<>(versionHolder, s, (KeyParamsProto)definition.build(), s2));
                return signatureProvider;
            }
            // The executor is the shared ThreadPools.cachedExecutor, checked with requireNonNull.
            // The scheduled executor and LoadStats come from providerD and providerE.
            case 7: {
                final AdConfig adConfig = ((KeyProvider)(Object)this.providerA).getKey();
                final MultiTypeHolder multiTypeHolder = ((AdRequestProvider)(Object)this.providerB).get();
                final Scheduler cachedExecutor = ThreadPools.cachedExecutor;
                Objects.requireNonNull(cachedExecutor, nullMessage);
                return new FetchWithTimeout(adConfig, multiTypeHolder, cachedExecutor, (ScheduledExecutorService)this.providerD.get(), (LoadStats)this.providerE.get());
            }
            // The context comes through the AppContextSource accessor; the other four values are
            // resolved with get().
            case 8: {
                return new OfflineOptInReceiver(((AppContextSource)(Object)this.providerA).getContext(), (PendingDeleteDatabase)this.providerB.get(), (UrlPinger)this.providerC.get(), (AdNetworkClient)this.providerD.get(), (AdMetadata)this.providerE.get());
            }
            // Applies the same cached-executor check as branch 7; the component comes from the
            // get() of providerC cast to ComponentProvider.
            case 9: {
                final ConfigSource configSource = (ConfigSource)this.providerA.get();
                final Scheduler cachedExecutor = ThreadPools.cachedExecutor;
                Objects.requireNonNull(cachedExecutor, nullMessage);
                return new s_2(configSource, cachedExecutor, ((ComponentProvider)(Object)this.providerC).get(), (ObjectPool)this.providerD.get(), (MountChecker)this.providerE.get());
            }
            // The callback is reached through providerE's component field, so a holder whose
            // component is null throws NullPointerException here.
            case 10: {
                return new AdSignalProvider((Context)this.providerA.get(), (AdRendererFactory)this.providerB.get(), (EventSink)this.providerC.get(), (Scheduler)this.providerD.get(), (AdCallback)((CallbackHolder)(Object)this.providerE).component.callback);
            }
            // The key comes from KeyProvider.getKey on providerE, the same accessor that branches
            // 2 and 7 call on other positions.
            case 11: {
                return new SignalBundleBuilder(((NameSource)(Object)this.providerA).get(), (String)this.providerB.get(), (EventDescriptor)this.providerC.get(), (RequestCounter)this.providerD.get(), ((KeyProvider)(Object)this.providerE).getKey());
            }
            // A new BundleCollector is made per call, the integer argument comes from
            // IntSource.getValue on providerE, and the cached executor is checked as in branch 7.
            case 12: {
                final BundleCollector bundleCollector = new BundleCollector();
                final Context context2 = ((AppContextSource)(Object)this.providerB).getContext();
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.providerC.get();
                final Scheduler cachedExecutor = ThreadPools.cachedExecutor;
                Objects.requireNonNull(cachedExecutor, nullMessage);
                return new BundleWorker(bundleCollector, context2, scheduledExecutorService, cachedExecutor, ((IntSource)(Object)this.providerE).getValue());
            }
            // providerA's value is passed without a cast, as a plain Object.
            case 13: {
                return new AdLoadSession(this.providerA.get(), (Context)this.providerB.get(), (String)this.providerC.get(), (OptionsSource)this.providerD.get(), (ViewHolder)this.providerE.get());
            }
            // Covers 14 and every id without its own case; each provider is resolved with get()
            // and cast by position for RewardedAdController.
            default: {
                final String s1 = (String)this.providerA.get();
                final AdLoaderImpl adLoaderImpl = (AdLoaderImpl)this.providerB.get();
                final Context context = (Context)this.providerC.get();
                final CallbackRelay callbackRelay = (CallbackRelay)this.providerD.get();
                final Stats error = (Stats)this.providerE.get();
                return new RewardedAdController(s1, adLoaderImpl, context, callbackRelay, error);
            }
        }
    }
}
