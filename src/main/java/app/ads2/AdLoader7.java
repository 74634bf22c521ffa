package app.ads2;

import app.ads.bridge.AdSignalsProvider;

import app.ads.bridge.AppContext;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.ads.bridge2.TaskStep;

// Holds the pending ad load and runs work against it once it completes
public final class AdLoader7 {
    public final VersionInfo clock;
    public final Executor executor;
    public final AdTracker logger;
    public final UriRewriter signalStore;
    public final Context context;
    public final AdSignalsProvider configStore;
    public final AdNetworkClient sessionState;
    public final ResultCallback2 jsonCache;
    public final DelegatingListener requestQueue;
    public final OpenUrlHandler bridge;
    public final EventQueue flags;
    
    // Holds the current ongoing ad load future
    public ListenableFuture<AdResponse> pendingLoad;

    public AdLoader7(AdManagerBuilder builder) {
        this.requestQueue = new DelegatingListener();
        this.jsonCache = new ResultCallback2();
        
        // Initializing components from the builder
        this.context = builder.context;
        this.executor = builder.executor;
        this.signalStore = builder.uriRewriter;
        this.clock = builder.versionInfo;
        this.configStore = builder.signalsProvider;
        this.bridge = builder.openUrlHandler;
        this.logger = builder.tracker;
        this.sessionState = builder.networkClient;
        this.flags = builder.eventQueue;
    }
    
    // Chains a TaskStep onto the pending load
    public final ListenableFuture<JSONObject> fetchJson(String appId, JSONObject sessionJson) {
        // Holding the lock makes reading pendingLoad and chaining onto it a single step with
        // respect to the other methods here.
        synchronized (this) {
            ListenableFuture<AdResponse> currentLoad = this.pendingLoad;
            if (currentLoad != null) {
                // Chain execution to the active load task
                TaskStep taskStep = new TaskStep(this, appId, sessionJson);
                Executor exec = this.executor;
                
                // Use core library chaining on the active Future
                return com.google.android.gms.internal.ads.u0_2.E(currentLoad, taskStep, exec);
            } else {
                // If no ad is loading, return a future holding null
                return com.google.android.gms.internal.ads.u0_2.e(null);
            }
        }
    }

    // Executes a task after the current ad load request is complete
    public final void runWhenReady(String adUnitId, AdListener<Object> adListener) {
        synchronized (this) {
            ListenableFuture<AdResponse> current = this.pendingLoad;
            // With no pending load the listener is dropped. It is not kept for a later load.
            if (current != null) {
                Dispatcher dispatcher = new Dispatcher(adUnitId, adListener);
                Executor uiExecutor = this.executor;
                
                // Wrap in TaskRunnable2 and add listener
                TaskRunnable2 task = new TaskRunnable2(current, dispatcher);
                // The task runs on executor once the load completes, and also runs if the load has
                // already completed.
                current.addListener(task, uiExecutor);
            }
        }
    }

    // Executes a task after the current ad load request is complete, providing a callback
    public final void runWhenReadyWithCallback(String key, AdListener<Object> callback) {
        synchronized (this) {
            ListenableFuture<AdResponse> current = this.pendingLoad;
            if (current != null) {
                TaskDispatcher2 dispatcher = new TaskDispatcher2(key, callback);
                Executor uiExecutor = this.executor;
                
                // Wrap in TaskRunnable2 and add listener
                TaskRunnable2 task = new TaskRunnable2(current, dispatcher);
                current.addListener(task, uiExecutor);
            }
        }
    }
    
    // Executes a task after the current ad load request is complete, providing a map parameter
    public final void sendMap(String unused, Map<String, ?> map) {
        synchronized (this) {
            ListenableFuture<AdResponse> current = this.pendingLoad;
            if (current != null) {
                Dispatcher dispatcher = new Dispatcher(map);
                Executor uiExecutor = this.executor;
                
                // Wrap in TaskRunnable2 and add listener
                TaskRunnable2 task = new TaskRunnable2(current, dispatcher);
                current.addListener(task, uiExecutor);
            }
        }
    }
}
