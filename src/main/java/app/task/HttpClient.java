/*
 * Shares one static request queue across all HttpClient instances. The first constructor creates
 * and starts it under a static lock, picking one of two cache setups from a feature flag.
 * executeRequest builds a BytesRequest tied to a DeferredResult, may report it to telemetry, then
 * queues it and returns the future at once.
 */
package app.task;

import android.content.Context;

import app.ads2.ReportSender;
import app.ads2.ConfigRegistry;
import app.ads2.DeferredResult;
import app.ads2.DiskCache;
import app.ads2.FeatureConfig;
import app.ads2.ListenableFuture;
import app.ads2.RequestDescriptor;
import app.ads2.RequestException;
import app.ads2.RequestQueue;
import app.ads2.TelemetryReporter;

import com.android.volley.toolbox.HurlStack;

import core.BaseNetwork;

import java.io.File;
import java.util.Map;

import protection.runtime.core.support.text.strings.StringDecoder;

public final class HttpClient {
    /**
     * Assigned only inside the constructor's null check, so the first instance fixes the cache
     * setup for every later one.
     */
    public static RequestQueue requestQueue;
    public static final Object lock = new Object();

    public HttpClient(Context context) {
        Context context2 = context;
        // Using the application context keeps the static queue from holding a shorter-lived
        // context such as an activity.
        if (context.getApplicationContext() != null) {
            context2 = context.getApplicationContext();
        }
        synchronized (lock) {
            if (requestQueue == null) {
                FeatureConfig.initialize(context2);
                // Either a cache in the cache directory or one backed by a session holder
                if (((Boolean) ConfigRegistry.instance.store.get(FeatureConfig.cacheDirQueueEnabled)).booleanValue()) {
                    // DiskCache gets 20971520 (20 × 1024 × 1024) here and 5242880 (5 × 1024 ×
                    // 1024) in the other branch.
                    RequestQueue queue = new RequestQueue(new DiskCache(new File(context2.getCacheDir(), StringDecoder.decode("ScKit-cdc3aa35b5b86702ecf1828be2fc3237", "ScKit-2fe8dfec405c4f49")), 20971520), new RequestHandler(context2, new HurlStack()), 4);
                    queue.start();
                    // In both branches the field is assigned only after start() has been called.
                    requestQueue = queue;
                } else {
                    BaseNetwork stack = new BaseNetwork(new HurlStack());
                    ReportSender cacheRoot = new ReportSender(context2.getApplicationContext(), 16);
                    RequestQueue queue2 = new RequestQueue(new DiskCache(cacheRoot, 5242880), stack, 4);
                    queue2.start();
                    requestQueue = queue2;
                }
            }
        }
    }

    public final ListenableFuture<String> executeRequest(int method, String url, Map<String, String> headers, byte[] body) {
        DeferredResult<String> future = new DeferredResult<>();
        // The one future is passed to both the error listener and the request.
        RequestErrorListener errorListener = new RequestErrorListener(url, future);
        TelemetryReporter tracker = new TelemetryReporter(null);
        BytesRequest request = new BytesRequest(method, url, future, errorListener, body, headers, tracker);
        if (TelemetryReporter.isActive()) {
            try {
                Map headers2 = request.getHeaders();
                byte[] body2 = body != null ? body : null;
                if (TelemetryReporter.isActive()) {
                    tracker.send(StringDecoder.decode("ScKit-7c5dc1225d1fce1eb19b59e6bd528e7fd4eee8795ae30356616cf30b81c1494f", "ScKit-2fe8dfec405c4f49"), new RequestDescriptor(url, StringDecoder.decode("ScKit-9bc111be0a081566a445e5aeee7ba05b", "ScKit-2fe8dfec405c4f49"), headers2, body2));
                }
            } catch (RequestException e) {
                // A RequestException while preparing the telemetry report is only logged; the
                // request is still queued.
                SafeLogger.logWarn(e.getMessage());
            }
        }
        requestQueue.add(request);
        return future;
    }
}
