/*
 * Session packs many small roles into one class: the final kind field, set by each constructor,
 * decides what the four slots first, second, third and fourth hold, and each method casts those
 * slots to the types its kind expects. Media event callbacks (kinds 2 and 18) first call
 * updateDispatchers to resolve the window and period, then forward to the dispatcher in second.
 * Other kinds wrap a reflective target with latency reporting (1), run queued tasks one at a time
 * (17), merge requests with equal cache keys (20), fetch signals (11, 12) or log results (13). The
 * rest are data holders that a single callback method reads. A method used on a Session built for
 * a different kind casts slots to the wrong types, so callers must pair each method with the kind
 * it was written for.
 */
package ads;

import app.ads2.AdFuture;
import app.ads2.TaskExecutor;
import app.ads.bridge.AppContext;

import app.task.SdkUtils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.ads2.*;
import app.ads2.ConnectionError;
import strings.StringDecoder;

public class Session<R> implements MediaSourceListener, ResultConsumer, JsonWritable, SessionListener, Callback2, ProtoModifier, AsyncSupplier {
    /**
     * Fixed at construction; switch statements below branch on it, and it decides which slot
     * layout every cast in this class assumes.
     */
    public final int kind;
    // What the slots below hold depends on kind.
    public Object first; public R second; public Object third; public Object fourth;

    /**
     * Kind 5 leaves all four slots null. Kind 17 builds a serial runner whose other slots are
     * filled below. Every other kind gets two fresh plain objects in first and second, which
     * getConfiguredSignalSource and getSignalSource use as their locks.
     */
    public Session(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 17) {
                this.first = new Object();
                this.second = (R) new Object();
                return;
            }
            // The deque holds TaskItems not yet started, and fourth holds the running one; null in
            // fourth means idle, which is what enqueue checks.
            this.third = new ArrayDeque();
            this.fourth = null;
            this.first = new LinkedBlockingQueue();
            // Core size 1, maximum 1 and a 1 second keep-alive give a pool with at most one
            // thread. Its work queue is the LinkedBlockingQueue just stored in first, so tasks
            // passed to this executor run one after another.
            this.second = (R) new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue) this.first);
            return;
        }
    }

    /**
     * Returns null for null input. Otherwise it wraps the whole array, from offset 0 to its
     * length, as the data of a version 5 SignalMessage, serializes it and Base64-encodes the
     * bytes.
     */
    public static String encodeBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        SignalBuilder builder = SignalMessage.newBuilder();
        // Each direct write to a builder's instance in this class comes after this guard: when
        // isBuilt is set, copyOnWrite runs and the flag is cleared.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalMessage.setVersion(builder.instance, 5);
        builder.setData(ByteString.copyFromRange(bytes, 0, bytes.length));
        // Flag 11 is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING (1), so the text uses - and _,
        // has no line breaks and no trailing = characters.
        return Base64.encodeToString(builder.build().toByteArray(), 11);
    }

    /**
     * Validates the combination before building a kind 16 Session. Mode z_2.e is always rejected.
     * Mode z_2.c is rejected if the algorithm is w_2.c or the format is y_2.c, and both cases
     * share one message. Any other combination passes, and a null fallbackMode becomes z_2.e in
     * the constructor.
     */
    public static Session create(com.google.android.gms.internal.ads.w_2 algorithm, com.google.android.gms.internal.ads.y_2 format, com.google.android.gms.internal.ads.z_2 mode, com.google.android.gms.internal.ads.z_2 fallbackMode, boolean flag) {
        com.google.android.gms.internal.ads.z_2 defaultMode = com.google.android.gms.internal.ads.z_2.c;
        if (mode == com.google.android.gms.internal.ads.z_2.e) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-129fd1daf24272aa3184ff910d3a5f2c6113d9e857ffcdf00d51403b6edd5d4a", "ScKit-94ea5e43825f6d28"));
        }
        com.google.android.gms.internal.ads.w_2 defaultAlgorithm = com.google.android.gms.internal.ads.w_2.c;
        String message = StringDecoder.StringDecryptor("ScKit-afeae178ca0f7e3da9faa29bcca5b2e19471d525e27f514ca629318fafcfddaa39bf8ea73fbfa6631c8197fb974464a034863adf5cfbdc5023928c172fdc73493782e347cf8d4209957d9706e544d3f1cfb30ae67a5494b75d670622733b6138211c205d5810c6940ca5f0e0aba2d008", "ScKit-94ea5e43825f6d28");
        if (algorithm == defaultAlgorithm && mode == defaultMode) {
            throw new IllegalArgumentException(message);
        }
        if (format == com.google.android.gms.internal.ads.y_2.c && mode == defaultMode) {
            throw new IllegalArgumentException(message);
        }
        return new Session<>(algorithm, format, mode, fallbackMode);
    }

    public static final ListenerHolder<AdEventListener> createFuture(Context context, VersionInfo versionInfo, AdResponse response, AdRequestInfo requestInfo) {
        // Each call creates a new listener, passing 0 as its last argument, and pairs it with the
        // shared cached executor, so callbacks from the holder run on that pool.
        return new ListenerHolder<>(new AdListenerImpl(context, versionInfo, response, requestInfo, 0), ThreadPools.cachedExecutor);
    }

    @Override
    public void onLoadError(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        // Both branches do the same thing. updateDispatchers may replace the dispatcher in second,
        // so second must be read after that call; when it returns false the period could not be
        // matched and the error is dropped.
        switch (this.kind) {
            case 2:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadError(loadInfo, loadData, error, wasCanceled);
                }
                return;
            default:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadError(loadInfo, loadData, error, wasCanceled);
                }
                return;
        }
    }

    /**
     * Kind 1 layout: first is the object reached by reflection and fourth the LatencyReporter. The
     * call runs under this instance's lock, so it never overlaps with the other reflective calls
     * on the same Session.
     */
    public void invokeAction() throws CodedException {
        synchronized (this) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The method is looked up by a decoded name with no parameters and called on
                // first; getDeclaredMethod only finds methods declared on that exact class, not
                // inherited ones.
                this.first.getClass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-432a1b7accdf72e7c7e492f0591c88ab", "ScKit-94ea5e43825f6d28")).invoke(this.first);
                ((LatencyReporter) this.fourth).reportLatency(3001, System.currentTimeMillis() - currentTimeMillis);
            } catch (Exception e) {
                // The latency report is inside the try, so a failure while reporting is also
                // turned into code 2003, just like a failure of the call itself.
                throw new CodedException(2003, e);
            }
        }
    }

    /**
     * Same reflective pattern as invokeAction, but nothing is timed. The result is cast to Integer
     * and unboxed inside the try, so a null return becomes a NullPointerException that is thrown
     * as CodedException 2006.
     */
    public int queryInt() throws CodedException {
        int intValue;
        synchronized (this) {
            try {
                intValue = (Integer) this.first.getClass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-978355e7189a87c246a175cf696d6f70", "ScKit-94ea5e43825f6d28")).invoke(this.first);
            } catch (Exception e) {
                throw new CodedException(2006, e);
            }
        }
        return intValue;
    }

    /**
     * Unlike the other reflective calls, this one does not throw. Any failure is reported to
     * fourth as error 2007 with the time spent so far, and null is returned, so callers must
     * handle a null array.
     */
    public byte[] invokeWithMaps(Map<String, String> headers, Map<String, Object> params) {
        byte[] bytes;
        synchronized (this) {
            // The start time is taken before the lookup, so the elapsed time in an error report
            // also covers finding the method, not just running it.
            long currentTimeMillis = System.currentTimeMillis();
            try {
                Class targetClass = this.first.getClass();
                Class[] parameterTypes = {Map.class, Map.class};
                // The target method takes two Map parameters and receives null as the first
                // argument and params as the second.
                bytes = (byte[]) targetClass.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-fd3bab5561002265e1b4e88f318f1921", "ScKit-37fa82a952c4c548"), parameterTypes).invoke(this.first, null, params);
            } catch (Exception e) {
                ((LatencyReporter) this.fourth).reportError(2007, System.currentTimeMillis() - currentTimeMillis, e);
                return null;
            }
        }
        return bytes;
    }

    /**
     * Kind 4: once the engine is ready, the JS function named in the template is called with a
     * JSON object that carries a new callback id and the encoded input.
     */
    @Override
    public void onSuccess(Object result) {
        JsEngine engine = (JsEngine) result;
        JsCallTemplate template = (JsCallTemplate) this.fourth;
        EngineReference reference = (EngineReference) this.first;
        Object input = this.second;
        DeferredResult output = (DeferredResult) this.third;
        try {
            SdkUtils utils = AppContext.instance.utils;
            String callbackId = UUID.randomUUID().toString();
            // The handler is registered under the random id before the script runs, so a reply
            // that comes back at once can still find it. The handler gets the reference and the
            // output, which keep them after this method returns.
            JsHandlers.registry.putCallback(callbackId, new JsResponseHandler(template, reference, output));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.StringDecryptor("ScKit-b25886ca2247bc35326925dcbe3770c5", "ScKit-37fa82a952c4c548"), callbackId);
            jSONObject.put(StringDecoder.StringDecryptor("ScKit-2e985f62343c2cd0a254b66a6a87774a", "ScKit-37fa82a952c4c548"), ((JsonEncoder) template.encoder).encode(input));
            engine.invokeJavascript((String) template.functionName, jSONObject);
        } catch (Exception e1) {
            try {
                output.setException(e1);
                // Release sits in finally, so the reference is freed on this failure path even if
                // setException or the logging throws. On success the reference stays held; it was
                // passed to the handler above.
                app.task.SafeLogger.error(StringDecoder.StringDecryptor("ScKit-1285db879f13e83098cba334cfeeb8c88c3c5acafe55b10d60b1bbde1b681c89", "ScKit-37fa82a952c4c548"), e1);
            } finally {
                reference.release();
            }
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        // Same order as onLoadError: resolve the period first, then forward to the dispatcher that
        // may have just been rebuilt in second.
        switch (this.kind) {
            case 2:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadStarted(loadInfo, loadData);
                }
                return;
            default:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadStarted(loadInfo, loadData);
                }
                return;
        }
    }

    @Override
    public void accept(Object value) {
        Map map = (Map) value;
        AttributionReporter reporter = (AttributionReporter) this.fourth;
        List urls = (List) this.first;
        String requestId = (String) (Object) this.second;
        int count = AttributionReporter.instanceCount;
        reporter.report(map, urls, requestId);
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        String label = (String) this.first;
        String detail = (String) (Object) this.second;
        Map entries = (Map) this.third;
        byte[] payload = (byte[]) this.fourth;
        Object defaults = JsonUtils.DEFAULT;
        writer.name(StringDecoder.StringDecryptor("ScKit-7a116d32e50aaa8221a2f996e734fdb0", "ScKit-37fa82a952c4c548")).beginObject();
        writer.name(StringDecoder.StringDecryptor("ScKit-ac715790745a7ac13fc61470754c2d39", "ScKit-37fa82a952c4c548")).beginObject();
        writer.name(StringDecoder.StringDecryptor("ScKit-4161e406ac2e5355616cba09073624f6", "ScKit-37fa82a952c4c548")).value(label);
        writer.name(StringDecoder.StringDecryptor("ScKit-c93e37961e534e1ae884708a91d844c7", "ScKit-37fa82a952c4c548")).value(detail);
        writer.endObject();
        JsonUtils.writeHeaders(writer, entries);
        // The payload key is written only when bytes exist. Flag 0 is Base64 DEFAULT, which pads
        // the output and breaks it into lines every 76 characters.
        if (payload != null) {
            writer.name(StringDecoder.StringDecryptor("ScKit-e9bd409fefc32f53692877fc17021364", "ScKit-37fa82a952c4c548")).value(Base64.encodeToString(payload, 0));
        }
        writer.endObject();
    }

    /**
     * Creates the source lazily under the lock object in second and keeps it in fourth. After the
     * first call, the same instance is returned whatever context or versionInfo later callers
     * pass.
     */
    public SignalSource getSignalSource(Context context, VersionInfo versionInfo) {
        Context originalContext = context;
        synchronized (this.second) {
            if (((SignalSource) this.fourth) == null) {
                Context applicationContext;
                // The application context is preferred so the cached source does not keep the
                // caller's context alive; if getApplicationContext returns null, the given context
                // is used instead.
                this.fourth = new SignalSource((applicationContext = context.getApplicationContext()) != null ? applicationContext : originalContext, versionInfo, (String) StaticFlags.signalSourceName.get());
            }
            return (SignalSource) this.fourth;
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        // Same order as onLoadError: resolve the period first, then forward to the dispatcher that
        // may have just been rebuilt in second.
        switch (this.kind) {
            case 2:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadCompleted(loadInfo, loadData);
                }
                return;
            default:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadCompleted(loadInfo, loadData);
                }
                return;
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
        // Same order as onLoadError: resolve the period first, then forward to the dispatcher that
        // may have just been rebuilt in second.
        switch (this.kind) {
            case 2:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadCanceled(loadInfo, loadData);
                }
                return;
            default:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).loadCanceled(loadInfo, loadData);
                }
                return;
        }
    }

    /**
     * Kind 8. Its constructor fills only first and second, so third (a Long) and fourth (a String)
     * must be set before this is called. Both values are passed to d_2.l with their expected
     * classes before TaskSet is built.
     */
    public TaskSet build() {
        com.google.android.gms.internal.ads.d_2.l((Long) this.third, Long.class);
        com.google.android.gms.internal.ads.d_2.l((String) this.fourth, String.class);
        return new TaskSet((DeviceInfo2) this.first, (WebClient) this.second, (Long) this.third, (String) this.fourth);
    }

    public AdFuture requestSignals(SignalRequest request) {
        // Kind 11 runs a SignalCallable on the executor in first; kind 12 shares one connection to
        // a remote client. Both return a future that passes through a SignalFallback on the
        // callback executor in second.
        switch (this.kind) {
            case 11:
                {
                    String query = request.query;
                    SdkUtils utils = AppContext.instance.utils;
                    AdFuture future;
                    // A query that isUsed excluded gets an already-finished future holding
                    // ConnectionError(1), so no work is submitted for it.
                    if (SdkUtils.isExcluded(query)) {
                        ConnectionError error = new ConnectionError(1);
                        future = new com.google.android.gms.internal.ads.r0_2<>(error);
                    } else {
                        future = com.google.android.gms.internal.ads.u0_2.A(((TaskExecutor) this.first).submit(new support.SignalCallable(this, request)), ExecutionException.class, ExecutionUnwrapper.INSTANCE, (TaskExecutor) this.second);
                    }
                    Class errorClass = ConnectionError.class;
                    // The calling uid is read here, on the thread serving the Binder call; on an
                    // executor thread later, getCallingUid would return this process's own uid
                    // instead.
                    int callingUid = Binder.getCallingUid();
                    return com.google.android.gms.internal.ads.u0_2.A(future, errorClass, new SignalFallback(this, request, callingUid), (TaskExecutor) this.second);
                }
            default:
                {
                    String query = request.query;
                    SdkUtils utils = AppContext.instance.utils;
                    AdFuture future;
                    if (SdkUtils.isExcluded(query)) {
                        ConnectionError error = new ConnectionError(1);
                        future = new com.google.android.gms.internal.ads.r0_2<>(error);
                    } else {
                        // Kind 12: SignalClient state is only read and changed under client.lock,
                        // so only one connection attempt is in flight at a time.
                        SignalClient client = (SignalClient) this.third;
                        synchronized (client.lock) {
                            // While a connection is in progress, every caller gets the same
                            // client.result future; only the request that started the connection
                            // is kept in client.request.
                            if (client.connecting) {
                                future = client.result;
                            } else {
                                // The flag is set before connecting, still under the lock, so a
                                // concurrent caller sees it and joins the existing attempt rather
                                // than starting another.
                                client.connecting = true;
                                client.request = request;
                                client.gmsClient.checkAvailabilityAndConnect();
                                DeferredResult result = client.result;
                                ClientCleanup cleanup = new ClientCleanup(client);
                                TaskExecutor executor = ThreadPools.cachedExecutor;
                                // ClientCleanup is attached as a listener on the result and runs
                                // on the cached executor once that result completes.
                                result.delegate.addListener(cleanup, executor);
                                future = client.result;
                            }
                        }
                    }
                    int callingUid = Binder.getCallingUid();
                    FluentAdFuture fluentFuture = FluentAdFuture.from(future);
                    Flag timeoutKey = ConfigKeys.signalTimeoutSeconds;
                    // The wait is limited to the number of seconds in the signalTimeoutSeconds
                    // setting, scheduled on the executor in first. The fallback here catches any
                    // Throwable, so a timeout also reaches SignalFallback.
                    return com.google.android.gms.internal.ads.u0_2.A((FluentAdFuture) com.google.android.gms.internal.ads.u0_2.D(fluentFuture,
                            ((Integer) ConfigRegistry.instance.store.get(timeoutKey)).intValue(), TimeUnit.SECONDS, (ScheduledExecutorService) this.first),
                            Throwable.class, new SignalFallback(this, request, callingUid, null), (TaskExecutor) this.second);
                }
        }
    }

    /**
     * Kind 13. The keys are decoded once and used by both branches. When the event logger flag is
     * on, a LogEvent is queued to fourth; otherwise a ping from the factory in third is sent at
     * once. The two outputs carry the same fields, except that the ping also records the request
     * id and the action name as parameters.
     */
    public void logEvent(RequestContext requestContext, BaseAdResponse response, int status, AdLoadException exception, long latency) {
        Flag<Boolean> loggerKey = ConfigKeys.eventLoggerEnabled;
        boolean booleanValue = ConfigRegistry.instance.store.get(loggerKey).booleanValue();
        String sdkVersionKey = StringDecoder.StringDecryptor("ScKit-cb14297a1240fef4a160b17d83ef2ea3", "ScKit-bc8fffeb98a07380");
        String adapterVersionKey = StringDecoder.StringDecryptor("ScKit-81fd2282fe170a5f685d1eaae6e9a75e", "ScKit-bc8fffeb98a07380");
        String messageKey = StringDecoder.StringDecryptor("ScKit-6aa9414af287d0b97d5ebb93bb63dc8b", "ScKit-bc8fffeb98a07380");
        String adapterKey = StringDecoder.StringDecryptor("ScKit-758d8115ef1cee23061b0777096da8f7", "ScKit-bc8fffeb98a07380");
        String errorCodeKey = StringDecoder.StringDecryptor("ScKit-e776e91ac7cf40833f43ff586713d86d", "ScKit-bc8fffeb98a07380");
        String statusKey = StringDecoder.StringDecryptor("ScKit-86645149d7c4739c4c05905720201e31", "ScKit-bc8fffeb98a07380");
        String latencyKey = StringDecoder.StringDecryptor("ScKit-41a1bd1b9fe54c5285570831fb91e894", "ScKit-9cbd1c2a7a654f5b");
        String actionName = StringDecoder.StringDecryptor("ScKit-4605f451e51f72db513baafdd765de00", "ScKit-9cbd1c2a7a654f5b");
        String responseIdKey = StringDecoder.StringDecryptor("ScKit-ef85a2311286cc75b350e3b0cf1bd3c5", "ScKit-9cbd1c2a7a654f5b");
        if (booleanValue) {
            LogEvent event = LogEvent.create(actionName);
            event.withContext(requestContext);
            event.params.put(responseIdKey, response.responseId);
            // Numbers are stored as decimal text; for example, latency 250 and status 3 become the
            // strings "250" and "3".
            String latencyText = String.valueOf(latency);
            event.params.put(latencyKey, latencyText);
            String statusText = Integer.toString(status);
            event.params.put(statusKey, statusText);
            if (exception != null) {
                String codeText = Integer.toString(exception.error.code);
                event.params.put(errorCodeKey, codeText);
                // The exception message goes through the sanitizer in first. If the sanitizer
                // returns null, the message key is left out and only the error code is recorded.
                String message = ((ErrorMessageSanitizer) this.first).sanitize(exception.getMessage());
                if (message != null) {
                    event.params.put(messageKey, message);
                }
            }
            // Adapter fields are added only when the registry in second knows the adapter class.
            // Each version is added on its own, only when it is non-null.
            AdapterInfo info = ((AdapterRegistry) this.second).find(response.adapterClassName);
            if (info != null) {
                String name = info.name;
                event.params.put(adapterKey, name);
                VersionInfo2 adapterVersion = info.adapterVersion;
                if (adapterVersion != null) {
                    String versionText = adapterVersion.toString();
                    event.params.put(adapterVersionKey, versionText);
                }
                VersionInfo2 sdkVersion = info.sdkVersion;
                if (sdkVersion != null) {
                    String versionText = sdkVersion.toString();
                    event.params.put(sdkVersionKey, versionText);
                }
            }
            ((EventQueue) this.fourth).enqueue(event);
            return;
        }
        // Fallback path, taken when the logger flag is off: the same fields go into the ping's
        // parameter map and the ping is sent right away.
        Ping ping = ((PingFactory) this.third).create();
        Map params = (Map) ping.params;
        String requestId = requestContext.requestId;
        params.put(StringDecoder.StringDecryptor("ScKit-b7474ffb39238c55a4e5b4570a419bbb", "ScKit-9cbd1c2a7a654f5b"), requestId);
        ((Map) ping.params).put(responseIdKey, response.responseId);
        ((Map) ping.params).put(StringDecoder.StringDecryptor("ScKit-e671fccef61f4e6933eee1e372f1793b", "ScKit-9cbd1c2a7a654f5b"), actionName);
        String latencyText = String.valueOf(latency);
        ((Map) ping.params).put(latencyKey, latencyText);
        String statusText = Integer.toString(status);
        ((Map) ping.params).put(statusKey, statusText);
        if (exception != null) {
            String codeText = Integer.toString(exception.error.code);
            ((Map) ping.params).put(errorCodeKey, codeText);
            String message = ((ErrorMessageSanitizer) this.first).sanitize(exception.getMessage());
            if (message != null) {
                ((Map) ping.params).put(messageKey, message);
            }
        }
        AdapterInfo info = ((AdapterRegistry) this.second).find(response.adapterClassName);
        if (info != null) {
            String name = info.name;
            ((Map) ping.params).put(adapterKey, name);
            VersionInfo2 adapterVersion = info.adapterVersion;
            if (adapterVersion != null) {
                String versionText = adapterVersion.toString();
                ((Map) ping.params).put(adapterVersionKey, versionText);
            }
            VersionInfo2 sdkVersion = info.sdkVersion;
            if (sdkVersion != null) {
                String versionText = sdkVersion.toString();
                ((Map) ping.params).put(sdkVersionKey, versionText);
            }
        }
        ping.send();
    }

    @Override
    public void onFailure(Throwable error) {
        // String.valueOf turns a null Uri into the text "null", so the warning is logged even when
        // third is empty.
        String uriText = String.valueOf((Uri) this.third);
        app.task.SafeLogger.warn(StringDecoder.StringDecryptor("ScKit-6e3942341305e95db5109b70db63d587ccca83ced371d93a7bb556a667e3c69608c42819210a31eb1f3a62443ddc26d5", "ScKit-b943a6520419b2b0").concat(uriText));
    }

    /**
     * Kind 17. The task records this runner as its owner before it is appended. Work starts right
     * away only when fourth shows nothing running; otherwise the task waits in the deque until a
     * later scheduleNext call.
     */
    public void enqueue(TaskItem task) {
        task.owner = this;
        ((ArrayDeque) this.third).add(task);
        if (((TaskItem) this.fourth) == null) {
            scheduleNext();
        }
    }

    /**
     * Maps a child's window index and period onto the ones used by the outer listeners. It returns
     * false only when a non-null period cannot be matched, and callers then drop the event. A null
     * period stays null.
     */
    public boolean updateDispatchers(int windowIndex, PeriodKey periodKey) {
        int mode = this.kind;
        boolean updated = true;
        PeriodKey resolvedKey = null;
        switch (mode) {
            case 2:
                {
                    if (periodKey != null) {
                        // Kind 2: the period is accepted only if the child has an active period
                        // with the same windowSequenceNumber. Its periodUid is then replaced by
                        // the pair of the child's uid and the original periodUid.
                        MediaSourceHolder child = (MediaSourceHolder) this.first;
                        for (int index = 0; index < child.activePeriods.size(); index++) {
                            if (child.activePeriods.get(index).windowSequenceNumber == periodKey.windowSequenceNumber) {
                                Object periodUid = periodKey.periodUid;
                                resolvedKey = periodKey.copyWithPeriodUid(Pair.create(child.uid, periodUid));
                                break;
                            }
                        }
                        if (resolvedKey == null) {
                            return false;
                        }
                    }
                    // The child's offset shifts the index; for example, windowIndex 1 with
                    // indexOffset 3 gives 4.
                    int adjustedIndex = windowIndex + ((MediaSourceHolder) this.first).indexOffset;
                    ListenerDispatcher dispatcher = (ListenerDispatcher) (Object) this.second;
                    // The dispatchers are rebuilt only when the index or period changed; otherwise
                    // the current ones in second and third are reused.
                    if (dispatcher.windowIndex != adjustedIndex || !AdFormatUtil.areEqual(dispatcher.periodKey, resolvedKey)) {
                        this.second = (R) (Object) ((MediaSourceList) this.fourth).eventDispatcher.withPeriod(adjustedIndex, resolvedKey);
                    }
                    ListenerDispatcher drmDispatcher = (ListenerDispatcher) this.third;
                    if (drmDispatcher.windowIndex != adjustedIndex || !AdFormatUtil.areEqual(drmDispatcher.periodKey, resolvedKey)) {
                        this.third = ((MediaSourceList) this.fourth).drmEventDispatcher.withDrmPeriod(adjustedIndex, resolvedKey);
                    }
                    return updated;
                }
            default:
                {
                    if (periodKey != null) {
                        // Kind 18: the registry in fourth resolves the period against the source
                        // in first, and no index offset applies.
                        resolvedKey = ((CallbackRegistry) this.fourth).resolvePeriod(this.first, periodKey);
                        if (resolvedKey == null) {
                            return false;
                        }
                    }
                    ListenerDispatcher dispatcher = (ListenerDispatcher) (Object) this.second;
                    if (dispatcher.windowIndex != windowIndex || !AdFormatUtil.areEqual(dispatcher.periodKey, resolvedKey)) {
                        ListenerDispatcher eventDispatcher = ((CallbackRegistry) this.fourth).eventDispatcher;
                        // New dispatchers reuse the registry's listener lists with the resolved
                        // window and period. The last argument is 1 for the event dispatcher and 0
                        // for the DRM one, as in the constructor calls.
                        this.second = (R) (Object) new ListenerDispatcher(eventDispatcher.listeners, windowIndex, resolvedKey, 1);
                    }
                    ListenerDispatcher drmDispatcher = (ListenerDispatcher) this.third;
                    if (drmDispatcher.windowIndex != windowIndex || !AdFormatUtil.areEqual(drmDispatcher.periodKey, resolvedKey)) {
                        ListenerDispatcher drmEventDispatcher = ((CallbackRegistry) this.fourth).drmEventDispatcher;
                        this.third = new ListenerDispatcher(drmEventDispatcher.listeners, windowIndex, resolvedKey, 0);
                    }
                    return updated;
                }
        }
    }

    /**
     * Like getSignalSource, but it locks on first, caches in third and takes the source name from
     * ConfigRegistry. The two methods keep separate cached instances.
     */
    public SignalSource getConfiguredSignalSource(Context context, VersionInfo versionInfo) {
        Context originalContext = context;
        synchronized (this.first) {
            if (((SignalSource) this.third) == null) {
                Context applicationContext = context.getApplicationContext();
                Context sourceContext = applicationContext != null ? applicationContext : originalContext;
                Flag<String> nameKey = ConfigKeys.signalSourceName;
                String sourceName = ConfigRegistry.instance.store.get(nameKey);
                this.third = new SignalSource(sourceContext, versionInfo, sourceName);
            }
            return (SignalSource) this.third;
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, PeriodKey periodKey, LoadData loadData) {
        // Same order as onLoadError: resolve the period first, then forward to the dispatcher that
        // may have just been rebuilt in second.
        switch (this.kind) {
            case 2:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).downstreamFormatChanged(loadData);
                }
                return;
            default:
                if (updateDispatchers(windowIndex, periodKey)) {
                    ((ListenerDispatcher) (Object) this.second).downstreamFormatChanged(loadData);
                }
                return;
        }
    }

    /**
     * The service is fetched from the LazyProvider in fourth on every call. Kind 11 asks for fresh
     * signals and any other kind for cached ones, each with the given version.
     */
    public AdFuture requestRemoteSignals(SignalRequest request, int version) {
        switch (this.kind) {
            case 11:
                return ((SignalService) ((LazyProvider) this.fourth).get()).getSignals(request, version);
            default:
                return ((SignalService) ((LazyProvider) this.fourth).get()).getCachedSignals(request, version);
        }
    }

    /**
     * Kind 20, called when the in-flight request for a key completes. With no waiters the key is
     * removed completely, so the next request with that key is sent as new.
     */
    public void finishRequest(CacheableRequest<?> request) {
        synchronized (this) {
            String cacheKey = request.getCacheKey();
            List waiting = (List) ((Map) this.first).remove(cacheKey);
            if (waiting == null || waiting.isEmpty()) {
                return;
            }
            if (CacheLog.verboseEnabled) {
                Object[] args = {waiting.size(), cacheKey};
                CacheLog.verbose(StringDecoder.StringDecryptor("ScKit-76d2c17fd8eb8ea871a544456543f347137e218840a8f47b4d4147fb0020e4ccc8527df2b16831bcb4e72024c75b03410731b9f425dc0593c51fa44556a443b7", "ScKit-b943a6520419b2b0"), args);
            }
            // The oldest waiter is sent next and the rest of the list is put back, which keeps the
            // key marked as in flight. For example, waiters [B, C] send B and leave [C].
            CacheableRequest next = (CacheableRequest) waiting.remove(0);
            ((Map) this.first).put(cacheKey, waiting);
            synchronized (next.lock) {
                // The promoted request gets this Session as its listener, so its own completion
                // calls finishRequest again for the next waiter.
                next.listener = this;
            }
            try {
                ((BlockingQueue) this.third).put(next);
            } catch (InterruptedException e) {
                Object[] args = {e.toString()};
                CacheLog.error(StringDecoder.StringDecryptor("ScKit-89e1e2223a4813b6375e2ec1b2ff6026a3e04c1519abd3b6104d08bba47fe779be54adc9251d2e9ffaec95741a072dde", "ScKit-fd5677a17996b2b8"), args);
                // On interruption, the thread's interrupt flag is restored and the channel in
                // second is told to quit and is interrupted, which ends its processing.
                Thread.currentThread().interrupt();
                TaskChannel channel = (TaskChannel) this.second;
                channel.quit = true;
                channel.interrupt();
                return;
            }
        }
    }

    public void scheduleNext() {
        // The polled head is stored in fourth even when it is null. Polling an empty deque
        // therefore marks the runner idle, so the next enqueue starts work at once.
        AsyncTask task = (TaskItem) (this.fourth = (TaskItem) ((ArrayDeque) this.third).poll());
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.second);
        }
    }

    /**
     * Returns false when the caller should send the request: the first request for a key is stored
     * with a null list, which marks it in flight. Later requests with the same key are marked,
     * parked in a list and return true. For example, requests A, B and C with one key give false,
     * true, true and leave [B, C].
     */
    public boolean maybeAddToWaitingRequests(CacheableRequest<?> request) {
        synchronized (this) {
            String cacheKey = request.getCacheKey();
            if (!((Map) this.first).containsKey(cacheKey)) {
                ((Map) this.first).put(cacheKey, null);
                synchronized (request.lock) {
                    request.listener = this;
                }
                if (CacheLog.verboseEnabled) {
                    Object[] args = {cacheKey};
                    CacheLog.debug(StringDecoder.StringDecryptor("ScKit-604ccafe4685e2aef234efa080e3069d72ed63cf907a2674b67a937e8ad9cd6d927cfd51e3fa1737735c88d50fd2a0ae", "ScKit-fd5677a17996b2b8"), args);
                }
                return false;
            }
            List waiting = (List) ((Map) this.first).get(cacheKey);
            // The list is created only when the first duplicate arrives, because the in-flight
            // marker is a null value.
            if (waiting == null) {
                waiting = new ArrayList<>();
            }
            request.addMarker(StringDecoder.StringDecryptor("ScKit-261fc12513c78f1e7338d52efcfe22f88d19a41ab2dfe68d4e7be3868753dc6b", "ScKit-fd5677a17996b2b8"));
            waiting.add(request);
            ((Map) this.first).put(cacheKey, waiting);
            if (CacheLog.verboseEnabled) {
                Object[] args = {cacheKey};
                CacheLog.debug(StringDecoder.StringDecryptor("ScKit-abb078cb8f972044ddcdd1c535856c7b987d1dbd9cd81bef7e609752570f4dd8efa5c8ed3c19d765223f5c3cf016c94ac49c96c23d230ceda843cc16c951724f", "ScKit-fd5677a17996b2b8"), args);
            }
        }
        return true;
    }

    /**
     * Passes the target one map with three entries under decoded keys: a new Throwable that
     * captures the current call stack, a null value, and the MotionEvent. Time spent is reported
     * as 3003; any failure becomes CodedException 2005.
     */
    public void recordMotionEvent(String source, MotionEvent event) throws CodedException {
        synchronized (this) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                HashMap map = new HashMap<>();
                Throwable trace = new Throwable();
                map.put(StringDecoder.StringDecryptor("ScKit-ba3b4ad95e09a61f9c94f564ab04ceca", "ScKit-fd5677a17996b2b8"), trace);
                map.put(StringDecoder.StringDecryptor("ScKit-4b1581fc4abe7f98a6aea1f733c6ef11", "ScKit-fd5677a17996b2b8"), null);
                map.put(StringDecoder.StringDecryptor("ScKit-0695220b360df7062c53f06aa15fed4f", "ScKit-fd5677a17996b2b8"), event);
                Class targetClass = this.first.getClass();
                Class[] parameterTypes = {Map.class};
                targetClass.getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-93ba3124addf5db31b9967bd5c751c37", "ScKit-fd5677a17996b2b8"), parameterTypes).invoke(this.first, map);
                ((LatencyReporter) this.fourth).reportLatency(3003, System.currentTimeMillis() - currentTimeMillis);
            } catch (Exception e) {
                throw new CodedException(2005, e);
            }
        }
    }

    public ListenerSet createListenerSet(Set<ListenerHolder<AdEventListener>> set) {
        return new ListenerSet(set);
    }

    /**
     * Kind 0: request data comes from the request in second, and the width from a SizeCalculator
     * built on the options in first.
     */
    @Deprecated
    public AdInfo getAdInfo() {
        AdRequestInfo requestInfo = ((AdRequestBase) this.second).getRequestInfo();
        RequestParams requestParams = requestInfo.requestParams;
        String adUnitId = requestInfo.adUnitId;
        SizeParams sizeParams = requestInfo.sizeParams;
        AdOptionsImpl options = (AdOptionsImpl) (AdOptions) this.first;
        int width = new SizeCalculator(options.settings.source).compute().width;
        return new AdInfoImpl(requestParams, adUnitId, width, options.settings.format, sizeParams);
    }

    /**
     * Same as queryInt with a Boolean result: a null return or any reflective failure becomes
     * CodedException 2001.
     */
    public boolean queryBoolean() throws CodedException {
        boolean booleanValue;
        synchronized (this) {
            try {
                booleanValue = (Boolean) this.first.getClass().getDeclaredMethod(StringDecoder.StringDecryptor("ScKit-47eea5ed68b25b4eb2efd5f7612b70a0", "ScKit-1889abc932903e90")).invoke(this.first);
            } catch (Exception e) {
                throw new CodedException(2001, e);
            }
        }
        return booleanValue;
    }

    /**
     * Kind 10: each nested message is copied to a builder, changed and set back on the report
     * builder, then the session id is written directly on the report.
     */
    @Override
    public void apply(ReportBuilder builder) {
        com.google.android.gms.internal.ads.h_2 source = (com.google.android.gms.internal.ads.h_2) this.first;
        String id = (String) (Object) this.second;
        ReportType type = (ReportType) this.third;
        String sessionId = (String) this.fourth;
        HeaderBuilder header = builder.getHeader().toBuilder();
        if (header.isBuilt) {
            header.copyOnWrite();
            header.isBuilt = false;
        }
        Header.setSource(header.instance, source);
        builder.setHeader(header);
        PayloadBuilder payload = builder.instance.getPayload().toBuilder();
        if (payload.isBuilt) {
            payload.copyOnWrite();
            payload.isBuilt = false;
        }
        Payload.setId(payload.instance, id);
        // The guard runs again before the second write to the same payload builder, in line with
        // the rule that every direct write to instance comes after the guard.
        if (payload.isBuilt) {
            payload.copyOnWrite();
            payload.isBuilt = false;
        }
        Payload.setType(payload.instance, type);
        builder.setPayload(payload);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        Report.setSessionId(builder.instance, sessionId);
    }

    @Override
    public AdFuture call() {
        // Kind 14 loads the given list of names with both flags true. Kind 15 wraps its single
        // spec name in a one-element list and takes both flags from the spec.
        switch (this.kind) {
            case 14:
                return ((SignalLoader) this.first).load((String) (Object) this.second, (List) this.third, (Bundle) this.fourth, true, true);
            default:
                {
                    SignalLoader loader = (SignalLoader) this.first;
                    String key = (String) (Object) this.second;
                    SignalSpec spec = (SignalSpec) this.third;
                    Bundle extras = (Bundle) this.fourth;
                    Objects.requireNonNull(loader);
                    return loader.load(key, Collections.singletonList(spec.name), extras, spec.useCache, spec.forceRefresh);
                }
        }
    }

    /**
     * Kind 9: view in second, tracker in fourth, click listener in first, state in third; no
     * method shown here reads this layout.
     */
    public Session(View view, ViewTracker tracker, AdClickListener clickListener, AdState state) {
        this.kind = 9;
        this.second = (R) view;
        this.fourth = tracker;
        this.first = clickListener;
        this.third = state;
    }

    /**
     * Kind 10 layout, read by apply.
     */
    public Session(com.google.android.gms.internal.ads.h_2 source, String id, ReportType type, String sessionId) {
        this.kind = 10;
        this.first = source;
        this.second = (R) (Object) id;
        this.third = type;
        this.fourth = sessionId;
    }

    /**
     * Kind 2 starts with the holder's own dispatchers; updateDispatchers replaces them once events
     * report a window or period.
     */
    public Session(MediaSourceList holder, MediaSourceHolder child) {
        this.kind = 2;
        this.fourth = holder;
        this.second = (R) (Object) holder.eventDispatcher;
        this.third = holder.drmEventDispatcher;
        this.first = child;
    }

    /**
     * Kind 4 layout, read by onSuccess when the engine future completes.
     */
    public Session(JsCallTemplate template, EngineReference reference, Object input, DeferredResult output) {
        this.kind = 4;
        this.fourth = template;
        this.first = reference;
        this.second = (R) input;
        this.third = output;
    }

    /**
     * Kind 7 layout: accept reads first, second and fourth, and onFailure reads the Uri in third.
     */
    public Session(AttributionReporter reporter, List urls, String requestId, Uri uri) {
        this.kind = 7;
        this.fourth = reporter;
        this.first = urls;
        this.second = (R) (Object) requestId;
        this.third = uri;
    }

    /**
     * Kind 8 fills only first and second; build also needs third and fourth.
     */
    public Session(DeviceInfo2 deviceInfo, WebClient webClient) {
        this.kind = 8;
        this.first = deviceInfo;
        this.second = (R) webClient;
    }

    /**
     * Kind 15 layout: call loads one spec by name with the spec's own flags.
     */
    public Session(SignalLoader loader, String key, SignalSpec spec, Bundle extras) {
        this.kind = 15;
        this.first = loader;
        this.second = (R) (Object) key;
        this.third = spec;
        this.fourth = extras;
    }

    /**
     * Kind 14 layout: call loads the whole list of names.
     */
    public Session(SignalLoader loader, String key, List names, Bundle extras) {
        this.kind = 14;
        this.first = loader;
        this.second = (R) (Object) key;
        this.third = names;
        this.fourth = extras;
    }

    /**
     * Kind 13 layout, read by logEvent.
     */
    public Session(ErrorMessageSanitizer sanitizer, AdapterRegistry registry, PingFactory pingFactory, EventQueue eventQueue) {
        this.kind = 13;
        this.first = sanitizer;
        this.second = (R) registry;
        this.third = pingFactory;
        this.fourth = eventQueue;
    }

    /**
     * Kind 0 layout, read by getAdInfo.
     */
    public Session(AdOptions options, AdRequestBase request, Executor executor) {
        this.kind = 0;
        this.first = options;
        this.second = (R) request;
        this.third = executor;
    }

    /** Kind 3 receives a stream's result for a request chain. */
    public Session(AsyncChain chain, Channel stream, Object slotId, DeferredResult result) {
        this.kind = 3;
        this.first = chain;
        this.second = (R) (Object) stream;
        this.third = slotId;
        this.fourth = result;
    }

    /**
     * Kind 11: the executor in first runs the signal work and the one in second runs the
     * fallbacks.
     */
    public Session(TaskExecutor executor, TaskExecutor callbackExecutor, SignalCache cache, LazyProvider provider) {
        this.kind = 11;
        this.first = executor;
        this.second = (R) callbackExecutor;
        this.third = cache;
        this.fourth = provider;
    }

    /**
     * Kind 18 starts with dispatchers set to window 0 and no period. The periodSource in first is
     * what the registry resolves periods against.
     */
    public Session(CallbackRegistry registry, Object periodSource) {
        this.kind = 18;
        this.fourth = registry;
        this.second = (R) (Object) registry.eventDispatcher.withPeriod(0, null);
        this.third = registry.drmEventDispatcher.withDrmPeriod(0, null);
        this.first = periodSource;
    }

    /**
     * Kind 19: the two new arrays match nodes.count and start all false; for example, count 4
     * gives two arrays of four entries.
     */
    public Session(NodeSet nodes, boolean[] flags) {
        this.kind = 19;
        this.first = nodes;
        this.second = (R) (Object) flags;
        int count = nodes.count;
        this.third = new boolean[count];
        this.fourth = new boolean[count];
    }

    /**
     * Kind 1: the target in first is reached by reflection, and the reporter in fourth records
     * call times and error codes.
     */
    public Session(Object target, SnapshotHolder primaryTasks, SnapshotHolder secondaryTasks, LatencyReporter reporter) {
        this.kind = 1;
        this.first = target;
        this.second = (R) (Object) primaryTasks;
        this.third = secondaryTasks;
        this.fourth = reporter;
    }

    /**
     * Kind 6 layout, read by writeTo; payload may be null.
     */
    public Session(String label, String detail, Map entries, byte[] payload) {
        this.kind = 6;
        this.first = label;
        this.second = (R) (Object) detail;
        this.third = entries;
        this.fourth = payload;
    }

    /**
     * Kind 12: the scheduler in first enforces the signal timeout, and the client in third is
     * shared by concurrent requests.
     */
    public Session(ScheduledExecutorService scheduler, TaskExecutor callbackExecutor, SignalClient client, LazyProvider provider) {
        this.kind = 12;
        this.first = scheduler;
        this.second = (R) callbackExecutor;
        this.third = client;
        this.fourth = provider;
    }

    /**
     * Kind 16: a null fallbackMode is stored as z_2.e, the same mode that create rejects as the
     * main mode.
     */
    public Session(com.google.android.gms.internal.ads.w_2 algorithm, com.google.android.gms.internal.ads.y_2 format,
            com.google.android.gms.internal.ads.z_2 mode, com.google.android.gms.internal.ads.z_2 fallbackMode) {
        this.kind = 16;
        this.third = algorithm;
        this.fourth = format;
        this.first = mode;
        if (fallbackMode == null) {
            this.second = (R) (Object) com.google.android.gms.internal.ads.z_2.e;
        } else {
            this.second = (R) (Object) fallbackMode;
        }
    }

    /**
     * Kind 20 starts with an empty cache-key map in first. The channel in second is stopped when a
     * put fails, and the queue in third receives promoted requests.
     */
    public Session(TaskChannel channel, BlockingQueue queue, DeliveryQueue delivery, byte[] bytes) {
        this.kind = 20;
        this.first = new HashMap<>();
        this.fourth = delivery;
        this.second = (R) channel;
        this.third = queue;
    }
}
