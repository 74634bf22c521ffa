/*
 * Builds a single shared instance that loads a stored config snapshot, hands it to a ConfigSource,
 * and turns that source's session into encoded string tokens for request, click and view signals.
 * getInstance wires every collaborator, then calls markReady to accept whatever snapshot is
 * already on disk and refreshConfigIfStale to maybe queue a background DelayedRunnable.
 * runInitialFetch downloads a new config, checks and stores it, reloads it as a snapshot, and
 * passes it to the ConfigSource. Callers can block on readyLatch, which either markReady or
 * runInitialFetch releases. The signal methods each lock on the session while they fill its input
 * map and encode the returned bytes.
 */
package app.ads2;

import ads.Session;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import strings.StringDecoder;
import app.tasks.Task;
import app.tasks.Tasks;
import app.media.util.MediaCodecHelper;
import app.di.FilePaths;
import app.callbacks.DelayedRunnable;

/**
 * Implements EventReporter; its mutable fields are volatile because signal methods,
 * refreshConfigIfStale and runInitialFetch can run on different threads.
 */
public final class SdkManager implements EventReporter {
    public final ErrorReporter4 logger;
    public final SnapshotHolder tracker;
    public final Executor executor;
    public final FileStore store;
    public final CacheStore diskCache;
    public final ConfigSource configSource;
    public final Context context;
    public final int flags;
    /**
     * Starts at one and is counted down either by markReady after an accepted snapshot or by the
     * finally block of runInitialFetch; once at zero, further countDown calls change nothing.
     */
    public final CountDownLatch readyLatch;
    /**
     * Guards the staleness check in refreshConfigIfStale so only one thread at a time can decide
     * to queue a refresh.
     */
    public final Object lock = new Object();
    public final DelegateWrapper errorFilter;
    /**
     * Epoch seconds of the last stored config that produced a snapshot; zero means never, so the
     * first staleness check always passes (any current time in seconds minus 0 is far above 3600).
     */
    public volatile long lastRefreshSeconds = 0;
    /**
     * When true, refreshConfigIfStale returns at once, both before and after taking lock.
     */
    public volatile boolean started;
    /**
     * Becomes true only after configSource.accept returns true for a loaded snapshot.
     */
    public volatile boolean ready = false;
    /**
     * Static singleton, written only inside the class-synchronized getInstance.
     */
    public static SdkManager instance;

    /**
     * Stores the collaborators as given, creates the one-count readyLatch, and wraps options in
     * the DelegateWrapper later passed to the stores when a fetched config is saved.
     */
    public SdkManager(Context context, ErrorReporter4 logger, FileStore store,
            CacheStore diskCache, ConfigSource configSource, SnapshotHolder tracker, Executor executor,
            SignatureVerifier2 options, int flags) {
        this.context = context;
        this.logger = logger;
        this.store = store;
        this.diskCache = diskCache;
        this.configSource = configSource;
        this.tracker = tracker;
        this.executor = executor;
        this.flags = flags;
        this.readyLatch = new CountDownLatch(1);
        this.errorFilter = new DelegateWrapper(options);
    }

    /**
     * Synchronized on the class so concurrent first calls build one instance; once instance is
     * set, every later call ignores its arguments and returns the existing object.
     */
    @Deprecated
    public static synchronized SdkManager getInstance(String infoFromProto, Context context,
            Executor alchemyExecutor, boolean isDebug, boolean isTestEnvironment) {
        if (instance == null) {
            Boolean b = Boolean.TRUE;
            // Fails with NullPointerException before any collaborator is created if infoFromProto
            // is null.
            Objects.requireNonNull(infoFromProto, StringDecoder.StringDecryptor("ScKit-fec24aa2a9b7526daca1467f0ae61ee16c27ed452f0dfa819dd394c17c7e0c60", "ScKit-dfddc177093e8a78"));
            Boolean debugFlag = isDebug;
            // Collects one message fragment per null boxed value, puts a shared prefix in front,
            // and throws IllegalStateException with the result.
            if (debugFlag == null || b == null) {
                StringBuilder stringBuilder = new StringBuilder();
                if (debugFlag == null) {
                    stringBuilder.append(StringDecoder.StringDecryptor("ScKit-4b1ad3cf7496d0618179f2a8e54f330d49951897a66a784fa0125029c721a22a", "ScKit-dfddc177093e8a78"));
                }
                if (b == null) {
                    stringBuilder.append(StringDecoder.StringDecryptor("ScKit-03b007ce6e601d7ed14b55ef374c5a5952982702cb3edbea232674dd0598f711", "ScKit-dfddc177093e8a78"));
                }
                stringBuilder = stringBuilder.insert(0, StringDecoder.StringDecryptor("ScKit-0dfd96b7b63707d21f2c3166417cb2266ba0c500523f18bd312aa903cc60ed22", "ScKit-dfddc177093e8a78"));
                throw new IllegalStateException(stringBuilder.toString());
            }
            ItemKey aresConfig = new ItemKey(infoFromProto, isDebug, true);

            // The task from Tasks.call is passed to ErrorReporter4 as is rather than awaited here.
            Task loadPublicKeyTask =
                    Tasks.call(alchemyExecutor, new ContextCallable(context, isTestEnvironment));
            ErrorReporter4 logger =
                    new ErrorReporter4(
                            context,
                            alchemyExecutor,
                            loadPublicKeyTask,
                            isTestEnvironment);

            NetworkMonitor netEventListener = null;
            // The monitor is built only when the flag is on and context is non-null. Otherwise
            // SnapshotHolder receives null.
            if (ConfigRegistry.instance.settings.getValue(FeatureConfig.flagSettingM1) && context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-e1d13053f30dad84e17524319be4f83a", "ScKit-dfddc177093e8a78"));
                netEventListener = new NetworkMonitor(connectivityManager);
            }
            AdSessionManager sessionManager =
                    AdSessionManager.create(context, alchemyExecutor, logger, aresConfig);
            ConnectivityReceiver system = new ConnectivityReceiver(context);
            ClockSource clockHelper = new ClockSource(context, system);
            // This SnapshotHolder becomes the tracker and is also given to ConfigSource, so views
            // reported through reportView and the config source share it.
            SnapshotHolder pendingEvent = new SnapshotHolder(aresConfig, sessionManager, clockHelper, system, netEventListener);

            // The detected code becomes flags; both stores are built with it, and
            // MediaCodecHelper.isSupportedLevel(flags) later gates snapshot loading and refresh.
            int abiCode = MediaCodecHelper.detectAbiCode(context, logger);
            SignatureVerifier2 options = new SignatureVerifier2();
            FileStore store = new FileStore(context, abiCode);
            AdRequestListener aresSignatureRevoker = new AdRequestListener(logger);
            // flagSettingO1 is read once here; changing the setting later does not affect this
            // CacheStore.
            CacheStore diskCache = new CacheStore(context, abiCode, aresSignatureRevoker, ConfigRegistry.instance.settings.getValue(FeatureConfig.flagSettingO1));
            ConfigSource configSource =
                    new ConfigSource(
                            context,
                            pendingEvent,
                            logger,
                            options);

            // markReady must follow construction so a snapshot already on disk can set ready
            // before any refresh is queued.
            instance = new SdkManager(context, logger, store, diskCache, configSource, pendingEvent, alchemyExecutor, options, abiCode);
            instance.markReady();
            // With lastRefreshSeconds still 0, the hourly window always passes on this first call.
            instance.refreshConfigIfStale();
        }
        return instance;
    }


    /**
     * Creates a new cached thread pool on every call, but getInstance only uses it when no
     * instance exists yet.
     */
    public static synchronized SdkManager createInstance(
            String key, Context context, boolean isDebug, boolean isTestSession) {
        return getInstance(key, context, Executors.newCachedThreadPool(), isDebug, isTestSession);
    }

    /**
     * Static, so it can run against any instance, including from a background runnable.
     */
    public static void runInitialFetch(SdkManager sdk) {
        long start = System.currentTimeMillis();
        // The currently stored key and value, or nulls when there is no snapshot, are sent with
        // the request.
        SnapshotHolder current = sdk.loadSnapshot(1);
        String firstKey = null;
        String firstValue = null;
        if (current != null) {
            firstKey = (((StoredState) current.object03).getKey());
            firstValue = (((StoredState) current.object03).getValue());
        }
        try {
            FetchResult response =
                    com.google.android.gms.internal.ads.u0_2.d(
                            sdk.context,
                            1,
                            sdk.flags,
                            firstKey,
                            firstValue,
                            sdk.logger);
            byte[] raw = response.data;
            // A null or empty payload logs code 5009 and returns; the finally block still releases
            // readyLatch.
            if (raw == null || raw.length == 0) {
                sdk.logger.logTiming(5009, System.currentTimeMillis() - start);
                return;
            }
            ConfigMessage6 candidateWrapper;
            // Only a NullPointerException from parsing is mapped to code 2030; other unchecked
            // exceptions leave the method after the finally block runs.
            try {
                candidateWrapper =
                        ConfigMessage6.parseFrom(ByteString.copyFromRange(raw, 0, raw.length), ExtensionRegistry.getGlobalInstance());
            } catch (NullPointerException e) {
                sdk.logger.logTiming(2030, System.currentTimeMillis() - start);
                return;
            }
            // The nested key, nested value and secondary bytes must all be non-empty; any empty
            // one logs 5010 and nothing is stored.
            if (candidateWrapper.getNestedConfig().getKey().isEmpty()
                    || candidateWrapper.getNestedConfig().getValue().isEmpty()
                    || candidateWrapper.getSecondaryBytes().toByteArray().length == 0) {
                sdk.logger.logTiming(5010, System.currentTimeMillis() - start);
                return;
            }
            // Reloaded because another thread may have stored a config since the first load; the
            // new config is stored only when no snapshot exists or its key or value differs.
            current = sdk.loadSnapshot(1);
            if (current == null
                    || !candidateWrapper.getNestedConfig().getKey().equals(
                    (((StoredState) current.object03).getKey()))
                    || !candidateWrapper.getNestedConfig().getValue().equals(
                    ((StoredState) current.object03).getValue())) {
                DelegateWrapper errorFilter = sdk.errorFilter;
                int status = response.status;
                boolean stored = false;
                // With flagSettingLm1 on, status 3 stores without the filter and status 4 stores
                // with it; any other status leaves stored false and ends with code 4009. With the
                // flag off, FileStore is used whatever the status.
                if (ConfigRegistry.instance.settings.getValue(FeatureConfig.flagSettingLm1)) {
                    if (status == 3) {
                        stored = sdk.diskCache.storeUnverified(candidateWrapper);
                    } else if (status == 4) {
                        stored = sdk.diskCache.store(candidateWrapper, errorFilter);
                    }
                } else {
                    stored = sdk.store.store(candidateWrapper, errorFilter);
                }
                if (!stored) {
                    sdk.logger.logTiming(4009, System.currentTimeMillis() - start);
                    return;
                }
                // Reloading builds the snapshot from the files just written rather than from the
                // parsed message.
                current = sdk.loadSnapshot(1);
                if (current != null) {
                    if (sdk.configSource.accept(current)) {
                        sdk.ready = true;
                    }
                    // Set whenever a snapshot loads, even if accept returns false, so the next
                    // refresh waits at least an hour.
                    sdk.lastRefreshSeconds = System.currentTimeMillis() / 1000;
                }
            } else {
                // The fetched config is the one already stored.
                sdk.logger.logTiming(5010, System.currentTimeMillis() - start);
            }
        } catch (AdException e) {
            sdk.logger.logError(4002, System.currentTimeMillis() - start, e);
        } finally {
            // Runs on every path, including early returns and AdException, so threads waiting on
            // readyLatch are always released once this method ends.
            sdk.readyLatch.countDown();
        }
    }

    @Override
    public final String getToken(Context context) {
        refreshConfigIfStale();
        Session session = configSource.getSession();
        if (session == null) {
            return "";
        }
        long start = System.currentTimeMillis();
        String token;
        // Locking the session keeps the map filling and invokeWithMaps call of one caller from
        // interleaving with another signal method on the same session.
        synchronized (session) {
            // Starts from collectStats rather than collectBaseInfo, then adds three fixed entries.
            Map<String, Object> inputs = ((SnapshotHolder) session.third).collectStats();
            inputs.put(StringDecoder.StringDecryptor("ScKit-24646d5a651c4b2e2469c7be25eaca1b", "ScKit-48fdd66f4168a612"), StringDecoder.StringDecryptor("ScKit-86924cf8f51d359252c72f9e3ffd7a33", "ScKit-48fdd66f4168a612"));
            inputs.put(StringDecoder.StringDecryptor("ScKit-37cb3e073a9f41f8188bd8436466f4b7", "ScKit-48fdd66f4168a612"), context);
            inputs.put(StringDecoder.StringDecryptor("ScKit-78ff28ecac6deede84a1224ad4c93737", "ScKit-48fdd66f4168a612"), null);

            byte[] sessionBytes = session.invokeWithMaps(null, inputs);
            token = Session.encodeBytes(sessionBytes);
        }
        logger.logResult(5001, System.currentTimeMillis() - start, token);
        return token;
    }

    @Override
    public final String getSignal(Context context, String proto, View view) {
        return getSignalWithActivity(context, proto, view, null);
    }

    @Override
    public final void reportView(View trigger) {
        tracker.onViewAttached(trigger);
    }

    @Override
    public final String getClickSignal(Context context, View trigger, Activity activity) {
        refreshConfigIfStale();
        Session session = configSource.getSession();
        if (session == null) {
            return "";
        }
        long start = System.currentTimeMillis();
        String token;
        synchronized (session) {
            Map<String, Object> inputs = ((SnapshotHolder) session.third).collectBaseInfo();
            inputs.put(StringDecoder.StringDecryptor("ScKit-2c98af1465427eec6cfe6d3cc6a40eea", "ScKit-7e78e432dbfce6e4"), StringDecoder.StringDecryptor("ScKit-23d7a748b8de40c4b68275acd74d40e9", "ScKit-7e78e432dbfce6e4"));
            inputs.put(StringDecoder.StringDecryptor("ScKit-dac954e4db3230135943dc8a88af8649", "ScKit-7e78e432dbfce6e4"), context);
            inputs.put(StringDecoder.StringDecryptor("ScKit-5ac11b0552ce158fe5069f3b227eaa43", "ScKit-7e78e432dbfce6e4"), null);
            inputs.put(StringDecoder.StringDecryptor("ScKit-53afcf2dddcdb0b54ccbb8bcbd1c9d07", "ScKit-7e78e432dbfce6e4"),
                    trigger);
            inputs.put(StringDecoder.StringDecryptor("ScKit-86d4c0a2bd03f7d6959a7e7026613712", "ScKit-7e78e432dbfce6e4"),
                    null);

            byte[] sessionBytes = session.invokeWithMaps(null, inputs);
            token = Session.encodeBytes(sessionBytes);
        }
        logger.logResult(5002, System.currentTimeMillis() - start, token);
        return token;
    }

    @Override
    public final String getSignalWithActivity(Context context, String proto, View trigger, Activity activity) {
        refreshConfigIfStale();
        Session session = configSource.getSession();
        if (session == null) {
            return "";
        }
        long start = System.currentTimeMillis();
        String token;
        synchronized (session) {
            SnapshotHolder inputsTask = (SnapshotHolder) session.third;
            Map<String, Object> inputs = inputsTask.collectBaseInfo();
            Long timestamp = ((ClockSource) inputsTask.object01).now();
            inputs.put(StringDecoder.StringDecryptor("ScKit-398a3934adf7bbb3f31941d49af391b0", "ScKit-7e78e432dbfce6e4"), timestamp);
            inputs.put(StringDecoder.StringDecryptor("ScKit-2c98af1465427eec6cfe6d3cc6a40eea", "ScKit-7e78e432dbfce6e4"), StringDecoder.StringDecryptor("ScKit-62fcfb6a91bda8be53aa05c2458c41a4", "ScKit-7e78e432dbfce6e4"));
            inputs.put(StringDecoder.StringDecryptor("ScKit-dac954e4db3230135943dc8a88af8649", "ScKit-7e78e432dbfce6e4"), context);
            inputs.put(StringDecoder.StringDecryptor("ScKit-f960453f5276a377d35c1db6ea4f5001", "ScKit-7e78e432dbfce6e4"), proto);
            inputs.put(StringDecoder.StringDecryptor("ScKit-5ac11b0552ce158fe5069f3b227eaa43", "ScKit-7e78e432dbfce6e4"), null);
            inputs.put(StringDecoder.StringDecryptor("ScKit-53afcf2dddcdb0b54ccbb8bcbd1c9d07", "ScKit-7e78e432dbfce6e4"), trigger);
            inputs.put(StringDecoder.StringDecryptor("ScKit-86d4c0a2bd03f7d6959a7e7026613712", "ScKit-7e78e432dbfce6e4"), activity);

            byte[] sessionBytes = session.invokeWithMaps(null, inputs);
            token = Session.encodeBytes(sessionBytes);
        }
        logger.logResult(5000, System.currentTimeMillis() - start, token);
        return token;
    }

    @Override
    public final void recordTouch(MotionEvent event) {
        Session session = configSource.getSession();
        if (session == null) {
            return;
        }
        try {
            session.recordMotionEvent(null, event);
        } catch (ads.CodedException e) {
            // Timing is passed as -1 because no duration is measured on this path.
            logger.logError(e.code, -1, e);
        }
    }

    @Override
    public final void recordEvent(int reason,
                              int start,
                              int end) {
    }

    /**
     * Synchronized on this, which is a different monitor from lock; with no snapshot it logs 4013,
     * and if accept fails it returns quietly, in both cases leaving readyLatch for runInitialFetch
     * to release.
     */
    public final void markReady() {
        synchronized (this) {
            long timing = System.currentTimeMillis();
            SnapshotHolder current = loadSnapshot(1);
            if (current == null) {
                logger.logTiming(4013, System.currentTimeMillis() - timing);
                return;
            }
            if (!configSource.accept(current)) {
                return;
            }
            ready = true;
            readyLatch.countDown();
        }
    }

    /**
     * Checks started twice, once without the lock and once with it, so the common case avoids
     * locking.
     */
    public final void refreshConfigIfStale() {
        if (started) {
            return;
        }
        synchronized (lock) {
            if (started) {
                return;
            }
            long now = System.currentTimeMillis();
            long seconds = now / 1000;
            // Refreshes at most once per hour from the last stored config: with lastRefreshSeconds
            // 1000 and now 4000 s, 3000 < 3600 and it returns.
            if (seconds - lastRefreshSeconds < 3600) {
                return;
            }

            ConfigSource source = configSource;
            SnapshotHolder snapshot;
            // The session is read under ConfigSource's own lock, and its second value is taken as
            // the current snapshot.
            synchronized (source.lock) {
                Session current = source.session;
                if (current != null) {
                    snapshot = (SnapshotHolder) (Object) current.second;
                } else {
                    snapshot = null;
                }
            }
            // Refresh is needed when there is no snapshot or its start time is less than an hour
            // ahead: a start time 1800 s ahead gives 1800 < 3600, and a past start time gives a
            // negative value; only a start time over 3600 s ahead skips it.
            boolean shouldRefresh =
                    snapshot == null
                            || (((StoredState) snapshot.object03).getStartTime()
                            - System.currentTimeMillis() / 1000
                            < 3600);
            // lastRefreshSeconds is not changed here; it is updated in runInitialFetch once a
            // fetched config is stored and loaded.
            if (shouldRefresh && MediaCodecHelper.isSupportedLevel(flags)) {
                executor.execute(
                        new DelayedRunnable(this));
            }
        }
    }

    /**
     * Returns null when the level in flags is unsupported; otherwise reads entry 1 from CacheStore
     * when flagSettingLm1 is on, else from FileStore.
     */
    public final SnapshotHolder loadSnapshot(int slotIndex) {
        SnapshotHolder candidate = null;
        if (!MediaCodecHelper.isSupportedLevel(flags)) {
            return null;
        }
        if (ConfigRegistry.instance.settings.getValue(FeatureConfig.flagSettingLm1)) {
            CacheStore cache = diskCache;
            long start = System.currentTimeMillis();
            // The lock is held while the entry is read and its files resolved, and the return
            // inside it means this branch never falls through to the FileStore path.
            synchronized (CacheStore.LOCK) {
                StoredState config = cache.loadEntry(1);
                if (config == null) {
                    cache.reportEvent(4022, start);
                } else {
                    File dir = cache.getDirFor(config.getKey());
                    File main = new File(dir, StringDecoder.StringDecryptor("ScKit-99a3901f964c8408cd5b3f515325f4f6", "ScKit-8a60cdf986a63cad"));
                    // Uses the primary file when it exists, otherwise the alternate name in the
                    // same directory, without checking that the alternate exists.
                    File chosen = !main.exists()
                            ? new File(dir, StringDecoder.StringDecryptor("ScKit-3c82eb738a6a91aaae8c47f50025abca", "ScKit-8a60cdf986a63cad")) : main;
                    File sessionFile = new File(dir, StringDecoder.StringDecryptor("ScKit-aa1086b8e12471d3cc8e45c093781ab9", "ScKit-8a60cdf986a63cad"));
                    File metadataFile = new File(dir, StringDecoder.StringDecryptor("ScKit-73133c23d490f74a85e843a9be4a620a", "ScKit-8a60cdf986a63cad"));
                    cache.reportEvent(5016, start);
                    candidate = new SnapshotHolder(config, chosen, sessionFile, metadataFile);
                }
                return candidate;
            }
        }
        // The FileStore path takes no lock and resolves the same four file names by key within the
        // store directory; it returns null when no entry is stored.
        StoredState config = store.loadEntry(1);
        if (config != null) {
            String key = config.getKey();
            File dir = store.getDir();
            File main = FilePaths.resolveFile(key, StringDecoder.StringDecryptor("ScKit-99a3901f964c8408cd5b3f515325f4f6", "ScKit-8a60cdf986a63cad"), dir);
            if (!main.exists()) {
                File backup = store.getDir();
                main = FilePaths.resolveFile(key, StringDecoder.StringDecryptor("ScKit-3c82eb738a6a91aaae8c47f50025abca", "ScKit-8a60cdf986a63cad"), backup);
            }
            File metadata = store.getDir();
            File metadataFile = FilePaths.resolveFile(key, StringDecoder.StringDecryptor("ScKit-73133c23d490f74a85e843a9be4a620a", "ScKit-8a60cdf986a63cad"), metadata);
            File session = store.getDir();
            File sessionFile = FilePaths.resolveFile(key, StringDecoder.StringDecryptor("ScKit-aa1086b8e12471d3cc8e45c093781ab9", "ScKit-8a60cdf986a63cad"), session);
            candidate = new SnapshotHolder(config, main, sessionFile, metadataFile);
        }
        return candidate;
    }
}
