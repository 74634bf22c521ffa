/*
 * Implements AdTask by switching apply() on an integer kind that is fixed at construction. Each
 * constructor pairs one target object with one kind, and apply() casts both the target and its
 * argument to the types that kind expects. The kinds cover a one-way binder call, JSON signal
 * aggregation with an HTTP upload, web view setup, parsing streams or JSON into loader results,
 * reading a whole stream into text, fanning out eleven signal sources, and piping a stream through
 * a file descriptor. Kinds outside 0 to 12 reach the default branch, which the AdLoadBuilder
 * constructor selects with kind 13.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protect.strings.core.codec.runtime.StringDecoder;
import app.ads.bridge.AppContext;
import util.Logger2;
import app.task.HttpClient;
import app.task.SafeLogger;

public final class AsyncCallDispatcher implements AdTask {
    // Selects which target type and operation apply() runs.
    public final int kind;
    /**
     * Held as Object, and its concrete type is tied to kind only by the constructor that set it.
     * apply() casts it without checking, so a mismatched pair fails with ClassCastException at
     * call time.
     */
    public final Object target;

    /**
     * Kind 7 turns a JSONObject argument into a loader result built from the session manager's
     * config.
     */
    public AsyncCallDispatcher(AdSessionManager adSessionManager) {
        kind = 7;
        target = adSessionManager;
    }

    /**
     * The argument's expected type depends on kind: JSONObject, RemoteProxy4, Map, Throwable,
     * Metadata, InputStream or Bundle. Most branches return at once with a pending or
     * already-completed value and do not block on the work they start.
     */
    @Override
    public final ListenableFuture apply(Object o) throws RemoteException, RequestFailedException, AdWebViewException, IOException, JSONException {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the JSON straight to the chain, so the chain decides both the
                // result and how it fails.
                return ((AsyncChain) target).chain((JSONObject) o);
            case 1:
                {
                    // The argument must be a RemoteProxy4. It is held through its base type
                    // because only the request-parcel helper and the binder field are used.
                    RemoteBinderBase proxy = (RemoteProxy4) o;
                    // This result is returned before the remote side has done anything. It is also
                    // passed to the holder written into the parcel, so completing it depends on
                    // that holder.
                    DeferredResult deferredResult = new DeferredResult<>();
                    RemoteFetchRequest requestTarget = (RemoteFetchRequest) target;
                    FileDescriptorHolder holder = new FileDescriptorHolder(deferredResult);
                    Parcel parcel = proxy.obtainRequestParcel();
                    // Parcel data is read back in the order it was written, so the target must
                    // come before the holder, matching what transaction code 2 expects on the
                    // other side.
                    ParcelHelper.writeTarget(parcel, requestTarget);
                    ParcelHelper.writeHolder(parcel, holder);
                    try {
                        // One-way transaction: no reply parcel is read.
                        proxy.binder.transact(2, parcel, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws RemoteException, which still propagates out of apply().
                        parcel.recycle();
                    }
                    return deferredResult;
                }
            case 2:
                {
                    SignalAggregator signalAggregator = (SignalAggregator) target;
                    Map map = (Map) o;
                    // A null target throws NullPointerException here, before any JSON is parsed.
                    Objects.requireNonNull(signalAggregator);
                    FutureResult result;
                    try {
                        // A null map skips parsing but still runs the send decision below. That
                        // decision can then go on hasUpdated from earlier calls, since the flag is
                        // never reset in this method.
                        if (map != null) {
                            for (String key : (Set<String>) map.keySet()) {
                                String json = (String) map.get(key);
                                // Each map value must be a JSON object string. Malformed text
                                // throws JSONException, which the catch below turns into a failed
                                // result for the whole call, including keys already processed.
                                JSONArray optJSONArray = new JSONObject(json)
                                        .optJSONArray(StringDecoder.decode("ScKit-c0e808008f29db92918060102d077d05",
                                        "ScKit-929cc1ef6ae4c01a"));
                                // A missing key or a non-array value makes optJSONArray return
                                // null, and that map entry is skipped silently.
                                if (optJSONArray != null) {
                                    // The same lock is taken again just below. Java monitors are
                                    // reentrant, so the nested synchronized does not deadlock.
                                    synchronized (signalAggregator.lock) {
                                        int length = optJSONArray.length();
                                        MessageBuilder reportBuilder;
                                        synchronized (signalAggregator.lock) {
                                            reportBuilder = (ShakeReportBuilder) signalAggregator.builders.get(key);
                                        }
                                        // A key with no registered report builder is logged with
                                        // the key appended and then skipped, so its events are
                                        // dropped rather than creating a new builder.
                                        if (reportBuilder == null) {
                                            String prefix = StringDecoder.decode("ScKit-e7788c7e1ec78473be8e41cf696e7421b7a0778ad5acff12f8a4e03255331c2581c1fd2b7a1b730045443bf56dfd325d542646bca9afa9abf4b6b620e70b3007",
                                                    "ScKit-929cc1ef6ae4c01a");
                                            String suffix = String.valueOf(key);
                                            com.google.android.gms.internal.ads.u0_2.h(suffix.length() != 0 ? prefix.concat(suffix)
                                                    : new String(prefix));
                                            continue;
                                        }
                                        for (int i = 0; i < length; i++) {
                                            // Every array element must be an object carrying the
                                            // decoded field as a string. Otherwise getJSONObject
                                            // or getString throws, and the whole call fails
                                            // through the catch.
                                            String event = optJSONArray.getJSONObject(i)
                                                    .getString(StringDecoder.decode("ScKit-344309dec0f03f3182fd4cbe2d9e7615",
                                                    "ScKit-045f5658fbe5f9d4"));
                                            // In this method, every write to a builder's instance
                                            // is preceded by this isBuilt check, the mutable copy,
                                            // and clearing the flag. The write must come after it.
                                            if (reportBuilder.isBuilt) {
                                                reportBuilder.makeMutableCopy();
                                                reportBuilder.isBuilt = false;
                                            }
                                            ShakeReport.addEvent((ShakeReport) reportBuilder.instance, event);
                                        }
                                        // The flag is OR-ed, so it is sticky. For example, arrays
                                        // of 3 and 0 events leave it true, and a later call with
                                        // only empty arrays cannot clear it.
                                        signalAggregator.hasUpdated |= length > 0;
                                    }
                                }
                            }
                        }
                        // The type value 10 is written only when some events were added, in this
                        // call or an earlier one.
                        if (signalAggregator.hasUpdated) {
                            synchronized (signalAggregator.lock) {
                                MessageBuilder builder = signalAggregator.builder;
                                if (builder.isBuilt) {
                                    builder.makeMutableCopy();
                                    builder.isBuilt = false;
                                }
                                ClientConfig2.setType((ClientConfig2) builder.instance, 10);
                            }
                        }
                        boolean hasUpdated = signalAggregator.hasUpdated;
                        // && binds tighter than ||, so there are three alternatives: updated with
                        // enableOnUpdate, flag with enableOnFlag, or not updated with
                        // enableDefault. For example, hasUpdated false, flag true, enableOnFlag
                        // false and enableDefault true still sends. If none holds, nothing is
                        // uploaded.
                        if (hasUpdated && signalAggregator.config.enableOnUpdate || signalAggregator.flag && signalAggregator.config.enableOnFlag || !hasUpdated && signalAggregator.config.enableDefault) {
                            synchronized (signalAggregator.lock) {
                                // Every per-key report is built and added as an item. The lock is
                                // held for the whole assembly and the request start, so concurrent
                                // calls cannot interleave their items.
                                Iterator<ShakeReportBuilder> iterator = signalAggregator.builders.values().iterator();
                                while (iterator.hasNext()) {
                                    MessageBuilder reportBuilder = (ShakeReportBuilder) iterator.next();
                                    MessageBuilder builder = signalAggregator.builder;
                                    ShakeReport report = (ShakeReport) reportBuilder.build();
                                    if (builder.isBuilt) {
                                        builder.makeMutableCopy();
                                        builder.isBuilt = false;
                                    }
                                    ClientConfig2.addItem((ClientConfig2) builder.instance, report);
                                }
                                MessageBuilder builder = signalAggregator.builder;
                                List<String> ids = signalAggregator.ids;
                                if (builder.isBuilt) {
                                    builder.makeMutableCopy();
                                    builder.isBuilt = false;
                                }
                                // Tokens come from ids and hosts come from extraIds. Each list is
                                // added after the main builder is made mutable again.
                                ClientConfig2.addAllTokens((ClientConfig2) builder.instance, ids);
                                MessageBuilder hostsBuilder = signalAggregator.builder;
                                List<String> extraIds = signalAggregator.extraIds;
                                if (hostsBuilder.isBuilt) {
                                    hostsBuilder.makeMutableCopy();
                                    hostsBuilder.isBuilt = false;
                                }
                                ClientConfig2.addAllHosts((ClientConfig2) hostsBuilder.instance, extraIds);
                                // The summary log is built only when this flag is on, so the loop
                                // over items costs nothing otherwise.
                                if ((Boolean) FeatureFlags2.enabled.get()) {
                                    String appId = signalAggregator.builder.instance.getToken();
                                    String label = signalAggregator.builder.instance.getLabel();
                                    // This is only a size hint: the two lengths plus 53 for the
                                    // fixed text. String.valueOf turns a null into "null", so
                                    // appId "abc" with label "x" gives 3 + 53 + 1 = 57. A longer
                                    // result just makes the builder grow.
                                    int capacity = String.valueOf(appId).length() + 53 + String.valueOf(label).length();
                                    String header = new StringBuilder(capacity)
                                            .append(StringDecoder.decode("ScKit-2a5695c4f92f98502149140ce6c959678133b8dfdf6ad496fa38f7f7483ab663",
                                            "ScKit-f09d158d86bc5678")).append(appId)
                                            .append(StringDecoder.decode("ScKit-5fbe3b4a145256379e3d8395d83122c4",
                                            "ScKit-f09d158d86bc5678")).append(label)
                                            .append(StringDecoder.decode("ScKit-5c6987316920d3bb95d862f150d32261",
                                            "ScKit-f09d158d86bc5678")).toString();
                                    StringBuilder stringBuilder = new StringBuilder(header);
                                    // One entry is added per item, with its event count followed
                                    // by its package name, so the text lists every report included
                                    // in the upload.
                                    for (ShakeReport shakeReport : Collections.unmodifiableList(((ClientConfig2) signalAggregator.builder.instance).getItems())) {
                                        stringBuilder.append(StringDecoder.decode("ScKit-d7b52ff0df78751543130d0e04da41bc",
                                                "ScKit-bf29aedfa512d266"));
                                        stringBuilder.append(shakeReport.getEventCount());
                                        stringBuilder.append(StringDecoder.decode("ScKit-554ede6f363dd634fc24ef1c50fdb817",
                                                "ScKit-bf29aedfa512d266"));
                                        stringBuilder.append(shakeReport.getPackageName());
                                    }
                                    com.google.android.gms.internal.ads.u0_2.h(stringBuilder.toString());
                                }
                                // The body is the serialized main builder. It contains the items,
                                // tokens and hosts gathered above.
                                byte[] body = signalAggregator.builder.build().toByteArray();
                                String url = signalAggregator.config.url;
                                Context context = signalAggregator.context;
                                // The request starts from the aggregator's context and goes to the
                                // configured URL. The call only starts it; completion arrives
                                // through the returned future.
                                ListenableFuture request = new HttpClient(context).executeRequest(1, url, null, body);
                                if ((Boolean) FeatureFlags2.enabled.get()) {
                                    // The completion logger is attached only under the flag. The
                                    // cast assumes HttpClient returns a DeferredResult and would
                                    // throw ClassCastException if it did not.
                                    Runnable logger = CompletionLogger.INSTANCE;
                                    Scheduler executor = ThreadPools.cachedExecutor;
                                    ((DeferredResult) request).addListener(logger, executor);
                                }
                                // The raw response future is passed to ResultMapper on the default
                                // executor, and that value becomes this branch's result.
                                result = com.google.android.gms.internal.ads.u0_2.G(request, ResultMapper.INSTANCE, ThreadPools.defaultExecutor);
                            }
                        } else {
                            // This is the value returned when none of the send conditions hold.
                            result = com.google.android.gms.internal.ads.u0_2.e(null);
                        }
                    } catch (JSONException jsonException) {
                        if ((Boolean) FeatureFlags2.enabled.get()) {
                            SafeLogger.logDebug(StringDecoder.decode("ScKit-54d644083649277062a06c22b05dfc9d4ef443ef9cdb0f5d8e44f75dff50871931cf83f5f5cc819dad7d184cc56fd1d4",
                                    "ScKit-2b371c8b6b294d8d"), jsonException);
                        }
                        String message = StringDecoder.decode("ScKit-f7ea30c3dc327469d5d74d1ed9a617e8cd3dba046fee23e85ba45bf93220c06678a86e1a1322488cfb243efe45a874b1",
                                "ScKit-2b371c8b6b294d8d");
                        Exception exception = new Exception(message);
                        result = new com.google.android.gms.internal.ads.r0_2<>(exception);
                    }
                    return result;
                }
            case 3:
                ((Callback2) target).onFailure((Throwable) o);
                return com.google.android.gms.internal.ads.u0_2.e(null);
            case 4:
                // Kind 4 delegates to the composed loader with the argument cast to Metadata.
                return ((ComposedLoader) target).load((Metadata) o);
            case 5:
                {
                    ServiceInitializer serviceInitializer = (ServiceInitializer) target;
                    // The argument is ignored in kind 5. A new web view sized by
                    // AdSize.forSmartBanner() is created on every call.
                    AdWebView adWebView = serviceInitializer.settings.create(AdSize.forSmartBanner(), null, null);
                    // The holder wraps the web view and is returned at once. Any completion it has
                    // depends on the page-load listener set below.
                    AdResultHolder holder = new AdResultHolder(adWebView);
                    // Initialization runs before the listener is installed and before any URL
                    // loads, so nothing from the initializer's setup reaches the holder.
                    serviceInitializer.initialize(adWebView);
                    AdWebView webViewImpl = adWebView;
                    AdWebSettings settings = webViewImpl.getAdWebSettings();
                    // The listener must be in place before loadUrl. Otherwise page events could
                    // fire with no handler pointing at the holder. The cast assumes the settings
                    // object is an AdWebViewClient.
                    PageLoadListener listener = new CallbackAdapter(holder);
                    ((AdWebViewClient) settings).pageLoadHandler = listener;
                    Flag<String> urlKey = ConfigKeys.webViewUrl;
                    // The URL comes from the registry setting under the webViewUrl key, not from
                    // the caller.
                    String url = ConfigRegistry.instance.settings.get(urlKey);
                    webViewImpl.webView.loadUrl(url);
                    return holder;
                }
            case 6:
                {
                    FetchWithTimeout fetchWithTimeout = (FetchWithTimeout) target;
                    InputStream inputStream = (InputStream) o;
                    AdConfig adConfig = fetchWithTimeout.config;
                    AdRequestListener adRequestListener = new AdRequestListener(adConfig);
                    // InputStreamReader without a charset decodes with the platform default. The
                    // stream is parsed in full into the wrapper before a completed result is
                    // returned.
                    AdMediationWrapper wrapper = AdMediationWrapper.fromReader(new InputStreamReader(inputStream));
                    return com.google.android.gms.internal.ads.u0_2.e(new AdLoaderResult(adRequestListener, wrapper));
                }
            case 7:
                {
                    AdSessionManager adSessionManager = (AdSessionManager) target;
                    JSONObject jSONObject = (JSONObject) o;
                    // The config is cast to AdConfig, so a session manager holding another config
                    // type fails here.
                    AdConfig adConfig2 = (AdConfig) adSessionManager.config;
                    AdRequestListener adRequestListener2 = new AdRequestListener(adConfig2);
                    String json = jSONObject.toString();
                    // The JSON is turned back into text so it goes through the same reader-based
                    // parsing as kind 6, and both kinds yield the same result shape.
                    AdMediationWrapper wrapper = AdMediationWrapper.fromReader(new StringReader(json));
                    return com.google.android.gms.internal.ads.u0_2.e(new AdLoaderResult(adRequestListener2, wrapper));
                }
            case 8:
                {
                    Metadata metadata = (Metadata) target;
                    InputStream inputStream = (InputStream) o;
                    int maxLength = StreamBytes.MAX_LENGTH;
                    Objects.requireNonNull(inputStream);
                    // Reads the whole stream into chunks whose size doubles each round, then joins them.
                    ArrayDeque deque = new ArrayDeque<>(20);
                    // The first chunk is 8192 bytes, and each full chunk doubles the next. A
                    // 20000-byte stream fills 8192, then reads 11808 of a 16384 chunk, hits -1,
                    // and the chunks are joined with totalRead 20000.
                    int bufferSize = 8192;
                    int totalRead = 0;
                    byte[] bytes;
                    readLoop: while (true) {
                        // The limit 2147483639 is Integer.MAX_VALUE minus 8. Chunks of 2^13
                        // through 2^30 bytes total 2147475456, and a nineteenth chunk of 8183
                        // bytes reaches the limit. That is why a deque capacity of 20 is enough.
                        if (totalRead >= 2147483639) {
                            // At the limit, one more byte is probed. Any extra data throws
                            // OutOfMemoryError instead of silently truncating, and an exact fit
                            // joins the full buffers.
                            if (inputStream.read() != -1) {
                                String message = StringDecoder.decode("ScKit-7b19a3ebf3a7d6f3c7768e2455bde67b9bd0b6eb52926a2faf28c0248002d95b7b0a11656ad6bd1700525d916c883f48",
                                        "ScKit-09be41582e910654");
                                throw new OutOfMemoryError(message);
                            }
                            bytes = StreamBytes.combineBuffers(deque, 2147483639);
                            break;
                        }
                        // Taking the minimum with the remaining room keeps the last chunk from
                        // pushing totalRead past the limit, whatever bufferSize has grown to.
                        int min = Math.min(bufferSize, 2147483639 - totalRead);
                        byte[] buffer = new byte[min];
                        deque.add(buffer);
                        int offset = 0;
                        while (true) {
                            if (offset >= min) {
                                long size = bufferSize;
                                // Doubling is done in long so the check can clamp at
                                // Integer.MAX_VALUE instead of wrapping to a negative size. The
                                // line above still bounds the real allocation.
                                long doubled = size + size;
                                if (doubled > 2147483647L) {
                                    bufferSize = Integer.MAX_VALUE;
                                    continue readLoop;
                                }
                                if (doubled < -2147483648L) {
                                    bufferSize = Integer.MIN_VALUE;
                                    continue readLoop;
                                }
                                bufferSize = (int) doubled;
                                continue readLoop;
                            }
                            int read = inputStream.read(buffer, offset, min - offset);
                            // End of stream joins only totalRead bytes, so the unused tail of the
                            // last chunk is dropped.
                            if (read == -1) {
                                bytes = StreamBytes.combineBuffers(deque, totalRead);
                                break;
                            }
                            offset += read;
                            totalRead += read;
                        }
                        // This is reached only after the inner loop's end-of-stream break, and it
                        // ends the outer read loop as well.
                        break;
                    }
                    Charset charset = Charsets.ALTERNATE_CHARSET;
                    // The decoded text overwrites the target's text field, so each call replaces
                    // what an earlier call stored on the same Metadata.
                    metadata.text = new String(bytes, charset);
                    return com.google.android.gms.internal.ads.u0_2.e(metadata);
                }
            case 9:
                {
                    ComponentGraph componentGraph = (ComponentGraph) target;
                    Bundle bundle = (Bundle) o;
                    Objects.requireNonNull(componentGraph);
                    Scheduler executor = ThreadPools.cachedExecutor;
                    String nullMessage = StringDecoder.decode("ScKit-e3dce12ba21eaa7458e2244ed2742bba24d15d1f47269daaaf493b3da828e2c09813d3953e35b15850a134f0b709c712c089687d502e9218c516cc0ff8ba8eeb",
                            "ScKit-28b0047d31bc7cbe");
                    // Every null check in this branch uses the same message, so a failure does not
                    // say which provider or name was null.
                    Objects.requireNonNull(executor, nullMessage);
                    Logger2 logger = new Logger2(9);
                    String name = componentGraph.appHost.getName();
                    Objects.requireNonNull(name, nullMessage);
                    TaskInput nameInput = new TaskInput(logger, executor, name);
                    // Each task takes a fresh executorProvider.get() call, so whether the tasks
                    // share an executor depends on that provider.
                    java.util.concurrent.Executor service = componentGraph.moduleSource.executorProvider.get();
                    TaskWrapper nameTask = new TaskWrapper<>(nameInput, 0L, service);
                    WebViewAdapter webViewAdapter = new WebViewAdapter(2);
                    java.util.concurrent.Executor service1 = componentGraph.moduleSource.executorProvider.get();
                    Context context = componentGraph.moduleSource.contextProvider.get();
                    Objects.requireNonNull(context, nullMessage);
                    TaskInput webViewInput = new TaskInput(webViewAdapter, service1, context);
                    java.util.concurrent.Executor service2 = componentGraph.moduleSource.executorProvider.get();
                    Flag<Long> timeoutKey = ConfigKeys.signalTimeout;
                    // Only the web view task gets a configured timeout from signalTimeout. The
                    // other wrapped tasks use 0L.
                    long timeout = ConfigRegistry.instance.settings.get(timeoutKey).longValue();
                    TaskWrapper webViewTask = new TaskWrapper<>(webViewInput, timeout, service2);
                    SignalComponent signalCollector = new SignalComponent();
                    Context context1 = componentGraph.moduleSource.contextProvider.get();
                    Objects.requireNonNull(context1, nullMessage);
                    java.util.concurrent.Executor service3 = componentGraph.moduleSource.executorProvider.get();
                    int mode = componentGraph.appHost.mode;
                    SignalFactory signalFactory = new SignalFactory(signalCollector, context1, service3, executor, mode);
                    java.util.concurrent.Executor service4 = componentGraph.moduleSource.executorProvider.get();
                    TaskWrapper factoryTask = new TaskWrapper<>(signalFactory, 0L, service4);
                    SignalGate signalGate = new SignalGate(executor);
                    java.util.concurrent.Executor service5 = componentGraph.moduleSource.executorProvider.get();
                    TaskWrapper gateTask = new TaskWrapper<>(signalGate, 0L, service5);
                    SignalSource defaults = SignalDefaults.INSTANCE;
                    Context context2 = componentGraph.moduleSource.contextProvider.get();
                    Objects.requireNonNull(context2, nullMessage);
                    String name1 = componentGraph.appHost.getName();
                    Objects.requireNonNull(name1, nullMessage);
                    TaskInput appInput = new TaskInput(context2, name1, executor);
                    // Five more sources join the six values above, making eleven in all.
                    // buildSignals and buildAppInfo are called on every apply.
                    SignalSource[] sources = new SignalSource[5];
                    Logger2 logger1 = new Logger2(6);
                    Context context3 = componentGraph.moduleSource.contextProvider.get();
                    Objects.requireNonNull(context3, nullMessage);
                    sources[0] = new TaskInput(logger1, executor, context3);
                    sources[1] = componentGraph.buildSignals();
                    sources[2] = componentGraph.buildAppInfo();
                    SignalComponent signalCollector1 = new SignalComponent();
                    Objects.requireNonNull(componentGraph.appHost);
                    Context context4 = componentGraph.moduleSource.contextProvider.get();
                    Objects.requireNonNull(context4, nullMessage);
                    AdsInitializer2 storage = componentGraph.moduleSource.adsInitializerProvider.get();
                    ScheduledExecutorService service6 = componentGraph.moduleSource.scheduledExecutorProvider.get();
                    String name2 = componentGraph.appHost.getName();
                    Objects.requireNonNull(name2, nullMessage);
                    sources[3] = new TimedSignalProvider(signalCollector1, context4, storage, service6, executor, name2);
                    // The provider's value is cast to SignalSource and fails with
                    // ClassCastException if it holds another type.
                    sources[4] = (SignalSource) componentGraph.moduleSource.signalSourceProvider.get();
                    int sizeLimit = SignalSourceSet.SIZE_LIMIT;
                    Object[] elements = new Object[11];
                    elements[0] = nameTask;
                    elements[1] = webViewTask;
                    elements[2] = factoryTask;
                    elements[3] = gateTask;
                    elements[4] = defaults;
                    elements[5] = appInput;
                    // Indices 6 to 10 receive the five sources, so the array holds exactly the
                    // eleven values given to construct.
                    System.arraycopy(sources, 0, elements, 6, 5);
                    Set set = SignalSourceSet.construct(11, elements);
                    JSONObject jsonObject = AppContext.instance.sdkUtils.bundleToJson(bundle);
                    int size = set.size();
                    // The list is sized from the set, not from the eleven inputs, and is filled in
                    // the set's iteration order.
                    ArrayList list = new ArrayList<>(size);
                    for (SignalSource signalSource : (Set<SignalSource>) set) {
                        ListenableFuture future = signalSource.asFuture();
                        // Under the flag, each source's start time is taken just after its future
                        // is obtained, and a listener on the default executor records timing when
                        // that future finishes.
                        if ((Boolean) FeatureFlags9.featureFlag.get()) {
                            long startTime = AppContext.instance.clock.now();
                            future.addListener(new SignalTimingListener(signalSource, startTime), ThreadPools.defaultExecutor);
                        }
                        list.add(future);
                    }
                    // The full future list is passed together with the bundle converted to JSON,
                    // so MultiTaskCallable receives both the futures and the request extras. The
                    // cached executor is passed alongside.
                    return com.google.android.gms.internal.ads.u0_2.L(list).f(new MultiTaskCallable(list, jsonObject), executor);
                }
            case 10:
                {
                    TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) target;
                    Bundle bundle = (Bundle) o;
                    // Kind 10 only converts the bundle to JSON and lets the dispatcher combine
                    // results from it.
                    return taskDispatcher2.combineResults(AppContext.instance.sdkUtils.bundleToJson(bundle));
                }
            case 11:
                {
                    InputStream inputStream = (InputStream) o;
                    // createPipe can throw IOException, which apply() declares. Index 0 is the
                    // read end and index 1 the write end.
                    ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor readSide = createPipe[0];
                    ParcelFileDescriptor writeSide = createPipe[1];
                    Scheduler executor = ThreadPools.cachedExecutor;
                    // Copying from the stream into the write end runs on the cached executor, so
                    // the read end can be returned at once while data is still being written.
                    PipeWriteTask pipeWriteTask = new PipeWriteTask(inputStream, writeSide);
                    ((Scheduler) executor).execute(pipeWriteTask);
                    return com.google.android.gms.internal.ads.u0_2.e(readSide);
                }
            case 12:
                {
                    SdkContext sdkContext = (SdkContext) target;
                    Throwable throwable = (Throwable) o;
                    // The throwable is not used. Only the context's name, written with value 4,
                    // forms the result.
                    String name = (String) sdkContext.name;
                    return com.google.android.gms.internal.ads.u0_2.e(new TypedValueWriter(name, 4));
                }
            default:
                {
                    AdLoadBuilder adLoadBuilder = (AdLoadBuilder) target;
                    LoadResult loadResult = (LoadResult) o;
                    Objects.requireNonNull(adLoadBuilder);
                    // The ad and the payload must both be non-null. Otherwise the branch throws
                    // RequestFailedException with code 1 instead of returning a failed future.
                    if (loadResult != null && loadResult.ad != null) {
                        LoadPayload payload = loadResult.payload;
                        if (payload != null) {
                            // The payload is cast to ResultPayload, and its content is what resume
                            // receives.
                            ResultPayload resultPayload = (ResultPayload) payload;
                            PayloadListBuilder listBuilder = PayloadList.newBuilder();
                            ConfigMessage10Builder configBuilder = ConfigMessage10.newBuilder();
                            configBuilder.ensureMutable();
                            // The config message gets the default FlagsMessage as its primary
                            // config, and the list holds exactly that one config entry.
                            FlagsMessage defaultInstance = FlagsMessage.getDefaultInstance();
                            if (configBuilder.isBuilt) {
                                configBuilder.makeMutableCopy();
                                configBuilder.isBuilt = false;
                            }
                            ConfigMessage10.setPrimaryConfig(configBuilder.instance, defaultInstance);
                            listBuilder.addItem(configBuilder);
                            PayloadList payloadList = listBuilder.build();
                            // Listeners on the ad's event source are notified with the list before
                            // resume runs, so they see it ahead of the resumed load.
                            loadResult.ad.component.getEventSource().listeners.dispatch(new DeferredHolder(payloadList, 0));
                            return adLoadBuilder.resume(loadResult.ad, resultPayload.content);
                        }
                    }
                    String message = StringDecoder.decode("ScKit-6894205fce461e93a8872b22c1ab063f",
                            "ScKit-b83f9dba7f0fa5a1");
                    throw new RequestFailedException(1, message);
                }
        }
    }

    /**
     * Kind 1 sends the request over a binder in a one-way call.
     */
    public AsyncCallDispatcher(RemoteFetchRequest requestTarget) {
        kind = 1;
        target = requestTarget;
    }

    public AsyncCallDispatcher(AsyncChain asyncChain) {
        kind = 0;
        target = asyncChain;
    }

    public AsyncCallDispatcher(Metadata metadata) {
        kind = 8;
        target = metadata;
    }

    /**
     * Kind 2 keeps state on the aggregator across calls, notably hasUpdated and its builders.
     */
    public AsyncCallDispatcher(SignalAggregator signalAggregator) {
        kind = 2;
        target = signalAggregator;
    }

    /**
     * Kind 9 rebuilds all eleven signal sources on every apply, taking providers from the graph
     * each time.
     */
    public AsyncCallDispatcher(ComponentGraph componentGraph) {
        kind = 9;
        target = componentGraph;
    }

    /**
     * Kind 13 has no case label, so apply() runs the default branch for this constructor.
     */
    public AsyncCallDispatcher(AdLoadBuilder adLoadBuilder) {
        kind = 13;
        target = adLoadBuilder;
    }

    public AsyncCallDispatcher(TaskDispatcher2 taskDispatcher2) {
        kind = 10;
        target = taskDispatcher2;
    }

    public AsyncCallDispatcher(ServiceInitializer serviceInitializer) {
        kind = 5;
        target = serviceInitializer;
    }

    public AsyncCallDispatcher(FetchWithTimeout fetchWithTimeout) {
        kind = 6;
        target = fetchWithTimeout;
    }

    public AsyncCallDispatcher(ComposedLoader composedLoader) {
        kind = 4;
        target = composedLoader;
    }

    /**
     * The pipe source is stored but never read by apply(), which works only from its InputStream
     * argument.
     */
    public AsyncCallDispatcher(PipeSource pipeSource) {
        kind = 11;
        target = pipeSource;
    }

    public AsyncCallDispatcher(SdkContext sdkContext) {
        kind = 12;
        target = sdkContext;
    }

    public AsyncCallDispatcher(Callback2 callback2) {
        kind = 3;
        target = callback2;
    }
}
