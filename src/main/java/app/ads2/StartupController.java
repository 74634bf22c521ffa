/*
 * Keeps an initialization status for each key in a concurrent map and runs a startup sequence at
 * most once. start() takes a skip path if a feature flag is on, the client version is below a
 * configured minimum, or the controller is disabled. The skip path marks the seeded key ready and
 * completes initResult with false. Otherwise, under the object lock, it logs, registers an id
 * callback, adds a listener on initResult, schedules a delayed task, and chains work onto the app
 * set id future. getStatuses() hands out copies of the stored entries.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.AppContainer;
import ads.tasks.DispatchRunnable;
import app.task.PreferenceStore;
import app.task.LogSink;
import strings.StringDecoder;

/**
 * Tracks the initialization status per key and runs the one-time startup sequence.
 */
public final class StartupController {
    public final Context context;
    public final WeakReference<Context> contextRef;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final EventRecorder initializer;
    public final VersionInfo versionInfo;
    public final AppSetIdHelper idHelper;
    public final long startTimeMillis;
    public final AdSessionManager2 configProvider;
    /**
     * A ConcurrentHashMap lets statuses be written from any thread while getStatuses() iterates
     * without taking the object lock.
     */
    public final Map<String, InitStatus> statusMap = new ConcurrentHashMap<String, InitStatus>();
    /**
     * Set on both the skip path and the full path, so whichever runs first blocks the other from
     * running later.
     */
    public boolean initiated = false;
    /**
     * Completed with false on the skip path; on the full path a CacheFlushTask listens for its
     * completion.
     */
    public final DeferredResult<Boolean> initResult = new DeferredResult<Boolean>();
    public boolean enabled = true;
    public boolean fallbackUsed = false;
    public boolean sdkReady = false;
    /** Told of each adapter whose initialization starts, and the listeners told of each start. */
    public InitTracker initTracker;
    public ListenerGroup settings;

    public StartupController(Executor executor,
                           Context context, WeakReference<Context> contextRef,
                           Executor taskExecutor, AdSessionManager2 configProvider,
                           ScheduledExecutorService scheduler, EventRecorder initializer,
                           VersionInfo versionInfo, AppSetIdHelper idHelper) {
        this.configProvider = configProvider;
        this.context = context;
        this.contextRef = contextRef;
        // The first constructor parameter becomes backgroundExecutor and taskExecutor becomes
        // executor, which runs the listeners added in start().
        this.executor = taskExecutor;
        this.scheduler = scheduler;
        this.backgroundExecutor = executor;
        this.initializer = initializer;
        this.versionInfo = versionInfo;
        this.idHelper = idHelper;
        // The start time is read from the app container's clock when the controller is built.
        this.startTimeMillis = AppContainer.instance.clock.now();
        // Seeds one entry, not ready with code 0 and an empty message, under the same key the skip
        // path in start() later overwrites as ready.
        String key = StringDecoder.StringDecryptor("ScKit-a79ba22e36d8b29987715d92cb3f747564e1d1d357fa7bc1bc860826059565fe4a375cde963da18ad54ac0549a7c811b", "ScKit-c59ec087dba77172");
        ((ConcurrentHashMap) statusMap).put(key, new InitStatus(key, false, 0, ""));
    }

    /**
     * Note the argument order: the message comes before the code, while InitStatus takes the code
     * first; any earlier entry under the same key is replaced.
     */
    public static void setStatus(StartupController initializerLogic, String str, boolean z, String str2, int i) {
        initializerLogic.statusMap.put(str, new InitStatus(str, z, i, str2));
    }

    public final void start() {
        // Any one of these three conditions sends control to the skip path; the configured minimum
        // is an Integer setting that is unboxed for the comparison.
        if ((FeatureFlags.featureOne.get()).booleanValue()
                || versionInfo.clientVersion < ConfigRegistry.holder.store.get(FeatureConfig.countSetting1).intValue()
                || !enabled) {
            // Guarded by initiated, so repeated calls after the first skip do nothing.
            if (!initiated) {
                String key = StringDecoder.StringDecryptor("ScKit-a79ba22e36d8b29987715d92cb3f747564e1d1d357fa7bc1bc860826059565fe4a375cde963da18ad54ac0549a7c811b", "ScKit-c59ec087dba77172");
                statusMap.put(key, new InitStatus(key, true, 0, ""));
                initResult.complete(false);
                initiated = true;
                fallbackUsed = true;
            }
            return;
        }
        // A quick check without the lock; it is repeated inside the lock so two racing callers
        // start the sequence only once.
        if (initiated) {
            return;
        }
        synchronized (this) {
            if (initiated) {
                return;
            }
            initializer.logFirstTime();
            idHelper.runOnInit(InitCallbacks::onInit);
            initResult.delegate.addListener(new CacheFlushTask(this, 0), executor);
            // Set while still holding the lock and before the id fetch, so later callers return at
            // the checks above.
            initiated = true;
            final ListenableFuture<String> idFuture = fetchAppSetId();
            // CacheFlushTask variant 1 runs after the number of seconds in longSetting1; variant 0
            // runs when initResult completes.
            scheduler.schedule(new CacheFlushTask(this, 1),
                    ConfigRegistry.holder.store.get(FeatureConfig.longSetting1).longValue(),
                    TimeUnit.SECONDS);
            final MetadataBuilder initTask = new MetadataBuilder(this);
            // Once the id future completes, ServiceDisconnectTask runs on executor with that
            // future and the MetadataBuilder.
            idFuture.addListener(new ServiceDisconnectTask(idFuture, initTask), executor);
        }
    }

    public final List<InitStatus> getStatuses() {
        ArrayList arrayList2 = new ArrayList();
        for (String str : statusMap.keySet()) {
            InitStatus InitStatus = statusMap.get(str);
            // Each entry is copied into a new InitStatus, so the returned list does not share
            // objects with the map.
            arrayList2.add(new InitStatus(str, InitStatus.ready, InitStatus.code, InitStatus.message));
        }
        return arrayList2;
    }

    /**
     * If the store already holds an app set id, it is handed to the helper e; otherwise a pending
     * DeferredResult is returned and given to a DispatchRunnable in the store's idListeners.
     */
    public final ListenableFuture<String> fetchAppSetId() {
        String id;
        ListenableFuture future;
        synchronized (this) {
            PreferenceStore preferenceStore = (PreferenceStore) AppContainer.instance.provider.get();
            id = preferenceStore.getAppSetInfo().appSetId;
            // TextUtils.isEmpty treats both a null id and an empty id as missing.
            if (TextUtils.isEmpty(id)) {
                final DeferredResult<String> SettableFuture = new DeferredResult<String>();
                LogSink preferences = AppContainer.instance.provider.get();
                ((PreferenceStore) preferences).idListeners.add(new DispatchRunnable(this, SettableFuture));
                return SettableFuture;
            }
            future = com.google.android.gms.internal.ads.u0_2.e(id);
        }
        return future;
    }

    /**
     * Instance form of setStatus, with the same message-before-code argument order.
     */
    public final void updateStatus(String str, boolean z, String str2, int i) {
        statusMap.put(str, new InitStatus(str, z, i, str2));
    }
}
