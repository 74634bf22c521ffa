/*
 * Routes token, signal, touch and event calls to one of two EventReporter delegates: a local
 * reporter, or an SDK-backed reporter. Mode and cache state decide which one is used. The
 * constructor reads feature flags, checks that a cache entry and its two files exist, then runs
 * initialization (run) either on a pooled thread or inline. run always releases initLatch when it
 * finishes, and the token and signal getters block on that latch. Events and touches that arrive
 * before a delegate exists are queued in pendingEvents and replayed in arrival order the next time
 * a delegate is found.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ads2.AdRequestListener;
import app.ads2.AdSizeUtil;
import app.ads2.CacheStore;
import app.ads2.StoredState;
import app.ads2.ConfigRegistry;
import app.ads2.ContextCallable;
import app.ads2.ErrorReporter4;
import app.ads2.EventReporter;
import app.ads2.FeatureConfig;
import app.ads2.LocalReporter;
import app.ads2.SdkManager;
import app.ads2.ThreadPools;
import app.ads2.TouchCollector;
import app.ads2.VersionInfo;
import app.media.util.MediaCodecHelper;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.tasks.Task;
import app.tasks.Tasks;
import protect.runtime.core.text.codec.strings.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalBridge implements Runnable, EventReporter {
    public Context context;
    public final AtomicReference<EventReporter> localReporter;
    public final List<Object[]> pendingEvents;
    public final AtomicReference<EventReporter> sdkReporter;
    public final ErrorReporter4 errorReporter;

    /**
     * Count of 1, released exactly once in run's finally block, so awaitInit returns only after
     * initialization has finished or failed.
     */
    public final CountDownLatch initLatch;
    public final Context originalContext;
    public VersionInfo versionInfo;
    public final VersionInfo originalVersionInfo;
    public final Executor executor;
    public final boolean sdkInitEnabled;
    public final boolean cacheAvailable;
    public final boolean fallbackWhenNotReady;
    /**
     * Mode 2 selects sdkReporter and mode 1 selects localReporter; run can lower it from 2 to 1 at
     * runtime.
     */
    public int mode;
    public final boolean requireCache;

    public SignalBridge(Context context, VersionInfo config) {
        boolean ready = true;
        this.initLatch = new CountDownLatch(1);
        this.pendingEvents = new Vector<>();
        this.localReporter = new AtomicReference<>();
        this.sdkReporter = new AtomicReference<>();
        this.context  = context;
        this.originalContext = context;
        this.versionInfo = config;
        this.originalVersionInfo = config;
        this.executor = Executors.newCachedThreadPool();
        ConfigRegistry registry = ConfigRegistry.instance;
        this.sdkInitEnabled = registry.flags.get(FeatureConfig.sdkInitFlag).booleanValue();
        Task ctxTask = Tasks.call(executor, new ContextCallable(context, this.sdkInitEnabled));
        this.errorReporter = new ErrorReporter4(context, executor, ctxTask, this.sdkInitEnabled);
        this.requireCache = registry.flags.get(FeatureConfig.requireCacheFlag).booleanValue();
        this.fallbackWhenNotReady = registry.flags.get(FeatureConfig.fallbackFlag).booleanValue();
        // The mode flag picks the SDK reporter (2) or the local one (1); activeDelegate can still
        // override this when requireCache is on and the cache is missing.
        this.mode = registry.flags.get(FeatureConfig.sdkModeFlag).booleanValue() ? 2 : 1;
        Context cacheContext = this.context;
        // The cache reports its events to this bridge's error reporter.
        AdRequestListener callback = new AdRequestListener(this.errorReporter);
        int abiCode = MediaCodecHelper.detectAbiCode(cacheContext, this.errorReporter);
        CacheStore cacheStore = new CacheStore(cacheContext, abiCode, callback,
                registry.flags.get(FeatureConfig.cacheFlag).booleanValue());
        long startTime = System.currentTimeMillis();
        // The cache counts as available only when both expected files of the cached entry exist
        checkCache:
        {
            synchronized (CacheStore.LOCK) {
                StoredState entry = cacheStore.loadEntry(1);
                if (entry == null) {
                    cacheStore.reportEvent(4025, startTime);
                } else {
                    File directory = cacheStore.getDirFor(entry.getKey());
                    String firstName = StringDecoder.decrypt("ScKit-fbfb9116e0d1d696a4e88522d37ea4ad",
                            "ScKit-be96fe9de7c511ca");
                    if (!new File(directory, firstName).exists()) {
                        cacheStore.reportEvent(4026, startTime);
                    } else {
                        String secondName = StringDecoder.decrypt("ScKit-9a9991387c293c6b1aeb765c93387bda",
                                "ScKit-be96fe9de7c511ca");
                        if (new File(directory, secondName).exists()) {
                            cacheStore.reportEvent(5019, startTime);
                            break checkCache;
                        }
                        cacheStore.reportEvent(4027, startTime);
                    }
                }
                ready = false;
            }
        }
        this.cacheAvailable = ready;
        // Initialization runs on a pooled thread when the executor flag is on or the caller is on
        // the main thread. Otherwise it runs inline, so initLatch is already open when the
        // constructor returns.
        if (registry.flags.get(FeatureConfig.executorFlag).booleanValue()) {
            ThreadPools.cachedExecutor.execute(this);
        } else if (AdSizeUtil.isOnMainThread()) {
            ThreadPools.cachedExecutor.execute(this);
        } else {
            run();
        }
    }

    /**
     * Falls back to the given context when getApplicationContext returns null.
     */
    public static final Context appContextOf(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    @Override
    public final String getToken(Context context) {
        // Blocks until initialization ends; an interrupted wait returns an empty token.
        if (!awaitInit()) return "";
        EventReporter r = activeDelegate();
        if (r != null) {
            // Queued events are replayed before the token is requested, so the delegate sees them
            // first.
            flushPending();
            Context app = context.getApplicationContext();
            return r.getToken(app != null ? app : context);
        }
        return "";
    }

    @Override
    public final String getSignal(Context ctx, String s, View v) {
        return getSignalWithActivity(ctx, s, v, null);
    }

    @Override
    public final void reportView(View v) {
        EventReporter r = activeDelegate();
        if (r != null) r.reportView(v);
    }

    @Override
    public final String getClickSignal(Context ctx, View v, Activity a) {
        ConfigRegistry registry = ConfigRegistry.instance;
        // With viewFlag on, the call waits for initialization. With it off, it uses whatever
        // delegate exists now, which may be null early on and yields "". The Activity argument is
        // never forwarded; null is passed instead.
        if (registry.flags.get(FeatureConfig.viewFlag).booleanValue()) {
            if (awaitInit()) {
                EventReporter r = activeDelegate();
                if (registry.flags.get(FeatureConfig.clickFlag).booleanValue()) SdkUtils.logVisibilityEvent(v, 2, null);
                if (r != null) return r.getClickSignal(ctx, v, null);
            }
        } else {
            EventReporter r = activeDelegate();
            if (registry.flags.get(FeatureConfig.clickFlag).booleanValue()) SdkUtils.logVisibilityEvent(v, 2, null);
            if (r != null) return r.getClickSignal(ctx, v, null);
        }
        return "";
    }

    @Override
    public final String getSignalWithActivity(Context ctx, String s, View v, Activity a) {
        if (!awaitInit()) return "";
        EventReporter r = activeDelegate();
        if (ConfigRegistry.instance.flags.get(FeatureConfig.clickFlag).booleanValue()) SdkUtils.logVisibilityEvent(v, 4, null);
        if (r != null) {
            flushPending();
            Context app = ctx.getApplicationContext();
            return r.getSignalWithActivity(app != null ? app : ctx, s, v, a);
        }
        return "";
    }

    @Override
    public final void recordEvent(int a, int b, int c) {
        EventReporter r = activeDelegate();
        if (r != null) { flushPending(); r.recordEvent(a, b, c); return; }
        pendingEvents.add(new Object[]{a, b, c});
    }
    @Override
    public final void recordTouch(MotionEvent event) {
        EventReporter r = activeDelegate();
        if (r != null) { flushPending(); r.recordTouch(event); return; }
        pendingEvents.add(new Object[]{event});
    }

    /**
     * The wait has no timeout, so it blocks until run counts the latch down.
     */
    public final boolean awaitInit() {
        try { initLatch.await(); return true; }
        catch (InterruptedException e) {
            SafeLogger.logWarn(StringDecoder.decrypt("ScKit-5dd8203f4af6864b1f6cf657c8425b9d2aead5afb50e87b2ea6bac6b3475d8ff290d07e0b3e9f452e59ab44023382563",
                    "ScKit-e760f95da051dcdc"), e);
            return false;
        }
    }

    public final void flushPending() {
        EventReporter r = activeDelegate();
        // With no delegate the queue is kept as is, to be replayed later.
        if (pendingEvents.isEmpty() || r == null) return;
        for (Object[] arr : pendingEvents) {
            int len = arr.length;
            if (len == 1) { r.recordTouch((MotionEvent)arr[0]); }
            else if (len == 3) { r.recordEvent((Integer)arr[0], (Integer)arr[1], (Integer)arr[2]); }
        }
        pendingEvents.clear();
    }

    /**
     * Reads versionInfo and context, so it works only while run is still active, before its
     * finally block sets both to null.
     */
    public final void initLocal(boolean demoMode) {
        String sdk = versionInfo.name;
        Context c = appContextOf(context);
        int level = LocalReporter.DEFAULT_LEVEL;
        TouchCollector.init(c, demoMode);
        localReporter.set(new LocalReporter(c, sdk, demoMode));
    }

    public final EventReporter activeDelegate() {
        // A required but missing cache forces mode 1. For example, requireCache true,
        // cacheAvailable false and mode 2 gives m = 1, so the local reporter is returned.
        int m = (!requireCache || cacheAvailable) ? mode : 1;
        return m == 2 ? sdkReporter.get() : localReporter.get();
    }

    @Override
    public final void run() {
        try {
            boolean credit = versionInfo.flagE;
            // True only when versionInfo.flagE is set and the override flag is off.
            boolean noCredit = !ConfigRegistry.instance.flags.get(FeatureConfig.demoOverrideFlag).booleanValue() && credit;
            // Uses the same rule as activeDelegate to decide whether only the local reporter is
            // built.
            boolean engineLocal = ((requireCache && !cacheAvailable) ? 1 : mode) == 1;
            if (engineLocal) {
                initLocal(noCredit);
                // Reached with mode 2 only when a missing required cache forced the local path; a
                // TaskRunnable is then queued on this bridge's own executor.
                if (mode == 2) executor.execute(new TaskRunnable(this, noCredit));
                return;
            }
            long tNow = System.currentTimeMillis();
            try {
                SdkManager m = SdkManager.createInstance(versionInfo.name, appContextOf(context), noCredit, sdkInitEnabled);
                sdkReporter.set(m);
                // If the SDK manager reports not ready, mode drops to 1 and a local reporter is
                // created. sdkReporter stays set, but activeDelegate no longer selects it.
                if (fallbackWhenNotReady) {
                    boolean ready;
                    synchronized (m) {
                        ready = m.ready;
                    }
                    if (!ready) {
                        mode = 1;
                        initLocal(noCredit);
                    }
                }
            } catch (NullPointerException ex) {
                mode = 1;
                initLocal(noCredit);
                errorReporter.report(2031, System.currentTimeMillis() - tNow, ex);
            }
        } finally {
            // Releasing the latch in finally means waiters never hang, even when initialization
            // throws.
            initLatch.countDown();
            context = null;
            versionInfo = null;
        }
    }
}
