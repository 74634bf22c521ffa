/*
 * Implements AdTask as a single class whose apply method runs one of ten pipeline steps, chosen by
 * the kind value that each constructor fixes. Each constructor stores its three arguments in
 * primary, secondary and tertiary, and apply casts them back to that constructor's types and also
 * casts the input it receives. The steps build JSON payloads for a loader or response bridge,
 * register a reply callback under a random request id, build and bind ad views and render
 * components, or split and filter ad entries from a request bundle. Because every step returns a
 * ListenableFuture, a TaskStep can be chained as one stage of an asynchronous ad request.
 */
package app.ads.bridge2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.u0_2;

import app.ads2.AdRendererFactory;
import app.ads2.BundleStage;
import app.ads2.AdFuture;
import app.ads2.AdConfig;
import app.ads2.Scheduler;
import app.ads2.AdSessionManager;
import app.ads2.ResponseCallback;
import app.ads2.AdRequestPipeline;
import app.ads2.CallbackAdapter;
import app.ads2.ResultCallback2;
import app.ads2.ConfigRegistry;
import app.ads2.OverlayFactory;
import app.ads2.ShakeConfig;
import app.ads2.ThreadPools;
import app.ads2.AdResponse;
import app.ads2.BridgeMessage;
import app.ads2.ListenerRegistry;
import app.ads2.AdLoadException;
import app.ads2.AdViewHolder;
import app.ads2.DeferredResult;
import app.ads2.AdRenderResult;
import app.ads2.Flag;
import app.ads2.WrappedException;
import app.ads2.AdTask;
import app.ads2.SingleResultMapper;
import app.ads2.ViewHolderTask;
import app.ads2.AdWebView;
import app.ads2.AdBase;
import app.ads2.AdSize;
import app.ads2.MultiTypeHolder;
import app.ads2.AdRenderComponent;
import app.ads2.FeatureConfig;
import app.ads2.RemoteSettings;
import app.ads2.AdRenderParams;
import app.ads2.AdLoaderFactory2;
import app.ads2.JsBridge;
import app.ads2.ItemSpec;
import app.ads2.AdViewBinder;
import app.ads2.ParsedConfig;
import app.ads2.AdViewBuilder;
import app.ads2.AdSignalTask;
import app.ads2.ResultAdapter;
import app.ads2.InterstitialContext;
import app.ads2.ConfigEntry;
import app.ads2.Callback2;
import app.ads2.ChildViewHost;
import app.ads2.NativeAdLoader;
import app.ads2.AdRequestBundle;
import app.ads2.CmacSigner;
import app.ads2.AdResultHolder2;
import app.ads2.AdLoader7;
import app.ads2.SignalLoader;
import app.ads2.AdLoadContext;
import app.ads2.TaskDispatcher3;
import app.task.SdkUtils;
import app.task.ViewInfoCollector;
import app.ads.bridge.AppContext;
import ads.tasks.DispatchRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class TaskStep implements AdTask {
    /**
     * Picks the switch branch in apply. Each constructor sets it once to a value from 0 to 9, and
     * 9 falls to the default branch.
     */
    public final int kind;
    /**
     * The type each slot holds depends on kind and is fixed by the constructor that set it. Kinds
     * 2 and 3 put their second parameter in tertiary and their third in secondary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final app.ads2.ListenableFuture apply(Object input) throws WrappedException, JSONException {
        int kind = this.kind;
        // Shared by two branches: kind 8 uses it as the loop index up to adCount, and the default
        // branch uses it as a flag that becomes 1 once a marker match is seen.
        int index = 0;
        // The constructor used decides which step runs.
        switch (kind) {
            case 0: {
                SignalService service = (SignalService) this.primary;
                AdLoader7[] loaders = (AdLoader7[]) this.secondary;
                String mode = (String) this.tertiary;
                AdLoader7 loader = (AdLoader7) input;
                
                java.util.Objects.requireNonNull(service);
                
                // Writes the loader into the caller's array, so code holding the same array can
                // reach the loader used for this request after apply returns.
                loaders[0] = loader;
                AdLoadContext viewHolder = service.loadContext;
                
                // Four JSON descriptions are gathered from the load context's ad view and view
                // references: sibling views, the view itself, scroll container membership and
                // keyguard state.
                JSONObject siblings = ViewInfoCollector.buildSiblingViewsInfo(
                        service.context, viewHolder.viewRefs, viewHolder.viewRefs, viewHolder.adView);
                JSONObject viewInfo = ViewInfoCollector.buildViewInfo(
                        service.context, viewHolder.adView);
                JSONObject scrollInfo = ViewInfoCollector.buildInScrollContainer(viewHolder.adView);
                JSONObject keyguardInfo = ViewInfoCollector.buildKeyguardInfo(
                        service.context, viewHolder.adView);
                
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode("ScKit-c70fd0176693bea145377df8f914fdc766287d983195ad4bd3647c86f79e6845", "ScKit-771e00efb23d17af"), siblings);
                payload.put(StringDecoder.decode("ScKit-f744f55c23903d7b4c33150e5d03fb9c", "ScKit-771e00efb23d17af"), viewInfo);
                payload.put(StringDecoder.decode("ScKit-9934ba2782406bbc5f5804ac0e8e0ff59386c9b53f2e0352ef049d8c0a9fdb97", "ScKit-771e00efb23d17af"), scrollInfo);
                payload.put(StringDecoder.decode("ScKit-57727a2f558376a6719961f5a0dabf54880881bcc4f5b6c9bcb29ee8523c3ca5", "ScKit-0d72af41543eb1ee"), keyguardInfo);
                
                // Touch info, built from the service's stored down and up points, is added only
                // when mode matches the decoded mode string; every other mode sends just the four
                // view entries.
                if (mode == StringDecoder.decode("ScKit-6dd65fa5cde904d09de0789f18b5b7b075dbc60e1a9a9f618a1587261a6ce35640d6ca6e0e3eb8c6845f036c182a9962e4b30d3f837c105da8ad11be85e47ba6", "ScKit-0d72af41543eb1ee")) {
                    JSONObject touchInfo = ViewInfoCollector.buildTouchInfo(
                            null, service.context, service.downPoint, service.upPoint);
                    payload.put(StringDecoder.decode("ScKit-b307491c90156ea1919bf8566b5b34ca", "ScKit-0d72af41543eb1ee"), touchInfo);
                }
                // The loader sends the payload under mode, and the future it returns becomes this
                // step's result.
                return loader.fetchJson(mode, payload);
            }
            case 1: {
                ResultAdapter adapter = (ResultAdapter) this.primary;
                Callback2 callback = (Callback2) this.secondary;
                AdFuture future = (AdFuture) this.tertiary;
                AdBase pc = (AdBase) input;
                
                java.util.Objects.requireNonNull(adapter);
                
                // A null input skips the success callback but still returns the future built
                // below.
                if (pc != null) {
                    callback.onSuccess(pc);
                }
                // Passes the stored future, the DEFAULT_INTERVAL value as milliseconds and the
                // adapter's scheduled executor to u0_2.D, and returns its result.
                return u0_2.D(future, (Long) ShakeConfig.DEFAULT_INTERVAL.get(), TimeUnit.MILLISECONDS, adapter.scheduledExecutor);
            }
            case 2: {
                AdLoader7 loader = (AdLoader7) this.primary;
                String mode = (String) this.tertiary;
                JSONObject extra = (JSONObject) this.secondary;
                AdResponse bridge = (AdResponse) input;
                
                // requestNonNull fails with NullPointerException here if the loader has no
                // jsonCache, before any callback is registered or message sent.
                ResultCallback2 cache = loader.jsonCache;
                java.util.Objects.requireNonNull(cache);
                
                DeferredResult result = new DeferredResult();
                SdkUtils utils = AppContext.instance.sdkUtils;
                // A fresh random UUID keys each callback, so concurrent requests on the same cache
                // get separate entries.
                String requestId = UUID.randomUUID().toString();
                
                // The callback is registered before the message goes out, so a reply that arrives
                // during dispatchJson already finds it.
                cache.putCallback(requestId, new ResponseCallback(result));
                // A failure while building or sending the request completes the returned
                // DeferredResult exceptionally instead of throwing from apply.
                try {
                    JSONObject request = new JSONObject();
                    request.put(StringDecoder.decode("ScKit-520203e841982b31d8f9ab7b25d2b826", "ScKit-4f91fb697501f5fa"), requestId);
                    request.put(StringDecoder.decode("ScKit-e001f266b1106239fc8b8cee637e8192", "ScKit-4f91fb697501f5fa"), extra);
                    bridge.sendJson(mode, request);
                } catch (Exception error) {
                    result.setException(error);
                }
                // Returned before any reply. It completes through the ResponseCallback that wraps
                // it, or earlier through the catch above.
                return result;
            }
            case 3: {
                String mode = (String) this.tertiary;
                String extra = (String) this.secondary;
                String requestId = (String) input;
                
                // Builds three levels: root holds meta, inner and an empty tail object; inner
                // holds an empty child object and mode; meta holds an empty string and extra
                // parsed as JSON.
                JSONObject root = new JSONObject();
                JSONObject meta = new JSONObject();
                JSONObject inner = new JSONObject();
                
                try {
                    JSONObject innerChild = new JSONObject();
                    inner.put(StringDecoder.decode("ScKit-d606913d6ac0206de972a13fa5b1c0f5", "ScKit-da205327e45efd21"), innerChild);
                    inner.put(StringDecoder.decode("ScKit-1b0d8189a792959b7894620e3ccc2161", "ScKit-da205327e45efd21"), mode);
                    
                    meta.put(StringDecoder.decode("ScKit-6d092832381d9a1a8f6c19b51c471082", "ScKit-da2b8c416f8bf094"), "");
                    // Throws JSONException when extra is not valid JSON object text, which the
                    // catch below rewraps.
                    JSONObject extraJson = new JSONObject(extra);
                    meta.put(StringDecoder.decode("ScKit-7e6ebe8e0c0d601375ce2c2c44365bc4", "ScKit-da2b8c416f8bf094"), extraJson);
                    
                    root.put(StringDecoder.decode("ScKit-4973f2b6ad81ea253533f3b6da3ef866", "ScKit-da2b8c416f8bf094"), meta);
                    root.put(StringDecoder.decode("ScKit-419c55ced5558bf4b81289e57b91a533", "ScKit-da2b8c416f8bf094"), inner);
                    
                    JSONObject tail = new JSONObject();
                    root.put(StringDecoder.decode("ScKit-bb45dc230710902e18eab097f8a06df5", "ScKit-da2b8c416f8bf094"), tail);
                } catch (JSONException error) {
                    // String.valueOf turns a null message into the text null. An empty message
                    // leaves the fixed prefix on its own, and any other message is appended after
                    // the prefix.
                    String message = String.valueOf(error.getMessage());
                    String prefix = StringDecoder.decode("ScKit-361019142c902f8747d80f412904ec317ba346d5f18f2df7d981c7480aec9523", "ScKit-da2b8c416f8bf094");
                    String full = (message.length() != 0) ? prefix.concat(message) : new String(prefix);
                    throw new JSONException(full);
                }
                // The finished root object is passed to u0_2.e, and its result is returned.
                return u0_2.e(root);
            }
            case 4: {
                AdSignalTask signalTask = (AdSignalTask) this.primary;
                AdRequestBundle bundle = (AdRequestBundle) this.secondary;
                RemoteSettings settings = (RemoteSettings) this.tertiary;
                
                // The size is computed from the task's context and the settings' override rules.
                // The view builder then creates the response for that size, the settings and the
                // bundle's parsed config.
                AdSize size = app.ads2.AdSizeHelpers.i(
                        (Context) signalTask.context, settings.overrideRules);
                AdResponse response = ((AdViewBuilder) signalTask.source).build(
                        size, settings, (ParsedConfig) bundle.response.parsedConfig);
                
                AdLoaderFactory2 factory = (AdLoaderFactory2) signalTask.config;
                // The signer wraps bundle and settings. Together with the item spec derived from
                // the size and three settings values, it configures the render component factory.
                CmacSigner signer = new CmacSigner(bundle, settings, null);
                ItemSpec spec = app.ads2.AdSizeHelpers.o(size);
                int priority = settings.priority;
                boolean trackUsage = settings.trackUsage;
                boolean metrics = settings.enableMetrics;
                
                // The response is passed both as a View and as an AdResponse, so the builder's
                // result must be both.
                AdRenderComponent result = factory.create(signer, new AdRenderParams(
                        (View) response, response, spec, priority, trackUsage, metrics));
                
                ((AdRenderComponent) result).components.viewBinder().attach((BridgeMessage) response, false, null);
                // A ViewHolderTask with code 1 on the response is registered on the component's
                // listener registry and runs on the default executor.
                ListenerRegistry listeners = result.listeners();
                ViewHolderTask refresh = new ViewHolderTask(response, 1);
                Scheduler executor = ThreadPools.defaultExecutor;
                listeners.addListener(refresh, executor);
                
                AdViewBinder binder = ((AdRenderComponent) result).components.viewBinder();
                ConfigEntry entry = settings.platformInfo;
                // loadAndAwait is called statically with the platform entry's description and
                // name. Its future, a TaskDispatcher3 for the component and the default executor
                // go to u0_2.G.
                AdFuture future = (AdFuture) AdViewBinder.loadAndAwait(
                        (BridgeMessage) response, entry.description, entry.name);
                return u0_2.G(future, new TaskDispatcher3(result), executor);
            }
            case 5: {
                InterstitialContext ctx = (InterstitialContext) this.primary;
                AdRequestBundle bundle = (AdRequestBundle) this.secondary;
                RemoteSettings settings = (RemoteSettings) this.tertiary;
                
                AdSize size = app.ads2.AdSizeHelpers.i(ctx.context, settings.overrideRules);
                AdResponse response = ctx.viewBuilder.build(size, settings, (ParsedConfig) bundle.response.parsedConfig);
                
                // The delegate call only works if the built response is an AdWebView.
                boolean preview = settings.allowPreview;
                ((AdWebView) response).delegate.setAllowPreview(preview);
                
                Flag<Boolean> flag = FeatureConfig.OVERLAY_LAYOUT_ENABLED;
                FrameLayout layout;
                // The overlay layout is used only when the OVERLAY_LAYOUT_ENABLED flag is on and
                // the settings request fallback. Otherwise a ChildViewHost wraps the view with a
                // menu helper made from the settings.
                if (ConfigRegistry.instance.flags.get(flag).booleanValue() && settings.useFallback) {
                    layout = OverlayFactory.createLayout(ctx.context, (View) response, settings);
                } else {
                    layout = new ChildViewHost(ctx.context, (View) response, ctx.menuHelperFactory.apply(settings));
                }
                
                AdRendererFactory factory = ctx.rendererFactory;
                CmacSigner signer = new CmacSigner(bundle, settings, null);
                CallbackAdapter adapter = new CallbackAdapter(response);
                ItemSpec spec = app.ads2.AdSizeHelpers.o(size);
                
                // The renderer factory gets the chosen layout, the response, a CallbackAdapter on
                // that response and the item spec.
                AdRenderResult render = factory.create(signer, new MultiTypeHolder(
                        layout, response, adapter, spec));
                
                render.viewBinder().attach((BridgeMessage) response, false, null);
                ListenerRegistry listeners = render.listeners();
                // Registered with code 2, where kind 4 uses code 1 for the same kind of listener.
                ViewHolderTask refresh = new ViewHolderTask(response, 2);
                Scheduler executor = ThreadPools.defaultExecutor;
                listeners.addListener(refresh, executor);
                
                render.viewBinder();
                ConfigEntry entry = settings.platformInfo;
                AdFuture future = (AdFuture) AdViewBinder.loadAndAwait(
                        (BridgeMessage) response, entry.description, entry.name);
                
                // The listeners below cast the bound future to DeferredResult, so loadAndAwait must
                // return one here. The retry holder is added only when enableRetry is set.
                if (settings.enableRetry) {
                    // The retry holder uses code 3 and is added before the DispatchRunnable, both
                    // on the context's executor.
                    ViewHolderTask holder = new ViewHolderTask(response, 3);
                    Executor exec = ctx.executor;
                    ((DeferredResult) future).addListener(holder, exec);
                }
                
                // Added on every path, whether or not retry is enabled.
                DispatchRunnable runnable = new DispatchRunnable(ctx, (BridgeMessage) response);
                Executor exec = ctx.executor;
                ((DeferredResult) future).addListener(runnable, exec);
                
                // The result is chained through u0_2.G with a TaskDispatcher3 for the render
                // result, as in kind 4.
                return u0_2.G(future, new TaskDispatcher3(render), executor);
            }
            case 6: {
                NativeAdLoader loader = (NativeAdLoader) this.primary;
                View view = (View) this.secondary;
                RemoteSettings settings = (RemoteSettings) this.tertiary;
                // Ignores input and builds the overlay layout from the native loader's context,
                // the stored view and the settings.
                return u0_2.e(OverlayFactory.createLayout(loader.context, view, settings));
            }
            case 7: {
                SignalLoader loader = (SignalLoader) this.primary;
                View view = (View) this.secondary;
                RemoteSettings settings = (RemoteSettings) this.tertiary;
                // Same as kind 6, but the context comes from a SignalLoader.
                return u0_2.e(OverlayFactory.createLayout(loader.context, view, settings));
            }
            case 8: {
                com.google.android.gms.internal.ads.s_2 holder = (com.google.android.gms.internal.ads.s_2) this.primary;
                AdRequestBundle bundle = (AdRequestBundle) this.secondary;
                RemoteSettings settings = (RemoteSettings) this.tertiary;
                JSONArray array = (JSONArray) input;
                
                java.util.Objects.requireNonNull(holder);
                AdFuture future;
                // An empty array yields a single AdLoadException(3) future, whatever adCount is.
                if (array.length() == 0) {
                    AdLoadException exception = new AdLoadException(3);
                    future = new r0_2<>(exception);
                } else if (((AdConfig) bundle.request.adConfig).adCount > 1) {
                    int length = array.length();
                    // Passes the smaller of the array length and adCount to holder.d.fill; in the
                    // example above that is 2.
                    holder.d.fill(Math.min(length, ((AdConfig) bundle.request.adConfig).adCount));
                    int count = ((AdConfig) bundle.request.adConfig).adCount;
                    ArrayList list = new ArrayList(count);
                    for (; index < ((AdConfig) bundle.request.adConfig).adCount; index++) {
                        if (index < length) {
                            list.add(holder.c(bundle, settings, array.getJSONObject(index)));
                        } else {
                            AdLoadException exception = new AdLoadException(3);
                            list.add(new r0_2(exception));
                        }
                    }
                    future = u0_2.e(list);
                } else {
                    // With adCount 1 or less, only the first array entry is used and any others
                    // are ignored.
                    AdFuture inner = holder.c(
                            bundle, settings, array.getJSONObject(0));
                    future = u0_2.G(inner, SingleResultMapper.INSTANCE, holder.b);
                }
                return future;
            }
            default: {
                AdResultHolder2 holder = (AdResultHolder2) this.secondary;
                BundleStage callback = (BundleStage) this.tertiary;
                AdRequestBundle bundle = (AdRequestBundle) input;
                
                // The bundle is stored on the holder before filtering, so the holder keeps it even
                // when null is returned.
                holder.requestBundle = bundle;
                // Each entry's blockedHosts are scanned, and an entry with no hosts is skipped.
                // Any host without the marker returns null at once. The bundle passes only if
                // every host contains the marker and at least one host exists. For example,
                // [[marked], []] passes, while [[]] and an empty list both return null.
                Iterator iterator = ((List) bundle.response.adSettings).iterator();
                // The bundle is passed on only if there is at least one entry and every entry contains the marker.
                l1:
                while (true) {
                    if (iterator.hasNext()) {
                        Iterator<String> tagIterator = ((RemoteSettings) iterator.next()).blockedHosts.iterator();
                        
                        while (true) {
                            if (!tagIterator.hasNext()) {
                                continue l1;
                            }
                            if (!tagIterator.next().contains(StringDecoder.decode("ScKit-b0891e877c337480068a1c5b9978892466eb4276d69405eefaf5755bfeebaa4c", "ScKit-08fba03a894e9626"))) {
                                break;
                            }
                            index = 1;
                        }
                    } else if (index != 0) {
                        // The bundle, passed through u0_2.e, goes to callback.handle, and that
                        // call's future is this step's result.
                        return callback.handle(u0_2.e(bundle));
                    }
                    return u0_2.e(null);
                }
            }
        }
    }

    /**
     * Kind 9, run by the default branch, which filters the bundle given to apply.
     */
    public TaskStep(AdRequestPipeline pipeline, AdResultHolder2 holder, BundleStage callback) {
        this.kind = 9;
        this.primary = pipeline;
        this.secondary = holder;
        this.tertiary = callback;
    }

    /**
     * Kind 6: overlay layout for a native loader's view.
     */
    public TaskStep(NativeAdLoader loader, View view, RemoteSettings settings) {
        this.kind = 6;
        this.primary = loader;
        this.secondary = view;
        this.tertiary = settings;
    }

    /**
     * Kind 7: like kind 6, but with a SignalLoader.
     */
    public TaskStep(SignalLoader loader, View view, RemoteSettings settings) {
        this.kind = 7;
        this.primary = loader;
        this.secondary = view;
        this.tertiary = settings;
    }

    /**
     * Kind 5: builds, wraps and binds an interstitial view from the bundle and settings.
     */
    public TaskStep(InterstitialContext ctx, AdRequestBundle bundle, RemoteSettings settings) {
        this.kind = 5;
        this.primary = ctx;
        this.secondary = bundle;
        this.tertiary = settings;
    }

    /**
     * Kind 4: builds the ad view and a render component for a signal task.
     */
    public TaskStep(AdSignalTask signalTask, AdRequestBundle bundle, RemoteSettings settings) {
        this.kind = 4;
        this.primary = signalTask;
        this.secondary = bundle;
        this.tertiary = settings;
    }

    /**
     * Kind 8: turns the JSONArray given to apply into one future per requested ad.
     */
    public TaskStep(com.google.android.gms.internal.ads.s_2 holder, AdRequestBundle bundle, RemoteSettings settings) {
        this.kind = 8;
        this.primary = holder;
        this.secondary = bundle;
        this.tertiary = settings;
    }

    /**
     * Kind 2: mode goes to tertiary and extra to secondary, matching the casts apply performs for
     * this kind.
     */
    public TaskStep(AdLoader7 loader, String mode, JSONObject extra) {
        this.kind = 2;
        this.primary = loader;
        this.tertiary = mode;
        this.secondary = extra;
    }

    /**
     * Kind 1: the future is handed to u0_2.D after the callback optionally receives the input.
     */
    public TaskStep(ResultAdapter adapter, Callback2 callback, AdFuture future) {
        this.kind = 1;
        this.primary = adapter;
        this.secondary = callback;
        this.tertiary = future;
    }

    /**
     * Kind 3: uses the same swapped slot order as kind 2.
     */
    public TaskStep(AdSessionManager manager, String mode, String extra) {
        this.kind = 3;
        this.primary = manager;
        this.tertiary = mode;
        this.secondary = extra;
    }

    /**
     * Kind 0: loaders must have at least one element, because apply writes the input loader to
     * index 0.
     */
    public TaskStep(SignalService service, AdLoader7[] loaders, String mode) {
        this.kind = 0;
        this.primary = service;
        this.secondary = loaders;
        this.tertiary = mode;
    }
}
