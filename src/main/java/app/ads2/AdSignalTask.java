/*
 * Builds the asynchronous load for one ad request in one of three modes, fixed by the constructor
 * used and stored in mode. isApplicable reports whether the remote settings support that mode, and
 * load then returns a future assembled from staged builders. Mode 0 passes a single TaskStep to an
 * executor. Mode 1 picks an adapter from the feature flags and chains three stages around it. Mode
 * 2 sends a config request and chains two stages. The generic fields hold different objects in
 * each mode, so each branch casts them back to the types its constructor stored.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u_2;

import java.util.concurrent.Executor;

import app.ads.bridge2.TaskStep;
import app.connect.ConnectCallback;
import app.strings.StringDecoder;

public final class AdSignalTask implements RendererLoader<AdLoadOutcome> {
    /**
     * 0, 1 or 2, set only by the constructors; isApplicable and load switch on it, and any value
     * other than 0 or 1 takes the mode-2 branch.
     */
    public final int mode;
    /**
     * Holds AdServices in modes 1 and 2, but the AdViewBuilder in mode 0.
     */
    public final Object services;
    /**
     * Holds a Scheduler in mode 2, the Android Context in mode 0 and the RequestHandler in mode 1;
     * load casts it to Scheduler only in mode 2.
     */
    public final Object context;
    /**
     * Holds the AdRequestListener in mode 2, which isApplicable checks for null, the
     * AdConfigProvider in mode 0 and the AdapterFactory in mode 1.
     */
    public final Object source;
    /**
     * Holds a ClientContext or CallbackListener in mode 2, an Executor in mode 0 and a Scheduler
     * in mode 1, and load casts it to match the mode.
     */
    public final Object executor;
    /** The listener or factory the loaded result is handed to, and the metadata it is built under. */
    public Object config;
    /**
     * No constructor sets this field, so it starts null.
     */
    public Object owner;

    /**
     * Mode-2 form with a ClientContext in executor; config is left null here.
     */
    public AdSignalTask(AdServices serviceGateway, Scheduler scheduler, AdRequestListener requestListener, ClientContext clientContext) {
        this.mode = 2;
        this.services = serviceGateway;
        this.context = scheduler;
        this.source = requestListener;
        this.executor = clientContext;
    }

    /**
     * Mode 2 with the callback listener kept in executor.
     */
    public AdSignalTask(AdServices serviceGateway, Scheduler scheduler, CallbackListener callbackListener, AdRequestListener requestListener) {
        this.mode = 2;
        this.services = serviceGateway;
        this.context = scheduler;
        this.source = requestListener;
        this.executor = callbackListener;
        this.config = callbackListener;
    }

    /**
     * Mode-0 form; config and owner stay null.
     */
    public AdSignalTask(AdConfigProvider configLookup, Context context, Executor executor, AdViewBuilder viewBuilder) {
        this.mode = 0;
        this.context = context;
        this.source = configLookup;
        this.executor = executor;
        this.services = viewBuilder;
    }

    /**
     * Mode-1 form; here executor holds the scheduler and context holds the request handler, the
     * reverse of where mode 2 keeps its scheduler.
     */
    public AdSignalTask(AdServices serviceGateway, Scheduler scheduler, AdapterFactory adapterFactory, RequestHandler requestHandler) {
        this.mode = 1;
        this.services = serviceGateway;
        this.executor = scheduler;
        this.source = adapterFactory;
        this.context = requestHandler;
    }

    /**
     * Joins two fixed strings with name and number. String.valueOf turns a null name into "null"
     * (length 4). The capacity of length + 31 is only a starting size, and the builder grows if
     * the result is longer. Example: name "ab" and number 5 start with capacity 33.
     */
    public static final String buildLabel(String name, int number) {
        int length = String.valueOf(name).length();
        return new StringBuilder(length + 31).append(StringDecoder.StringDecryptor("ScKit-2a7b943f1ddc19ba70e9ecbec6791fba", "ScKit-c33b967bfdd5ec13")).append(name).append(StringDecoder.StringDecryptor("ScKit-29f3ca9c90154cd1077fe4bda073f867", "ScKit-c33b967bfdd5ec13")).append(number).toString();
    }

    @Override
    public final boolean isApplicable(AdRequestBundle result, RemoteSettings input) {
        // Mode 0 needs platformInfo with a non-null name, mode 1 needs a non-empty featureFlags
        // list, and mode 2 needs the platformInfo check plus a non-null listener in source.
        switch (this.mode) {
            case 0:
                ConfigEntry platformInfo = input.platformInfo;
                if (platformInfo == null) {
                    return false;
                }
                if (platformInfo.name == null) {
                    return false;
                }
                return true;
            case 1:
                // An empty flag list would leave the mode-1 loop in load with no adapter to try.
                return !input.featureFlags.isEmpty();
            default:
                // Checked first, so a mode-2 task built without a listener is never applicable,
                // whatever the settings hold.
                if (((AdRequestListener) this.source) == null) {
                    return false;
                }
                ConfigEntry platformInfo2 = input.platformInfo;
                if (platformInfo2 == null) {
                    return false;
                }
                if (platformInfo2.name != null) {
                    return true;
                }
                return false;
        }
    }

    @Override // app.ads2.RendererLoader
    public final AdFuture load(AdRequestBundle result, RemoteSettings input) {
        switch (this.mode) {
            case 0:
                // TaskStep is given this task, the request and the settings, and is passed to the
                // chain with the Executor stored by the mode-0 constructor.
                return u0_2.E(u0_2.e(null), new TaskStep(this, result, input), (Executor) this.executor);
            case 1:
                AdapterHandle adapter = null;
                // Use the first adapter that can be created
                for (String string : input.featureFlags) {
                    try {
                        // A ServiceException moves on to the next flag, while any call that
                        // returns, even with null, ends the loop. Example: with flags [a, b],
                        // where a throws, b's adapter is used. An empty list or a null return
                        // leaves adapter null.
                        adapter = ((AdapterFactory) this.source).createAdapter(string, input.clientSettings);
                    } catch (ServiceException e) {
                        continue;
                    }
                    break;
                }
                if (adapter == null) {
                    // Without an adapter no stages are built, and a NoAdapterFound is what gets
                    // returned.
                    return new r0_2<>(new NoAdapterFound());
                }
                AdapterHandle finalAdapter = adapter;
                DeferredResult<AdLoadOutcome> fallbackFuture = new DeferredResult<>();
                // The callback and the prepare stage's fallback share the same fallbackFuture. The
                // callback is registered on the connection before the chain that receives the
                // adapter is built.
                ConnectCallback connectionListener = new ConnectCallback(this, finalAdapter, fallbackFuture);
                finalAdapter.connection.setCallback(connectionListener);
                if (input.enableRetry) {
                    // Writes the flag into the request's own extras, under a bundle keyed by the
                    // AdMobAdapter class name. The bundle is created only when absent, so its
                    // existing entries survive. The request must be an AdaptedRequest or the cast
                    // throws.
                    Bundle extras = ((AdaptedRequest) result.holder.request).settings.extras;
                    Bundle bundle = extras.getBundle(AdMobAdapter.class.getName());
                    if (bundle == null) {
                        bundle = new Bundle();
                        extras.putBundle(AdMobAdapter.class.getName(), bundle);
                    }
                    bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-9d92b0eadcff90d406cc52950a255f94c2a68c27b2044b0c45fa776d6292f085", "ScKit-c33b967bfdd5ec13"), true);
                }
                AdServices loadServices = (AdServices) this.services;
                AdLoadStep loadTask = new AdLoadStep(this, result, input, finalAdapter, 0);
                // Stages run in the order u_2.o, then u_2.p, then u_2.q. AdLoadStep kind 0 starts
                // the chain and variant 1 transforms its output.
                AdLoadBuilder loadBuilder = u0_2.u(loadTask, (Scheduler) this.executor, u_2.o, loadServices);
                AdStage loadStage = loadBuilder.prepareResult();
                // Each later stage attaches through the previous builder's guard, cast to
                // ManagerHolder, and takes the earlier stage's result as its input.
                AdLoadBuilder prepareBuilder = ((ManagerHolder) loadBuilder.guard).attach(u_2.p, loadStage).withFallback(fallbackFuture);
                AdStage prepareStage = prepareBuilder.prepareResult();
                AdLoadBuilder collectBuilder = ((ManagerHolder) prepareBuilder.guard).attach(u_2.q, prepareStage);
                AdLoadStep loadTask2 = new AdLoadStep(this, result, input, finalAdapter, 1);
                return collectBuilder.withTransform(loadTask2).prepareResult();
            default:
                DeferredResult deferredResult = new DeferredResult<>();
                TaskHolder taskHolder = new TaskHolder();
                SnapshotHolder syncTask = new SnapshotHolder(this, deferredResult, result, input, taskHolder);
                // Assigned under the holder's lock so that code reading task while holding the
                // same lock sees the snapshot task, even when that code runs on another thread.
                synchronized (taskHolder) {
                    taskHolder.task = syncTask;
                }
                // platformInfo is read without a null check. isApplicable rejects a null one in
                // this mode, so load must only run after isApplicable has passed, or this throws
                // NullPointerException.
                ConfigRequest request = new ConfigRequest(taskHolder, input.platformInfo.description, input.platformInfo.name);
                AdServices requestServices = (AdServices) this.services;
                TaskDispatcher2 dispatcher = new TaskDispatcher2(this, request);
                AdLoadBuilder requestBuilder = u0_2.u(dispatcher, (Scheduler) this.context, u_2.r, requestServices);
                AdStage requestStage = requestBuilder.prepareResult();
                // deferredResult is both the fallback here and the result SnapshotHolder was
                // given, so the config request's task and this stage share it.
                AdLoadBuilder signalBuilder = ((ManagerHolder) requestBuilder.guard).attach(u_2.s, requestStage).withFallback(deferredResult);
                return signalBuilder.prepareResult();
        }
    }
}
