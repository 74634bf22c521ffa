/*
 * Routes many unrelated callback interfaces through one object. Each constructor stores a target
 * and a kind number, and each interface method either switches on kind or casts target directly.
 * The kind is fixed at construction, so a dispatcher is meant only for the methods whose branch
 * names its kind or whose default casts to its target's type; a branch written for another type
 * throws ClassCastException on its cast. Several branches lock the target itself, so starts,
 * clears and listener handoffs on one ViewBridge or AdLoadDispatcher run one at a time. The int
 * constructor instead fills target with a HashMap that getReference uses as a keyed store of
 * AtomicReference holders.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ads.overlay.AdTask;
import app.overlay.OverlayStarter;
import ads.overlay.OverlayException;
import ads.overlay.OverlayListener;
import app.ads.bridge.AppContext;
import app.state.StatusTracker;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.work.UpdateTask;
import strings.StringDecoder;

public final class ActionDispatcher<T> extends LoadCallback implements ValueConsumer, Callback2, NodeVisitor, ResponseListener2, EntryMutator, AsyncTransform<RequestInfo>, OverlayPresenter<OverlayStartListener>, SignalListener, SourceResolver<SourceRequest, AdSource>, ResultMatcher, SplitStrategy, AdRequestFactory, WrappedDependency {
    /**
     * The object each branch casts and acts on. It is public and not final, so it can be replaced
     * after construction, and for kind 2 it starts as null.
     */
    public Object target;
    /**
     * Selects the branch in onSignal, onFailure, dispatch, onSuccess and initialize; each
     * constructor sets it once.
     */
    public final int kind;
    /** The listeners attached to a loaded ad through this dispatcher, and the bundle they are kept in. */
    public Object bundle;
    public final List<Object> listeners = new java.util.ArrayList<>();

    @Override
    public void onSignal() {
        // Kinds 13, 19 and 22 have their own branches. Every other kind falls to the default,
        // which casts target to StatusTracker, the type the kind 23 constructor supplies.
        switch (this.kind) {
            case 13: {
                AdViewSession adViewSession = ((AdWebHandler) this.target).bridge;
                // With no session bridge the signal is dropped and nothing is posted.
                if (adViewSession != null) {
                    String event = StringDecoder.StringDecryptor("ScKit-74e491b8965e7907c4ccca102461e9b7", "ScKit-ef30d52c542ec36c");
                    // The post runs while holding the session's monitor, so it is serialized with
                    // other code that locks the same session.
                    synchronized (adViewSession) {
                        adViewSession.eventSink.post(event);
                    }
                }
                return;
            }
            case 19:
                // only waits for the dispatcher's lock
                synchronized ((AdLoadDispatcher) this.target) {
                }
                return;
            case 22:
                // Clears the engine under the same ViewBridge lock that onSuccess holds while
                // setting and starting it, so a clear never interleaves with a start.
                synchronized ((ViewBridge) this.target) {
                    ((ViewBridge) this.target).engine = null;
                }
                return;
            default: {
                StatusTracker statusTracker = (StatusTracker) this.target;
                synchronized (statusTracker) {
                    // The status is set and update is called inside one lock, so no other holder
                    // of the tracker's monitor can run between the two steps.
                    statusTracker.status = 1;
                    statusTracker.update();
                }
                return;
            }
        }
    }

    /** Kind 19: the loaded ad is handed on as onSuccess takes it. */
    @Override
    public void onLoaded(Object ad) {
        onSuccess(ad);
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 7 ignores failures. Kind 8 completes with false, which onSuccess completes with
        // true. Every other kind expects an AdSessionManager and marks its secondary task failed.
        switch (this.kind) {
            case 7:
                break;
            case 8:
                ((OutcomeFuture) this.target).completion.complete(false);
                break;
            default:
                ((SessionController) ((AdSessionManager) this.target).secondaryTask).setFailed(true);
                return;
        }
    }

    @Override
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 3: {
                ConsentStatus consentStatus = (ConsentStatus) obj;
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-037818cef552252fe16c012c0dfb8fb0db953e36f52c5832b8f782bcd1566a65", "ScKit-525743884d681eba"));
                ((ConsentController) this.target).session.reset();
                return;
            }
            case 4: {
                UpdateEvent updateEvent = (UpdateEvent) obj;
                // Kind 4 does not run the update on the calling thread; the task gets this
                // dispatcher and the event and runs on the shared cached executor.
                TaskExecutor executor = ThreadPools.cachedExecutor;
                UpdateTask updateTask = new UpdateTask(this, updateEvent);
                ((Scheduler) executor).execute(updateTask);
                return;
            }
            case 9: {
                Context context = (Context) this.target;
                ((Callback3) obj).onContext(context);
                return;
            }
            case 10: {
                EventRelay eventRelay = (EventRelay) this.target;
                ((StateListener) obj).onStateChanged(eventRelay.owner.state);
                return;
            }
            default: {
                // The default branch fits kind 21: the stored Ad must also be a
                // VersionedTokenStub, and its name and version are copied into a new ValueStub for
                // the consumer.
                Ad ad = (Ad) this.target;
                VersionedTokenStub tokenStub = (VersionedTokenStub) ad;
                ((ServiceInterface3) obj).onValue(new ValueStub(tokenStub.name, tokenStub.version));
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 7: {
                String str = (String) obj;
                AdLoader2 adLoader = (AdLoader2) this.target;
                UrlReporter pinger = adLoader.urlReporter;
                UrlTemplateBuilder urlBuilder = adLoader.urlTemplateBuilder;
                AdRequestBundle request = adLoader.adRequestBundle;
                RemoteSettings result = adLoader.remoteSettings;
                // Builds the tracking URLs from the loader's request bundle and remote settings,
                // with false, an empty string, the received string and the settings' tracking URL
                // list as the remaining arguments.
                List<String> urls = urlBuilder.buildUrlsWithParams(request, result, false, "", str, result.trackingUrls);
                SdkUtils sdkUtils = AppContext.instance.sdkUtils;
                // The second argument is 2 when the loader's context reports connectivity and 1
                // otherwise.
                pinger.reportWithConnectivity(urls, SdkUtils.isConnected(((AdLoader2) this.target).context) ? 2 : 1);
                return;
            }
            case 8: {
                RequestInfo requestInfo = (RequestInfo) obj;
                ((OutcomeFuture) this.target).completion.complete(true);
                return;
            }
            case 15: {
                AdRequestBundle adRequestBundle = (AdRequestBundle) obj;
                ((RequestTask) ((AdSessionManager) this.target).primaryTask).submit(adRequestBundle);
                return;
            }
            case 19:
                // The ad's listener is copied into the dispatcher before release is called, so it
                // is taken before the ad is released. This happens under the dispatcher's lock,
                // the lock that onSignal kind 19 waits on.
                synchronized ((AdLoadDispatcher) this.target) {
                    ((AdLoadDispatcher) this.target).listener = (LoadCallback) ((AdBase) obj).listener;
                    ((AdBase) obj).release();
                    return;
                }
            default: {
                // The default branch fits kind 22: the engine is stored and started in one locked
                // step, and onSignal clears it under the same lock.
                RenderEngine engine = (RenderEngine) obj;
                synchronized ((ViewBridge) this.target) {
                    ViewBridge viewBridge = (ViewBridge) this.target;
                    viewBridge.engine = engine;
                    viewBridge.engine.start();
                    return;
                }
            }
        }
    }

    @Override
    public void initialize(boolean enabled, Context context, OverlayStartListener overlayListener) throws OverlayException {
        switch (this.kind) {
            case 17: {
                DeferredResult deferredResult = (DeferredResult) this.target;
                try {
                    OverlayStarter overlayLauncher = AppContext.instance.overlayLauncher;
                    // Kind 17 takes the deferred result's value through get and launches the
                    // overlay with it. The enabled flag and the listener are not used, and any
                    // exception from get or launch is caught, so initialize returns normally.
                    OverlayStarter.launch(context, (AdOverlayInfoParcel) deferredResult.get(), true);
                } catch (Exception e) {
                }
                return;
            }
            default: {
                ServiceLauncher serviceLauncher = (ServiceLauncher) this.target;
                try {
                    ((KitServiceHolder) serviceLauncher.holder).setEnabled(enabled);
                    KitServiceHolder holder = (KitServiceHolder) serviceLauncher.holder;
                    Objects.requireNonNull(holder);
                    try {
                        // Any Throwable from start is wrapped in a ServiceException so the outer
                        // catch handles it. That catch logs it and rethrows the wrapped cause
                        // inside an OverlayException, so callers see the start failure itself.
                        holder.service.start();
                        return;
                    } catch (Throwable e) {
                        throw new ServiceException(e);
                    }
                } catch (ServiceException e) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-71a08f14c5cd55aa7cb8c7e12f2818783369468e4e08ce821f1a18e159de7067", "ScKit-525743884d681eba"), e);
                    throw new OverlayException(e.getCause());
                }
            }
        }
    }

    @Override
    public Iterator iterator(ReportSender adSessionHolder, CharSequence charSequence) {
        // Hands this dispatcher, the holder and the text to a new SplitIterator.
        return new SplitIterator(this, adSessionHolder, charSequence);
    }

    /** Kind 27: scores a decoder for the caption track, as TaskDispatcher does for its track. */
    @Override
    public int evaluate(Object value) {
        return new TaskDispatcher((CaptionTrack) this.target).evaluate(value);
    }

    @Override
    public JSONObject getJsonSecondary() {
        return null;
    }

    /** Kind 20: the app-open loader builds the request's component builder. */
    @Override
    public RequestBuilder create(ComponentParams params) {
        return (RequestBuilder) ((AppOpenAdLoaderBase) this.target).createRequestBuilder(params);
    }

    @Override
    public AdSource resolve(SourceRequest sourceRequest) {
        // Kind 20 also answers source lookups, using the same loader that builds request builders.
        return ((AppOpenAdLoaderBase) this.target).findSource(sourceRequest);
    }

    /**
     * Creates one AtomicReference per key on first request, in the target map that the int
     * constructor supplies as a HashMap.
     */
    public AtomicReference getReference(String str) {
        synchronized (this) {
            // The check and the insert happen under this instance's lock, so two callers asking
            // for a new key together do not each insert a holder. A later call with the same key
            // finds the entry and returns it unchanged.
            if (!((Map) this.target).containsKey(str)) {
                ((Map) this.target).put(str, new AtomicReference());
            }
        }
        return (AtomicReference) ((Map) this.target).get(str);
    }

    @Override
    public JSONObject getJsonPrimary() {
        return null;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public ListenableFuture transform(RequestInfo requestInfo) {
        ServiceConnector serviceConnector = (ServiceConnector) ((ConnectorContext) this.target).payload;
        // The query comes from newQuery when the newQueryEnabled flag is true, and from oldQuery
        // otherwise.
        String query = ConfigRegistry.instance.flags.get(Flags.newQueryEnabled).booleanValue() ? requestInfo.newQuery : requestInfo.oldQuery;
        synchronized (serviceConnector.lock) {
            int state = serviceConnector.requestType;
            ListenableFuture result;
            // requestType must be 1 or 3. Any other value returns a new future built around
            // ConnectionError(2) and leaves the connector unchanged.
            if (state != 1 && state != 3) {
                ConnectionError error = new ConnectionError(2);
                result = new com.google.android.gms.internal.ads.r0_2<>(error);
            } else if (serviceConnector.connecting) {
                // While a connection is in progress, every caller gets the same stream result
                // instead of starting another connection.
                result = serviceConnector.streamResult;
            } else {
                // The connecting flag is set under the lock before the connect begins, so a
                // concurrent call waits for the lock and then takes the shared-result branch. Type
                // 3 also keeps later calls past the type check.
                serviceConnector.requestType = 3;
                serviceConnector.connecting = true;
                serviceConnector.path = query;
                serviceConnector.connection.checkAvailabilityAndConnect();
                DeferredResult pending = serviceConnector.streamResult;
                ConnectionTask connectionTask = new ConnectionTask(serviceConnector, 1);
                TaskExecutor executor = ThreadPools.defaultExecutor;
                // ConnectionTask is registered to run on the default executor once the stream
                // result completes, and this caller receives that same pending result.
                pending.addListener(connectionTask, executor);
                result = serviceConnector.streamResult;
            }
            return result;
        }
    }

    @Override
    public void writeTo(ConfigStore configStore) {
        AdRequestBundle adRequestBundle = (AdRequestBundle) this.target;
        // The outer config and its nested network config both become builders. The bundle's parsed
        // name is set on the nested one, and the rebuilt nested config goes back into the outer
        // builder before the outer builder is stored.
        ConfigBuilder p = (ConfigBuilder) configStore.getConfig().toBuilder();
        NetworkConfigBuilder configEntry = (NetworkConfigBuilder) configStore.getConfig().getConfig().toBuilder();
        String name = ((ParsedConfig) adRequestBundle.spec.data).name;
        // A builder marked built first gets a mutable copy and has its flag cleared, so the set
        // below changes the copy rather than the instance already built; the outer builder gets
        // the same treatment.
        if (configEntry.isBuilt) {
            configEntry.makeMutableCopy();
            configEntry.isBuilt = false;
        }
        NetworkConfig.setName((NetworkConfig) configEntry.instance, name);
        if (p.isBuilt) {
            p.makeMutableCopy();
            p.isBuilt = false;
        }
        CryptoConfigProto.setConfig((CryptoConfigProto) p.instance, (NetworkConfig) configEntry.build());
        configStore.setConfig(p);
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper releaseHelper = (FrameReleaseHelper) this.target;
        Objects.requireNonNull(releaseHelper);
        if (display != null) {
            // The vsync duration is one second in nanoseconds divided by the refresh rate,
            // truncated by the cast. At 60 Hz that is 16,666,666 ns, and the 80% offset is
            // 13,333,332 ns.
            releaseHelper.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
            // offset is 80% of the vsync duration
            releaseHelper.vsyncOffsetNs = (releaseHelper.vsyncDurationNs * 80) / 100;
        } else {
            Log.w(StringDecoder.StringDecryptor("ScKit-a05ac73f3939ee035beba8cf2a0ac7416fb4b0b6092133ccc512ab1c2712c00f", "ScKit-525743884d681eba"), StringDecoder.StringDecryptor("ScKit-4d42ab802f3923af6eb19081d3ff76b4aa573d3a4d23c2f6f725a15ffba6716e1aa9a8eb318acc95fb64787cb54fbc10", "ScKit-525743884d681eba"));
            // Without a display, a warning is logged and both fields get the same fixed negative
            // value instead of derived timings.
            releaseHelper.vsyncDurationNs = -9223372036854775807L;
            releaseHelper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Stores the callback on the target holder and returns this dispatcher so calls can be
     * chained; it fits kind 11.
     */
    public ActionDispatcher setCallback(RequestCallback requestCallback) {
        ((CallbackHolder) this.target).callback = requestCallback;
        return this;
    }

    public ActionDispatcher(int i) {
        this.kind = i;
        // Kind 2 leaves target null. Every other kind from this constructor gets an empty HashMap,
        // the store getReference expects.
        if (i != 2) {
            this.target = new HashMap();
        }
    }

    /**
     * Each typed constructor fixes the kind its target needs. The methods test the number, not the
     * parameter type.
     */
    public ActionDispatcher(Context context) {
        this.kind = 9;
        this.target = context;
    }

    public ActionDispatcher(DeferredResult deferredResult) {
        this.kind = 17;
        this.target = deferredResult;
    }

    public ActionDispatcher(Ad ad) {
        this.kind = 21;
        this.target = ad;
    }

    public ActionDispatcher(AdSessionManager adSessionManager) {
        this.kind = 15;
        this.target = adSessionManager;
    }

    public ActionDispatcher(ConsentWorker consentWorker) {
        this.kind = 4;
        this.target = consentWorker;
    }

    public ActionDispatcher(ConsentController consentController) {
        this.kind = 3;
        this.target = consentController;
    }

    public ActionDispatcher(PendingTask pendingTask) {
        this.kind = 26;
        this.target = pendingTask;
    }

    public ActionDispatcher(ConfigRegistry configRegistry) {
        this.kind = 24;
        this.target = configRegistry;
    }

    public ActionDispatcher(OutcomeFuture resultCallback) {
        this.kind = 8;
        this.target = resultCallback;
    }

    public ActionDispatcher(CaptionTrack mediaFormat2) {
        this.kind = 27;
        this.target = mediaFormat2;
    }

    public ActionDispatcher(ServiceLauncher serviceLauncher) {
        this.kind = 18;
        this.target = serviceLauncher;
    }

    public ActionDispatcher(AdLoadDispatcher adLoadDispatcher) {
        this.kind = 19;
        this.target = adLoadDispatcher;
    }

    public ActionDispatcher(EventRelay eventRelay) {
        this.kind = 10;
        this.target = eventRelay;
    }

    public ActionDispatcher(ViewBridge viewBridge) {
        this.kind = 22;
        this.target = viewBridge;
    }

    public ActionDispatcher(SplitPattern splitPattern) {
        this.kind = 25;
        this.target = splitPattern;
    }

    /** A split strategy that separates at each character the matcher matches. */
    public ActionDispatcher(CharMatcherBase separator) {
        this.kind = 29;
        this.target = separator;
    }

    public ActionDispatcher(Renderer renderer) {
        this.kind = 5;
        this.target = renderer;
    }

    public ActionDispatcher(CallbackHolder callbackHolder) {
        this.kind = 11;
        this.target = callbackHolder;
    }

    public ActionDispatcher(AdLoader2 adLoader) {
        this.kind = 7;
        this.target = adLoader;
    }

    public ActionDispatcher(StatusTracker statusTracker) {
        this.kind = 23;
        this.target = statusTracker;
    }

    public ActionDispatcher(AppOpenAdLoaderBase appOpenAdLoaderBase) {
        this.kind = 20;
        this.target = appOpenAdLoaderBase;
    }

    public ActionDispatcher(FrameReleaseHelper frameReleaseHelper) {
        this.kind = 28;
        this.target = frameReleaseHelper;
    }

    public ActionDispatcher(NativeAdData nativeAdData) {
        this.kind = 12;
        this.target = nativeAdData;
    }

    public ActionDispatcher(CallbackListener callbackListener) {
        this.kind = 0;
        this.target = callbackListener;
    }

    public ActionDispatcher(AdResponse adResponse) {
        this.kind = 6;
        this.target = adResponse;
    }

    public ActionDispatcher(AdWebHandler adWebHandler) {
        this.kind = 13;
        this.target = adWebHandler;
    }

    public ActionDispatcher(ConnectorContext adMediationWrapper) {
        this.kind = 16;
        this.target = adMediationWrapper;
    }

    public ActionDispatcher(AdRequestBundle adRequestBundle) {
        this.kind = 14;
        this.target = adRequestBundle;
    }

    public ActionDispatcher(AdComponent component) {
        this.kind = 30;
        this.target = component;
    }

    public ActionDispatcher(AdapterWrapper adapter) {
        this.kind = 31;
        this.target = adapter;
    }

    /** Kind 1: the result of an ad load; no branch reads it. */
    public ActionDispatcher(AdLoaderResult result) {
        this.kind = 1;
        this.target = result;
    }

    public ActionDispatcher(AdCallback callback) {
        this.kind = 32;
        this.target = callback;
    }

    public void addListener(Object listener) {
        // ArrayList add does not check for duplicates, so adding the same listener twice keeps two
        // entries.
        listeners.add(listener);
    }
}
