package app.measurement;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import app.ads2.BatchResult;
import app.ads2.TaskRunnable;
import app.flags.BatchBuilder;
import app.flags.CachedPageBuilder;
import app.flags.Event;
import app.flags.EventBuilder2;
import app.flags.EventBuilder;
import app.flags.EventProto;
import app.flags.ExperimentFlags2;
import app.flags.ExperimentFlags;
import app.flags.FeatureFlags3;
import app.flags.ItemListMessage;
import app.flags.JobSchedulerReflection;
import app.flags.ListMessage;
import app.flags.MessageBuilder;
import app.flags.RecordBuilder;
import app.flags.RequestMessage;
import app.flags.ScheduleFlags;
import app.flags.ServiceFlags;
import app.flags.VideoListener;
import app.flags.VideoListener;
import app.kit.Clock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.f_2;
import app.client.ClientSettings;
import connection.ConnectionManager;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import obfuscation.runtime.security.text.cipher.strings.StringDecoder;
import p.LruMap;
import app.wrappers.AppInfoResolver;

/**
 * The measurement engine: one per process. It stores events, user properties and consent per
 * app, evaluates filters and audiences, and schedules and runs uploads on the scheduler's worker thread.
 */
public final class AppMetadataManager implements UploadTask {
    /**
     * Set once, under the class lock, by getInstance. It is volatile so that a thread reading it
     * outside the lock sees a fully built engine and not a reference published before the
     * constructor finished.
     */
    public static volatile AppMetadataManager instance;
    /**
     * The event and record store used by nearly every method here. Each access first passes it
     * through checkReady, which throws unless the store has been started, so it must be set and
     * started before any entry point runs. The constructor does not set it.
     */
    public EventStore database;
    public NetworkMonitor networkMonitor;
    public SessionTracker sessionTracker;
    public EventFilter eventFilter;
    public AppStateTracker appStateTracker;
    public UploadScheduler uploadScheduler;
    public ServiceConnector serviceConnector;
    public boolean scheduled;
    /**
     * A wall-clock time in milliseconds. While it is positive and less than an hour away from now,
     * runUpload tears down its scheduling and returns, and upload defers to runUpload instead of
     * sending anything. runUpload clears it to 0 once the hour has passed.
     */
    public long lastTimestamp;
    /**
     * Work held back while a fetch, an upload or a post is in progress. runPendingTasks runs the
     * list in order and then clears it; a null list makes runPendingTasks return without doing
     * anything.
     */
    public List<Runnable> pendingTasks;
    public int attemptCount;
    public int retryCount;
    public boolean uploadPending;
    public boolean fetchPending;
    public boolean deletePending;
    /**
     * Kept open by upgradeIfNeeded once tryLock succeeds on the version file. A lock that is still
     * valid lets a later call skip reopening the file; both the lock and the channel stay held for
     * the life of the engine.
     */
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> pendingRowIds;
    public List<Long> processedRowIds;
    public boolean initialized = false;
    /**
     * Handed as the listener to the getRandomSource().z(...) calls in this class, which pass it
     * together with an app id and a numeric code. Built with mode 1 of ServiceCallback;
     * sendRequest builds a separate instance with mode 0.
     */
    public final EventListener callback = new ServiceCallback(this, 1);
    /**
     * Built in the constructor from the holder's context. The getters below (getConfig, getLogger,
     * getClock, getRandomSource, getLogger2) read their result from this object and require it to
     * be non-null first.
     */
    public final d_2 appContext2;
    /**
     * A row id bound for loadMatchingRows in uploadEvents. -1 marks it as not yet known: upload
     * fills it from a query before reading bundles and resets it to -1 when no app has bundles
     * left, and processEvent sets it to 0 after a successful event insert.
     */
    public long lastRowId;
    /**
     * Read by sendRequest only to reach the configuration while it builds the request URI. It is
     * not started here, unlike the other helpers built in the constructor.
     */
    public final EventCache eventCache;
    /**
     * Static BundleConverter helpers used throughout are still preceded by checkReady on this
     * instance, so bundle work fails fast when the converter has not been started. The same object
     * is also published as bundleConverter.
     */
    public final BundleConverter bundleHelper;
    /** Another name the callers use for {@link #bundleHelper}. */
    public final BundleConverter bundleConverter;
    /**
     * Network helper: isNetworkConnected gates scheduling in runUpload and uploads in upload and
     * handleUploadResponse, and both HttpPostTask posts (config fetch and batch upload) are built
     * against it.
     */
    public final NetworkStatusChecker appHost;
    /**
     * Fetched per-app configuration: blocking and override flags, sampling rates and other
     * settings, stored configs, and originValues keyed by app id. handleUploadResponse writes into
     * it and sendRequest reads it to add a header.
     */
    public final FetchFragment appContext;
    /**
     * Consent settings keyed by app id. loadAppSettings reads it before the store and fills it on
     * a miss; putUserProperty writes to it before writing the row, so a cached entry is what later
     * lookups return.
     */
    public final Map<String, ConsentSettings> appSettingsCache;
    /**
     * Scheduling helper for runUpload. Every path of runUpload that does not arm a job or alarm
     * calls release on it, and the arming path calls acquire before it schedules and release right
     * after the checks.
     */
    public ConfigStore configStore;
    /**
     * Row ids of the batch handed to the network by upload. While it is non-null upload returns
     * early, since a batch is already posted; deleteAppData copies it into completedIds before
     * deleting an app's rows.
     */
    public List<Long> pendingIds;
    /**
     * Timestamps shared by scheduling and fetching: lastUpload, lastAttempt, retryDelay,
     * lastRequest, rateLimit and timer, plus the dayOffset that currentDayIndex keeps. runUpload
     * reads most of them to place the next run.
     */
    public BackoffState sessionState;
    /**
     * Set by sendRequest right before it posts a config fetch and cleared in the finally block of
     * handleUploadResponse. While it is true, runPendingTasks leaves the queue untouched.
     */
    public boolean inProgress;
    /**
     * Set on the first upgradeIfNeeded call, before any file work, so the version check runs at
     * most once per engine even when that first call could not get the lock.
     */
    public boolean isRunning;
    public app.measurement.VideoListener appInfoStore;
    /**
     * Evaluates the filters over a finished bundle's events, user properties and time range in
     * uploadEvents; the result replaces any earlier filter results on the bundle.
     */
    public FilterEvaluator2 batchBuilder;
    public Listener scheduler;
    /**
     * True for the whole of upload and cleared in its finally block before runPendingTasks runs,
     * so tasks queued during an upload wait until it returns.
     */
    public boolean inProgress2;
    /**
     * Set when upload hands a batch to the network task. While it stays true, runPendingTasks logs
     * the flags and keeps the queue.
     */
    public boolean adEnabled;
    /**
     * Connectivity receiver used by runUpload: registered when an upload is due but the device is
     * offline, unregistered on every other path. requireSessionManager throws when it has not been
     * set.
     */
    public ConnectivityReceiver sessionManager;
    /**
     * Filled by deleteAppData with a copy of the in-flight pendingIds before the app's rows are
     * removed.
     */
    public List<Long> completedIds;
    public SessionController sessionController;
    public UploadController uploadController;
    /**
     * The external service client that handleAppLaunch tries to bind during the first launch of
     * install type 0; it is required non-null there.
     */
    public ExternalServiceClient serviceClient;
    public boolean initializing;
    public int counter;
    public boolean active;
    public int pendingTaskCount;
    /** Components made and components initialized (RunOnceTask counts both). */
    public int createdCount;
    public int startedCount;
    public boolean started;

    /**
     * Builds the helpers that need a back reference to this engine and starts them at once, then
     * posts a TaskRunnable carrying the holder to the worker executor. The store and the other
     * components are not set in this constructor, and ensureInitialized throws until the
     * initialized flag is set.
     */
    public AppMetadataManager(ContextHolder contextHolder, d_2 appContext) {
        appContext2 = d_2.s(contextHolder.appContext, null, null);
        lastRowId = -1;

        this.eventCache = new EventCache(this);
        BundleConverter bundleConverter = new BundleConverter(this);
        // Started before it is stored because later calls pass it through checkReady, which throws
        // for a component whose started flag is not set.
        bundleConverter.initialize();
        this.bundleHelper = bundleConverter;
        this.bundleConverter = bundleConverter;

        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker(this);
        networkStatusChecker.initialize();
        this.appHost = networkStatusChecker;

        FetchFragment configCache = new FetchFragment(this);
        configCache.initialize();
        this.appContext = configCache;

        this.appSettingsCache = new HashMap<>();

        // The remaining setup is posted to the worker executor, so the constructor returns before
        // the engine can take work.
        getLogger().post(new TaskRunnable(this, contextHolder));
    }

    /**
     * Guards every component access: returns the task unchanged only when it is non-null and its
     * started flag is set. A null task throws IllegalStateException with one message; an unstarted
     * task throws with a second message followed by the task's class. Callers mostly use it as a
     * statement before touching the same reference.
     */
    public static final RunOnceTask checkReady(RunOnceTask task) {
        if (task == null) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-e27df5e594fd6938b87a2de5b59e02a2be3b871c40921f8c054b21aaaf89a529", "ScKit-88f596f5d5e08b91"));
        } else if (!task.started) {
            String hs = String.valueOf(task.getClass());
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-798fa84b4e4036d12590138b9ddb6adc6924f69f0a06b25a1b4addde31e03ae4", "ScKit-88f596f5d5e08b91").concat(hs));
        } else {
            return task;
        }
    }

    /**
     * Returns the singleton, creating it on first use.
     */
    public static AppMetadataManager getInstance(Context context) {
        // Both the context and its application context must be non-null; a missing one throws
        // NullPointerException with the same message. The holder is built from the context that
        // was passed in.
        Objects.requireNonNull(context, StringDecoder.StringDecryptor("ScKit-bd05fe9aca4c58ee1245ef9ae5ba4861", "ScKit-88f596f5d5e08b91"));
        Objects.requireNonNull(context.getApplicationContext(), StringDecoder.StringDecryptor("ScKit-bd05fe9aca4c58ee1245ef9ae5ba4861", "ScKit-88f596f5d5e08b91"));

        // Double-checked locking: once instance is set the unsynchronized read returns it cheaply,
        // and the second check inside the lock keeps two threads that raced past the first check
        // from building two engines.
        if (instance == null) {
            synchronized (AppMetadataManager.class) {
                if (instance == null) {
                    ContextHolder contextHolder = new ContextHolder(context);
                    instance = new AppMetadataManager(contextHolder, null);
                }
            }
        }

        return instance;
    }

    /**
     * Adds two params to the event: one named by the first fixed name and holding intValue as a
     * long, and one named by the second fixed name and holding value as a string. If a param with
     * the first name is already present, nothing is added, so only the first code recorded for an
     * event is kept. uploadEvents calls it with code 18 or 19 and the name of the rejected param.
     */
    public static final void addEvent(app.flags.CachedPageBuilder pageBuilder, int intValue, String value) {
        List<app.flags.Event> l = pageBuilder.getItemsList();
        for (int j = 0; j < l.size(); j++) {
            if (StringDecoder.StringDecryptor("ScKit-152bef7721dbab886b2811a976a3168e", "ScKit-88f596f5d5e08b91").equals(l.get(j).getName())) {
                return;
            }
        }
        app.flags.EventBuilder firstEventBuilder = app.flags.Event.newBuilder();
        firstEventBuilder.setName(StringDecoder.StringDecryptor("ScKit-152bef7721dbab886b2811a976a3168e", "ScKit-88f596f5d5e08b91"));
        firstEventBuilder.setLongValue(Long.valueOf(intValue));
        app.flags.Event firstEvent = firstEventBuilder.build();
        app.flags.EventBuilder secondEventBuilder = app.flags.Event.newBuilder();
        secondEventBuilder.setName(StringDecoder.StringDecryptor("ScKit-0f0e572530540c309fedebcbfe0ddf5c", "ScKit-88f596f5d5e08b91"));
        secondEventBuilder.setStringValue(value);
        app.flags.Event secondEvent = secondEventBuilder.build();
        // A built builder must copy its message before it can be changed again.
        if (pageBuilder.copyOnWrite) {
            pageBuilder.copyMessage();
            pageBuilder.copyOnWrite = false;
        }
        app.flags.ItemListMessage.addItems(pageBuilder.message, firstEvent);
        if (pageBuilder.copyOnWrite) {
            pageBuilder.copyMessage();
            pageBuilder.copyOnWrite = false;
        }
        app.flags.ItemListMessage.addItems(pageBuilder.message, secondEvent);
    }

    /**
     * Removes only the first param whose name equals text and stops; with no match the event is
     * unchanged. text must be non-null, since equals is called on it.
     */
    public static final void removeEvent(app.flags.CachedPageBuilder pageBuilder, String text) {
        List<app.flags.Event> list = pageBuilder.getItemsList();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i).getName())) {
                pageBuilder.removeParamAt(i);
                return;
            }
        }
    }

    /**
     * Adds amount to a stored long user property, the name chosen by increment, and writes the
     * result into the bundle, replacing a user property of the same name or appending one. The row
     * is written and logged only when amount is positive; a zero amount still puts the current
     * value (or 0 for a new property) into the bundle. Example: a stored 300 and amount 200 give
     * 500 in the bundle and in the store.
     */
    public final void accumulateValue(app.flags.EventBuilder2 eventBuilder2, long amount, boolean increment) {
        String key = (true != increment ? StringDecoder.StringDecryptor("ScKit-9a51115f243c37d3f04a0ddb6a0c1006", "ScKit-88f596f5d5e08b91") : StringDecoder.StringDecryptor("ScKit-db68b3997503cd23800d98e48a6c189e", "ScKit-f09f6150f5c42b3a"));

        EventStore database = this.database;
        checkReady(database);
        UserPropertyRecord existingProperty = database.getUserProperty(eventBuilder2.getAppId(), key);
        // A missing row, or one whose value is null, starts the total at amount itself, with the
        // current wall-clock time as its timestamp.
        if (existingProperty == null || existingProperty.value == null) {
            UserPropertyRecord newProperty = new UserPropertyRecord(eventBuilder2.getAppId(), StringDecoder.StringDecryptor("ScKit-32eb9f353d091361d06200d6b99fe12c", "ScKit-f09f6150f5c42b3a"), key, this.getClock().currentTimeMillis(), amount);
            existingProperty = newProperty;
        } else {
            // The stored value is taken to be a Long and added to amount; the new record is
            // stamped with the current wall-clock time.
            Long oldValue = (Long) existingProperty.value;
            String origin = StringDecoder.StringDecryptor("ScKit-32eb9f353d091361d06200d6b99fe12c", "ScKit-f09f6150f5c42b3a");
            UserPropertyRecord newProperty2 = new UserPropertyRecord(eventBuilder2.getAppId(), origin, key, this.getClock().currentTimeMillis(), amount + oldValue);
            existingProperty = newProperty2;
        }

        app.flags.RecordBuilder recordBuilder = app.flags.VideoListener.newBuilder();
        recordBuilder.setName(key);
        recordBuilder.setTimestamp(this.getClock().currentTimeMillis());
        recordBuilder.setLongValue((Long) existingProperty.value);
        app.flags.VideoListener session = recordBuilder.build();
        // A non-negative index means the bundle already carries a user property with this name,
        // which is then replaced in place; otherwise the new one is appended.
        int index = BundleConverter.indexOfItem(eventBuilder2, key);
        if (index >= 0) {
            if (eventBuilder2.copyOnWrite) {
                eventBuilder2.copyMessage();
                eventBuilder2.copyOnWrite = false;
            }
            app.flags.EventProto.setUserProperty(eventBuilder2.message, index, session);
        } else {
            if (eventBuilder2.copyOnWrite) {
                eventBuilder2.copyMessage();
                eventBuilder2.copyOnWrite = false;
            }
            app.flags.EventProto.addUserProperty(eventBuilder2.message, session);
        }

        // The row is stored only for a positive amount, so a zero total from uploadEvents leaves
        // the stored value untouched.
        if (amount > 0) {
            EventStore database2 = this.database;
            checkReady(database2);
            database2.insertUserProperty(existingProperty);
            String label = (true != increment ? StringDecoder.StringDecryptor("ScKit-dff213660e4ea3e22f956751a32f8a18", "ScKit-f09f6150f5c42b3a") : StringDecoder.StringDecryptor("ScKit-c9594ea3fbfa7ce707d8679b03339aab", "ScKit-f09f6150f5c42b3a"));
            Logger2 logger = this.getLogger2().n;
            Object value = existingProperty.value;
            String message = StringDecoder.StringDecryptor("ScKit-c25bbd1557b54f6c516fe7eab31960bae0a906f5c7557f879e358e6b868b13b391408441c50498df5943c33e13ba9336", "ScKit-f09f6150f5c42b3a");
            logger.log(message, label, value);
        }
    }

    /**
     * Expects builder1 to carry one fixed event name; the comparison result is passed to a_2.a.
     * When builder1 holds a positive long for one param, builder2's positive value of that param
     * is added to it, the sum is stored on builder2, and a second param set to 1 is put on
     * builder1. Otherwise neither builder changes. Example: 1,200 on builder1 and 800 on builder2
     * leave 2,000 on builder2.
     */
    public final void mergeParamValues(app.flags.CachedPageBuilder builder1, app.flags.CachedPageBuilder builder2) {
        String tag = builder1.getName();
        com.google.android.gms.common.internal.a_2.a(StringDecoder.StringDecryptor("ScKit-40c9aaa2138de8f3184584143a57ea9f", "ScKit-f09f6150f5c42b3a").equals(tag));
        checkReady(bundleHelper);
        app.flags.ItemListMessage list1 = builder1.build();
        String paramName = StringDecoder.StringDecryptor("ScKit-3514003ec0251de055894ba1fba37e01", "ScKit-f09f6150f5c42b3a");
        app.flags.Event firstParam = BundleConverter.findParam(list1, paramName);
        if (firstParam != null && firstParam.hasLongValue() && firstParam.getLongValue() > 0) {
            long l = firstParam.getLongValue();
            checkReady(bundleHelper);
            app.flags.Event secondParam = BundleConverter.findParam(builder2.build(), paramName);
            // builder2's value counts only when it is positive; a missing or non-positive value
            // leaves the sum at builder1's value.
            if (secondParam != null && secondParam.getLongValue() > 0) {
                l += secondParam.getLongValue();
            }
            checkReady(bundleHelper);
            BundleConverter.putParam(builder2, paramName, Long.valueOf(l));
            checkReady(bundleHelper);
            BundleConverter.putParam(builder1, StringDecoder.StringDecryptor("ScKit-348637a62196b509a492665b70ae31d3", "ScKit-a76803c0dd25d94f"), 1L);
        }
    }

    @Override // app.measurement.SettingsSource
    public final Context getContext() {
        return this.appContext2.a;
    }

    /**
     * Works out when the next upload is due and arms the means to run it: a JobScheduler job from
     * API 24, otherwise an inexact repeating alarm, and a connectivity receiver instead when the
     * device is offline. Each exit that schedules nothing unregisters the receiver and releases
     * configStore, so a schedule that is no longer wanted does not stay armed.
     */
    public final void runUpload() {
        getLogger().g();
        ensureInitialized();
        if (this.lastTimestamp > 0) {
            // Within an hour of lastTimestamp nothing is scheduled. Example: 20 minutes after it,
            // remaining is 3,600,000 - 1,200,000 = 2,400,000 ms, which is logged before returning.
            // Math.abs makes a lastTimestamp in the future count the same way. Once the hour has
            // passed, lastTimestamp is cleared so this check is skipped from then on.
            long remaining = 3600000 - Math.abs(getClock().currentTimeMillis() - this.lastTimestamp);
            if (remaining > 0) {
                getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-c462c4856981e8df47b40f4cc0c9d7652691eae72783d31ea7a1714db5afa476a314e55cd01a78eb0dff9d1f73eb4992bf01f7325bfb7d2471dc5048d1780181dc3fc09f35c2b085ab399e0ec3371ffe", "ScKit-a76803c0dd25d94f"), Long.valueOf(remaining));
                requireSessionManager().unregister();
                ConfigStore legacyAlarmHelper = this.configStore;
                checkReady(legacyAlarmHelper);
                legacyAlarmHelper.release();
                return;
            }
            this.lastTimestamp = 0;
        }
        // When appContext2.g() is false or no data is queued, the receiver and configStore
        // are released and nothing is scheduled.
        if (!this.appContext2.g() || !hasQueuedData()) {
            getLogger2().n.log(StringLookup.StringDecryptor("ScKit-9a1335f0ec169fe3faf6cb8149bbf7705683db352c1d6517ba8281d418cac961c01c8cc29981017401c4cb4e55266e35", "ScKit-57a75a1ffc8e9822"));
            requireSessionManager().unregister();
            ConfigStore legacyAlarmHelper2 = this.configStore;
            checkReady(legacyAlarmHelper2);
            legacyAlarmHelper2.release();
            return;
        }
        long elapsedRealtime = getClock().elapsedRealtime();
        getConfig();
        // Negative settings are clamped to 0 here and in every other Math.max(0L, ...) read in
        // this method, so a bad setting cannot move the run into the past by itself.
        long reconnectDelay = Math.max(0L, SettingRegistry.reconnectDelay.resolve(null).longValue());
        EventStore database = this.database;
        checkReady(database);
        // Two count queries decide hasQueuedData; the second runs only when the first returns 0,
        // and either non-zero result selects the shorter intervals below.
        boolean hasQueuedData = database.queryLong(StringLookup.StringDecryptor("ScKit-14007addc4e5854c3eac808e6dc30ca7bbb9cdd47819be9449baf09163bc0b3fda6f0f20622c3694484f25e13ef5fdc18e92279bd6ce4e80d478c6676e384e9a", "ScKit-a76803c0dd25d94f"), null) != 0;
        if (!hasQueuedData) {
            EventStore database2 = this.database;
            checkReady(database2);
            hasQueuedData = database2.queryLong(StringLookup.StringDecryptor("ScKit-14007addc4e5854c3eac808e6dc30ca7a068034a41676a65d96a5ff6820bc73b4d741beb6db8e502eaf16c39478b6af5411ed1fdb92571ad67d384d3216e0d63", "ScKit-a76803c0dd25d94f"), null) != 0;
        }
        long interval;
        // With queued data, a system property that is empty or equals one fixed value picks
        // shortPollInterval and any other value picks requestTimeout; without queued data,
        // expiryInterval is used.
        if (hasQueuedData) {
            String readSystemProperty = getConfig().readSystemProperty(StringLookup.StringDecryptor("ScKit-e35b44ae7d6b646d29a2fe0dae60374653ce3bc2ddeae04fee942e3a004f6e89", "ScKit-6ace2bb891c94121"), "");
            if (TextUtils.isEmpty(readSystemProperty) || StringLookup.StringDecryptor("ScKit-3ac47a5a2bb88400552842f30f939298", "ScKit-6ace2bb891c94121").equals(readSystemProperty)) {
                getConfig();
                interval = Math.max(0L, SettingRegistry.shortPollInterval.resolve(null).longValue());
            } else {
                getConfig();
                interval = Math.max(0L, SettingRegistry.requestTimeout.resolve(null).longValue());
            }
        } else {
            getConfig();
            interval = Math.max(0L, SettingRegistry.expiryInterval.resolve(null).longValue());
        }
        // Both are elapsed-realtime values kept in the shared BackoffState, compared below against
        // the stored queue times.
        long lastUpload = this.sessionState.lastUpload.get();
        long lastAttempt = this.sessionState.lastAttempt.get();
        EventStore database3 = this.database;
        checkReady(database3);
        long queuedAt = database3.queryLongOrDefault(StringLookup.StringDecryptor("ScKit-563e6a8163d89a324208577486ee5bcaedb9d2471987dfb10d0077ee381cb366b1e0639055315fa036ea695e2b41af2d", "ScKit-6ace2bb891c94121"), null, 0L);
        EventStore database4 = this.database;
        checkReady(database4);
        // lastQueued is the later of two stored timestamps. When both are 0 nothing has ever been
        // queued, nextRun stays 0, and the schedule is torn down at the end.
        long lastQueued = Math.max(queuedAt, database4.queryLongOrDefault(StringLookup.StringDecryptor("ScKit-9efd167bc46ac7b0dcbed9369bc8da867ee775f82a207be41cdbaf97603b196ef741d3eef8f8f9d179e0a2e2598c19e9", "ScKit-6ace2bb891c94121"), null, 0L));
        long nextRun;
        if (lastQueued != 0) {
            // Each stored time is folded with Math.abs so that one lying in the future counts as
            // the same distance in the past. Example: elapsedRealtime 10,000 and lastQueued 12,000
            // give queuedTime 8,000.
            long queuedTime = elapsedRealtime - Math.abs(lastQueued - elapsedRealtime);
            long uploadAge = Math.abs(lastUpload - elapsedRealtime);
            long attemptTime = elapsedRealtime - Math.abs(lastAttempt - elapsedRealtime);
            // lastActivity is the later of the last upload time (folded like queuedTime) and the
            // last attempt time.
            long lastActivity = Math.max(elapsedRealtime - uploadAge, attemptTime);
            // Default: one reconnect delay after the last queued time. With queued data and some
            // recorded activity, the run comes one interval after the earlier of queuedTime and
            // lastActivity instead.
            nextRun = reconnectDelay + queuedTime;
            if (hasQueuedData && lastActivity > 0) {
                nextRun = Math.min(queuedTime, lastActivity) + interval;
            }
            BundleConverter bundleConverter = this.bundleHelper;
            checkReady(bundleConverter);
            // When isTimedOut reports false for lastActivity and interval, the run is placed
            // exactly one interval after lastActivity, replacing the choice made above.
            if (!bundleConverter.isTimedOut(lastActivity, interval)) {
                nextRun = lastActivity + interval;
            }
            // Backoff applies only when the last attempt came at or after the last queued time.
            // Example with sessionTtl 60,000, attemptTime 150,000 and nextRun 100,000: step 0 adds
            // 60,000, giving 160,000, which passes attemptTime and stops. A sampleRate of 0, or
            // running out of its steps (at most 20) first, sets nextRun to 0 and nothing is
            // scheduled.
            if (attemptTime != 0 && attemptTime >= queuedTime) {
                // Back off exponentially past the last attempt; no run once the retry limit is used up.
                for (int attempt = 0; ; attempt++) {
                    getConfig();
                    if (attempt >= Math.min(20, Math.max(0, SettingRegistry.sampleRate.resolve(null).intValue()))) {
                        nextRun = 0;
                        break;
                    }
                    getConfig();
                    nextRun += Math.max(0L, SettingRegistry.sessionTtl.resolve(null).longValue()) * (1L << attempt);
                    if (nextRun > attemptTime) {
                        break;
                    }
                }
            }
        } else {
            nextRun = 0;
        }
        // Online, the run is armed as a job or alarm; offline, the connectivity receiver is
        // registered; a nextRun of 0 tears the schedule down.
        if (nextRun != 0) {
            NetworkStatusChecker appHost = this.appHost;
            checkReady(appHost);
            if (appHost.isNetworkConnected()) {
                long retryAt = this.sessionState.retryDelay.get();
                getConfig();
                long retryInterval = Math.max(0L, SettingRegistry.refreshInterval.resolve(null).longValue());
                BundleConverter bundleConverter = this.bundleHelper;
                checkReady(bundleConverter);
                // While the retry delay is still running, the run is kept at least retryInterval
                // after retryAt, and never earlier than the time computed above.
                if (!bundleConverter.isTimedOut(retryAt, retryInterval)) {
                    nextRun = Math.max(nextRun, retryAt + retryInterval);
                }
                requireSessionManager().unregister();
                // A delay of 0 or less means the computed time has already passed; the minimum
                // delay from eventQueueLimit is used instead and lastUpload is stamped with the
                // current elapsed time.
                long delay = nextRun - getClock().elapsedRealtime();
                if (delay <= 0) {
                    getConfig();
                    delay = Math.max(0L, SettingRegistry.eventQueueLimit.resolve(null).longValue());
                    this.sessionState.lastUpload.set(getClock().elapsedRealtime());
                }
                getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-f91e797fdbc7f82d04ebe997fe02ab9cc0a7f30c8140765362bcd1ed5faacb3f93449d0cc80f6fc2cc5655b492accf82", "ScKit-c1cd8fdabc0a2210"), Long.valueOf(delay));
                ConfigStore legacyAlarmHelper3 = this.configStore;
                checkReady(legacyAlarmHelper3);
                // acquire is paired with the release a few lines below. The two static checks on
                // the context only write logs and do not stop the scheduling.
                legacyAlarmHelper3.acquire();
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                Context context = legacyAlarmHelper3.a.a;
                if (!com.google.android.gms.measurement.internal.f_2.X(context)) {
                    legacyAlarmHelper3.a.x().m.log(StringLookup.StringDecryptor("ScKit-30c1efd876bf649950eeb0535287145287ece2e9c63389bfd9250776ec01d569", "ScKit-c1cd8fdabc0a2210"));
                }
                if (!com.google.android.gms.measurement.internal.f_2.Y(context)) {
                    legacyAlarmHelper3.a.x().m.log(StringLookup.StringDecryptor("ScKit-6e84f870ee9d80b2ce52dd0058e6a498149a0cf99983737f037239d7350cdee5", "ScKit-c1cd8fdabc0a2210"));
                }
                legacyAlarmHelper3.release();
                legacyAlarmHelper3.a.x().n.logValue(StringLookup.StringDecryptor("ScKit-499dbea52b0357500d58c8228da4cc51d07035f04aedcd6a1c3cb1e085393d1c", "ScKit-19993ae921fe9f62"), Long.valueOf(delay));
                // triggerAt is wall-clock milliseconds plus the delay and is read only by the
                // alarm path below.
                long triggerAt = legacyAlarmHelper3.a.n.currentTimeMillis() + delay;
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                // A delay shorter than idleTimeout also schedules through jobState, but only while
                // its lastScheduled is still 0.
                if (delay < Math.max(0L, SettingRegistry.idleTimeout.resolve(null).longValue()) && legacyAlarmHelper3.jobState().lastScheduled == 0) {
                    legacyAlarmHelper3.jobState().schedule(delay);
                }
                Objects.requireNonNull(legacyAlarmHelper3.manager);
                // From API 24 a JobScheduler job is used and the method returns without touching
                // the alarm.
                if (Build.VERSION.SDK_INT >= 24) {
                    Context appCtx = legacyAlarmHelper3.a.a;
                    ComponentName component = new ComponentName(appCtx, StringLookup.StringDecryptor("ScKit-894533eb9e3fa1df52ede7acb642b861af23202c6d4f5c02eb7efccacf5b3da58b0d738bb7c46109694ee562b8ee368c916fa5f3567b91021542ada328bfca73", "ScKit-19993ae921fe9f62"));
                    int jobId = legacyAlarmHelper3.jobId();
                    PersistableBundle extras = new PersistableBundle();
                    extras.putString(StringLookup.StringDecryptor("ScKit-4cb4b182267d728497395216b9d7508c", "ScKit-ed0df29c4ee2dbf0"), StringLookup.StringDecryptor("ScKit-7b4116daa3cde2ba413c52f6fa019df4dfb9b01487959b742adeffa69c7f403bbed8e70ade96a70c9376b4afcad2e864", "ScKit-ed0df29c4ee2dbf0"));
                    // The job may start once delay has passed and must run by twice the delay:
                    // delay 30,000 gives a 60,000 ms deadline. The extras carry one fixed key and
                    // value.
                    JobInfo build = new JobInfo.Builder(jobId, component).setMinimumLatency(delay).setOverrideDeadline(delay + delay).setExtras(extras).build();
                    Method method = JobSchedulerReflection.jobScheduleMethod;
                    JobScheduler jobScheduler = (JobScheduler) appCtx.getSystemService(StringLookup.StringDecryptor("ScKit-ea46a60fbc111a7264fce76266bbf072", "ScKit-ed0df29c4ee2dbf0"));
                    Objects.requireNonNull(jobScheduler);
                    // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) only when
                    // the permission is held. Without the reflective schedule method or without
                    // the permission, the plain JobScheduler.schedule call is used.
                    if (JobSchedulerReflection.jobScheduleMethod == null || appCtx.checkSelfPermission(StringLookup.StringDecryptor("ScKit-bfdccbb0c81c49d6b337e7362b2356dbf4154a9bcbb37ff6c64c4a7c6e304225383a3ed9ab76848b5833f0a3773ee62d", "ScKit-ed0df29c4ee2dbf0")) != 0) {
                        jobScheduler.schedule(build);
                    } else {
                        Method method2 = JobSchedulerReflection.userHandleMethod;
                        int userId;
                        // The user id comes from a static UserHandle method called through
                        // reflection; a missing method, a null result or a reflection failure
                        // falls back to user 0, and a failure is logged at error level when that
                        // is loggable.
                        if (method2 != null) {
                            try {
                                Integer result = (Integer) method2.invoke(UserHandle.class);
                                if (result != null) {
                                    userId = result;
                                } else {
                                    userId = 0;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e) {
                                String errorTag = StringLookup.StringDecryptor("ScKit-45238141864269d009d77ce792a79ee3046591fbb454d3a50296b5f20521725e", "ScKit-294858557d47b006");
                                if (Log.isLoggable(errorTag, 6)) {
                                    Log.e(errorTag, StringLookup.StringDecryptor("ScKit-92a720dd52f99735a9ed387546d5d39d49af11e30675d1a682070e500afe837e", "ScKit-294858557d47b006"), e);
                                }
                                userId = 0;
                            }
                        } else {
                            userId = 0;
                        }
                        String tag = StringLookup.StringDecryptor("ScKit-37a7daf784479fdd17cc91ebeee3e2a8b5ab69780c46a31844b048a407ef78c8", "ScKit-294858557d47b006");
                        String logTag = StringLookup.StringDecryptor("ScKit-7763bd2b950aa4f40965d0dcc54c65fe", "ScKit-294858557d47b006");
                        Method scheduleMethod = JobSchedulerReflection.jobScheduleMethod;
                        if (scheduleMethod != null) {
                            try {
                                // A reflective call that returns leaves the method at once. If it
                                // throws, the error is logged and the plain schedule call below is
                                // used instead, so the job is still scheduled.
                                Integer result = (Integer) scheduleMethod.invoke(jobScheduler, build, tag, userId, logTag);
                                if (result != null) {
                                    result.intValue();
                                }
                                return;
                            } catch (IllegalAccessException | InvocationTargetException e2) {
                                Log.e(logTag, StringLookup.StringDecryptor("ScKit-70dc0f94127b307cbf8e0918d38e880785790275fee08db13080ad63fb43f82c", "ScKit-3debc94a8f9cacd8"), e2);
                            }
                        }
                        jobScheduler.schedule(build);
                    }
                    return;
                }
                // Below API 24 an inexact repeating alarm is set, repeating at the larger of
                // syncInterval and the delay; when the alarm manager is null nothing is scheduled.
                AlarmManager alarmManager = legacyAlarmHelper3.alarmManager;
                if (alarmManager != null) {
                    Objects.requireNonNull(legacyAlarmHelper3.manager);
                    alarmManager.setInexactRepeating(2, triggerAt, Math.max(SettingRegistry.syncInterval.resolve(null).longValue(), delay), legacyAlarmHelper3.pendingIntent());
                }
                return;
            }
            // Offline: instead of a timer, the connectivity receiver is registered. registered
            // keeps repeated calls from registering it twice, and connected records the network
            // state seen at registration.
            getLogger2().n.log(StringLookup.StringDecryptor("ScKit-425bbf234403812001a23fafeb105ae2", "ScKit-67fcac6b33e4f02c"));
            ConnectivityReceiver receiver = requireSessionManager();
            receiver.owner.ensureInitialized();
            receiver.owner.getLogger().g();
            if (!receiver.registered) {
                receiver.owner.appContext2.a.registerReceiver(receiver, new IntentFilter(StringLookup.StringDecryptor("ScKit-e2a33399507f35b0decda14f3ea93e0e35f2c519156c99a1d6af804228b704348c3d535b6192a39785a2c928f20ba1e2", "ScKit-67fcac6b33e4f02c")));
                NetworkStatusChecker networkStatus = receiver.owner.appHost;
                checkReady(networkStatus);
                receiver.connected = networkStatus.isNetworkConnected();
                Boolean connected = receiver.connected;
                receiver.owner.getLogger2().n.logValue(StringLookup.StringDecryptor("ScKit-9bb85912faf182558de98206473b59bb2cd02fc4da6327d7dcebd4a08db676a53e4e4048a7e2ec5a5e36abd29d33e447985bbaa034c32f93a78cf7f5a756013d", "ScKit-67fcac6b33e4f02c"), connected);
                receiver.registered = true;
            }
            ConfigStore legacyAlarmHelper5 = this.configStore;
            checkReady(legacyAlarmHelper5);
            legacyAlarmHelper5.release();
            return;
        }
        // nextRun of 0 means no upload is due: the log is written and both the receiver and
        // configStore are released.
        getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c1743a73222ca6593ef61baaf7ab2c42605534610691421710574ed9d8b5bdcd", "ScKit-57a75a1ffc8e9822"));
        requireSessionManager().unregister();
        ConfigStore legacyAlarmHelper6 = this.configStore;
        checkReady(legacyAlarmHelper6);
        legacyAlarmHelper6.release();
    }

    /**
     * Accepts a request that names at least one identifier: appId or appInstanceId, and also
     * instanceId when autoUpdateEnabled is on for the package. Every entry point that calls this
     * returns without writing anything when it is false.
     */
    public final boolean isEventValid(UploadRequest uploadRequest) {
        ExperimentFlags2.init();
        if (getConfig().getBoolean(uploadRequest.packageName, SettingRegistry.autoUpdateEnabled)) {
            return !TextUtils.isEmpty(uploadRequest.appId) || !TextUtils.isEmpty(uploadRequest.instanceId) || !TextUtils.isEmpty(uploadRequest.appInstanceId);
        }
        return !TextUtils.isEmpty(uploadRequest.appId) || !TextUtils.isEmpty(uploadRequest.appInstanceId);
    }

    /**
     * Builds one bundle from stored event rows inside one transaction. loadMatchingRows, given
     * rowId and lastRowId, fills a BatchResult with the bundle header (request), the event
     * messages (items) and the rows to delete (toDelete). The events are filtered, merged and
     * annotated, sampled, stamped with bundle indexes, stored compressed, and the consumed rows
     * are deleted. Returns false only when no rows matched, which ends the batch loop in upload.
     */
    public final boolean uploadEvents(String packageName, long rowId) {
        String copiedNumberParam = StringLookup.decode("ScKit-3b959d156bbfc4d9805b4ac741131889",
                "ScKit-8b2a01b7addd6d81");
        String secondCopiedParam = StringLookup.decode("ScKit-2a64861c19766fc0b216387daf8509a9",
                "ScKit-7c648c1a51381263");
        String firstCopiedParam = StringLookup.decode("ScKit-77ce005fad155535060f43b6e8345aad",
                "ScKit-a48e9ecbeb0758cc");
        String userPropertyName = StringLookup.decode("ScKit-589322215239dc47dacbdb49a4e6a99f",
                "ScKit-a48e9ecbeb0758cc");
        String renamedEventName = StringLookup.decode("ScKit-d69216ec7988c53c6c16c4d6fe503bdc",
                "ScKit-39e9874956c8c038");
        checkReady(database);
        // Every read and write below shares this transaction, and the finally block ends it, so an
        // exception before setTransactionSuccessful rolls back everything, including the row
        // deletes.
        database.beginTransaction();
        try {
            BatchResult extracted = new BatchResult(this);
            checkReady(database);
            database.loadMatchingRows(null, rowId, lastRowId, extracted);
            List<ItemListMessage> items = (List<ItemListMessage>) extracted.items;
            // No matching rows: the empty transaction is still marked successful, and false stops
            // the caller's loop.
            if (items == null || items.isEmpty()) {
                checkReady(database);
                database.setTransactionSuccessful();
                return false;
            }
            // The bundle is rebuilt from the stored header with its events cleared; only events
            // that survive the loop below are added back.
            EventBuilder2 eventExtractor = ((EventProto) extracted.request).toBuilder();
            eventExtractor.clearEvents();
            // Chooses where a summed param is totalled: with the flag on, totals are taken after
            // the loop from every kept event; with it off, only from events with primaryEventName,
            // inside the loop.
            boolean hasNotifications = getConfig().getBoolean(((EventProto) extracted.request).getAppId(),
                    ConfigKeys2.lateEngagementSum);
            // These pair up two event kinds that fall close together in time. keptIndex is the
            // position the current event will take in eventExtractor; dropped events do not
            // advance it, so the merge indexes point at kept events.
            int mergeIndex_a = -1;
            int mergeIndex_b = -1;
            long totalNotifications = 0L;
            CachedPageBuilder pendingEvent_a = null;
            CachedPageBuilder pendingEvent_b = null;
            int keptIndex = 0;
            // Set to 1 once any event keeps its realtime marker; it is stored with the bundle row
            // at the end.
            int z = 0;
            String markerParam = StringLookup.decode("ScKit-d7387fa4ee04954c342d93a30ed4ba86",
                    "ScKit-39e9874956c8c038");
            String summedParam = StringLookup.decode("ScKit-e2584ef9fd55e58aefed9453bbc29a4a",
                    "ScKit-a1534bbbfb327c2c");
            String primaryEventName = StringLookup.decode("ScKit-9ca76d088f5790638e8ac8e16837c1fa",
                    "ScKit-e667451d882f6033");
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                CachedPageBuilder pageBuilder = items.get(itemIndex).toBuilder();
                // A blocked event is logged and skipped, so it is neither kept nor counted. z is
                // called with code 11 only when error reporting is not disabled for the app, the
                // app is not at its default setting, and the event is not named fallbackName.
                checkReady(appContext);
                boolean isNew = appContext.isFlagEnabled(((EventProto) extracted.request).getAppId(),
                        pageBuilder.getName());
                String fallbackName = StringLookup.decode("ScKit-6942e53ca52da5209402e714b9d6cf86",
                        "ScKit-e667451d882f6033");
                if (isNew) {
                    // Blocked events are dropped from the bundle
                    getLogger2().q().c(StringLookup.decode("ScKit-c23975fcd9063f612521f97edd291b128df056d2a8795ffaf8d242779e6f9101f9a39b7fd87530a2deda33f74fe98085",
                            "ScKit-0c18acd6f7a18cc6"),
                            com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()),
                            this.appContext2.q().sanitizeEventName(pageBuilder.getName()));
                    checkReady(appContext);
                    if (!appContext.isErrorReportingDisabled(((EventProto) extracted.request).getAppId())) {
                        checkReady(appContext);
                        if (!appContext.isSetToDefault(((EventProto) extracted.request).getAppId())
                                && !fallbackName.equals(pageBuilder.getName())) {
                            getRandomSource().z(callback, ((EventProto) extracted.request).getAppId(), 11,
                                    StringLookup.decode("ScKit-22c19928736339699a84e1b86ceb9815",
                                    "ScKit-b864534abe61d078"), pageBuilder.getName(), 0);
                        }
                    }
                    continue;
                }
                // An event whose name equals TokenCipher.encrypt(renamedEventName) gets
                // renamedEventName back. When warn-level logging is on, a param of one fixed name
                // with a non-empty value matching one fixed string (ignoring case) adds a warning.
                if (pageBuilder.getName().equals(TokenCipher.encrypt(renamedEventName))) {
                    pageBuilder.setName(renamedEventName);
                    getLogger2().p().a(StringLookup.decode("ScKit-e44fc9f6c98124353eaa16179c437584190537e0ac8241bf3e7a4ffc22675e3c",
                            "ScKit-b864534abe61d078"));
                    if (Log.isLoggable(getLogger2().v(), 5)) {
                        for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                            if (StringLookup.decode("ScKit-3031db67ffad37ea362cfc59d7c25875",
                                    "ScKit-d3272dd85c51deb3").equals(pageBuilder.getParam(i).getName())
                                    && !TextUtils.isEmpty(pageBuilder.getParam(i).getStringValue())
                                    && StringLookup.decode("ScKit-de88a35af4041edd011d0a54b8475713",
                                    "ScKit-a7dd7dd8e9180712").equalsIgnoreCase(pageBuilder.getParam(i).getStringValue())) {
                                getLogger2().warn().a(StringLookup.decode("ScKit-6ba35bb7b4913dd8707ad43d57ba5ebdeb33a656150ee986bec8af08e265f1b33f8bbba4d79296777cf72ba406e03296552b2c41d4247e653f201d6f63ba0879",
                                        "ScKit-a7dd7dd8e9180712"));
                            }
                        }
                    }
                }
                checkReady(appContext);
                // addsCounters is true for events the app overrides and for three fixed event
                // names. Such events get their conversion and realtime params set to 1, and
                // missing ones are added: the realtime param for all of them, the conversion param
                // only for overridden events.
                boolean isEventOnly = appContext.isFlagOverridden(((EventProto) extracted.request).getAppId(),
                        pageBuilder.getName());
                String conversionParam = StringLookup.decode("ScKit-bbc5e7e0e47452b659e112d48781d430",
                        "ScKit-f754a235f6be20fd");
                boolean addsCounters = isEventOnly;
                if (!isEventOnly) {
                    checkReady(bundleHelper);
                    String eventName = pageBuilder.getName();
                    com.google.android.gms.common.internal.a_2.e(eventName);
                    addsCounters = eventName.equals(StringLookup.decode("ScKit-3c7fb814be7c507843248e6d1e6b6b5a",
                            "ScKit-0efca788fdd0e62f"))
                            || eventName.equals(StringLookup.decode("ScKit-e1b3352489a9ff9d8bd57b3b742a9046",
                            "ScKit-a8eab6aa23aaec2b"))
                            || eventName.equals(StringLookup.decode("ScKit-b1a3b0da81dbd5da55df3561cd95e8b8",
                            "ScKit-a8eab6aa23aaec2b"));
                }
                if (addsCounters) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
                    String realtimeParam = StringLookup.decode("ScKit-e6f0fa8ae9208a5e25e54852f76c26c3",
                            "ScKit-de77b5982d65619d");
                    for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                        if (conversionParam.equals(pageBuilder.getParam(i).getName())) {
                            EventBuilder builder = pageBuilder.getParam(i).toBuilder();
                            builder.setIntValue(1L);
                            pageBuilder.setParam(i, builder.build());
                            hasConversionParam = true;
                        } else if (realtimeParam.equals(pageBuilder.getParam(i).getName())) {
                            EventBuilder builder = pageBuilder.getParam(i).toBuilder();
                            builder.setIntValue(1L);
                            pageBuilder.setParam(i, builder.build());
                            hasRealtimeParam = true;
                        }
                    }
                    if (!hasConversionParam && isEventOnly) {
                        getLogger2().p().b(StringLookup.decode("ScKit-714bf0587f1e47080ea542437bcf0d8c9f1d3adc6b201766c8817b66351b9744",
                                "ScKit-7f48b69f9cda046c"), this.appContext2.q().sanitizeEventName(pageBuilder.getName()));
                        EventBuilder builder = Event.newBuilder();
                        builder.setName(conversionParam);
                        builder.setIntValue(1L);
                        pageBuilder.addItem(builder);
                    }
                    if (!hasRealtimeParam) {
                        getLogger2().p().b(StringLookup.decode("ScKit-ba8d309f1eb410fe1d42fda24dc2b0bb7e84352c07475bcecfe56337770edc8a",
                                "ScKit-b32b1995ab4137ce"), this.appContext2.q().sanitizeEventName(pageBuilder.getName()));
                        EventBuilder builder = Event.newBuilder();
                        builder.setName(realtimeParam);
                        builder.setIntValue(1L);
                        pageBuilder.addItem(builder);
                    }
                    // When the app's daily realtime count is over its limit, the realtime param is
                    // removed again; otherwise z is set so the bundle row is flagged.
                    checkReady(database);
                    if (database.getDailyCounts(currentDayIndex(), ((EventProto) extracted.request).getAppId(), false, true).dailyRealtimeEvents
                            > getConfig().getInt(((EventProto) extracted.request).getAppId(), ConfigKeys2.realtimeEventLimit)) {
                        removeEvent(pageBuilder, realtimeParam);
                    } else {
                        z = 1;
                    }
                    // For overridden events that pass f_2.W while the daily conversion count is
                    // over its limit: with a fallback param present the conversion param is just
                    // removed; otherwise the conversion param is replaced by one named
                    // fallbackName with value 10; with no conversion param only a log is written.
                    if (com.google.android.gms.measurement.internal.f_2.W(pageBuilder.getName()) && isEventOnly) {
                        checkReady(database);
                        if (database.getDailyCounts(currentDayIndex(), ((EventProto) extracted.request).getAppId(), true, false).conversionCount
                                > getConfig().getInt(((EventProto) extracted.request).getAppId(), ConfigKeys2.conversionEventLimit)) {
                            getLogger2().q().b(StringLookup.decode("ScKit-cb82b1b34524e09b3c85dfee28f75a3596b3781bbad24e3e3ddff6d999d1ac0f9d2f272c9a0d51a6adea4bcda2920553bde4520979c7052f7c0e16e0455db2c7",
                                    "ScKit-66ec6d8b30de1470"),
                                    com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                            MessageBuilder conversionBuilder = null;
                            boolean hasFallbackParam = false;
                            int conversionIndex = -1;
                            for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                                Event param = pageBuilder.getParam(i);
                                if (conversionParam.equals(param.getName())) {
                                    conversionBuilder = param.toBuilder();
                                    conversionIndex = i;
                                } else if (fallbackName.equals(param.getName())) {
                                    hasFallbackParam = true;
                                }
                            }
                            if (conversionBuilder != null && hasFallbackParam) {
                                pageBuilder.removeParamAt(conversionIndex);
                            } else if (conversionBuilder != null) {
                                // Over the limit: the conversion marker is replaced by the fallback marker
                                EventBuilder builder = (EventBuilder) conversionBuilder.clone();
                                builder.setName(fallbackName);
                                builder.setIntValue(10L);
                                pageBuilder.setParam(conversionIndex, builder.build());
                            } else {
                                getLogger2().o().b(StringLookup.decode("ScKit-f0d5966f5b87f2fa2cbad06cf8c9aee5785c1edf598da76b72fe62bd6aaee321a9cb1ecdb0540984e8a3f424e7f5e507",
                                        "ScKit-64d9bbd96a077724"),
                                        com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                            }
                        }
                    }
                }
                // For overridden events, an amount param must hold an int or a double, and then a
                // code param of exactly three letters must also be present. A failure removes the
                // amount param and the conversion param and adds the error pair with code 18 (bad
                // amount) or 19 (bad or missing code).
                if (isEventOnly) {
                    List<Event> params = new ArrayList<>(pageBuilder.getItemsList());
                    int amountIndex = -1;
                    int codeIndex = -1;
                    String codeParam = StringLookup.decode("ScKit-ea1a344871833364d7665cbf579700b1",
                            "ScKit-6bb95b5a44275b9e");
                    String amountParam = StringLookup.decode("ScKit-6ac9b0b39142e2d61930aa88cae50740",
                            "ScKit-32f922e2c15bb33f");
                    for (int i = 0; i < params.size(); i++) {
                        if (amountParam.equals(params.get(i).getName())) {
                            amountIndex = i;
                        } else if (codeParam.equals(params.get(i).getName())) {
                            codeIndex = i;
                        }
                    }
                    if (amountIndex != -1) {
                        if (!params.get(amountIndex).hasIntValue() && !params.get(amountIndex).hasDoubleValue()) {
                            getLogger2().warn().a(StringLookup.decode("ScKit-7ed006c880c8266b03c3b6f324d1e52751fa96cecacec356312708042bea004db86763cbcd6817ab58550656b53a294f",
                                    "ScKit-fe2d461176c495ea"));
                            // params is a snapshot taken before any removal, and amountIndex is
                            // the first change made to the builder, so it still points at the
                            // amount param.
                            pageBuilder.removeParamAt(amountIndex);
                            removeEvent(pageBuilder, conversionParam);
                            addEvent(pageBuilder, 18, amountParam);
                        } else {
                            // The code parameter has to be exactly three letters
                            boolean validCode = false;
                            // A missing code param leaves validCode false, so an amount without a
                            // code is rejected with code 19.
                            if (codeIndex != -1) {
                                String code = params.get(codeIndex).getStringValue();
                                if (code.length() == 3) {
                                    validCode = true;
                                    int codePoint;
                                    // The loop steps by code point, so a letter outside the basic
                                    // plane counts as one character; the length check above still
                                    // counts UTF-16 units.
                                    for (int i = 0; i < code.length(); i += Character.charCount(codePoint)) {
                                        codePoint = code.codePointAt(i);
                                        if (!Character.isLetter(codePoint)) {
                                            validCode = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCode) {
                                getLogger2().warn().a(StringLookup.decode("ScKit-dcdc9d73fdf14d035ef0512c7c596f1acf92ffd29c1ddd950be955792dc33bdd299279b965f068f1f25376901502e7392cfbaef4b307c1ba84bdcf968f7b2166c285df0dd47c9774d59637606114e03161c97026b84bc5bb46891fa2d6355955faaf111c012228b7e163b360241066a0",
                                        "ScKit-ef488f81733cd67e"));
                                pageBuilder.removeParamAt(amountIndex);
                                removeEvent(pageBuilder, conversionParam);
                                addEvent(pageBuilder, 19, codeParam);
                            }
                        }
                    }
                }
                // Events close to each other in time are merged into one
                if (primaryEventName.equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    if (BundleConverter.findParam(pageBuilder.build(), markerParam) == null) {
                        // A primary event without markerParam is held in pendingEvent_a; when a
                        // held second-kind event lies within 1,000 ms and mergeIfParamsMatch
                        // succeeds, the held copy takes the merged values and replaces its kept
                        // position, and both slots clear. Example: held at 5,000 ms and current at
                        // 5,600 ms can merge; current at 6,200 ms is held instead. The current
                        // event is still added below.
                        if (pendingEvent_b != null && Math.abs(pendingEvent_b.getTimestamp() - pageBuilder.getTimestamp()) <= 1000L) {
                            CachedPageBuilder merged = pendingEvent_b.clone();
                            if (mergeIfParamsMatch(pageBuilder, merged)) {
                                eventExtractor.setEvent(mergeIndex_b, merged);
                                pendingEvent_a = null;
                                pendingEvent_b = null;
                            } else {
                                pendingEvent_a = pageBuilder;
                                mergeIndex_a = keptIndex;
                            }
                        } else {
                            pendingEvent_a = pageBuilder;
                            mergeIndex_a = keptIndex;
                        }
                    }
                } else if (StringLookup.decode("ScKit-7970a2d4931dcc5d0ca8c90ca5be789a",
                        "ScKit-7510b0016c33821c").equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    if (BundleConverter.findParam(pageBuilder.build(), summedParam) == null) {
                        // The mirror case: a second-kind event without summedParam merges into a
                        // held primary event within 1,000 ms, the held copy replacing its kept
                        // position; otherwise the current event becomes the held second-kind
                        // event.
                        if (pendingEvent_a != null && Math.abs(pendingEvent_a.getTimestamp() - pageBuilder.getTimestamp()) <= 1000L) {
                            CachedPageBuilder merged = pendingEvent_a.clone();
                            if (mergeIfParamsMatch(merged, pageBuilder)) {
                                eventExtractor.setEvent(mergeIndex_a, merged);
                                pendingEvent_b = null;
                                pendingEvent_a = null;
                            } else {
                                pendingEvent_b = pageBuilder;
                                mergeIndex_b = keptIndex;
                            }
                        } else {
                            pendingEvent_b = pageBuilder;
                            mergeIndex_b = keptIndex;
                        }
                    }
                } else if (getConfig().getBoolean(((EventProto) extracted.request).getAppId(), ConfigKeys2.mergeFollowupEvent)
                        && StringLookup.decode("ScKit-6d91be92f0657df550de217055bf4704",
                        "ScKit-8354dac8a15e1050").equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    // With mergeFollowupEvent on, a third event name within 4,000 ms of a held
                    // primary event takes the summed value, and the held copy gets the marker and
                    // replaces its kept position. Two string params are copied from the held copy
                    // only when non-empty, and the number param whenever present.
                    if (BundleConverter.findParam(pageBuilder.build(), summedParam) == null && pendingEvent_a != null
                            && Math.abs(pendingEvent_a.getTimestamp() - pageBuilder.getTimestamp()) <= 4000L) {
                        CachedPageBuilder merged = pendingEvent_a.clone();
                        mergeParamValues(merged, pageBuilder);
                        com.google.android.gms.common.internal.a_2.a(primaryEventName.equals(merged.getName()));
                        checkReady(bundleHelper);
                        Event firstParam = BundleConverter.findParam(merged.build(), firstCopiedParam);
                        checkReady(bundleHelper);
                        Event secondParam = BundleConverter.findParam(merged.build(), secondCopiedParam);
                        checkReady(bundleHelper);
                        Event numberParam = BundleConverter.findParam(merged.build(), copiedNumberParam);
                        String secondValue = "";
                        String firstValue;
                        if (firstParam != null) {
                            firstValue = firstParam.getStringValue();
                        } else {
                            firstValue = "";
                        }
                        if (!TextUtils.isEmpty(firstValue)) {
                            checkReady(bundleHelper);
                            BundleConverter.putParam(pageBuilder, firstCopiedParam, firstValue);
                        }
                        if (secondParam != null) {
                            secondValue = secondParam.getStringValue();
                        }
                        if (!TextUtils.isEmpty(secondValue)) {
                            checkReady(bundleHelper);
                            BundleConverter.putParam(pageBuilder, secondCopiedParam, secondValue);
                        }
                        if (numberParam != null) {
                            checkReady(bundleHelper);
                            BundleConverter.putParam(pageBuilder, copiedNumberParam, numberParam.getIntValue());
                        }
                        eventExtractor.setEvent(mergeIndex_a, merged);
                        pendingEvent_a = null;
                    }
                }
                // Without hasNotifications, each primary event's summed param is added to the
                // total here; an event with no params, or without the summed param, is only
                // logged.
                if (!hasNotifications && primaryEventName.equals(pageBuilder.getName())) {
                    if (pageBuilder.getParamCount() == 0) {
                        getLogger2().q().b(StringLookup.decode("ScKit-e448b345a57a7450b6649429fe689b4f989110e7722259f77ce46c71c048e11d33906097ac04f8002d14c038cd56e868e9a021b42edededa5a8f81db627ccfcf",
                                "ScKit-15137afa645714fe"),
                                com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                    } else {
                        checkReady(bundleHelper);
                        Long duration = (Long) BundleConverter.getParamValue(pageBuilder.build(), summedParam);
                        if (duration == null) {
                            getLogger2().q().b(StringLookup.decode("ScKit-f2f415720edf068b504b0cc7b29668c6212c53e4965121cd521c2f0d46a74a214cc99a7c405bd26b1ef56dc922eed09aa4eb2b6cb0df515b3375e4456848558f",
                                    "ScKit-ff7a2abb8ca7f8b4"),
                                    com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                        } else {
                            totalNotifications += duration;
                        }
                    }
                }
                // The rebuilt event is written back into items and appended to the bundle;
                // keptIndex advances to match its position there.
                items.set(itemIndex, pageBuilder.build());
                keptIndex++;
                eventExtractor.addEvent(pageBuilder);
            }
            // With hasNotifications, primary events that carry markerParam are removed, with i and
            // keptIndex stepping back so the next event is not skipped. Every other event with a
            // positive int summed param adds it to the total.
            if (hasNotifications) {
                for (int i = 0; i < keptIndex; i++) {
                    ItemListMessage event = eventExtractor.getEvent(i);
                    if (primaryEventName.equals(event.getLabel())) {
                        checkReady(bundleHelper);
                        if (BundleConverter.findParam(event, markerParam) != null) {
                            eventExtractor.removeEventAt(i);
                            keptIndex--;
                            i--;
                            continue;
                        }
                    }
                    checkReady(bundleHelper);
                    Event durationParam = BundleConverter.findParam(event, summedParam);
                    if (durationParam != null) {
                        Long duration;
                        if (durationParam.hasIntValue()) {
                            duration = durationParam.getIntValue();
                        } else {
                            duration = null;
                        }
                        if (duration != null && duration > 0L) {
                            totalNotifications += duration;
                        }
                    }
                }
            }
            // Stores the total under the non-increment name; a zero total puts the current value
            // into the bundle without writing the store.
            accumulateValue(eventExtractor, totalNotifications, false);
            // The first event with one particular name causes one conditional property of the app
            // to be deleted, once per bundle.
            Iterator<ItemListMessage> iterator = eventExtractor.getEventList().iterator();
            String propertyToDelete = StringLookup.decode("ScKit-89d07967b866a7dd46b968d867a2a182",
                    "ScKit-ae5da67d33f6751b");
            while (iterator.hasNext()) {
                if (StringLookup.decode("ScKit-d4ebffb0a2377c0f3be31e8dc4dd35bb",
                        "ScKit-ae5da67d33f6751b").equals(iterator.next().getLabel())) {
                    checkReady(database);
                    database.deleteConditionalProperty(eventExtractor.getAppId(), propertyToDelete);
                    break;
                }
            }
            // If the bundle carries one user property, the same total is also accumulated under
            // the increment name; otherwise the propertyToDelete user property is removed from the
            // bundle and a log written.
            if (BundleConverter.indexOfItem(eventExtractor,
                    StringLookup.decode("ScKit-65fea8ed312cc05c267600d6263c5160",
                    "ScKit-263c1f27082363d3")) >= 0) {
                accumulateValue(eventExtractor, totalNotifications, true);
            } else {
                int propertyIndex = BundleConverter.indexOfItem(eventExtractor, propertyToDelete);
                if (propertyIndex >= 0) {
                    eventExtractor.removeUserPropertyAt(propertyIndex);
                    getLogger2().o().b(StringLookup.decode("ScKit-e724abadeb5e9d45a2572120c0930f62ea33cc858c8588e8f574f41b9d4ab6ac525a56fd4c9a77c2372f2f8bf8287387f335f65205321f4e4305f173a1a1bf64b146676ba230396898c0a22796424169",
                            "ScKit-6823ae45c574ad88"),
                            com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                }
            }
            BundleConverter converter = this.bundleHelper;
            checkReady(converter);
            converter.service.x().p()
                    .a(StringLookup.decode("ScKit-cbd0281614a5bd418b01ab8bca002f531ab01825051c37299dbe575b544e3787c49cc89a803bcb9a8282c852b511880da67412a1b7715b10962933528c26e74b",
                    "ScKit-823b825483be8709"));
            FetchFragment configCache = converter.manager.appContext;
            checkReady(configCache);
            // With property sync on for the app, the record's property flag set and an account
            // present, a user property holding the last check time (timestamp fixed at 1) replaces
            // an existing one of that name or is appended.
            if (configCache.isPropertySyncEnabled(eventExtractor.getAppId())) {
                EventStore store = converter.manager.database;
                checkReady(store);
                AppSettings appInfo = store.loadRecord(eventExtractor.getAppId());
                if (appInfo != null && appInfo.isPropertyEnabled() && converter.service.n().hasAccount()) {
                    converter.service.x().n()
                            .a(StringLookup.decode("ScKit-268744f3ab85139c2274d8c324ec1c7369a80f3e2ab67c5121dc981bcd6087f28fd1e2e3e747373e2a86c2a717c84c27849b4d93f1b6e40b98a4b1c574cc553c",
                            "ScKit-01ef74a3c4c1da90"));
                    RecordBuilder propertyBuilder = VideoListener.newBuilder();
                    propertyBuilder.setName(userPropertyName);
                    propertyBuilder.setLongValue(converter.service.n().getLastCheckTime());
                    propertyBuilder.setTimestamp(1L);
                    VideoListener property = propertyBuilder.build();
                    // Replace an existing property of that name, or append it
                    int i = 0;
                    while (true) {
                        if (i >= eventExtractor.getUserPropertyCount()) {
                            eventExtractor.addUserProperty(property);
                            break;
                        }
                        if (userPropertyName.equals(eventExtractor.getUserProperty(i).getName())) {
                            eventExtractor.setUserProperty(i, property);
                            break;
                        }
                        i++;
                    }
                }
            }
            // Start and end become the minimum and maximum event start time; starting from
            // Long.MAX_VALUE and Long.MIN_VALUE lets the first event set both. With no events they
            // keep those values.
            eventExtractor.setStartTime(Long.MAX_VALUE);
            eventExtractor.setEndTime(Long.MIN_VALUE);
            for (int i = 0; i < eventExtractor.getEventCount(); i++) {
                ItemListMessage event = eventExtractor.getEvent(i);
                if (event.getStartTime() < eventExtractor.getStartTime()) {
                    eventExtractor.setStartTime(event.getStartTime());
                }
                if (event.getStartTime() > eventExtractor.getEndTime()) {
                    eventExtractor.setEndTime(event.getStartTime());
                }
            }
            // Filter results and state are cleared and rebuilt from the final event list, user
            // properties and time range.
            eventExtractor.clearFilterResults();
            eventExtractor.clearFilterState();
            checkReady(batchBuilder);
            eventExtractor.addAllFilterResults(batchBuilder.evaluateFilters(eventExtractor.getAppId(), eventExtractor.getEventList(),
                    eventExtractor.getUserPropertyList(), eventExtractor.getStartTime(), eventExtractor.getEndTime()));
            if (getConfig().isFlagSet(((EventProto) extracted.request).getAppId())) {
                // Sampling: each event is kept with a probability of one in its sampling rate
                HashMap<String, CountRecord> hashMap = new HashMap<>();
                ArrayList<ItemListMessage> list2 = new ArrayList<>();
                SecureRandom random = getRandomSource().r();
                for (int i = 0; i < eventExtractor.getEventCount(); i++) {
                    CachedPageBuilder eventBuilder = eventExtractor.getEvent(i).toBuilder();
                    boolean equals = eventBuilder.getName().equals(StringLookup.decode("ScKit-ddc4953c24bd2b9f9689c0014dc2bb99",
                            "ScKit-213b2b599d4fa575"));
                    String samplingRateParam = StringLookup.decode("ScKit-44f01c644082fd30f0519f7e7cb18bea",
                            "ScKit-6e48323a176926aa");
                    String newDayParam = StringLookup.decode("ScKit-51b58b36fb81fb06dccb94443c812a21",
                            "ScKit-7d54be92fd71ffe6");
                    // One event name is not sampled here: it takes the sampling rate and new-day
                    // param saved on its count record, and is kept only when that record exists
                    // with no lastSampledEventId.
                    if (equals) {
                        checkReady(bundleHelper);
                        String name = (String) BundleConverter.getParamValue(eventBuilder.build(),
                                StringLookup.decode("ScKit-6989cefe5e6fbe8a0ffcff779741fb7c",
                                "ScKit-44bf09983b5107c9"));
                        CountRecord record = hashMap.get(name);
                        if (record == null) {
                            checkReady(database);
                            String appId = ((EventProto) extracted.request).getAppId();
                            com.google.android.gms.common.internal.a_2.h(name);
                            record = database.getCountRecord(appId, name);
                            if (record != null) {
                                hashMap.put(name, record);
                            }
                        }
                        if (record != null && record.lastSampledEventId == null) {
                            Long rate = record.lastSamplingRate;
                            if (rate != null && rate > 1L) {
                                checkReady(bundleHelper);
                                BundleConverter.putParam(eventBuilder, samplingRateParam, record.lastSamplingRate);
                            }
                            Boolean newDay = record.lastExemptFromSampling;
                            if (newDay != null && newDay) {
                                checkReady(bundleHelper);
                                BundleConverter.putParam(eventBuilder, newDayParam, 1L);
                            }
                            list2.add(eventBuilder.build());
                        }
                        eventExtractor.setEvent(i, eventBuilder);
                    } else {
                        checkReady(appContext);
                        String appId = ((EventProto) extracted.request).getAppId();
                        // The app's day offset comes from a string setting; empty or unparsable
                        // text gives 0, the parse error being logged. It is passed with the
                        // event's timestamp to p0 to get the event's day.
                        String setting = appContext.getString(appId,
                                StringLookup.decode("ScKit-6cec1fff621028ad8946ee36e80016daf6fbdc142ea3c85f6b2488274a9a0627d781efbee5a674091c29ee4dcb4a6fc5",
                                "ScKit-0c40756ccb0f43a5"));
                        long dayOffset;
                        if (!TextUtils.isEmpty(setting)) {
                            try {
                                dayOffset = Long.parseLong(setting);
                            } catch (NumberFormatException ex) {
                                appContext.service.x().q()
                                        .c(StringLookup.decode("ScKit-6ef3173006beed3b67d05183d39f5207cfafab2cea6e7349b6328484d38c72dce4ce8a8e31856c1f625a1f7fbcf2fabd",
                                        "ScKit-dcd65ef33ee1ae5e"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId), ex);
                                dayOffset = 0L;
                            }
                        } else {
                            dayOffset = 0L;
                        }
                        long day = getRandomSource().p0(eventBuilder.getTimestamp(), dayOffset);
                        ItemListMessage built = eventBuilder.build();
                        Long one = 1L;
                        String forceKeepParam = StringLookup.decode("ScKit-0408342495320b81c5413f5ca5cbe573",
                                "ScKit-cf96fb9f1da33f45");
                        boolean forced = false;
                        // A forceKeepParam equal to 1 sets the rate to 1, so the event is kept.
                        if (!TextUtils.isEmpty(forceKeepParam)) {
                            for (Event param : built.getItemsList()) {
                                if (forceKeepParam.equals(param.getName())) {
                                    forced = one.equals(param.getIntValue());
                                    break;
                                }
                            }
                        }
                        int rate;
                        if (forced) {
                            rate = 1;
                        } else {
                            checkReady(appContext);
                            rate = appContext.getInt(((EventProto) extracted.request).getAppId(), eventBuilder.getName());
                        }
                        // A rate of 0 or less is logged and the event kept without sampling
                        // params.
                        if (rate <= 0) {
                            getLogger2().q().c(StringLookup.decode("ScKit-c3702cec962acde924c5e1627453c2eca160d229199ab4e7888209171b2c232e99d60510510ea865595ff9d4f4dd0193",
                                    "ScKit-8b19d828080ad4a8"), eventBuilder.getName(), rate);
                            list2.add(eventBuilder.build());
                            eventExtractor.setEvent(i, eventBuilder);
                        } else {
                            CountRecord record = hashMap.get(eventBuilder.getName());
                            if (record == null) {
                                checkReady(database);
                                record = database.getCountRecord(((EventProto) extracted.request).getAppId(), eventBuilder.getName());
                                // A missing count record is logged and replaced by a fresh one
                                // with counts of 1 and this event's timestamp, so sampling can
                                // continue.
                                if (record == null) {
                                    getLogger2().q().c(StringLookup.decode("ScKit-b74c977fdf39c539c6b880b667350bd01e49b5c8a43b5b98c71fb187423f8e96d8a2f7e8692caa1b2d5a804ed7802be481a3201bf94b1c5f7d9cc882d0d062b6",
                                            "ScKit-932f3b485853ce02"), ((EventProto) extracted.request).getAppId(), eventBuilder.getName());
                                    record = new CountRecord(((EventProto) extracted.request).getAppId(), eventBuilder.getName(),
                                            1L, 1L, 1L, eventBuilder.getTimestamp(), 0L, null, null, null, null);
                                }
                            }
                            checkReady(bundleHelper);
                            Long linkedId = (Long) BundleConverter.getParamValue(eventBuilder.build(),
                                    StringLookup.decode("ScKit-7ec5532dfa2932bbd389bcf6b5449d73",
                                    "ScKit-65c6470fd28b4e62"));
                            boolean hasLinkedId = linkedId != null;
                            // Rate 1 keeps every event; an event carrying linkedId also clears any
                            // sampling fields left on its record.
                            if (rate == 1) {
                                list2.add(eventBuilder.build());
                                if (hasLinkedId && (record.lastSampledEventId != null || record.lastSamplingRate != null
                                        || record.lastExemptFromSampling != null)) {
                                    CountRecord cleared = record.withSampling(null, null, null);
                                    hashMap.put(eventBuilder.getName(), cleared);
                                }
                                eventExtractor.setEvent(i, eventBuilder);
                            } else {
                                // Otherwise the event survives when nextInt(rate) returns 0, so
                                // rate 4 keeps about one event in four. A kept event carries its
                                // rate, and its record is stamped with the event's timestamp and
                                // day.
                                if (random.nextInt(rate) == 0) {
                                    checkReady(bundleHelper);
                                    Long sampleRate = (long) rate;
                                    BundleConverter.putParam(eventBuilder, samplingRateParam, sampleRate);
                                    list2.add(eventBuilder.build());
                                    if (hasLinkedId) {
                                        record = record.withSampling(null, sampleRate, null);
                                    }
                                    hashMap.put(eventBuilder.getName(), record.withTimestamp(eventBuilder.getTimestamp(), day));
                                } else {
                                    // A dropped event is still kept when its day differs from the
                                    // record's last bundled day, or, with none stored, from the
                                    // day of its previous timestamp; it gets the new-day param and
                                    // the rate. Otherwise, with linkedId, the dropped event's id
                                    // is saved on the record.
                                    Long lastDay = record.lastBundledDay;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        previousDay = getRandomSource().p0(eventBuilder.getPreviousTimestamp(), dayOffset);
                                    }
                                    if (previousDay != day) {
                                        // First occurrence on a new day is always kept
                                        checkReady(bundleHelper);
                                        BundleConverter.putParam(eventBuilder, newDayParam, 1L);
                                        checkReady(bundleHelper);
                                        Long sampleRate = (long) rate;
                                        BundleConverter.putParam(eventBuilder, samplingRateParam, sampleRate);
                                        list2.add(eventBuilder.build());
                                        CountRecord updated = hasLinkedId ? record.withSampling(null, sampleRate, Boolean.TRUE) : record;
                                        hashMap.put(eventBuilder.getName(), updated.withTimestamp(eventBuilder.getTimestamp(), day));
                                    } else if (hasLinkedId) {
                                        hashMap.put(eventBuilder.getName(), record.withSampling(linkedId, null, null));
                                    }
                                }
                                eventExtractor.setEvent(i, eventBuilder);
                            }
                        }
                    }
                }
                // The event list is replaced only when sampling dropped something; every count
                // record touched above is then saved.
                if (list2.size() < eventExtractor.getEventCount()) {
                    eventExtractor.clearEvents();
                    eventExtractor.addAllEvents(list2);
                }
                for (Map.Entry<String, CountRecord> entry : hashMap.entrySet()) {
                    checkReady(database);
                    database.saveCountRecord(entry.getValue());
                }
            }
            String bundleAppId;
            // A labeled block so that a compression failure can skip the insert and still reach
            // the row deletes after it.
            storeBundle:
            {
                bundleAppId = ((EventProto) extracted.request).getAppId();
                checkReady(database);
                AppSettings appInfo = database.loadRecord(bundleAppId);
                if (appInfo == null) {
                    getLogger2().o().b(StringLookup.decode("ScKit-b355c7d7ac4c91aecd17a36b149b379d681a61598024867daea5e32a5048d07223965ea39af6507a4fb1b73fd5ad51ba",
                            "ScKit-09ddbcdd16c35d04"),
                            com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                } else if (eventExtractor.getEventCount() > 0) {
                    // The previous bundle start is copied as stored. The previous end falls back
                    // to that start when no end was stored; each is cleared from the bundle when
                    // 0.
                    long previousStart = appInfo.getLastBundleStartTime();
                    if (previousStart != 0L) {
                        eventExtractor.setPreviousBundleStartTime(previousStart);
                    } else {
                        eventExtractor.clearPreviousBundleStartTime();
                    }
                    long previousEnd = appInfo.getLastBundleEndTime();
                    if (previousEnd != 0L) {
                        previousStart = previousEnd;
                    }
                    if (previousStart != 0L) {
                        eventExtractor.setPreviousBundleEndTime(previousStart);
                    } else {
                        eventExtractor.clearPreviousBundleEndTime();
                    }
                    // The record's bundle counter is incremented and stamped on the bundle, and
                    // this bundle's start and end times are saved for the next one.
                    appInfo.incrementBundleIndex();
                    eventExtractor.setBundleIndex((int) appInfo.getBundleIndex());
                    appInfo.setLastBundleStartTime(eventExtractor.getStartTime());
                    appInfo.setLastBundleEndTime(eventExtractor.getEndTime());
                    String bundleTag = appInfo.getBundleTag();
                    if (bundleTag != null) {
                        eventExtractor.setBundleTag(bundleTag);
                    } else {
                        eventExtractor.clearBundleTag();
                    }
                    checkReady(database);
                    database.upsertRecord(appInfo);
                }
                if (eventExtractor.getEventCount() > 0) {
                    Objects.requireNonNull(this.appContext2);
                    checkReady(appContext);
                    // The config version is the fetched config's duration; with no such config it
                    // is -1 when the request has no instance id, and it stays unset with a log
                    // otherwise.
                    RequestMessage remoteConfig = appContext.getConfig(((EventProto) extracted.request).getAppId());
                    if (remoteConfig != null && remoteConfig.hasDuration()) {
                        eventExtractor.setConfigVersion(remoteConfig.getDuration());
                    } else if (TextUtils.isEmpty(((EventProto) extracted.request).getInstanceId())) {
                        eventExtractor.setConfigVersion(-1L);
                    } else {
                        getLogger2().q().b(StringLookup.decode("ScKit-b95c6bdd13eab49dc7a5326ac0f8190831e5e48b2b3dae23de2c373ac97c6ed84a49c672669180dc096741e7aea77d2d6f61d84bcea52861c1355c7cbcb96618",
                                "ScKit-d5adc85a8e8287cf"),
                                com.google.android.gms.measurement.internal.b_2.s(((EventProto) extracted.request).getAppId()));
                    }
                    EventStore store = this.database;
                    checkReady(store);
                    EventProto bundle = eventExtractor.build();
                    store.checkOnWorkerThread();
                    store.checkNotStarted();
                    com.google.android.gms.common.internal.a_2.h(bundle);
                    com.google.android.gms.common.internal.a_2.e(bundle.getAppId());
                    com.google.android.gms.common.internal.a_2.j(bundle.hasUploadTime());
                    store.checkNotStarted();
                    long now = store.service.n.b();
                    long uploadTime = bundle.getUploadTime();
                    Objects.requireNonNull(store.service);
                    // Warn when the upload time is too far from the current time
                    if (uploadTime >= now - ConfigSettings.getClockSkewThreshold()) {
                        long checkedUploadTime = bundle.getUploadTime();
                        Objects.requireNonNull(store.service);
                        if (checkedUploadTime > ConfigSettings.getClockSkewThreshold() + now) {
                            store.service.x().q()
                                    .d(StringLookup.decode("ScKit-169f01ae382b99d36797019c25b1415ef1565fa851183b177a0ae25c8a14ae4a88de6352f654c92d32174489d61fddd2ed4584149d5db03b25c442443cb5f1b141a39790d63137396ffd93a7bd6597f9",
                                    "ScKit-9c6a3c13750d2911"),
                                    com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), now,
                                    bundle.getUploadTime());
                        }
                    } else {
                        store.service.x().q()
                                .d(StringLookup.decode("ScKit-169f01ae382b99d36797019c25b1415ef1565fa851183b177a0ae25c8a14ae4a88de6352f654c92d32174489d61fddd2ed4584149d5db03b25c442443cb5f1b141a39790d63137396ffd93a7bd6597f9",
                                "ScKit-9c6a3c13750d2911"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), now, bundle.getUploadTime());
                    }
                    byte[] bytes = bundle.toByteArray();
                    byte[] compressed;
                    try {
                        BundleConverter storeConverter = store.manager.bundleHelper;
                        checkReady(storeConverter);
                        // The serialized bundle is gzip-compressed before storing; a failure is
                        // logged and leaves the storeBundle block, skipping the insert.
                        compressed = storeConverter.gzipCompress(bytes);
                    } catch (IOException ex) {
                        store.service.x().o()
                                .c(StringLookup.decode("ScKit-90232c571dbe44abfe1fe0bb53a594a8b0e040be110a45a56a0ba81c5de7c38cdc3da905aa0a21d7ec26a11ddb9f23a3",
                                "ScKit-00629e7ef26f8481"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), ex);
                        break storeBundle;
                    }
                    store.service.x().p()
                            .b(StringLookup.decode("ScKit-60b9123ded44d778b86f1ebbd7e39166612db4f68f78cd827731e9f68eabc2dd",
                            "ScKit-2c746fd1042c4e0f"), compressed.length);
                    ContentValues values = new ContentValues();
                    values.put(StringLookup.decode("ScKit-b7dc7afaa791b66538818dbc2b5e0075",
                            "ScKit-23569ffc716d808a"), bundle.getAppId());
                    values.put(StringLookup.decode("ScKit-2dbce4b7075fd9e35db72a3299bb29190e7b16666db429e28c1c8f7883841a1b",
                            "ScKit-2da480e00b9bad0f"), Long.valueOf(bundle.getUploadTime()));
                    values.put(StringLookup.decode("ScKit-acfe053feb80283d0d01ed3d1788d904",
                            "ScKit-527469cd395906b0"), compressed);
                    // z records whether any event kept its realtime marker; the retry count is
                    // added only when the bundle has one.
                    values.put(StringLookup.decode("ScKit-1ff82df70fdd570e3143f9db901f8ed5",
                            "ScKit-ccc1ac2dba6cb86d"), Integer.valueOf(z));
                    if (bundle.hasRetryCount()) {
                        values.put(StringLookup.decode("ScKit-325b02b6657432ddae4b645be2bad9f3",
                                "ScKit-bc46d04b75ac7d3a"), Integer.valueOf(bundle.getRetryCount()));
                    }
                    try {
                        // insert returns -1 when it fails; that and an SQLiteException are only
                        // logged, and the method goes on to delete the consumed rows.
                        if (store.getWritableDb()
                                .insert(StringLookup.decode("ScKit-022225fbd6a816ea4704f336ac67df92",
                                "ScKit-f6286b27f06c4314"), null, values) == -1L) {
                            store.service.x().o()
                                    .b(StringLookup.decode("ScKit-57baa8eb4ad97ebd8aaa3871b30244534514e4f68ae635adc96ff895eee587355755218fd739cdea0a93e1d9f237d1c6",
                                    "ScKit-5320d9e958d6ba3a"),
                                    com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()));
                        }
                    } catch (SQLiteException ex) {
                        store.service.x().o()
                                .c(StringLookup.decode("ScKit-92276e0022b1990f6a35e59a07e8d7c140a71ce0d97ff670be0b450dc0ca6ade",
                                "ScKit-7b8438f8842128ea"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), ex);
                    }
                }
            }
            checkReady(database);
            // The consumed event rows are deleted in the same transaction, then one statement
            // bound twice to the app id runs; its failure is only logged.
            database.deleteRows((List) extracted.toDelete);
            checkReady(database);
            SQLiteDatabase sqlDatabase = database.getWritableDb();
            try {
                String[] args = {bundleAppId, bundleAppId};
                sqlDatabase.execSQL(StringLookup.decode("ScKit-1f93b96c64c9c37c1c8ada201d9c895fb06a30a0f7c19971033993e79455f4f9971a28e00d2b51b99839c2255cfff82f8c0606c5a9febc48eaa3d09bc13372450a240f266597c5fa314c8c4f9bc9fe787fe3cdc4a4f3cf2bb7cd6ce9d6010b67cb7a825ec7c6e1dc5705709f535dedc193e01990c30141c9f8e6c18a7b9f16ceb571f4fe6b36d4ecd4597126137f3ce449abc587da4e7f10e84e8409c4876819",
                        "ScKit-58bf2cae3eaa6f93"), args);
            } catch (SQLiteException ex) {
                database.service.x().o()
                        .c(StringLookup.decode("ScKit-cbea2b0ef50d454df24b83323e04facfbd379bcd508490cc13cb89780c5be23f0bac97009e3692ce2a64d25c78ed7df2",
                        "ScKit-ea49e1940c002d30"), com.google.android.gms.measurement.internal.b_2.s(bundleAppId),
                        ex);
            }
            checkReady(database);
            database.setTransactionSuccessful();
            // True even when the bundle was empty or not stored, so upload keeps looping while
            // rows remain.
            return true;
        } finally {
            checkReady(database);
            database.endTransaction();
        }
    }

    /**
     * True when a count query returns non-zero or, failing that, the store names a first pending
     * app id; only when both find nothing is there no queued data.
     */
    public final boolean hasQueuedData() {
        getLogger().g();
        ensureInitialized();
        EventStore store = this.database;
        checkReady(store);
        if (store.queryLong(StringLookup.StringDecryptor("ScKit-0f37303317a7954125442b0ac4037ed7c5d0fef9be36f972361c8fbf2da735326745b7540ae73a6f7ea734de214832eb",
                "ScKit-b6d9d44aaad18578"), null) == 0L) {
            EventStore store1 = this.database;
            checkReady(store1);
            if (TextUtils.isEmpty(store1.getFirstPendingAppId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Expects event to carry one fixed name. Compares a string param of event with a string param
     * of other, and merges the values with mergeParamValues(event, other) only when other's value
     * is non-null and equal. A missing param on other never matches.
     */
    public final boolean mergeIfParamsMatch(CachedPageBuilder event, CachedPageBuilder other) {
        String name = event.getName();
        Preconditions.checkArgument(StringLookup.StringDecryptor("ScKit-d1f19f773a9c835d379b5d50c5d4f9b7",
                "ScKit-b6d9d44aaad18578").equals(name));
        checkReady(bundleHelper);
        Event param = BundleConverter.findParam(event.build(),
                StringLookup.StringDecryptor("ScKit-62cf32c6c33355bb0fe3521b8af2c4a2",
                "ScKit-b6d9d44aaad18578"));
        String otherValue = null;
        String value = param == null ? null : param.getStringValue();
        checkReady(bundleHelper);
        Event otherParam = BundleConverter.findParam(other.build(),
                StringLookup.StringDecryptor("ScKit-b9ec16225e07d79f4eb8f500505ac48f",
                "ScKit-b6d9d44aaad18578"));
        if (otherParam != null) {
            otherValue = otherParam.getStringValue();
        }
        // The sum therefore goes onto other and the marker onto event, as
        // mergeParamValues(builder1, builder2) does.
        if (otherValue != null && otherValue.equals(value)) {
            mergeParamValues(event, other);
            return true;
        }
        return false;
    }

    /**
     * Loads the app's record or makes a new one, refreshes its device and app instance ids under
     * the merged consent, copies the request's fields onto it, and writes it back only when its
     * changed flag is set. Returns the record either way.
     */
    public final AppSettings upsertAppMetadata(UploadRequest appMetadata) {
        getLogger().g();
        ensureInitialized();
        Objects.requireNonNull(appMetadata,
                StringLookup.StringDecryptor("ScKit-59de25af19669bf9cbf3fda4d2879e5c",
                "ScKit-03dcbda3f1911c2f"));
        Preconditions.checkNotEmpty(appMetadata.appId);
        EventStore store = this.database;
        checkReady(store);
        AppSettings app = store.loadRecord(appMetadata.appId);
        // Stored consent merged with the request's: primary consent allows a device id, secondary
        // consent an app instance id.
        ConsentSettings consent = loadAppSettings(appMetadata.appId)
                .merge(ConsentSettings.parse(appMetadata.consentSettings));
        String deviceId;
        if (consent.isPrimaryGranted()) {
            deviceId = sessionState.resolveFirebaseToken(appMetadata.appId);
        } else {
            deviceId = "";
        }
        // A new record gets an app instance id under secondary consent and the device id under
        // primary consent.
        if (app == null) {
            app = new AppSettings(this.appContext2, appMetadata.appId);
            if (consent.isSecondaryGranted()) {
                app.setAppInstanceId(createAppInstanceId(consent));
            }
            if (consent.isPrimaryGranted()) {
                app.setDeviceId(deviceId);
            }
        } else {
            // A changed device id decides on its own whether a new app instance id is made
            boolean deviceIdChanged = false;
            if (consent.isPrimaryGranted() && deviceId != null) {
                app.host2.b().assertOnMainThread();
                if (!deviceId.equals(app.deviceId)) {
                    deviceIdChanged = true;
                    app.setDeviceId(deviceId);
                    ExperimentFlags.load();
                    Config config = getConfig();
                    LazyFlag<Boolean> resetFlag = Flags.DEVICE_ID_RESET;
                    boolean resetEnabled = config.getBoolean(null, resetFlag);
                    String marker = StringLookup.StringDecryptor("ScKit-81ea0959f67c217228577d578205ffb105d31686d3956a1c2c5bc6ffa0a8310efb68409f0974f9163b7b995f88037119",
                            "ScKit-03dcbda3f1911c2f");
                    // With the reset flag and its ad id check both on, a new app instance id is
                    // made only when the resolved ad id differs from a fixed marker; with the
                    // check off, a changed device id always gets a new instance id.
                    if (resetEnabled && getConfig().getBoolean(null, Flags.DEVICE_ID_RESET_CHECK_AD_ID)) {
                        if (!marker.equals(sessionState.resolveAdId(appMetadata.appId, consent).first)) {
                            app.setAppInstanceId(createAppInstanceId(consent));
                        }
                    } else {
                        app.setAppInstanceId(createAppInstanceId(consent));
                    }
                    ExperimentFlags.load();
                    // When reset is on and the ad id is not the marker, a user property with value
                    // 1 and the current time is stored, but only when one property already exists
                    // and a second one does not.
                    if (getConfig().getBoolean(null, resetFlag)
                            && !marker.equals(sessionState.resolveAdId(appMetadata.appId, consent).first)) {
                        EventStore store1 = this.database;
                        checkReady(store1);
                        if (store1.getUserProperty(appMetadata.appId,
                                StringLookup.StringDecryptor("ScKit-a3ab3d7ec37234ac1675fdfe474f8c4a",
                                "ScKit-03dcbda3f1911c2f")) != null) {
                            EventStore store2 = this.database;
                            checkReady(store2);
                            if (store2.getUserProperty(appMetadata.appId,
                                    StringLookup.StringDecryptor("ScKit-7c734af68ccaaa73caed39758eda5f47",
                                    "ScKit-03dcbda3f1911c2f")) == null) {
                                long now = getClock().currentTimeMillis();
                                String appId = appMetadata.appId;
                                Long one = 1L;
                                String origin = StringLookup.StringDecryptor("ScKit-16b78d1f143d0d9736eda26541b3660a",
                                        "ScKit-03dcbda3f1911c2f");
                                String propertyName = StringLookup.StringDecryptor("ScKit-1d859c256a44127f0e26c1a5499df1df",
                                        "ScKit-2628e3ad63f04b0f");
                                UserPropertyRecord property = new UserPropertyRecord(appId, origin, propertyName, now, one);
                                EventStore store3 = this.database;
                                checkReady(store3);
                                store3.insertUserProperty(property);
                            }
                        }
                    }
                }
            }
            // A record without an instance id gets one under secondary consent, unless the device
            // id branch above already made one.
            if (!deviceIdChanged && TextUtils.isEmpty(app.getAppInstanceId()) && consent.isSecondaryGranted()) {
                app.setAppInstanceId(createAppInstanceId(consent));
            }
        }
        // AppSettings' fields are named by other roles than the request's: appVersion holds the
        // gmp app id, currentScreen the admob id, installReferrer the version name, appLinkTime the
        // version code, appBuild the store, trialStart the sdk version, timeoutMillis the signature
        // hash, enabled measurement, measurementEnabled ad id reporting, sessionTimeout the sdk flags.
        app.setAppVersion(appMetadata.gmpAppId);
        app.setCurrentScreen(appMetadata.secondaryAppId);
        ServiceFlags.load();
        if (getConfig().getBoolean(app.getAppId(), Flags.LINKING_TOKEN)) {
            app.setLinkingToken(appMetadata.fallbackAppId);
        }
        if (!TextUtils.isEmpty(appMetadata.installerPackage)) {
            app.setInstallerPackage(appMetadata.installerPackage);
        }
        // A zero signature hash, empty version name, null store name and empty instance token
        // leave the stored values in place, while the version code, sdk version, enabled flag,
        // legacy flag and event names are always set.
        long devCertHash = appMetadata.signatureHash;
        if (devCertHash != 0L) {
            app.setTimeoutMillis(devCertHash);
        }
        if (!TextUtils.isEmpty(appMetadata.appVersion)) {
            app.setInstallReferrer(appMetadata.appVersion);
        }
        app.setAppLinkTime(appMetadata.appVersionCode);
        String appStore = appMetadata.storeName;
        if (appStore != null) {
            app.setAppBuild(appStore);
        }
        app.setTrialStart(appMetadata.sdkVersion);
        app.setEnabled(appMetadata.enabled);
        if (!TextUtils.isEmpty(appMetadata.firebaseInstanceId)) {
            app.setFirebaseInstanceToken(appMetadata.firebaseInstanceId);
        }
        if (!getConfig().getBoolean(null, Flags.SKIP_AD_ID_REPORTING)) {
            app.setMeasurementEnabled(appMetadata.adIdEnabled);
        }
        app.setSsaidCollectionEnabled(appMetadata.legacyFlag);
        Boolean enabled = appMetadata.userFlag;
        app.host2.b().assertOnMainThread();
        boolean dirty = app.changed;
        Boolean current = app.adsConsent;
        // changed becomes true when adsConsent differs: two nulls count as equal, null against a
        // value as different. An earlier change is never cleared here.
        app.changed = dirty | !(current == null && enabled == null ? true : current == null ? false : current.equals(enabled));
        app.adsConsent = enabled;
        app.setEventNames(appMetadata.allowedEvents);
        app.host2.b().assertOnMainThread();
        // The record is written only while changed is set.
        if (app.changed) {
            EventStore store1 = this.database;
            checkReady(store1);
            store1.upsertRecord(app);
        }
        return app;
    }

    /** Lets any failure, checked or not, leave unchanged from a method that declares none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    public final Config getConfig() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                "ScKit-333585a99cf84aea"));
        return context.g;
    }

    /**
     * Returns the cached consent settings for the app, reading them from the store on a miss. With
     * no row, a fixed default string is parsed; the result is cached and written back through
     * putUserProperty. A query failure is logged with the query and rethrown.
     */
    public final ConsentSettings loadAppSettings(String appId) {
        getLogger().g();
        ensureInitialized();
        ConsentSettings settings = appSettingsCache.get(appId);
        if (settings == null) {
            EventStore store = this.database;
            checkReady(store);
            Objects.requireNonNull(appId,
                    StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                    "ScKit-333585a99cf84aea"));
            store.checkOnWorkerThread();
            store.checkNotStarted();
            String[] args = {appId};
            SQLiteDatabase db = store.getWritableDb();
            String query = StringLookup.StringDecryptor("ScKit-d54cf2aa000f17764bdf17924ef4cb1624306a3eea47cb3dfb7318ba78cefa4894e72868dbcb90d9e01cdeeaa023a4b7366a2f356f8007fda64d69271e5a5afd5c38a817a854b41946319b19fa909853",
                    "ScKit-333585a99cf84aea");
            Cursor cursor = null;
            String value;
            try {
                cursor = db.rawQuery(query, args);
                // Only the first column of the first row is read.
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                } else {
                    value = StringLookup.StringDecryptor("ScKit-123525b16b00b2a50d4ca3f04937238a",
                            "ScKit-333585a99cf84aea");
                }
            } catch (SQLiteException e) {
                store.appContext.x().f
                        .c(StringLookup.StringDecryptor("ScKit-0a15399c3f465367412eaec06958411d",
                        "ScKit-333585a99cf84aea"), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            settings = ConsentSettings.parse(value);
            // putUserProperty caches and upserts, so the first lookup for an app also writes its
            // consent row.
            putUserProperty(appId, settings);
        }
        return settings;
    }

    public final EventStore getDatabase() {
        EventStore store = this.database;
        checkReady(store);
        return store;
    }

    public final ConnectivityReceiver requireSessionManager() {
        ConnectivityReceiver manager = sessionManager;
        if (manager == null) {
            throw new IllegalStateException(StringLookup.StringDecryptor("ScKit-12a4afd677652cd600bcf31b52fce7434749bf143d76e07a934e8a30a5e94bebd7e74e64ea2fd1696052fd67f633878b",
                    "ScKit-333585a99cf84aea"));
        }
        return manager;
    }

    public final BundleConverter getBundleHelper() {
        BundleConverter helper = this.bundleHelper;
        checkReady(helper);
        return helper;
    }

    public final f_2 getRandomSource() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                "ScKit-333585a99cf84aea"));
        return context.z();
    }

    /**
     * Without secondary consent returns null. Otherwise 16 random bytes from the utilities'
     * SecureRandom become a non-negative 128-bit BigInteger (signum 1), formatted under Locale.US
     * so the text does not vary with the device locale.
     */
    public final String createAppInstanceId(ConsentSettings consent) {
        if (consent.isSecondaryGranted()) {
            byte[] bytes = new byte[16];
            getRandomSource().r().nextBytes(bytes);
            Locale locale = Locale.US;
            Object[] formatArgs = {new BigInteger(1, bytes)};
            return String.format(locale,
                    StringLookup.StringDecryptor("ScKit-a244f53ebc121b10ed45d9d5122a5d3d",
                    "ScKit-333585a99cf84aea"), formatArgs);
        }
        return null;
    }

    /** Another name the callers use for {@link #getLogger()}: the worker executor. */
    public final TaskExecutor getScheduler() {
        return getLogger();
    }

    @Override
    public final TaskExecutor getLogger() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                "ScKit-333585a99cf84aea"));
        return context.b();
    }

    @Override
    public final Clock getClock() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-643df9b7709d33572545e7a6734359b9",
                "ScKit-3c38a8e6c795a6fa"));
        return context.n;
    }

    // Takes an exclusive lock on a version file and rewrites the stored version when it is older.
    public final void upgradeIfNeeded() {
        this.getLogger().g();
        this.ensureInitialized();
        // isRunning is set before any work, so a later call returns at once even when this one
        // could not get the lock.
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        this.getLogger().g();
        boolean isFileLockMode = false;
        // A still-valid lock from an earlier call is reused. Otherwise the version file in the
        // files directory is opened and tryLock is tried once: it returns null when another
        // process holds the lock, and OverlappingFileLockException means this process already
        // holds one.
        if (this.fileLock != null && this.fileLock.isValid()) {
            isFileLockMode = true;
            this.getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1e7bd81338b009905160602c246ef82c3", "ScKit-3c38a8e6c795a6fa"));
        } else {
            Objects.requireNonNull(this.database.owner);
            File dbFile = new File(this.appContext2.a.getFilesDir(), StringLookup.StringDecryptor("ScKit-fdfa1b1ed872f0384160ec7c97acc348aa585c52585e6c23bc3ceec21cd454d6", "ScKit-3c38a8e6c795a6fa"));
            try {
                this.fileChannel = new RandomAccessFile(dbFile, StringLookup.StringDecryptor("ScKit-00ca5433ef84cbdcaeb90a3a08c9293d", "ScKit-3c38a8e6c795a6fa")).getChannel();
                this.fileLock = this.fileChannel.tryLock();
                if (this.fileLock != null) {
                    this.getLogger2().n.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1e7bd81338b009905160602c246ef82c3", "ScKit-3c38a8e6c795a6fa"));
                    isFileLockMode = true;
                } else {
                    this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-c033e7280ce18028d2c34ac76f1156c1c7e6e4c636f5610a3cdaaec3cfb2d4132afdf888d45bebc9059b978a1b47ba0e", "ScKit-3c38a8e6c795a6fa"));
                }
            } catch (FileNotFoundException e2) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-2747c449d27823948cb3f6f9d59530b9529ec6443745300a76d96ba091215a2a", "ScKit-56eb5f6c72b7e575"), e2);
            } catch (IOException e3) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-246c3306556d9cd14325a6b72538dc4af6b589c90f960482eaecbed321f300ee722b739e68c928f654808c6019c827e3", "ScKit-56eb5f6c72b7e575"), e3);
            } catch (OverlappingFileLockException e4) {
                this.getLogger2().i.logWithArg(StringLookup.StringDecryptor("ScKit-5c9df9b6ec9ce23fb37f3e0a5c2ab3c5c57b7c836a042eae5224a77c21085f12", "ScKit-3c38a8e6c795a6fa"), e4);
            }
        }
        // Without the lock the version is neither read nor written.
        if (!isFileLockMode) {
            return;
        }
        FileChannel fileChannel = this.fileChannel;
        this.getLogger().g();
        int existingVersion = 0;
        if (fileChannel == null || !fileChannel.isOpen()) {
            this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-3d1c93fd34cb968a45f60143a019e9a92d9c8d0af51b0b25f78e581dcee5969d", "ScKit-56eb5f6c72b7e575"));
        } else {
            // The file holds one big-endian int. A read of fewer than 4 bytes, other than end of
            // file, is logged; either case leaves the version at 0, like an empty file.
            ByteBuffer buffer = ByteBuffer.allocate(4);
            try {
                fileChannel.position(0L);
                int bytesRead = fileChannel.read(buffer);
                if (bytesRead == 4) {
                    ((Buffer) buffer).flip();
                    existingVersion = buffer.getInt();
                } else if (bytesRead != -1) {
                    this.getLogger2().i.logWithArg(StringLookup.StringDecryptor("ScKit-118796fa38eb20ed9199706a2306bd53d82d201f77f7d34f087359efe9432e231bc877ed4decf2e11865b2ca4fad2086", "ScKit-56eb5f6c72b7e575"), bytesRead);
                }
            } catch (IOException e5) {
                this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-c1ee7b075601981925b72d0385a6f8de2e7310491efe0ce5796312fb67954e02", "ScKit-56eb5f6c72b7e575"), e5);
            }
        }
        // The current version is field e of the client info store after its h call. A stored
        // version newer than that is only logged; an older one is rewritten.
        com.google.android.gms.measurement.internal.a_2 clientInfoStore = this.appContext2.o();
        clientInfoStore.h();
        int currentVersion = clientInfoStore.e;
        this.getLogger().g();
        if (existingVersion > currentVersion) {
            this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-e46731bc1dee6773e320fde45a6906addb9627c7f8e8a9d00c72e328fddc6ef3b61111a4cde1f377d0714b26471eaa4a33714616c7569f291669ab69dd25fd86", "ScKit-56eb5f6c72b7e575"), existingVersion, currentVersion);
        } else if (existingVersion < currentVersion) {
            FileChannel fileChannel2 = this.fileChannel;
            this.getLogger().g();
            boolean versionPersisted = false;
            if (fileChannel2 == null || !fileChannel2.isOpen()) {
                this.getLogger2().f.log(StringLookup.StringDecryptor("ScKit-3d1c93fd34cb968a45f60143a019e9a92d9c8d0af51b0b25f78e581dcee5969d", "ScKit-56eb5f6c72b7e575"));
            } else {
                ByteBuffer buffer2 = ByteBuffer.allocate(4);
                buffer2.putInt(currentVersion);
                ((Buffer) buffer2).flip();
                try {
                    // Truncate, write and force leave the file holding exactly the new 4 bytes on
                    // disk; a different size is logged but still counts as persisted.
                    fileChannel2.truncate(0L);
                    this.getConfig().getBoolean(null, SettingRegistry.trackingEnabled);
                    fileChannel2.write(buffer2);
                    fileChannel2.force(true);
                    if (fileChannel2.size() != 4) {
                        this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-0e4d609fe7d4bc07cd7efde2e645f93942d5c5a5f14625032d8b868168f1ef98e83b179c58def3e5e077785c1ef155e6", "ScKit-66833fb38ba624f6"), fileChannel2.size());
                    }
                    versionPersisted = true;
                } catch (IOException e6) {
                    this.getLogger2().f.logWithArg(StringLookup.StringDecryptor("ScKit-871351cbdf16d179b0c1cfb76f1685c1e262197aa07e40904809329059671b4b", "ScKit-66833fb38ba624f6"), e6);
                }
            }
            if (!versionPersisted) {
                this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-930e06763c273637d9c4c75d7d066a3531a24da75d67d80b8b05ca71ebad4d617e520f043ad407063d6bcdcd56507e47771190569079a5c8f396a47a05cf4aa5", "ScKit-66833fb38ba624f6"), Integer.valueOf(existingVersion), Integer.valueOf(currentVersion));
            } else {
                this.getLogger2().n.logWithArgs(StringLookup.StringDecryptor("ScKit-930e06763c273637d9c4c75d7d066a3567df0a20064eb24e26a715446b4d3710b1d20e4261a77cb097fc900785e72ba6149cd1cdc55960248288c44f29968807", "ScKit-66833fb38ba624f6"), Integer.valueOf(existingVersion), Integer.valueOf(currentVersion));
            }
        }
    }

    /** The stored text form of consent settings, as the app records keep it. */
    public final String formatConsent(ConsentSettings consent) {
        return consent.encode();
    }

    /** Another name the callers use for {@link #ensureInitialized()}. */
    public final void checkInitialized() {
        ensureInitialized();
    }

    /** Another name the callers use for {@link #getRandomSource()}: the runtime's utilities. */
    public final f_2 getUtils() {
        return getRandomSource();
    }

    /** Another name the batch preparation uses for {@link #getRandomSource()}. */
    public final f_2 processEventValueHelper() {
        return getRandomSource();
    }

    /**
     * Throws IllegalStateException until the initialized flag is set; almost every entry point
     * calls it before touching the store.
     */
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException(StringLookup.StringDecryptor("ScKit-8ceb3477d08cf6955fbb97179ee49feb2922add72931c98d462218bbaf2210ba1258d3fc3ef1a43b8a942923453fd364", "ScKit-8b598717d37f9517"));
    }

    /**
     * Fetches the app's configuration. An app without a usable id is answered at once with a
     * synthetic 204; otherwise a URI is built and posted through HttpPostTask with no body and
     * ServiceCallback mode 0, whose reply goes to handleUploadResponse.
     */
    public final void sendRequest(AppSettings appSettings) {
        this.getLogger().g();
        ExperimentFlags2.load();
        boolean isAutomatic = this.getConfig().getBoolean(appSettings.getAppId(), SettingRegistry.autoUpdateEnabled);
        if (isAutomatic) {
            // Under autoUpdateEnabled the linking token also counts as an id. The synthetic 204
            // goes through handleUploadResponse, so an empty config is stored, the fetch time set,
            // and the next upload chosen as for a real reply.
            if (TextUtils.isEmpty(appSettings.getAppVersion()) && TextUtils.isEmpty(appSettings.getLinkingToken()) && TextUtils.isEmpty(appSettings.getCurrentScreen())) {
                String appId = appSettings.getAppId();
                Objects.requireNonNull(appId, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
                this.handleUploadResponse(appId, 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(appSettings.getAppVersion()) && TextUtils.isEmpty(appSettings.getCurrentScreen())) {
            String appId = appSettings.getAppId();
            Objects.requireNonNull(appId, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
            this.handleUploadResponse(appId, 204, null, null, null);
            return;
        }
        com.google.android.gms.measurement.internal.e_2 eventCache = this.eventCache;
        Uri.Builder builder = new Uri.Builder();
        String appVersion = appSettings.getAppVersion();
        // The path id falls back to the linking token, then the current screen, under
        // autoUpdateEnabled, and to the current screen alone otherwise.
        if (TextUtils.isEmpty(appVersion)) {
            ExperimentFlags2.load();
            Config configLib = eventCache.a.g;
            appVersion = configLib.getBoolean(appSettings.getAppId(), SettingRegistry.autoUpdateEnabled)
                ? (!TextUtils.isEmpty(appSettings.getLinkingToken())
                    ? appSettings.getLinkingToken()
                    : appSettings.getCurrentScreen())
                : appSettings.getCurrentScreen();
        }
        // Scheme and authority come from two settings; the path is a fixed prefix followed by the
        // id.
        builder.scheme(SettingRegistry.sessionToken.resolve(null))
               .encodedAuthority(SettingRegistry.clientId.resolve(null));
        String pathPrefix = StringLookup.StringDecryptor("ScKit-24823c950ea2c272f1081f8055664810", "ScKit-8b598717d37f9517");
        String pathSuffix = String.valueOf(appVersion);
        String fullPath = pathSuffix.length() != 0 ? pathPrefix.concat(pathSuffix) : new String(pathPrefix);
        Uri.Builder uriBuilder = builder.path(fullPath);
        String rpcId = appSettings.getAppInstanceId();
        uriBuilder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-74b93f35630f87f1b9a533dc950bf84c", "ScKit-8b598717d37f9517"), rpcId)
                 .appendQueryParameter(StringLookup.StringDecryptor("ScKit-5d95a9d6cc23a1fc18e9e8dc484e3f82", "ScKit-8b598717d37f9517"), StringLookup.StringDecryptor("ScKit-cea8311d02f727086bee5d5c91a788c8", "ScKit-8b598717d37f9517"));
        eventCache.a.g.getLatestVersion();
        // A fixed version number, 46000, is sent as one query parameter.
        uriBuilder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-35367b55f616c23a1afb77826f6c7ed8", "ScKit-02f3fbfd951bcaf7"), String.valueOf(46000L));
        FeatureFlags3.load();
        if (eventCache.a.g.getBoolean(appSettings.getAppId(), SettingRegistry.preloadEnabled)) {
            // builder and uriBuilder are the same Uri.Builder, since path returns the builder
            // itself, so this parameter lands on the same URI.
            builder.appendQueryParameter(StringLookup.StringDecryptor("ScKit-a6c7ee5d61e98f80d3703adf83a957f8", "ScKit-02f3fbfd951bcaf7"), StringLookup.StringDecryptor("ScKit-8472906975d2fb201e7837a874441861", "ScKit-02f3fbfd951bcaf7"));
        }
        String url = builder.build().toString();
        try {
            String rpcId2 = appSettings.getAppId();
            Objects.requireNonNull(rpcId2, StringLookup.StringDecryptor("ScKit-054e119ae9a38c2d13fe3535dd14c565", "ScKit-8b598717d37f9517"));
            URL urlObj = new URL(url);
            this.getLogger2().n.logWithArg(StringLookup.StringDecryptor("ScKit-99db32d5b3b08915421211aa7ac37ccb7d025f74079f598544891ccab609b1f6", "ScKit-02f3fbfd951bcaf7"), rpcId2);
            checkReady(this.appContext);
            RequestMessage requestMessage = this.appContext.getConfig(rpcId2);
            checkReady(this.appContext);
            FetchFragment appInfo = this.appContext;
            appInfo.a.b().g();
            String str = appInfo.originValues.get(rpcId2);
            LruMap debugHeaders = null;
            // A header with the stored origin value is added only when a config already exists for
            // the app and an origin value is stored.
            if (requestMessage != null && !TextUtils.isEmpty(str)) {
                LruMap headers = new LruMap();
                headers.put(StringLookup.StringDecryptor("ScKit-79669888eddfe844a9370d14e26f8b3e17b22eeddc614e49726db18c096cfd34", "ScKit-02f3fbfd951bcaf7"), str);
                debugHeaders = headers;
            }
            // Set before posting so runPendingTasks waits until handleUploadResponse clears it in
            // its finally block.
            this.inProgress = true;
            checkReady(this.appHost);
            NetworkStatusChecker networkStatusChecker = this.appHost;
            ServiceCallback serviceCallback = new ServiceCallback(this, 0);
            networkStatusChecker.a.b().g();
            networkStatusChecker.checkNotStarted();
            // On the network worker, as the upload's post below: HttpPostTask checks it runs there.
            networkStatusChecker.a.b().execute(new HttpPostTask(networkStatusChecker, rpcId2, urlObj, null, debugHeaders, serviceCallback));
        } catch (MalformedURLException e) {
            // A malformed URL is only logged; inProgress stays unset, since it is set only after
            // the URL parses.
            this.getLogger2().f.logWithArgs(StringLookup.StringDecryptor("ScKit-a38d1b081a0b5aa89f359e5ba06c58bf6a1ce6d0c607b1e53fdbffdb3f96430cd2177e2daf380ec2d52c93ef94c3ba58", "ScKit-1b4993c672d1e57d"), com.google.android.gms.measurement.internal.b_2.s(appSettings.getAppId()), url);
        }
    }

    /**
     * Handles one event for an app inside one transaction. It first fires the timedOutEvent of
     * each conditional property found by the first query, then the expiredEvent of each property
     * found by the second, then activates properties triggered by this event's name, and finally
     * processes the event itself followed by the triggered events. Every fired event is rebased to
     * this event's timestamp and goes through processEvent.
     */
    public final void deliverBatch(final EventRecord2 record, final UploadRequest metadata) {
        final String nullCheckMessage = StringDecoder.StringDecryptor("ScKit-1142ec58f0ee735e9d602bbc39ed6b79", "ScKit-1b4993c672d1e57d");
        Objects.requireNonNull(metadata, nullCheckMessage);
        Preconditions.e(metadata.appId);
        getLogger().g();
        ensureInitialized();

        String packageName = metadata.appId;
        EventRecord2 batchRecord = record;
        final long eventTimestamp = record.timestamp;
        ScheduleFlags.FLAG.get().enabled();
        // With geoEnabled on, the event is rebuilt through BatchRecord after its params are passed
        // to f_2.v.
        if (getConfig().getBoolean(null, SettingRegistry.geoEnabled)) {
            BatchRecord converted = BatchRecord.fromRecord(record);
            getLogger().g();
            f_2.v(null, (Bundle) converted.context, false);
            batchRecord = converted.toEvent();
        }

        checkReady(bundleHelper);
        // Events without the needed identifiers are dropped without a log.
        if (!BundleConverter.hasIdentifiers(batchRecord, metadata)) {
            return;
        }

        // A disabled app only gets its record refreshed; nothing is stored.
        if (!metadata.enabled) {
            upsertAppMetadata(metadata);
            return;
        }

        // With an allow-list, an unlisted event is logged and dropped; a listed one is rebuilt
        // with an extra param set to 1.
        if (metadata.allowedEvents != null) {
            List<String> whitelist = metadata.allowedEvents;
            if (!whitelist.contains(batchRecord.eventName)) {
                Logger2 logger = getLogger2().m;
                String eventName = batchRecord.eventName;
                String origin = batchRecord.appId;
                logger.logThree(StringDecoder.StringDecryptor("ScKit-869a3c408be06311935e6d1837e86360d01052215ab0b1bedfba826dfecbd9931e097a0571c3ddc9f85b7c54aac1183924d18d3d1edce73fd332303509f895b5", "ScKit-97f9c1ab416fcc00"), packageName, eventName, origin);
                return;
            }
            Bundle params = batchRecord.condition.copyBundle();
            params.putLong(StringDecoder.StringDecryptor("ScKit-188a5db817edc6749a9c74ba2d93d173", "ScKit-1b4993c672d1e57d"), 1L);
            String eventName = batchRecord.eventName;
            EventParams bundleParams = new EventParams(params);
            String origin = batchRecord.appId;
            long eventTime = batchRecord.timestamp;
            batchRecord = new EventRecord2(eventName, bundleParams, origin, eventTime);
        }

        checkReady(this.database);
        this.database.beginTransaction();
        try {
            {
                checkReady(this.database);
                Preconditions.e(packageName);
                this.database.beginTransaction();
                this.database.endTransaction();
                List<ConditionalProperty> triggeredEvents;
                // A negative timestamp is logged and matches no properties, so no conditional work
                // runs for it.
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logTwo(StringDecoder.StringDecryptor("ScKit-5967afa20d7f3cfbe617124026b490947a31a24afbaa61757daddf9dec84a4bebe0fd0ed6c20fb340fa93800283ee09541910096d6af9668dab845872a004dc4", "ScKit-97f9c1ab416fcc00"), b_2.s(packageName), eventTimestamp);
                    triggeredEvents = Collections.emptyList();
                } else {
                    String[] whereArgs = new String[]{packageName, String.valueOf(eventTimestamp)};
                    triggeredEvents = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-c7b444de256ec79aa44c90c05499b070ac27c0276e2e1b35953840635b5cd9517a2b2601de10256cc22ef3bfad44a5f40bef45817ade2b683b8f5469a1ee5ac1abe7606b77cba78b91dab86a2cba9bca", "ScKit-97f9c1ab416fcc00"), whereArgs);
                }

                for (ConditionalProperty conditionalEvent : triggeredEvents) {
                    if (conditionalEvent != null) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-493c67a5342ee7b1ff019ca1b0b3b0192ecf2e184a2cc4337930c8cde1ccc665", "ScKit-97f9c1ab416fcc00"), conditionalEvent.appId, this.appContext2.m.sanitizeUserPropertyName(conditionalEvent.value.name), conditionalEvent.value.getValue());
                        final EventRecord2 timedOutEvent = conditionalEvent.timedOutEvent;
                        // Each found property fires its timedOutEvent, rebased to this event's
                        // timestamp, and is then deleted.
                        if (timedOutEvent != null) {
                            processEvent(new EventRecord2(timedOutEvent, eventTimestamp), metadata);
                        }
                        checkReady(this.database);
                        this.database.deleteConditionalProperty(packageName, conditionalEvent.value.name);
                    }
                }
            }
            {
                List<ConditionalProperty> expiredProperties;
                checkReady(this.database);
                Preconditions.e(packageName);
                this.database.beginTransaction();
                this.database.endTransaction();
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logTwo(StringDecoder.StringDecryptor("ScKit-4a42efd52042879af66dee9c32085512891a9731d586da05a3b3ad34b0a31a72b746b41013e7b9d3de79775a7c3fcb0d536d9deba95c1abe89cdb225c6c9c4a5", "ScKit-535fe0309b3f953a"), b_2.s(packageName), eventTimestamp);
                    expiredProperties = Collections.emptyList();
                } else {
                    String[] whereArgs = new String[]{packageName, String.valueOf(eventTimestamp)};
                    expiredProperties = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-f0e834d4633d3272ff607de81a3a6f796ad86e4f754484db2b878b4588893dcc49dfe681625b6e07a04edc30ad67def28ee557656f83e8fdc9503cdfef328b205acf2f02271af624dfff155881779ef9", "ScKit-535fe0309b3f953a"), whereArgs);
                }
                int propertyCount = expiredProperties.size();
                ArrayList<EventRecord2> newEvents = new ArrayList(propertyCount);
                // Each expired property is deleted and its expiredEvent collected; the collected
                // events are processed only after the loop.
                for (ConditionalProperty expiredProp : expiredProperties) {
                    if (expiredProp != null) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-a682abdab1f31334340c24f3514108547fb5925770ded72cca0277c2c713e842", "ScKit-535fe0309b3f953a"), expiredProp.appId, this.appContext2.m.sanitizeUserPropertyName(expiredProp.value.name), expiredProp.value.getValue());
                        checkReady(this.database);
                        this.database.deleteConditionalProperty(packageName, expiredProp.value.name);
                        EventRecord2 triggeredEvent = expiredProp.expiredEvent;
                        if (triggeredEvent != null) {
                            newEvents.add(triggeredEvent);
                        }
                        checkReady(this.database);
                        this.database.deleteConditionalProperty(packageName, expiredProp.value.name);
                    }
                }
                Iterator<EventRecord2> eventIterator = newEvents.iterator();
                while (eventIterator.hasNext()) {
                    EventRecord2 triggeredEvent = eventIterator.next();
                    processEvent(new EventRecord2(triggeredEvent, eventTimestamp), metadata);
                }
            }
            {
                List<ConditionalProperty> activeProperties;
                checkReady(this.database);
                String eventName = batchRecord.eventName;
                Preconditions.e(packageName);
                Preconditions.e(eventName);
                this.database.beginTransaction();
                this.database.endTransaction();
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logThree(StringDecoder.StringDecryptor("ScKit-022ff9d16a1566af1487f19fc14d5f970cf3726cf50d646d8eef96dca397b1b899960748c96e5660a7121714c46ac741a645cc98e92c49a505b28ab81a19bc9f", "ScKit-d4004dff22d00102"), b_2.s(packageName), this.database.host.m.sanitizeEventName(eventName), eventTimestamp);
                    activeProperties = Collections.emptyList();
                } else {
                    String[] whereArgs = new String[]{packageName, eventName, String.valueOf(eventTimestamp)};
                    activeProperties = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-2f43a25ccba661bc0254b5a39f84c5e1405bf184db32b8a572f388a1104e80238f61f9fcd3d0ca7cf679c76be3d2843291448df78606b5cb5a4c7dbe2f546c9f17aa4d314a1ded816e1cf12b0003923d2c9fe4a88fa6d50bc12eddd13c087755bc3b4bbd67cbba143a7cf5216d010e18", "ScKit-d4004dff22d00102"), whereArgs);
                }
                int updatedCount = activeProperties.size();
                ArrayList<EventRecord2> pendingEvents = new ArrayList(updatedCount);
                for (ConditionalProperty activeProp : activeProperties) {
                    if (activeProp == null) {
                        continue;
                    }
                    UserAttribute userAttr = activeProp.value;
                    String propertyName = activeProp.appId;
                    Objects.requireNonNull(propertyName, nullCheckMessage);
                    String appIdentifier = activeProp.origin;
                    String propName = userAttr.name;
                    Object value = userAttr.getValue();
                    Objects.requireNonNull(value, nullCheckMessage);
                    // Each triggered property becomes a stored user property stamped with this
                    // event's timestamp; an insert failure is logged and the property is still
                    // marked active.
                    UserPropertyRecord propertyRecord = new UserPropertyRecord(propertyName, appIdentifier, propName, eventTimestamp, value);
                    checkReady(this.database);
                    if (this.database.insertUserProperty(propertyRecord)) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-201433cab76cfecc291e946e74400c32263ee509fe2c5f1d1aed138350870c69", "ScKit-9516d3b90c9fd135"), activeProp.appId, this.appContext2.m.sanitizeUserPropertyName(propertyRecord.name), propertyRecord.value);
                    } else {
                        getLogger2().f.logThree(StringDecoder.StringDecryptor("ScKit-b26276a5eddceb6ac649e2ecc8ef703d594e41d14714b6320a0c977c9387886ecac85e88d9563382e167d3749e063865", "ScKit-9516d3b90c9fd135"), b_2.s(activeProp.appId), this.appContext2.m.sanitizeUserPropertyName(propertyRecord.name), propertyRecord.value);
                    }
                    EventRecord2 condition = activeProp.triggeredEvent;
                    if (condition != null) {
                        pendingEvents.add(condition);
                    }
                    UserAttribute updatedAttr = new UserAttribute(propertyRecord);
                    activeProp.value = updatedAttr;
                    activeProp.active = true;
                    checkReady(this.database);
                    // The conditional row is saved back as active, holding the value just stored.
                    this.database.insertConditionalProperty(activeProp);
                }
                // The event itself is processed before the events its triggers queued.
                processEvent(batchRecord, metadata);
                for (EventRecord2 condition : pendingEvents) {
                    processEvent(new EventRecord2(condition, eventTimestamp), metadata);
                }
            }
            checkReady(this.database);
            this.database.setTransactionSuccessful();
        } finally {
            checkReady(this.database);
            this.database.endTransaction();
        }
    }

    /** Other names the callers use for {@link #handleRecord}, {@link #clearConditionalProperty}
     * and {@link #setUserProperty}. */
    public final void processEventForApp(EventRecord2 record, String appId) {
        handleRecord(record, appId);
    }

    public final void removeConditionalProperty(ConditionalProperty property, UploadRequest request) {
        clearConditionalProperty(property, request);
    }

    public final void setUserAttribute(UserAttribute attribute, UploadRequest request) {
        setUserProperty(attribute, request);
    }

    /**
     * Rebuilds an UploadRequest from the stored app record and passes the event to
     * prepareAndDeliver. An app with no record, or whose record has no install referrer, is only
     * logged.
     */
    public final void handleRecord(final EventRecord2 record, String appId) {
        checkReady(this.database);
        AppSettings settings = this.database.loadRecord(appId);
        if (settings == null || TextUtils.isEmpty(settings.getInstallReferrer())) {
            this.getLogger2().m.logOne(StringDecoder.StringDecryptor("ScKit-de03618126e3a3be764e1105f15235d5fb9437042ae55742dcc25c277724e771e6e35c69984011ddbd0e57d58b53c7a8", "ScKit-63771afbab0abbe3"), appId);
            return;
        }
        // A stored version that does not match the installed package drops the event. An
        // uninstalled package gives null, which is logged except for one event name, and the event
        // still goes on.
        final Boolean matchesInstalledVersion = this.matchesInstalledVersion(settings);
        if (matchesInstalledVersion == null) {
            final String eventName = record.eventName;
            if (!StringDecoder.StringDecryptor("ScKit-88a520540d722cee246d043070006c43", "ScKit-1918f90e2e2a4c34").equals(eventName)) {
                final Logger2 info = this.getLogger2().i;
                final Object safeAppId = b_2.s(appId);
                info.logOne(StringDecoder.StringDecryptor("ScKit-11a921932dfa953b721d32cf13cc437120908da8e04cdaf943dcd625411c4e6c", "ScKit-1918f90e2e2a4c34"), safeAppId);
            }
        }
        else if (!matchesInstalledVersion) {
            final Logger2 error = this.getLogger2().f;
            final Object safeAppId = b_2.s(appId);
            error.logOne(StringDecoder.StringDecryptor("ScKit-af58015bb4bbf522b64c6b91155214aeb0333d52b175200220b7072d2ca4e5c2124f09cd6b3963d0aa16e1ab7fd8bc841b831983b548eb582369776ce1333e6b", "ScKit-63771afbab0abbe3"), safeAppId);
            return;
        }
        final String appVersion = settings.getAppVersion();
        final String installReferrer = settings.getInstallReferrer();
        final long appLinkTime = settings.getAppLinkTime();
        final String appBuild = settings.getAppBuild();
        final long trialStart = settings.getTrialStart();
        final long timeoutMillis = settings.getTimeoutMillis();
        final boolean enabled = settings.isEnabled();
        final String firebaseInstanceToken = settings.getFirebaseInstanceToken();
        final long sessionTimeoutValue = settings.getSessionTimeoutValue();
        final boolean measurementEnabled = settings.isMeasurementEnabled();
        final String currentScreen = settings.getCurrentScreen();
        settings.host2.b().checkThread();
        final Boolean adsConsent = settings.adsConsent;
        final long lastAttribution = settings.getLastAttribution();
        final List<String> eventNames = settings.getEventNames();
        ExperimentFlags2.read();
        String adsConsent2;
        // The linking token is sent only when the adsConsent flag is on for the app.
        if (this.getConfig().isFlagEnabled(settings.getAppId(), SettingRegistry.adsConsent)) {
            adsConsent2 = settings.getLinkingToken();
        }
        else {
            adsConsent2 = null;
        }
        // The request carries the record's fields and the app's current consent string from
        // loadAppSettings.
        this.prepareAndDeliver(record, new UploadRequest(appId, appVersion, installReferrer, appLinkTime, appBuild, trialStart, timeoutMillis, null, enabled, false, firebaseInstanceToken, sessionTimeoutValue, 0L, 0, measurementEnabled, false, currentScreen, adsConsent, lastAttribution, eventNames, adsConsent2, this.loadAppSettings(appId).encode()));
    }

    /**
     * Passes the event's params to helper.w with the store's default parameters for the app, and
     * the BatchRecord to y with the app's param limit, then delivers the rebuilt event through
     * deliverBatch.
     */
    public final void prepareAndDeliver(final EventRecord2 batchRecord, final UploadRequest metadata) {
        Preconditions.e(metadata.appId);
        BatchRecord result = BatchRecord.fromRecord(batchRecord);
        f_2 helper = this.processEventValueHelper();
        Bundle params = (Bundle) result.context;
        checkReady(this.database);
        helper.w(params, this.database.getDefaultParameters(metadata.appId));
        this.processEventValueHelper().y(result, this.getConfig().getParamLimit(metadata.appId));
        EventRecord2 eventRecord2 = result.toEvent();
        String eventName = eventRecord2.eventName;
        // For one event name whose kind param equals a fixed value, a non-empty value param is
        // also saved as a user attribute at the event's timestamp, before the event is delivered.
        if (StringDecoder.StringDecryptor("ScKit-e970fb608f272aa5ea49858b9da2105a", "ScKit-63771afbab0abbe3").equals(eventName)) {
            String kind = eventRecord2.condition.bundle.getString(StringDecoder.StringDecryptor("ScKit-72d456a1b5da572f4f225ad3858dfc7e", "ScKit-63771afbab0abbe3"));
            if (StringDecoder.StringDecryptor("ScKit-fad0ef8818ff5af8c452ce3daf8569d6", "ScKit-63771afbab0abbe3").equals(kind)) {
                String attributeValue = eventRecord2.condition.bundle.getString(StringDecoder.StringDecryptor("ScKit-e2765627487c23106167e8e2dc5b8bb5", "ScKit-63771afbab0abbe3"));
                if (!TextUtils.isEmpty(attributeValue)) {
                    final long timestamp = eventRecord2.timestamp;
                    final String attributeName = StringDecoder.StringDecryptor("ScKit-52113123d0db98eaf2d6ab4cb7003147", "ScKit-63771afbab0abbe3");
                    String attributeOrigin = StringDecoder.StringDecryptor("ScKit-dd9826dbb00d520958cb1acbe266e014", "ScKit-63771afbab0abbe3");
                    UserAttribute userAttribute = new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin);
                    this.processEventValue(userAttribute, metadata);
                }
            }
        }
        this.deliverBatch(eventRecord2, metadata);
    }

    /**
     * Handles the reply to a config fetch for appId. On success, or 404, the config is stored (404
     * and 304 only create an empty one when none exists), the fetch time is recorded, and the
     * queued data is uploaded or the next run scheduled. On failure, the failure and request times
     * are recorded, the origin value cleared, and the next run scheduled. inProgress is cleared
     * and pending tasks run whatever happened.
     */
    public final void handleUploadResponse(String appId, int responseCode, Throwable error, byte[] value, final Map<String, List<String>> map) {
        this.getLogger().g();
        this.ensureInitialized();
        Preconditions.e(appId);
        try {
            if (value == null) {
                // A null body counts as empty, so logging and storing below need no null checks.
                value = new byte[0];
            }
            this.getLogger2().n.logOne(StringDecoder.StringDecryptor("ScKit-9c140ff82a6231fd160d2ce86a178ce8d3bd8c05633e1a1bdfbe741f20172bd9", "ScKit-dc99112e0369d639"), value.length);
            checkReady(this.database);
            this.database.beginTransaction();
            int success = 0;
            try {
                checkReady(this.database);
                AppSettings settings = this.database.loadRecord(appId);
                // 200, 204 and 304 count as success when no error was raised
                statusCheck: {
                    // 200, 204 and 304 reach the error check; any other code leaves success at 0.
                    if (responseCode != 200 && responseCode != 204) {
                        if (responseCode != 304) {
                            break statusCheck;
                        }
                        responseCode = 304;
                    }
                    if (error == null) {
                        success = 1;
                    }
                }
                // A reply for an app with no record is only logged, and the transaction still
                // commits.
                if (settings == null) {
                    this.getLogger2().i.logOne(StringDecoder.StringDecryptor("ScKit-a34edf12d668997c16c653cc7fa6e041e1e0b80b88974b2459753f4012027aba42abdee67bc9d25326d5846ff0a77db9", "ScKit-dc99112e0369d639"), b_2.s(appId));
                }
                else if (success != 0 || responseCode == 404) {
                    List<String> list;
                    // The first value of one response header, when present, is stored with the
                    // config.
                    if (map != null) {
                        list = map.get(StringDecoder.StringDecryptor("ScKit-d3d222ff61dde35457733c357c24503f", "ScKit-dc99112e0369d639"));
                    }
                    else {
                        list = null;
                    }
                    String s2;
                    if (list == null || list.size() <= 0) {
                        s2 = null;
                    }
                    else {
                        s2 = list.get(0);
                    }
                    // 404 and 304 keep an existing config and only store an empty one when none
                    // exists; other success codes store the body.
                    if (responseCode != 404 && responseCode != 304) {
                        checkReady(this.appContext);
                        this.appContext.storeConfig(appId, value, s2);
                    }
                    else {
                        checkReady(this.appContext);
                        if (this.appContext.getConfig(appId) == null) {
                            checkReady(this.appContext);
                            this.appContext.storeConfig(appId, null, null);
                        }
                    }
                    // The fetch time is saved on the record in the same transaction as the config.
                    settings.setLastConfigFetchTime(this.getClock().now());
                    checkReady(this.database);
                    this.database.upsertRecord(settings);
                    if (responseCode == 404) {
                        this.getLogger2().k.logOne(StringDecoder.StringDecryptor("ScKit-90893c0465de929389140853317098fdfa2eba22059b2c38d253536e99b8bd763d592a912963184672bec5e1903e36d3", "ScKit-903f7e9c922b75be"), appId);
                    }
                    else {
                        this.getLogger2().n.logTwo(StringDecoder.StringDecryptor("ScKit-0986fcbaefd85367fc5f794b8127695d8213198ffdbd28a2c1dbd33c95532e4c03dda5209a6fdc9bf7e29ce67b6ed4f6b8095560a885c1315aa683cf08791ef2", "ScKit-903f7e9c922b75be"), responseCode, value.length);
                    }
                    checkReady(this.appHost);
                    // Without a connection or without queued data, the next upload is only
                    // scheduled. Otherwise the queued data is uploaded now.
                    if (!this.appHost.isNetworkConnected() || !this.hasQueuedData()) {
                        this.runUpload();
                    }
                    else {
                        this.upload();
                    }
                }
                else {
                    // The failure time is saved on the record and the stored origin value for the
                    // app is cleared.
                    settings.setLastConfigFailureTime(this.getClock().now());
                    checkReady(this.database);
                    this.database.upsertRecord(settings);
                    this.getLogger2().n.logTwo(StringDecoder.StringDecryptor("ScKit-f9f636656244419e868e96a838a1a62057f97c8139aa09bb12c574b54e7b6dc27470f941eccb0d42b2544c6204065fd3", "ScKit-dc99112e0369d639"), responseCode, error);
                    checkReady(this.appContext);
                    this.appContext.a.b().g();
                    this.appContext.originValues.put(appId, null);
                    this.sessionState.lastRequest.set(this.getClock().now());
                    // 503 and 429 also stamp rateLimit in the shared BackoffState.
                    if (responseCode == 503 || responseCode == 429) {
                        this.sessionState.rateLimit.set(this.getClock().now());
                    }
                    this.runUpload();
                }
                checkReady(this.database);
                this.database.setTransactionSuccessful();
            }
            finally {
                checkReady(this.database);
                this.database.endTransaction();
            }
        }
        finally {
            // Runs even when the store throws, so a failed reply cannot leave inProgress set and
            // the queue stuck.
            this.inProgress = false;
            this.runPendingTasks();
        }
    }

    // Handles a launch of the app described by the request; all store work runs in one transaction.
    public final void handleAppLaunch(UploadRequest request) {
        String updatedSystemAppKey = StringLookup.decrypt("ScWsx-62892kaco3a18v9gq009zrs3d1g5835m",
                "ScKit-75d8d8321163cb56");
        String systemAppKey = StringLookup.decrypt("ScHkp-56d22og03mtx456z6f7379x853a4894r",
                "ScKit-75d8d8321163cb56");
        String servicePackage = StringLookup.decrypt("ScKit-2256c1104e194f64e92e34fc085e5ec4f273595fb4c554d6b1b4405f763492b4",
                "ScKit-bf7cd49463fdbbdc");
        String storedValueKey = StringLookup.decrypt("ScKit-892d56ac3090f49a1d2642046e3b25ef",
                "ScKit-bf7cd49463fdbbdc");
        String updateKey = StringLookup.decrypt("ScKit-3ffb8acb96d44b069d2003e10b5063ee",
                "ScKit-bf7cd49463fdbbdc");
        String appIdSelection = StringLookup.decrypt("ScKit-74a9bc3cef37627e520412c87c26f6ea",
                "ScKit-4f6ecee8569d6e5c");
        getLogger().g();
        ensureInitialized();
        String nullMessage = StringLookup.decrypt("ScKit-1a5f1dd66490914d72fc37cc49e545cc",
                "ScKit-4f6ecee8569d6e5c");
        Objects.requireNonNull(request, nullMessage);
        Preconditions.checkNotEmpty(request.appId);
        // A request without any usable identifier is ignored.
        if (!isEventValid(request)) {
            return;
        }
        EventStore store = this.database;
        checkReady(store);
        AppSettings settings = store.loadRecord(request.appId);
        // A record that had no app version but now receives a primary id gets its event count
        // reset and its cached config removed.
        if (settings != null && TextUtils.isEmpty(settings.getAppVersion()) && !TextUtils.isEmpty(request.primaryId)) {
            settings.setEventCount(0L);
            EventStore updateStore = this.database;
            checkReady(updateStore);
            updateStore.upsertRecord(settings);
            FetchFragment cache = this.appContext;
            checkReady(cache);
            String appId = request.appId;
            cache.a.b().g();
            cache.configs.remove(appId);
        }
        // A disabled app only gets its record refreshed.
        if (!request.enabled) {
            upsertAppMetadata(request);
            return;
        }
        long timestamp = request.timestamp;
        // A missing timestamp uses the current wall clock.
        if (timestamp == 0L) {
            timestamp = getClock().currentTimeMillis();
        }
        // The account check result and its time are cleared, so the next check starts over.
        AccountStatus state = this.appContext2.n();
        state.checkThread();
        state.accountChecked = null;
        state.lastCheckTime = 0L;
        int installType = request.installType;
        // Install types other than 0 and 1 are logged and treated as 0.
        if (installType != 0 && installType != 1) {
            Logger2 channel = getLogger2().i;
            Object appIdArg = com.google.android.gms.measurement.internal.b_2.s(request.appId);
            Integer installTypeArg = installType;
            channel.logWithArgs(StringLookup.decrypt("ScKit-fe790f85e594ffa475566422ceb57a78e75ea2743da21575b3ff249dc25b58b62ff0547dec33089b86c1741e6f813ad34e5ea727d977e397ef1a5abf0e825cb2",
                    "ScKit-4f6ecee8569d6e5c"), appIdArg, installTypeArg);
            installType = 0;
        }
        // Everything below, including the events the launch delivers, shares one store
        // transaction.
        EventStore transactionStore = this.database;
        checkReady(transactionStore);
        transactionStore.beginTransaction();
        try {
            handled: {
                int reinstall;
                long hour;
                EventStore attributeStore = this.database;
                checkReady(attributeStore);
                UserPropertyRecord stored = attributeStore.getUserProperty(request.appId,
                        StringLookup.decrypt("ScKit-8e02a6c17f71c2f620b71a9e49a0fb39",
                        "ScKit-b8de23caf947d900"));
                // A user property not yet stored, or stored from one particular origin, follows
                // the request's userFlag: it is written as 1 or 0 when the value differs, and a
                // null flag with a stored value calls setUserProperty for a null-valued attribute
                // under another name.
                if (stored == null
                        || StringLookup.decrypt("ScKit-a5763102cddb91a125ff6b1ae3dabd01",
                        "ScKit-b8de23caf947d900").equals(stored.origin)) {
                    Boolean userFlag = request.userFlag;
                    if (userFlag != null) {
                        String name = StringLookup.decrypt("ScKit-8e02a6c17f71c2f620b71a9e49a0fb39",
                                "ScKit-b8de23caf947d900");
                        Long value = userFlag.booleanValue() ? 1L : 0L;
                        String origin = StringLookup.decrypt("ScKit-5f4a26ddbe632c0c8e8b267729cc9162",
                                "ScKit-e31fe37cd643cb6b");
                        UserAttribute attribute = new UserAttribute(name, timestamp, value, origin);
                        if (stored == null || !stored.value.equals(attribute.getValue())) {
                            processEventValue(attribute, request);
                        }
                    } else if (stored != null) {
                        String name = StringLookup.decrypt("ScKit-ec19ce67bbcd04b49b3ca08614093037",
                                "ScKit-e31fe37cd643cb6b");
                        String origin = StringLookup.decrypt("ScKit-5f4a26ddbe632c0c8e8b267729cc9162",
                                "ScKit-e31fe37cd643cb6b");
                        setUserProperty(new UserAttribute(name, timestamp, null, origin), request);
                    }
                }
                EventStore appStore = this.database;
                checkReady(appStore);
                String appId = request.appId;
                Objects.requireNonNull(appId, nullMessage);
                AppSettings existing = appStore.loadRecord(appId);
                // When getRandomSource().a0 returns true for the request's ids and the stored
                // ones, all of the app's rows in ten tables are deleted, and the app is then
                // treated as having no record.
                if (existing != null && getRandomSource().a0(request.primaryId, existing.getAppVersion(), request.secondaryId, existing.getCurrentScreen())) {
                    getLogger2().i.logWithArg(StringLookup.decrypt("ScKit-55eac97ff43869e826b2a005bd770d3935bd3061dab2a47e6b86da800d416e0027826126e202318e5f9652740e9b62eb46ab26b8a70893fb2567be8c1fa17aae",
                            "ScKit-9d2f4688c6062f4c"),
                            com.google.android.gms.measurement.internal.b_2.s(existing.getAppId()));
                    EventStore deleteStore = this.database;
                    checkReady(deleteStore);
                    String existingAppId = existing.getAppId();
                    deleteStore.checkNotStarted();
                    deleteStore.checkOnWorkerThread();
                    Preconditions.checkNotEmpty(existingAppId);
                    try {
                        SQLiteDatabase db = deleteStore.getWritableDb();
                        String[] selectionArgs = {existingAppId};
                        int deleted = db.delete(StringLookup.decrypt("ScKit-54d409ddb7b526b42b321e0e2e0de2cc",
                                "ScKit-9d2f4688c6062f4c"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-b1b861236d3d00c3a84f2a17837747f3",
                                "ScKit-bf71f289cdc878e9"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-27d8e86072b0ad66d267437aa87f198a31678e95d4e5bf2c102743fba3755d59",
                                "ScKit-bf71f289cdc878e9"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-1d0613e612ead8db64cc116b1e94c20d",
                                "ScKit-bf71f289cdc878e9"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-e62142bdd7192c6df0720163d1d03190",
                                "ScKit-e550c615be7bb696"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-9e8ef51dd3b8f5cbdde4eba846133878b6556c09f39515083dc41ab19bd3eae8",
                                "ScKit-e550c615be7bb696"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-a0a485cafea0f896b79873373a34fc4c",
                                "ScKit-e550c615be7bb696"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-31cb8462d1eac0fe4be18fe5c961786738985e880d9eed57e9d6083962e5721d",
                                "ScKit-e550c615be7bb696"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-c2698dea4d202573850f484bea7a578fded676f2b89bb7a073eb11b7a71dc437",
                                "ScKit-efa4cc0c8cc36587"), appIdSelection, selectionArgs)
                                + db.delete(StringLookup.decrypt("ScKit-0a0af5dc24cdb3dc5edd783c1061fd671eb7de8d4ee00a0e462505341677513c",
                                "ScKit-efa4cc0c8cc36587"), appIdSelection, selectionArgs);
                        if (deleted > 0) {
                            deleteStore.host.x().n
                                    .logWithArgs(StringLookup.decrypt("ScKit-dda0f95f5a6ca19b1eb267e20534a2fecf11712d7137e2aab061c5d1ba554d3ebdf94d61e3cc42ec6e03409706b9ace2",
                                    "ScKit-efa4cc0c8cc36587"), existingAppId, deleted);
                        }
                    } catch (SQLiteException e) {
                        deleteStore.host.x().f
                                .logWithArgs(StringLookup.decrypt("ScKit-a98a59ef98867eddd800407430810f90895ef4208c8853c1c2a87fde7cc40d901ddcddb6c73daf91a58bdbda02a7d4a8",
                                "ScKit-199c481b0a2be447"),
                                com.google.android.gms.measurement.internal.b_2.s(existingAppId), e);
                    }
                    // With the record gone, the version comparison below is skipped.
                    existing = null;
                }
                if (existing != null) {
                    // Integer.MIN_VALUE marks an unknown version code, and the version name is
                    // compared instead. A change in either delivers an event carrying the previous
                    // version name.
                    boolean versionCodeChanged = existing.getAppLinkTime() != -2147483648L && existing.getAppLinkTime() != request.versionCode;
                    String versionName = existing.getInstallReferrer();
                    boolean versionNameChanged = existing.getAppLinkTime() == -2147483648L && versionName != null && !versionName.equals(request.versionName);
                    if (versionNameChanged | versionCodeChanged) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringLookup.decrypt("ScKit-6c8073abf6c0731ccb8b888f3e72712e",
                                "ScKit-65d0d5bd89e41df0"), versionName);
                        EventParams params = new EventParams(bundle);
                        String name = StringLookup.decrypt("ScKit-25d71246a1f719ac8b5b2448ce43cf80",
                                "ScKit-65d0d5bd89e41df0");
                        String origin = StringLookup.decrypt("ScKit-4a09bbd1bfe94fc3bbe73113ae45765e",
                                "ScKit-65d0d5bd89e41df0");
                        deliverBatch(new EventRecord2(name, params, origin, timestamp), request);
                    }
                }
                // The record is refreshed only after the old version has been compared.
                upsertAppMetadata(request);
                CountRecord aggregate;
                // installType picks which count record shows whether the launch event was seen
                // before; reinstall remembers which branch was taken.
                if (installType == 0) {
                    EventStore aggregateStore = this.database;
                    checkReady(aggregateStore);
                    aggregate = aggregateStore.getCountRecord(request.appId,
                            StringLookup.decrypt("ScKit-96c2b25fca1da4486936b1d3d2590ac0",
                            "ScKit-f0dca388a420b097"));
                    reinstall = 0;
                } else {
                    EventStore aggregateStore = this.database;
                    checkReady(aggregateStore);
                    aggregate = aggregateStore.getCountRecord(request.appId,
                            StringLookup.decrypt("ScKit-d9b97f1bc9597e9f1ce9c25dfe7ec06d",
                            "ScKit-f0dca388a420b097"));
                    reinstall = 1;
                }
                // An existing count record means this is not the first launch: only
                // resendOnExisting sends a follow-up event, and the rest of the block is skipped.
                if (aggregate != null) {
                    if (request.resendOnExisting) {
                        Bundle bundle = new Bundle();
                        EventParams params = new EventParams(bundle);
                        String name = StringLookup.decrypt("ScKit-17eb290e31bb346cdad8e04495460747",
                                "ScKit-b54b43aca54f020c");
                        String origin = StringLookup.decrypt("ScKit-247aa6adba16c27073ba43dbba770d31",
                                "ScKit-b54b43aca54f020c");
                        prepareAndDeliver(new EventRecord2(name, params, origin, timestamp), request);
                    }
                    break handled;
                }
                // hour counts whole hours since the epoch: timestamp 7,300,000 gives hour 2 and a
                // nextHour of 10,800,000.
                hour = timestamp / 3600000L;

                // Start of the hour after the launch.
                long nextHour = (hour + 1L) * 3600000L;
                String markedKey = StringLookup.decrypt("ScKit-fce9ed100f9d682572136e8b49046d4b",
                        "ScKit-f0dca388a420b097");
                String secondaryFlagKey = StringLookup.decrypt("ScKit-9c7af6843ee5f0781c3e72468c95edcd",
                        "ScKit-9830b7a4923eebf3");
                String primaryFlagKey = StringLookup.decrypt("ScKit-5f8501edf12dc20b1be9375fcb9b6d0d",
                        "ScKit-9830b7a4923eebf3");
                String sharedFlagKey = StringLookup.decrypt("ScKit-1a3760379d5c281f3c97ea91384a3b39",
                        "ScKit-9830b7a4923eebf3");
                // First launch of install type 0: stores the next-hour attribute, tries to bind
                // the external service, then builds the launch event's flags from package info.
                if (reinstall == 0) {
                    String attributeName = StringLookup.decrypt("ScKit-94072120cefba8688c9c69172a21de2d",
                            "ScKit-7da250176944cc6d");
                    Long attributeValue = nextHour;
                    String attributeOrigin = StringLookup.decrypt("ScKit-e23de1fb964942123361865fd217bbf5",
                            "ScKit-7da250176944cc6d");
                    processEventValue(new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin), request);
                    getLogger().g();
                    ExternalServiceClient client = this.serviceClient;
                    Objects.requireNonNull(client, nullMessage);
                    String clientAppId = request.appId;
                    if (clientAppId != null && !clientAppId.isEmpty()) {
                        client.host.b().checkThread();
                        // The bind is tried only when the client is available, the package manager
                        // exists, a service resolves, and it belongs to servicePackage; every
                        // other case is logged.
                        if (!client.isAvailable()) {
                            client.host.x().l
                                    .log(StringLookup.decrypt("ScKit-e97e335e469700739b101171f541e43bd092476c99799150be0a676e870d0116bc87e1fbe75e5e7f0c10b83bcd49ed8a",
                                    "ScKit-e10a2ab9909b2578"));
                        } else {
                            ExternalServiceConnection connection = new ExternalServiceConnection(client, clientAppId);
                            client.host.b().checkThread();
                            String action = StringLookup.decrypt("ScKit-8da4b8ab7d571b306cd45a971fa29021974b82e6b76ef15470d4c74a552e36d5165a176ebb695ff68575171ad8fa306b23000626a72ef9198b649fad65f6c310",
                                    "ScKit-e10a2ab9909b2578");
                            Intent intent = new Intent(action);
                            String serviceClass = StringLookup.decrypt("ScKit-8da4b8ab7d571b306cd45a971fa29021616b0b43118ff436f1b82cdad4dd977718e340ee606bf055596f4f9f090b278df7619c94e08cfddd4eeac7933d2a7fd38fa6971f32c9342e3fc224ecb7582ca0",
                                    "ScKit-e10a2ab9909b2578");
                            intent.setComponent(new ComponentName(servicePackage, serviceClass));
                            PackageManager packageManager = client.host.a.getPackageManager();
                            if (packageManager == null) {
                                client.host.x().j
                                        .log(StringLookup.decrypt("ScKit-92083b086224ec977f425734a2c0cc8aa65dc04e5041080a585d2b83d5895496d34b70aa41f1a2c79d6982f316efbcd0f8e2a4179d15478d0a02b37c29424acd54e74d0543c36eb55fdc0ccb8909ef16b91a8af014efc15f6fdb41e091a1ff88",
                                        "ScKit-43d7efbb7aca95dc"));
                            } else {
                                List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);
                                if (list != null && !list.isEmpty()) {
                                    ServiceInfo serviceInfo = list.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String packageName = serviceInfo.packageName;
                                        if (serviceInfo.name != null && servicePackage.equals(packageName) && client.isAvailable()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                // Flag 1 is Context.BIND_AUTO_CREATE; the bound or
                                                // unbound result is logged, and a RuntimeException
                                                // from binding is logged with its message.
                                                boolean bound = ConnectionManager.getInstance().bindService(client.host.a, bindIntent, connection, 1);
                                                Logger2 channel = client.host.x().n;
                                                String message = StringLookup.decrypt("ScKit-ed76ae02b352db9eb66bd7e7e19ca84e339ce5fea3b407adfef5947cb34ea7a2",
                                                        "ScKit-5d640252cb94fce9");
                                                String boundText = StringLookup.decrypt("ScKit-daeff5a4a3e4b0148490d5f2ce941d20",
                                                        "ScKit-5d640252cb94fce9");
                                                String unboundText = StringLookup.decrypt("ScKit-561f41ff3ec0878c5efbf3043c6177cd",
                                                        "ScKit-5d640252cb94fce9");
                                                channel.logWithArg(message, bound ? boundText : unboundText);
                                            } catch (RuntimeException e) {
                                                client.host.x().f
                                                        .logWithArg(StringLookup.decrypt("ScKit-1b3e89fa8ab1a06fffc0a6664512c8272a44d6adc46b1d87e8047c3d38dc4ffe8b0438519281a5e7cf3e2c2d6b34fb918134bf1acd9cbeefc35d18e980d0c65e",
                                                        "ScKit-4f6e890787bc7ed7"), e.getMessage());
                                            }
                                        } else {
                                            client.host.x().i
                                                    .log(StringLookup.decrypt("ScKit-560ac5fd592c00f41446889761623d2e5482232e8a54a7db0c2f124a178a3002bc4bad06026d50f5ba970b5dab1bc8e1dd49432171c9daa1b30d6b154a2a7e289a2264a74459c130f06a86a259c4edba",
                                                    "ScKit-4f6e890787bc7ed7"));
                                        }
                                    }
                                } else {
                                    client.host.x().l
                                            .log(StringLookup.decrypt("ScKit-52bed2fac5faaf32939181d4a902a9e61093a1fd1da8355449abfdb6dbde19fb7bfada2202c78c2c86bfcb00d98f90bf9cead9d832b0eca9888605eaba15a9c109dcae5ac035d91becf4722ae98b0468",
                                            "ScKit-b6e5ffd0e96d655c"));
                                }
                            }
                        }
                    } else {
                        client.host.x().j
                                .log(StringLookup.decrypt("ScKit-2c4f8916488d1fa33942977b8a9c54395ed511f90860b02ddfa2c87f9365705ecc9be6fcbc4e40476f6d1d6e2cb1db57eb47b79cdc436cd9e0c6b82f9739a519aded1e582be5ae250d149b54d7d03e66",
                                "ScKit-b6e5ffd0e96d655c"));
                    }
                    getLogger().g();
                    ensureInitialized();
                    // The flags start at defaults: three set to 1 and four to 0, plus the marked
                    // flag only for a marked request.
                    Bundle bundle = new Bundle();
                    bundle.putLong(primaryFlagKey, 1L);
                    bundle.putLong(secondaryFlagKey, 1L);
                    bundle.putLong(updateKey, 0L);
                    bundle.putLong(storedValueKey, 0L);
                    bundle.putLong(systemAppKey, 0L);
                    bundle.putLong(updatedSystemAppKey, 0L);
                    bundle.putLong(sharedFlagKey, 1L);
                    if (request.marked) {
                        bundle.putLong(markedKey, 1L);
                    }
                    String launchAppId = request.appId;
                    Objects.requireNonNull(launchAppId, nullMessage);
                    EventStore valueStore = this.database;
                    checkReady(valueStore);
                    Preconditions.checkNotEmpty(launchAppId);
                    valueStore.checkOnWorkerThread();
                    valueStore.checkNotStarted();
                    // A stored value for the app; it is added to the event below only when it is
                    // not negative.
                    long storedValue = valueStore.getLongValue(launchAppId,
                            StringLookup.decrypt("ScKit-1c357faa36d16902020238c7b6f8768d58cba52101993aec5e565b92e9a9d27f",
                            "ScKit-615db66d4089fe72"));
                    // Without a package manager none of the package flags are read. An unknown
                    // package is logged and leaves the defaults.
                    if (this.appContext2.a.getPackageManager() == null) {
                        getLogger2().f.logWithArg(StringLookup.decrypt("ScKit-741183b507c67a5e0ee8308c75d56f663199379397f6f74b1c107578777025759fe50803e67565307131c90241134189b39a1498db8ad7566c3e6965b47d0a15d71acbdd9d5e2404d5fb71bfbf294e33",
                                "ScKit-615db66d4089fe72"),
                                com.google.android.gms.measurement.internal.b_2.s(launchAppId));
                    } else {
                        PackageInfo info;
                        try {
                            info = AppInfoResolver.resolve(this.appContext2.a).getPackageInfo(launchAppId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger2().f.logWithArgs(StringLookup.decrypt("ScKit-5937ed78a2522ef2a0adcf373212bbecd8235cecd50e41c5a39d1d11880de9ba994782fc174c44a53d33702a3205dffb388a4649264e69546210fa9c110d5b9596aee465004534ccb32eb2fcf058a001",
                                    "ScKit-1b77a5b1b5afd48f"),
                                    com.google.android.gms.measurement.internal.b_2.s(launchAppId), e);
                            info = null;
                        }
                        if (info != null) {
                            long firstInstallTime = info.firstInstallTime;
                            if (firstInstallTime != 0L) {
                                boolean neverUpdated;
                                // A first install time different from the last update time means
                                // the app was updated: updateKey is set, under UPDATE_FLAG_CHECK
                                // only while storedValue is 0. Equal times store a never-updated
                                // attribute of 1, otherwise 0.
                                if (firstInstallTime != info.lastUpdateTime) {
                                    if (getConfig().isEnabled(null, Flags.UPDATE_FLAG_CHECK)) {
                                        if (storedValue == 0L) {
                                            bundle.putLong(updateKey, 1L);
                                            storedValue = 0L;
                                        }
                                    } else {
                                        bundle.putLong(updateKey, 1L);
                                    }
                                    neverUpdated = false;
                                } else {
                                    neverUpdated = true;
                                }
                                String name = StringLookup.decrypt("ScKit-2cc899bd7bb8f2af7529ab4980dca7b9",
                                        "ScKit-f26d6a322b834c80");
                                Long value = neverUpdated ? 1L : 0L;
                                String origin = StringLookup.decrypt("ScKit-30970ba0f61d19e551597343f314d14c",
                                        "ScKit-9d866bc5fe86300f");
                                processEventValue(new UserAttribute(name, timestamp, value, origin), request);
                            }
                        }
                        ApplicationInfo applicationInfo;
                        try {
                            applicationInfo = AppInfoResolver.resolve(this.appContext2.E()).getApplicationInfo(launchAppId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger2().o().logWithArgs(StringLookup.decrypt("ScKit-9452a3798c123fe2ffa26e41d9091b4a4ffcd2a4e9068903a12a4c8b6f15082b6ca6e3f9431aec421bd1ed4e6224a5076033951534cc9c04b9f8451b3f87b929ef611afe68e6faf111b3c0efc510297e",
                                    "ScKit-6039e822c5d1ae80"),
                                    com.google.android.gms.measurement.internal.b_2.s(launchAppId), e);
                            applicationInfo = null;
                        }
                        if (applicationInfo != null) {
                            // ApplicationInfo.FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (0x80)
                            // set the two system-app params.
                            if ((applicationInfo.flags & 1) != 0) {
                                bundle.putLong(systemAppKey, 1L);
                            }
                            if ((applicationInfo.flags & 0x80) != 0) {
                                bundle.putLong(updatedSystemAppKey, 1L);
                            }
                        }
                    }
                    // A negative stored value leaves the default of 0 in the event.
                    if (storedValue >= 0L) {
                        bundle.putLong(storedValueKey, storedValue);
                    }
                    EventParams params = new EventParams(bundle);
                    String eventName = StringLookup.decrypt("ScKit-f9c2892c6c987fc9acd5a0aaef77c770",
                            "ScKit-d8dd4b37c1ba9cfa");
                    String eventOrigin = StringLookup.decrypt("ScKit-63f90675d1a3e8d1f0cf46301a883556",
                            "ScKit-d8dd4b37c1ba9cfa");
                    prepareAndDeliver(new EventRecord2(eventName, params, eventOrigin, timestamp), request);
                } else {
                    String attributeName = StringLookup.decrypt("ScKit-84ef1c7c9b4664f226949a1d05b835e9",
                            "ScKit-d8dd4b37c1ba9cfa");
                    Long attributeValue = nextHour;
                    String attributeOrigin = StringLookup.decrypt("ScKit-ad3e66dc1c1bf70815ded514515c8505",
                            "ScKit-83b6fea375722ca1");
                    processEventValue(new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin), request);
                    getLogger().g();
                    ensureInitialized();
                    Bundle bundle = new Bundle();
                    bundle.putLong(primaryFlagKey, 1L);
                    bundle.putLong(secondaryFlagKey, 1L);
                    bundle.putLong(sharedFlagKey, 1L);
                    if (request.marked) {
                        bundle.putLong(markedKey, 1L);
                    }
                    EventParams params = new EventParams(bundle);
                    String eventName = StringLookup.decrypt("ScKit-ada71650724690ba49b9852c02251c06",
                            "ScKit-83b6fea375722ca1");
                    String eventOrigin = StringLookup.decrypt("ScKit-5165c0434bb119323705bd0d8c81552a",
                            "ScKit-dd648e12e5096b88");
                    prepareAndDeliver(new EventRecord2(eventName, params, eventOrigin, timestamp), request);
                }
                // Unless SUPPRESS_EXTRA_EVENT is on for the app, one more event with two flags set
                // to 1 follows the first-launch event.
                if (!getConfig().isEnabled(request.appId, Flags.SUPPRESS_EXTRA_EVENT)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong(sharedFlagKey, 1L);
                    bundle.putLong(StringLookup.decrypt("ScKit-e6d025aa393624b048b2106d0fdd04d0",
                            "ScKit-dd648e12e5096b88"), 1L);
                    String eventName = StringLookup.decrypt("ScKit-0851a3de1d7f59357d2a65dcfc28ce35",
                            "ScKit-c7ef1b2df1d1b0f0");
                    EventParams params = new EventParams(bundle);
                    String eventOrigin = StringLookup.decrypt("ScKit-1b0ecd1ce067fb830cf22cc6e8fc6d7d",
                            "ScKit-c7ef1b2df1d1b0f0");
                    prepareAndDeliver(new EventRecord2(eventName, params, eventOrigin, timestamp), request);
                }
            }
            EventStore successStore = this.database;
            checkReady(successStore);
            successStore.setTransactionSuccessful();
        } finally {
            EventStore endStore = this.database;
            checkReady(endStore);
            endStore.endTransaction();
        }
    }

    /**
     * Deletes a conditional property and, when it was active, the user property it set; a
     * triggeredEvent on the argument is rebuilt through t0 with the stored origin and processed.
     * Requests that are not transactional only refresh the app record.
     */
    public final void clearConditionalProperty(ConditionalProperty property, UploadRequest request) {
        String str = StringLookup.StringDecryptor("ScKit-d08138d9338840e99f651d9563c841d9", "ScKit-3319fd4f30c5654d");
        Objects.requireNonNull(property, str);
        a_2.e(property.appId);
        Objects.requireNonNull(property.value, str);
        a_2.e(property.value.name);
        getLogger().g();
        ensureInitialized();
        if (!isEventValid(request)) {
            return;
        }

        // The record refresh, the deletes and the triggered event share one transaction.
        if (request.transactional) {
            checkReady(database);
            database.beginTransaction();
            try {
                upsertAppMetadata(request);
                String appId = property.appId;
                Objects.requireNonNull(appId, str);
                checkReady(database);
                ConditionalProperty foundConditionalProperty = database.readConditionalProperty(appId, property.value.name);
                if (foundConditionalProperty != null) {
                    getLogger2().m.log(StringLookup.StringDecryptor("ScKit-976475e903ffb9416f78c6e59ae4b4f7c2b7378871a72f52d2caf7ba58104497080f85fe6a1bce2da49df87c3e565bde", "ScKit-3319fd4f30c5654d"), property.appId, appContext2.m.sanitizeUserPropertyName(property.value.name));
                    checkReady(database);
                    database.deleteConditionalProperty(appId, property.value.name);
                    // Only an active property had written its user property, so only then is that
                    // row deleted.
                    if (foundConditionalProperty.active) {
                        checkReady(database);
                        database.deleteUserProperty(appId, property.value.name);
                    }
                    // The triggered event's params are copied before t0 rebuilds it.
                    if (property.triggeredEvent != null) {
                        Bundle bundle = null;
                        EventParams eventParams = property.triggeredEvent.condition;
                        if (eventParams != null) {
                            bundle = eventParams.copyBundle();
                        }
                        EventRecord2 newEvent = getRandomSource().t0(appId, Objects.requireNonNull(property.triggeredEvent, str).eventName, bundle, foundConditionalProperty.origin, property.triggeredEvent.timestamp, true, true);
                        Objects.requireNonNull(newEvent, str);
                        processEvent(newEvent, request);
                    }
                } else {
                    getLogger2().i.log(StringLookup.StringDecryptor("ScKit-13cffd3c62e4751089237bc08ff02e37ba2883afb14062a5aabacc94da9878e7bcc3e4e8112a721363b39d1d4d2fc280", "ScKit-3319fd4f30c5654d"), b_2.s(property.appId), appContext2.m.sanitizeUserPropertyName(property.value.name));
                }
                checkReady(database);
                database.setTransactionSuccessful();
            } finally {
                checkReady(database);
                database.endTransaction();
            }
        } else {
            upsertAppMetadata(request);
        }
    }

    /**
     * Removes a user property inside one transaction: the row named by the attribute is deleted.
     * For one special name with a non-null request boolValue it instead stores 1 or 0 through
     * processEventValue. Requests that are not transactional only refresh the app record.
     */
    public final void setUserProperty(UserAttribute attribute, UploadRequest request) {
        getLogger().g();
        ensureInitialized();
        if (!isEventValid(request)) {
            return;
        }
        if (!request.transactional) {
            upsertAppMetadata(request);
            return;
        }

        String str = StringLookup.StringDecryptor("ScKit-632be80fe2b174e736bbacb24c26acf2", "ScKit-34a71db0ec912402");
        // The special name is handled before any log or transaction, through processEventValue.
        if (StringLookup.StringDecryptor("ScKit-632be80fe2b174e736bbacb24c26acf2", "ScKit-34a71db0ec912402").equals(attribute.name) && request.boolValue != null) {
            getLogger2().m.log(StringLookup.StringDecryptor("ScKit-5ece81994af3132b6da8c3fcdf65dd086a231ebbd4cfdd0c0d9969f19650d7425f126c29d1afcf17491fc97d531c1fd2373096c20bb6c5f0c04ccc4c5f1317c9", "ScKit-34a71db0ec912402"));
            UserAttribute attribute1 = new UserAttribute(str, getClock().currentTimeMillis(), (true == request.boolValue ? 1L : 0L), StringLookup.StringDecryptor("ScKit-cab8037fe2de4fa38e6d646eea645620", "ScKit-34a71db0ec912402"));
            processEventValue(attribute1, request);
            return;
        }

        Logger2 logger = this.getLogger2().m;
        String formattedName = this.appContext2.m.sanitizeUserPropertyName(attribute.name);
        logger.log(StringLookup.StringDecryptor("ScKit-b72047a0f992e51d00a4b90890bceb35d56dad88543b2d09961178ed96dafeff", "ScKit-34a71db0ec912402"), formattedName);
        checkReady(this.database);
        this.database.beginTransaction();

        try {
            this.upsertAppMetadata(request);
            ServiceFlags.load();
            // With adsEnabled and syncEnabled both on, one particular name also deletes a second
            // property.
            if (this.appContext2.g.getBoolean(null, SettingRegistry.adsEnabled) && this.appContext2.g.getBoolean(null, SettingRegistry.syncEnabled) && StringLookup.StringDecryptor("ScKit-4ae621c6385e673d1eaafe3f117c9ae8", "ScKit-34a71db0ec912402").equals(attribute.name)) {
                checkReady(this.database);
                this.database.deleteUserProperty(Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-5befa5ad3e67221c9c366f119632a77f", "ScKit-34a71db0ec912402")), StringLookup.StringDecryptor("ScKit-0046a9cf081b8ac1325d809291c2b92d", "ScKit-34a71db0ec912402"));
            }

            // The delete and the commit follow the record refresh, so a failure rolls back all of
            // them.
            checkReady(this.database);
            this.database.deleteUserProperty(Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-5befa5ad3e67221c9c366f119632a77f", "ScKit-34a71db0ec912402")), attribute.name);
            checkReady(this.database);
            this.database.setTransactionSuccessful();
            this.getLogger2().m.log(StringLookup.StringDecryptor("ScKit-7c445fd6019f1f1da3cce133ee32e16e20ad2e4e917bd53dba65e5ef77e317e8", "ScKit-34a71db0ec912402"), this.appContext2.m.sanitizeUserPropertyName(attribute.name));
        } finally {
            checkReady(this.database);
            this.database.endTransaction();
        }

    }

    // Removes every row stored for the request's app.
    public final void deleteAppData(UploadRequest request) {
        String selection = StringLookup.StringDecryptor("ScKit-c2cb07602db9fac7269305de84c5be94", "ScKit-26953f0688f434c3");
        // The in-flight batch's ids are copied to completedIds before the app's rows are removed.
        if (this.pendingIds != null) {
            this.completedIds = new ArrayList<>();
            this.completedIds.addAll(this.pendingIds);
        }
        EventStore store = this.database;
        checkReady(store);
        String appId = Objects.requireNonNull(request.appId, StringLookup.StringDecryptor("ScKit-b3cd0db96915ebafc39356520be0b55b", "ScKit-26953f0688f434c3"));
        a_2.e(appId);
        store.checkOnWorkerThread();
        store.checkNotStarted();
        String[] selectionArgs = new String[]{appId};

        try {
            SQLiteDatabase db = store.getWritableDb();
            String table = StringLookup.StringDecryptor("ScKit-dd1ae98210b1faf8386c33b098920457", "ScKit-26953f0688f434c3");
            // The counts of the ten deletes are summed for one log line.
            int deleted = db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-2b7c3c8f54a9e69300ecaa46a983ee52", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-03b0b8d1aa5955c5168e6134e8dac799", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-da0f198af2389e4df1935eeae26ede481c5382a25aa4f23cc774295b663e4514", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-0be87ab315d1ed918fefb64270ed8798", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-19d2af8c6874f12b59b8cf54427ff36ea3de38c317779ad71f8727e2af60520b", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-aacefe3da70a3e111752ae0b7703d915", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-24b139bee2407e59db3e1ad79b3bab17a9a99f1a7d131cbb69d7346f78f20456", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-e7dbf8658bb87ad8e454aa8ed94f2495dd3de2f793959a8fcbb626ea7883ec83", "ScKit-26953f0688f434c3");
            deleted += db.delete(table, selection, selectionArgs);
            table = StringLookup.StringDecryptor("ScKit-81dbd19c52ddb3ea6a208636bcf38551043878d3820b6dc7151a6471d2540f38", "ScKit-25d593c73c03f1bf");
            deleted += db.delete(table, selection, selectionArgs);
            if (deleted > 0) {
                store.appContext.x().n.log(StringLookup.StringDecryptor("ScKit-4de20f580349878c1ac3cf28baec9f0da9abb651f64b43ebd47335affa53a2d3a990d4d9d2b8733e9d4cbbc6563d788c", "ScKit-25d593c73c03f1bf"), appId, deleted);
            }
        } catch (SQLiteException e) {
            // The exception is logged and not rethrown, so handleAppLaunch below still runs for a
            // transactional request.
            store.appContext.x().f.log(StringLookup.StringDecryptor("ScKit-6a129a7540172a1c9b8bb1d958e7ce1492e51144d164e0912a50f5d5bbd5814c952b59bb54879f3d75f5097571be6924", "ScKit-25d593c73c03f1bf"), b_2.s(appId), e);
        }

        // Transactional requests are then handled as a fresh launch, rebuilding the app's record.
        if (request.transactional) {
            handleAppLaunch(request);
        }
    }

    /**
     * Stores a conditional property from a copy that starts inactive. An active stored one keeps
     * its origin, times, trigger and timed-out event and takes only the new value; one with no
     * trigger name activates at once at its creation time and fires its timed-out event. Active
     * copies are also written as user properties.
     */
    public final void setConditionalProperty(ConditionalProperty property, UploadRequest request) {
        String str = StringLookup.StringDecryptor("ScKit-9d92ee5354ab531317256d4bdbb8a871", "ScKit-25d593c73c03f1bf");
        Objects.requireNonNull(property, str);
        a_2.e(property.appId);
        Objects.requireNonNull(property.origin, str);
        Objects.requireNonNull(property.value, str);
        a_2.e(property.value.name);
        getLogger().g();
        ensureInitialized();

        if (!isEventValid(request)) {
            return;
        }
        if (!request.transactional) {
            upsertAppMetadata(request);
            return;
        }

        // The argument is copied, so the caller's object is not changed.
        ConditionalProperty copy = new ConditionalProperty(property);
        boolean needsExpiration = false;
        copy.active = false;
        checkReady(database);
        database.beginTransaction();
        try {
            String recordAppId = Objects.requireNonNull(copy.appId, str);
            checkReady(database);
            ConditionalProperty existingProperty = database.readConditionalProperty(recordAppId, copy.value.name);
            // A differing origin is logged; in the active case below the stored origin is kept.
            if (existingProperty != null && !existingProperty.origin.equals(copy.origin)) {
                getLogger2().i.log(StringLookup.StringDecryptor("ScKit-24bb39fc29cfa4b2f5a999fbab42a201647de82d7c305fc448daffdb646a71cfd2c2c238f72da021e5671861de799d68dc45f8a6450296d63322cb71f5a68a02c058b6356cfe57f188cbdfa151227e52b2ccca6ac2deaab87c587f150d9ab68d", "ScKit-25d593c73c03f1bf"), appContext2.m.sanitizeUserPropertyName(copy.value.name), copy.origin, existingProperty.origin);
            }
            // The value keeps the stored timestamp and origin.
            if (existingProperty != null && existingProperty.active) {
                copy.origin = existingProperty.origin;
                copy.creationTimestamp = existingProperty.creationTimestamp;
                copy.timeToLive = existingProperty.timeToLive;
                copy.triggerName = existingProperty.triggerName;
                copy.timedOutEvent = existingProperty.timedOutEvent;
                copy.active = true;
                UserAttribute userAttribute = copy.value;
                copy.value = new UserAttribute(userAttribute.name, existingProperty.value.timestamp, userAttribute.getValue(), existingProperty.value.origin);
            } else if (TextUtils.isEmpty(copy.triggerName)) {
                UserAttribute userAttribute = copy.value;
                copy.value = new UserAttribute(userAttribute.name, copy.creationTimestamp, userAttribute.getValue(), copy.value.origin);
                copy.active = true;
                needsExpiration = true;
            }
            // Only an active copy writes the user property row.
            if (copy.active) {
                UserAttribute value = copy.value;
                recordAppId = Objects.requireNonNull(copy.appId, str);
                String recordOrigin = copy.origin;
                Object recordValue = value.getValue();
                Objects.requireNonNull(recordValue, str);
                UserPropertyRecord record = new UserPropertyRecord(recordAppId, recordOrigin, value.name, value.timestamp, recordValue);
                checkReady(database);
                if (database.insertUserProperty(record)) {
                    getLogger2().m.log(StringLookup.StringDecryptor("ScKit-d0fff7a42e2b7425f95406b4cdbdafdbfb53b9bea589161c410709140469402958cef9460c09108b3db50d34efcd4b93", "ScKit-ecda5960a6b0f2c5"), copy.appId, appContext2.m.sanitizeUserPropertyName(record.appId), record.value);
                } else {
                    getLogger2().f.log(StringLookup.StringDecryptor("ScKit-7fbc43a13d888bc90d5d84e3d4f3dcc9731e47096c2f4a05612c6149d519274dacd2a8fd89e5327c11778150328e245a", "ScKit-ecda5960a6b0f2c5"), b_2.s(copy.appId), appContext2.m.sanitizeUserPropertyName(record.appId), record.value);
                }

                // The timed-out event fires only for a property activated just now, at its
                // creation time.
                if (needsExpiration && copy.timedOutEvent != null) {
                    processEvent(new EventRecord2(copy.timedOutEvent, copy.creationTimestamp), request);
                }
            }
            checkReady(database);
            // The conditional row is saved whether active or not; failure is only logged.
            if (database.insertConditionalProperty(copy)) {
                getLogger2().m.log(StringLookup.StringDecryptor("ScKit-f52ace0fe26fba8929b2db9e5607161e8a8e5cb3a4014d928091a7c8ba67cdd7", "ScKit-ecda5960a6b0f2c5"), copy.appId, appContext2.m.sanitizeUserPropertyName(copy.value.name), copy.value.getValue());
            } else {
                getLogger2().f.log(StringLookup.StringDecryptor("ScKit-6baf3a3d8f7ccdebfde01398de2de2e7564ed76965227abb769ff731e00beb5226382b3665051515210d7caa4751f1d2", "ScKit-ecda5960a6b0f2c5"), b_2.s(copy.appId), appContext2.m.sanitizeUserPropertyName(copy.value.name), copy.value.getValue());
            }
            checkReady(database);
            database.setTransactionSuccessful();
        } finally {
            checkReady(database);
            database.endTransaction();
        }
    }

	/**
	 * Caches the consent settings for an app and upserts their encoded form in one row.
	 */
	public final void putUserProperty(String name, ConsentSettings value) {
		this.getLogger().g();
		this.ensureInitialized();
		// The cache is updated before the write, and a failed write is only logged.
		this.appSettingsCache.put(name, value);
		EventStore db = this.database;
		checkReady(db);
		Objects.requireNonNull(name, StringLookup.StringDecryptor("ScKit-f39202ed324fc14c2c468017ec2a2677", "ScKit-3a8f7bc71f9bcb31"));
		db.checkOnWorkerThread();
		db.checkNotStarted();
		ContentValues values = new ContentValues();
		values.put(StringLookup.StringDecryptor("ScKit-79c9b50733c578b35da903b6d64fa73e", "ScKit-3a8f7bc71f9bcb31"), name);
		String encoded = value.encode();
		values.put(StringLookup.StringDecryptor("ScKit-02aa1a7186175b5247bf6335d53cffc0", "ScKit-3a8f7bc71f9bcb31"), encoded);

		{
			try {
				SQLiteDatabase sqLiteDatabase = db.getWritableDb();
				// 5 is SQLiteDatabase.CONFLICT_REPLACE
				long l = sqLiteDatabase.insertWithOnConflict(StringLookup.StringDecryptor("ScKit-960a67d3415bf0804c4246f5a298b3fb0b5e16c6a353d79b2082b6f33e68e3b4", "ScKit-3a8f7bc71f9bcb31"), null, values, 5);
				if (l == -1L) {
					db.appServices.x().f.log(StringLookup.StringDecryptor("ScKit-fc9a285efd4608db33a265bd85344cb76d730a127304600518f7311dba70f7af13ab339fa4953e77bb6933555dcaa9af0f406c399e705a79e2dc3888a07b674f", "ScKit-3a8f7bc71f9bcb31"), com.google.android.gms.measurement.internal.b_2.s(name));
				}
				return;
			} catch (SQLiteException sQLException) {
				Logger2 logger2 = db.appServices.x().f;
				Object object = com.google.android.gms.measurement.internal.b_2.s(name);
				String string2 = StringLookup.StringDecryptor("ScKit-8e545086fa4bc4ffd7f41799d5dd47ed1faed692f8dbccf61a4184555b3d166fc9c56b25303108a3bd93c73d296d99bc", "ScKit-3a8f7bc71f9bcb31");
				logger2.log(
						string2,
						object,
						sQLException
				);
				return;
			}
		}

	}

	/**
	 * Checks and stores one user attribute. A non-zero code from l0 for the name, or from h0 for
	 * the value, is passed to z with p(name, 24, true) and the name's or string value's length,
	 * and the attribute is dropped. o gives the value to store; null drops it. Non-syncing
	 * requests only refresh the app record.
	 */
	public final void processEventValue(UserAttribute userAttribute, UploadRequest uploadRequest) {
		String string;
		long l;
		String string2;
		long messageId;
		this.getLogger().g();
		this.ensureInitialized();
		if (!(this.isEventValid(uploadRequest))) {
			return;
		}
		// Without needsSync only the app record is refreshed.
		if (!(uploadRequest.needsSync)) {
			this.upsertAppMetadata(uploadRequest);
			return;
		}
		// A non-zero code from l0 ends the call after z is called.
		int index = this.getRandomSource().l0(userAttribute.name);
		if (index != 0) {
			com.google.android.gms.measurement.internal.f_2 packageHelper = this.getRandomSource();
			String string3 = userAttribute.name;
			this.getConfig();
			String string4 = packageHelper.p(string3, 24, true);
			String string5 = userAttribute.name;
			int l2 = 0;
			if (string5 != null) {
				int l3 = string5.length();
				l2 = l3;
			}
			this.getRandomSource().z(this.callback, uploadRequest.appId, index, StringLookup.StringDecryptor("ScKit-6d2d23bc8eb5e93390b0889e8d83ccdb", "ScKit-439d9b91434d6fc5"), string4, l2);
			return;
		}
		// The value length is sent only for string values; other types send 0.
		index = this.getRandomSource().h0(userAttribute.name, userAttribute.getValue());
		if (index != 0) {
			com.google.android.gms.measurement.internal.f_2 packageHelper = this.getRandomSource();
			String string6 = userAttribute.name;
			this.getConfig();
			String string7 = packageHelper.p(string6, 24, true);
			Object object = userAttribute.getValue();
			int n = 0;
			if (object != null && (object instanceof String || object instanceof CharSequence)) {
				int n2 = object.toString().length();
				n = n2;
			}
			this.getRandomSource().z(this.callback, uploadRequest.appId, index, StringLookup.StringDecryptor("ScKit-6d2d23bc8eb5e93390b0889e8d83ccdb", "ScKit-439d9b91434d6fc5"), string7, n);
			return;
		}
		// A null from o drops the attribute without a log.
		Object object = this.getRandomSource().o(userAttribute.name, userAttribute.getValue());
		if (object == null) {
			return;
		}
		String string8 = userAttribute.name;
		// One special attribute name also bumps a counter attribute before itself: the stored long
		// value, else the lifetime count of a count record, else 0, plus one, stored through a
		// recursive call. Example: stored 41 gives 42.
		if (StringLookup.StringDecryptor("ScKit-aad62098b3bd6343a478726aa7382525", "ScKit-439d9b91434d6fc5").equals(string8)) {
			l = userAttribute.timestamp;
			string = userAttribute.origin;
			string2 = uploadRequest.appId;
			String string9 = StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5");
			Objects.requireNonNull(string2, string9);
			EventStore db = this.database;
			checkReady(db);
			UserPropertyRecord object2 = db.getUserProperty(string2, StringLookup.StringDecryptor("ScKit-dba22602354f10be0892e5353b8b6c36", "ScKit-439d9b91434d6fc5"));
			// A stored value that is not a Long is logged and ignored.
			if (object2 != null && object2.value instanceof Long) {
				Object object3 = object2.value;
				{
					long count = (Long) object3;
					messageId = count;
				}
			} else {
				if (object2 != null) {
					Logger2 logger2 = this.getLogger2().i;
					Object object4 = object2.value;
					String format3 = StringLookup.StringDecryptor("ScKit-73eaad89cb5479f0a52997b473fd2558a0424f232ca383dbd74eb78a22899a08b28054ddb5b962527759bd3e4b96c4f74244d3e0ab3e89047f1bf88ffe54caf33102100c468ffc8703cff13dae587046e773827ad9de569a2f4f0498b8e1fd62", "ScKit-439d9b91434d6fc5");
					logger2.log(
							format3,
							object4
					);
				}
				EventStore db2 = this.database;
				checkReady(db2);
				// The count record is only the fallback when no long property is stored.
				CountRecord countRecord = db2.getCountRecord(string2, StringLookup.StringDecryptor("ScKit-6b75df6a5582a588253aefd07abbe1d7", "ScKit-439d9b91434d6fc5"));
				if (countRecord != null) {
					messageId = countRecord.lifetimeCount;
					Logger2 logger2 = this.getLogger2().n;
					Long l3 = messageId;
					String format4 = StringLookup.StringDecryptor("ScKit-7fe65c6ec4f555834b0d7fc05d910e5524e5fa0bcb3194f0928b717bea924b03cb93013eba9780444cc416876e245a2be0c0c4359f4dc4b64b5c59b345cdbd25", "ScKit-4725e027560a176d");
					logger2.log(
							format4,
							l3
					);
				} else {
					messageId = 0L;
				}
			}
			// The recursive call stores the counter with this attribute's timestamp and origin.
			Long nextCount = messageId + 1L;
			String string10 = StringLookup.StringDecryptor("ScKit-647ecb7d287f2723b0d8b81afd691449", "ScKit-4725e027560a176d");
			this.processEventValue(new UserAttribute(string10, l, nextCount, string), uploadRequest);
		}
		l = userAttribute.timestamp;
		string = userAttribute.origin;
		string2 = uploadRequest.appId;
		Objects.requireNonNull(string2, StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5"));
		Objects.requireNonNull(string, StringLookup.StringDecryptor("ScKit-83ee1ac973fbb92a6480b518f7d5b0a4", "ScKit-439d9b91434d6fc5"));
		Object object5 = object;
		long l6 = l;
		String string11 = string;
		String string12 = userAttribute.name;
		UserPropertyRecord userPropertyRecord = new UserPropertyRecord(string2, string11, string12, l6, object5);
		Logger2 logger2 = this.getLogger2().n;
		String string13 = this.appContext2.m.sanitizeUserPropertyName(userPropertyRecord.name);
		String string14 = StringLookup.StringDecryptor("ScKit-0e11a308aad5b97452c40b3c6b1b17487308335cade104afb179e49573b43266", "ScKit-4725e027560a176d");
		logger2.log(
				string14,
				string13,
				object
		);
		EventStore db3 = this.database;
		checkReady(db3);
		// The record refresh and the insert share one transaction.
		db3.beginTransaction();
		try {
			ServiceFlags.ensureLoaded();
			// With adsEnabled, one name replaces a second property, which is deleted first.
			if (this.appContext2.g.getBoolean(null, SettingRegistry.adsEnabled)) {
				String string15 = StringLookup.StringDecryptor("ScKit-da609f60e29a1400a7f15bf68ce90a96", "ScKit-4725e027560a176d");
				if (string15.equals(userPropertyRecord.name)) {
					EventStore db4 = this.database;
					checkReady(db4);
					String string16 = uploadRequest.appId;
					String string17 = StringLookup.StringDecryptor("ScKit-a99bbe4dee07f6a917e514a3829b6693", "ScKit-4725e027560a176d");
					db4.deleteUserProperty(string16, string17);
				}
			}
			// The app record is refreshed before the insert.
			this.upsertAppMetadata(uploadRequest);
			EventStore db5 = this.database;
			checkReady(db5);
			boolean bl = db5.insertUserProperty(userPropertyRecord);
			EventStore db6 = this.database;
			checkReady(db6);
			db6.setTransactionSuccessful();
			// The transaction is already marked successful, so a failed insert still commits the
			// rest; it is logged and z is called with code 9.
			if (!bl) {
				logger2 = this.getLogger2().f;
				string12 = this.appContext2.m.sanitizeUserPropertyName(userPropertyRecord.name);
				object5 = userPropertyRecord.value;
				String string18 = StringLookup.StringDecryptor("ScKit-23d2c61c961d888382313eaa4107e0588c2470702656d595f963bd1c225c4d9ab568952f439198135732ebcaa60e0980417d3dd775bee80f793d11ebd824783f", "ScKit-c4cfa4316c2117ea");
				logger2.log(
						string18,
						string12,
						object5
				);
				this.getRandomSource().z(this.callback, uploadRequest.appId, 9, null, null, 0);
			}
		} finally {
			EventStore db7 = this.database;
			checkReady(db7);
			db7.endTransaction();
		}
	}

    /**
     * Reads the stored events of the next app in batches, unpacks and rebuilds them, and hands the
     * batch to the network task. With no such app, loads the record of the next due app and sends it.
     */
    public final void upload() {
        getLogger().g();
        ensureInitialized();
        // Cleared in the finally block, which then runs pending tasks.
        this.inProgress2 = true;
        try {
            Objects.requireNonNull(this.appContext2);
            // Only false lets the upload go on: null and true both log and return.
            Boolean bool = this.appContext2.w().uploadEnabled;
            if (bool == null) {
                getLogger2().i.a(StringLookup.StringDecryptor("ScKit-1378dd83b19b96217cb43fe10b374a860aefe6290de4044f7e2a20891f70f10757840f1153c6d4d383d29c94011fec21af664a8d0ac34257dfd122ae615abd9b4eb37e5b8703387af1dd474205a615e8", "ScKit-5a101f46e0b69942"));
                return;
            }
            if (bool) {
                getLogger2().f.a(StringLookup.StringDecryptor("ScKit-d11339f96c36ffbad7c9b0086448006756402b5e33a3b6ab7cbf5b01db1a2efb09b05b592fa85ac426773ac8bb909bc637d61190ba6ffd9cad78de18892c5fc2", "ScKit-5a101f46e0b69942"));
                return;
            }
            // Within lastTimestamp's hour only the scheduling is redone.
            if (this.lastTimestamp > 0) {
                runUpload();
                return;
            }
            getLogger().g();
            List<Long> list = this.pendingIds;
            // A non-null pendingIds means a batch is already posted and awaiting its reply.
            if (list != null) {
                getLogger2().n.a(StringLookup.StringDecryptor("ScKit-911d69c0afed585ab27ac898a21afae0d2694798da9d20ebf18326612bbcbfdeac5244b7e3e46e14b36a8290a0b9aed2", "ScKit-5a101f46e0b69942"));
                return;
            }
            NetworkStatusChecker networkChecker = this.appHost;
            checkReady(networkChecker);
            // Offline, only the next run is scheduled.
            if (!networkChecker.isNetworkConnected()) {
                getLogger2().n.a(StringLookup.StringDecryptor("ScKit-d84ef227e657f8d67b7c4252f459cc89485d03f8c59f67be3007c00eaa1a6f3b18b11423d7e0b8a30f1b47d65d346bc8", "ScKit-96245a8e129fca85"));
                runUpload();
                return;
            }
            long currentTimeMillis = getClock().currentTimeMillis();
            Config config = getConfig();
            LazyFlag<Integer> lazyFlag = SettingRegistry.columnCount;
            // maxBatches caps how many bundles one upload builds.
            int maxBatches = config.getInt(null, lazyFlag);
            getConfig();
            long cutoff = currentTimeMillis - SettingRegistry.hourCacheLifetime.resolve(null).longValue();
            // Builds up to maxBatches bundles from stored events, passing now minus
            // hourCacheLifetime as the bound; the loop stops early once uploadEvents returns
            // false.
            for (int batch = 0; batch < maxBatches && uploadEvents(null, cutoff); batch++) {
            }
            // A non-zero timer is logged as its distance from now.
            long timerValue = this.sessionState.timer.get();
            if (timerValue != 0) {
                getLogger2().m.b(StringLookup.StringDecryptor("ScKit-4b563a3b5ca8aaf7ed8afd0c4c8d09338392b263dd31222c7f8ee54b10c3d7c831d53b341a0dc29a9c82a1d7743e4081dc619278b4943e45a4a1fde1306d4b1b", "ScKit-96245a8e129fca85"), Math.abs(currentTimeMillis - timerValue));
            }
            EventStore eventStore2 = this.database;
            checkReady(eventStore2);
            // The first app with stored bundles; empty means none.
            String readFirstString = eventStore2.readFirstString();
            if (!TextUtils.isEmpty(readFirstString)) {
                // lastRowId of -1 is filled once from a query, and stays -1 when the query finds
                // no row or fails.
                if (this.lastRowId == -1) {
                    EventStore eventStore3 = this.database;
                    checkReady(eventStore3);
                    long queriedRowId = -1;
                    Cursor cursor = null;
                    try {
                        cursor = eventStore3.getWritableDb().rawQuery(StringLookup.StringDecryptor("ScKit-c9e1409dc892ae1f060014178e2ada35eae6c658b13985c49ac45bba838c863778e53396f978ed8a03659a17d5e03579934dba3e6c82296abe36be9fb7f61c99", "ScKit-96245a8e129fca85"), null);
                        if (cursor.moveToFirst()) {
                            queriedRowId = cursor.getLong(0);
                        }
                    } catch (SQLiteException e) {
                        eventStore3.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-2eee7ff8939b9cba1dc9ad23d0e5fb6bae0635b8cc255f1283ab0d250f0faa58", "ScKit-32ae68c6c6cfb997"), e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    this.lastRowId = queriedRowId;
                }
                // rowLimit caps the rows read and max caps the total uncompressed bytes; both must
                // be positive.
                int rowLimit = getConfig().getInt(readFirstString, SettingRegistry.retryLimit);
                int max = Math.max(0, getConfig().getInt(readFirstString, SettingRegistry.bufferSize));
                EventStore eventStore4 = this.database;
                checkReady(eventStore4);
                // The store's transaction is opened and closed before the query.
                eventStore4.beginTransaction();
                eventStore4.endTransaction();
                com.google.android.gms.common.internal.a_2.a(rowLimit > 0);
                com.google.android.gms.common.internal.a_2.a(max > 0);
                com.google.android.gms.common.internal.a_2.e(readFirstString);
                List list2;
                Cursor cursor2 = null;
                try {
                    SQLiteDatabase beginTransactionHelper = eventStore4.getWritableDb();
                    String[] columns = new String[3];
                    columns[0] = StringLookup.StringDecryptor("ScKit-509b3c2c03ce6daec64b46b8debe34dd", "ScKit-32ae68c6c6cfb997");
                    columns[1] = StringLookup.StringDecryptor("ScKit-00be26432f1f359cb10bbb86b90cf32f", "ScKit-32ae68c6c6cfb997");
                    columns[2] = StringLookup.StringDecryptor("ScKit-13da809948928735494693b0fed6b14a", "ScKit-4be8cad4c92f97e4");
                    String[] selectionArgs = new String[1];
                    selectionArgs[0] = readFirstString;
                    // At most rowLimit rows of the app are read, each giving a row id, a gzip blob
                    // and a retry count.
                    cursor2 = beginTransactionHelper.query(StringLookup.StringDecryptor("ScKit-735d494c5e5708ffe2bf64ba4b1abfbb", "ScKit-4be8cad4c92f97e4"), columns, StringLookup.StringDecryptor("ScKit-2f1c1fb87fcbc12b91ffccbf10d15cbf", "ScKit-4be8cad4c92f97e4"), selectionArgs, null, null, StringLookup.StringDecryptor("ScKit-e61e69eca25abc406b280b3d24a725d6", "ScKit-75ecc23b32db6be7"), String.valueOf(rowLimit));
                    if (!cursor2.moveToFirst()) {
                        list2 = Collections.emptyList();
                    } else {
                        ArrayList arrayList = new ArrayList();
                        int totalSize = 0;
                        while (true) {
                            // Each row is decompressed, size-checked, parsed and paired with its
                            // row id.
                            long rowId = cursor2.getLong(0);
                            try {
                                byte[] blob = cursor2.getBlob(1);
                                BundleConverter bundleFactory = eventStore4.manager.bundleHelper;
                                checkReady(bundleFactory);
                                // Stored payloads are gzip-compressed.
                                try {
                                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                                    GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    while (true) {
                                        int read = gZIPInputStream.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        } else {
                                            byteArrayOutputStream.write(buffer, 0, read);
                                        }
                                    }
                                    gZIPInputStream.close();
                                    byteArrayInputStream.close();
                                    blob = byteArrayOutputStream.toByteArray();
                                } catch (IOException e2) {
                                    bundleFactory.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-ef0ecee3947db8fd7432c02805c01358243484ee871a713b6e1c20c4ba252e07", "ScKit-36344bc11c89c447"), e2);
                                    throw e2;
                                }
                                // Stops before a bundle that would push the total past max, but
                                // the first one is always taken. Example: max 100,000 with bundles
                                // of 60,000 and 50,000 takes only the first.
                                if (!arrayList.isEmpty() && blob.length + totalSize > max) {
                                    break;
                                }
                                // A bundle that fails to parse is logged and skipped; a failed
                                // decompression is logged by the outer handler, and the loop goes
                                // on.
                                try {
                                    EventBuilder2 builder = BundleConverter.mergeFrom(EventProto.newBuilder(), blob);
                                    if (!cursor2.isNull(2)) {
                                        builder.setRetryCount(cursor2.getInt(2));
                                    }
                                    EventProto build = (EventProto) builder.build();
                                    totalSize += blob.length;
                                    arrayList.add(Pair.create(build, Long.valueOf(rowId)));
                                } catch (IOException e3) {
                                    eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-1943665973c63ff7e70c86c77d3567e54aeefc65a38d8ce64b4f577a6e3b52ab814a24210365204bdc1a2a5860612c99", "ScKit-36344bc11c89c447"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e3);
                                }
                            } catch (IOException e4) {
                                eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-f727f9b5b14f0314bbf25591acb476194aeefc65a38d8ce64b4f577a6e3b52ab814a24210365204bdc1a2a5860612c99", "ScKit-36344bc11c89c447"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e4);
                            }
                            // The loop also ends after a bundle leaves the total above max.
                            if (!cursor2.moveToNext() || totalSize > max) {
                                break;
                            }
                        }
                        list2 = arrayList;
                    }
                } catch (SQLiteException e5) {
                    eventStore4.appContext.getLogger2().f.c(StringLookup.StringDecryptor("ScKit-01a0d19d373bc5971f49b9905b477ec17b02d3cd2c0e93d5798e8a55fd450bc3", "ScKit-a5c815d6c46e9f48"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), e5);
                    list2 = Collections.emptyList();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }
                // No readable bundles: nothing is posted.
                if (!list2.isEmpty()) {
                    // The batch is cut by session only under primary consent.
                    if (loadAppSettings(readFirstString).isPrimaryGranted()) {
                        // Cut the batch at the first event whose session id differs from the first one found.
                        Iterator it = list2.iterator();
                        String sessionId;
                        while (true) {
                            if (it.hasNext()) {
                                EventProto eventProto = (EventProto) ((Pair) it.next()).first;
                                if (!TextUtils.isEmpty(eventProto.getSessionId())) {
                                    sessionId = eventProto.getSessionId();
                                    break;
                                }
                            } else {
                                sessionId = null;
                                break;
                            }
                        }
                        if (sessionId != null) {
                            for (int index = 0; index < list2.size(); index++) {
                                EventProto eventProto2 = (EventProto) ((Pair) list2.get(index)).first;
                                if (!TextUtils.isEmpty(eventProto2.getSessionId()) && !eventProto2.getSessionId().equals(sessionId)) {
                                    list2 = list2.subList(0, index);
                                    break;
                                }
                            }
                        }
                    }
                    // Each bundle goes into one batch message.
                    BatchBuilder builder2 = ListMessage.newBuilder();
                    int size = list2.size();
                    ArrayList<Long> arrayList2 = new ArrayList<>(list2.size());
                    // keepLegacyId needs one config string equal to a fixed value and primary
                    // consent.
                    boolean keepLegacyId = StringLookup.StringDecryptor("ScKit-cd7074da123b22bb8f137f899adfc32f", "ScKit-0a6d487865bdc1fc").equals(getConfig().valueReader.getString(readFirstString, StringLookup.StringDecryptor("ScKit-ad5451801329e9c8658d6a323178a78d64a453f642f4481c70a01b0967981a76", "ScKit-241b21537237eff2"))) && loadAppSettings(readFirstString).isPrimaryGranted();
                    boolean isPrimaryGranted = loadAppSettings(readFirstString).isPrimaryGranted();
                    boolean isSecondaryGranted = loadAppSettings(readFirstString).isSecondaryGranted();
                    // Each bundle is stamped with this upload's time and stripped of ids the
                    // consent does not allow; its row id is collected into arrayList2, which
                    // becomes pendingIds.
                    for (int position = 0; position < size; position++) {
                        EventBuilder2 builder3 = ((EventProto) ((Pair) list2.get(position)).first).toBuilder();
                        arrayList2.add((Long) ((Pair) list2.get(position)).second);
                        getConfig().getLatestVersion();
                        if (builder3.copyOnWrite) {
                            builder3.copyMessage();
                            builder3.copyOnWrite = false;
                        }
                        EventProto.clearName(builder3.message);
                        if (builder3.copyOnWrite) {
                            builder3.copyMessage();
                            builder3.copyOnWrite = false;
                        }
                        EventProto.setUploadTime(builder3.message, currentTimeMillis);
                        Objects.requireNonNull(this.appContext2);
                        builder3.setDefault(false);
                        if (!keepLegacyId) {
                            builder3.clearLegacyId();
                        }
                        if (!isPrimaryGranted) {
                            builder3.clearGlobalId();
                            builder3.clearOrigin();
                        }
                        if (!isSecondaryGranted) {
                            builder3.clearExtra();
                        }
                        // With crashReportingEnabled, a hash of the bundle's bytes is stored on
                        // it.
                        if (getConfig().getBoolean(readFirstString, SettingRegistry.crashReportingEnabled)) {
                            byte[] byteArray = builder3.build().toByteArray();
                            BundleConverter converter = this.bundleHelper;
                            checkReady(converter);
                            builder3.setHash(converter.hashToLong(byteArray));
                        }
                        builder2.add(builder3);
                    }
                    String formatted;
                    // The readable batch form is built only when verbose logging is on.
                    if (Log.isLoggable(getLogger2().v(), 2)) {
                        BundleConverter converter2 = this.bundleHelper;
                        checkReady(converter2);
                        formatted = converter2.formatBatch(builder2.build());
                    } else {
                        formatted = null;
                    }
                    checkReady(this.bundleHelper);
                    byte[] byteArray2 = builder2.build().toByteArray();
                    getConfig();
                    String endpoint = SettingRegistry.endpointUrl.resolve(null);
                    try {
                        URL url = new URL(endpoint);
                        com.google.android.gms.common.internal.a_2.a(!arrayList2.isEmpty());
                        // A pendingIds already set is only logged; the first list is kept.
                        if (this.pendingIds != null) {
                            getLogger2().o().a(StringLookup.StringDecryptor("ScKit-b6c9288104618dbc867983b32055aee82e003b188b3df7064848a4f00520ba8ca27c69a993237d8d22d4ca30d46b7e89e0a388048d55525a122ccaa8691e792a", "ScKit-e510cf20c3474f9f"));
                        } else {
                            this.pendingIds = new ArrayList(arrayList2);
                        }
                        // lastUpload is stamped with wall-clock millis here.
                        this.sessionState.lastUpload.set(currentTimeMillis);
                        String appIdForLog = StringLookup.StringDecryptor("ScKit-6ff9f6fab19eb96ef6fc4c138f159ab6", "ScKit-9461aaaeb0c7dd11");
                        // The log names the first bundle's app id, or a fixed text when empty.
                        if (size > 0) {
                            appIdForLog = builder2.message.getItem().getAppId();
                        }
                        int length = byteArray2.length;
                        getLogger2().p().d(StringLookup.StringDecryptor("ScKit-902ebc2bacce7646b3369ef5aadea46143af5708b1d009d7d38ed8bf1044fdeec8e4cf5eb0d0ef6703694f21a467f1e6", "ScKit-9461aaaeb0c7dd11"), appIdForLog, Integer.valueOf(length), formatted);
                        // Set before posting, holding pending tasks back.
                        this.adEnabled = true;
                        NetworkStatusChecker host = this.appHost;
                        checkReady(host);
                        FocusChangeListener callback = new ServiceCallback(this, 1);
                        host.a.b().g();
                        host.checkNotStarted();
                        com.google.android.gms.common.internal.a_2.h(url);
                        com.google.android.gms.common.internal.a_2.h(byteArray2);
                        com.google.android.gms.common.internal.a_2.h(callback);
                        // The batch is posted through the worker executor.
                        host.appContext.getLogger().execute(new HttpPostTask(host, readFirstString, url, byteArray2, null, callback));
                        return;
                    } catch (MalformedURLException e6) {
                        getLogger2().f.c(StringLookup.StringDecryptor("ScKit-ec5f8f749e5008cd8b0c70262c7fd072edc9071a90c599a3aeea9e939db3d506bdd9afba94b23bb2444c3ed1e69bf376bacf905425b8224c1be42695a7c3627b", "ScKit-a794e6b20da6ea69"), com.google.android.gms.measurement.internal.b_2.s(readFirstString), endpoint);
                        return;
                    }
                }
                return;
            }
            // No stored bundles: lastRowId is reset and the next app whose config is due, by a
            // query bound to cutoff2, has its config fetched.
            this.lastRowId = -1L;
            EventStore eventStore5 = this.database;
            checkReady(eventStore5);
            getConfig();
            long cutoff2 = currentTimeMillis - SettingRegistry.hourCacheLifetime.resolve(null).longValue();
            eventStore5.beginTransaction();
            eventStore5.endTransaction();
            Cursor cursor3 = null;
            String nextAppId;
            try {
                // Only the first row's app id is used.
                cursor3 = eventStore5.getWritableDb().rawQuery(StringLookup.StringDecryptor("ScKit-7553c5b875f75b069b01b7e3d54cb2c3c4a73ce1e991391be7ff40d4950c32157c52acec0565c42101ccafe3bedf7e22c2714e0f590fca2c3d2dbbc2a862432315ab1326f60c0384822b5cbfcbc4aa53d037cd99644c12db27f9e598da549832aa8eba385c5b313499ffa1a88866405a6d746bdfdcca73b8feb24b214992ac8a177ba2e88448801a3c1323e8bcaa7e850ac18559829048642bc9198b5aada8c3", "ScKit-61952b720ca11974"), new String[]{String.valueOf(cutoff2)});
                if (cursor3.moveToFirst()) {
                    nextAppId = cursor3.getString(0);
                } else {
                    eventStore5.appContext.getLogger2().n.a(StringLookup.StringDecryptor("ScKit-89e9db5bb2c0c27f36322d991110cbfde8caed58ee9ebb429ed4ad53354a5c00f33665b0f71649d2de329048d5765137", "ScKit-61952b720ca11974"));
                    nextAppId = null;
                }
            } catch (SQLiteException e7) {
                eventStore5.appContext.getLogger2().f.b(StringLookup.StringDecryptor("ScKit-29e4136d3ea126d90df60e46627ebf66906a31f4a87bad5938cfe80928386296", "ScKit-c5bb5d4b9471ddf1"), e7);
                nextAppId = null;
            } finally {
                if (cursor3 != null) {
                    cursor3.close();
                }
            }
            // No due app: nothing to fetch.
            if (TextUtils.isEmpty(nextAppId)) {
                return;
            }
            EventStore eventStore6 = this.database;
            checkReady(eventStore6);
            AppSettings appSettings = eventStore6.loadRecord(nextAppId);
            if (appSettings != null) {
                // Only an app with a record is fetched.
                sendRequest(appSettings);
            }
        } finally {
            // inProgress2 is cleared before pending tasks run, so they can see it unset.
            this.inProgress2 = false;
            runPendingTasks();
        }
    }

    /**
     * Records one event for the app described by the request: applies the blocking rules and the
     * daily limits, updates value user properties and counters, and stores the app bundle and the
     * event in one transaction.
     */
    public final void processEvent(EventRecord2 record, UploadRequest request) {
        try {
            String hashColumn = StringLookup.StringDecryptor("ScKit-4af4bd7b27f039a24261f9ea8437e23eba89b2bb71e5d83a19d0da1c47cb7580",
                    "ScKit-66470fb1c566ee4e");
            String appIdColumn = StringLookup.StringDecryptor("ScKit-6fc0997c678dce7dff7699a4442ccf8e",
                    "ScKit-66470fb1c566ee4e");
            String eventsTable = StringLookup.StringDecryptor("ScKit-e2aca6593a825f3bfcbd650cea6c370a",
                    "ScKit-939953b4f4b46cd7");
            String userPropertyKey = StringLookup.StringDecryptor("ScKit-52f90620bcf6c17bd4ea493333601b75",
                    "ScKit-939953b4f4b46cd7");
            Preconditions.checkNotNull(request);
            Preconditions.checkNotEmpty(request.appId);
            // Start time for the elapsed-time log at the end.
            long startNanos = System.nanoTime();
            getLogger().g();
            ensureInitialized();
            String appId = request.appId;
            checkReady(this.bundleHelper);
            // Events without the needed identifiers are dropped without a log.
            if (!BundleConverter.hasIdentifiers(record, request)) {
                return;
            }
            // A disabled app only gets its record refreshed.
            if (!request.enabled) {
                upsertAppMetadata(request);
                return;
            }
            FetchFragment blockingRules = this.appContext;
            checkReady(blockingRules);
            // A blocked event is not stored. z is called with code 11 (except for
            // specialEventName) unless the app has a measurement override or is at its default
            // setting; in those two cases a config older than appSettingsMaxAge is fetched again.
            boolean blocked = blockingRules.isFlagEnabled(appId, record.eventName);
            String specialEventName = StringLookup.StringDecryptor("ScKit-2f87075439c2e4734b417c5f559377ec",
                    "ScKit-2db9afe57be92881");
            if (blocked) {
                Logger2 blockedChannel = getLogger2().q();
                Object redactedAppId = com.google.android.gms.measurement.internal.b_2.s(appId);
                String blockedName = this.appContext2.q().sanitizeEventName(record.eventName);
                blockedChannel.log(StringLookup.StringDecryptor("ScKit-dbb000bb83f948d733206d509cad44c81e77fb3746644a77ab1d4e69aaa8ab1e",
                        "ScKit-2db9afe57be92881"), redactedAppId, blockedName);
                FetchFragment measurementOverrides = this.appContext;
                checkReady(measurementOverrides);
                if (!measurementOverrides.hasMeasurementOverride(appId)) {
                    FetchFragment uploadOverrides = this.appContext;
                    checkReady(uploadOverrides);
                    if (!uploadOverrides.isSetToDefault(appId)) {
                        if (!specialEventName.equals(record.eventName)) {
                            getRandomSource().z(this.callback, appId, 11,
                                    StringLookup.StringDecryptor("ScKit-9c8e70d0492852716cc5c6c9101685a6",
                                            "ScKit-f3aa0711a6ec5cb8"), record.eventName, 0);
                        }
                        return;
                    }
                }
                EventStore settingsLookup = this.database;
                checkReady(settingsLookup);
                AppSettings appSettings = settingsLookup.loadRecord(appId);
                if (appSettings != null) {
                    // The config age counts from the later of the last fetch and the last failure.
                    long lastConfigTime = Math.max(appSettings.getLastConfigFetchTime(), appSettings.getLastConfigFailureTime());
                    long configAge = Math.abs(getClock().currentTimeMillis() - lastConfigTime);
                    getConfig();
                    if (configAge > SettingRegistry.appSettingsMaxAge.resolve(null).longValue()) {
                        getLogger2().n().log(StringLookup.StringDecryptor("ScKit-a56edbccb0f5b4ae6af4b72175b1753f1531749a0b9fe65675077703e53d200d",
                                "ScKit-b9bb6004661ccc63"));
                        sendRequest(appSettings);
                    }
                }
                return;
            }
            // Params are passed to y with the app's param limit before the event is used.
            BatchRecord batch = BatchRecord.fromRecord(record);
            getRandomSource().y(batch, getConfig().getParamLimit(appId));
            EventRecord2 event = batch.toEvent();
            if (Log.isLoggable(getLogger2().v(), 2)) {
                Logger2 verboseChannel = getLogger2().p();
                String formattedEvent = this.appContext2.q().formatEvent(event);
                verboseChannel.log(StringLookup.StringDecryptor("ScKit-f4b723f2b2189b6153237630b08b215b",
                        "ScKit-b9bb6004661ccc63"), formattedEvent);
            }
            // Everything from here shares one transaction, ended in the finally block.
            EventStore transactionStore = this.database;
            checkReady(transactionStore);
            transactionStore.beginTransaction();
            try {
                upsertAppMetadata(request);
                ServiceFlags.initialize();
                // With cleanupEnabled on and cleanupOverride off, one kind of the app's events is
                // cleared first.
                if (!getConfig().isEnabled(null, SettingRegistry.cleanupOverride)
                        && getConfig().isEnabled(null, SettingRegistry.cleanupEnabled)) {
                    EventStore cleanupStore = this.database;
                    checkReady(cleanupStore);
                    cleanupStore.clearEvents(request.appId,
                            StringLookup.StringDecryptor("ScKit-e993f1d9068cea18570f1d7b0ac23d9f",
                                    "ScKit-a41b57e1217bdff9"));
                }
                // Three names carry a value: the double param in micros, falling back to the long
                // param; another name takes the long param as is.
                boolean isValueEvent = StringLookup.StringDecryptor("ScKit-633c8a8ce5168300d88defc25a369fb0998654d5b96f51bd89f097e576532dfc",
                        "ScKit-a41b57e1217bdff9").equals(event.eventName);
                // Value of this event is counted with a negative sign.
                String negatedEventName = StringLookup.StringDecryptor("ScKit-200d2d3df7ea6df29e2ab53f830fb0c4",
                        "ScKit-7498551107f991e7");
                boolean hasValue = isValueEvent
                        || StringLookup.StringDecryptor("ScKit-f4e743bc8d1faf40733379ba559df3fe",
                                "ScKit-7498551107f991e7").equals(event.eventName)
                        || negatedEventName.equals(event.eventName);
                if (StringLookup.StringDecryptor("ScKit-b57e3021db677e3471d294c98805d7aa",
                        "ScKit-7a3123e56e92b849").equals(event.eventName) || hasValue) {
                    String currency = event.condition.getString(StringLookup.StringDecryptor("ScKit-d96c30cd1532788112cd3abdba040568",
                            "ScKit-5e8aa433a682ea27"));
                    long value;
                    if (hasValue) {
                        // Values are kept in micros.
                        double amount = event.condition.getDouble() * 1E06;
                        // A zero double falls back to the long param: long 3 gives 3,000,000.
                        if (amount == 0.0) {
                            amount = event.condition.getLong().longValue() * 1E06;
                        }
                        // Values outside the long range, or NaN, end the event: the transaction
                        // commits without storing it.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger2().q().log(StringLookup.StringDecryptor("ScKit-47b4d29339e1b4971b99da2cea278c39e5082265cd7ad7b23840680e477ed4426697273c25fafbdb2195b9aa34bc78e6",
                                    "ScKit-cd93fe690572c5a2"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), amount);
                            EventStore overflowStore = this.database;
                            checkReady(overflowStore);
                            overflowStore.setTransactionSuccessful();
                            return;
                        }
                        // Rounded to the nearest micro.
                        value = Math.round(amount);
                        if (negatedEventName.equals(event.eventName)) {
                            value = -value;
                        }
                    } else {
                        value = event.condition.getLong();
                    }
                    // A currency matching a pattern keys a per-currency long property that
                    // accumulates the value: 1,500,000 stored plus 2,500,000 gives 4,000,000.
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCurrency = currency.toUpperCase(Locale.US);
                        if (upperCurrency.matches(StringLookup.StringDecryptor("ScKit-54552d08b1466315682b1d87cd1f73f4",
                                "ScKit-cd93fe690572c5a2"))) {
                            String prefix = StringLookup.StringDecryptor("ScKit-78f86a6baa7081733ed588093aed1c6e",
                                    "ScKit-e2e29ce369d6effd");
                            String propertyName = upperCurrency.length() != 0 ? prefix.concat(upperCurrency) : new String(prefix);
                            EventStore propertyLookup = this.database;
                            checkReady(propertyLookup);
                            UserPropertyRecord existingProperty = propertyLookup.getUserProperty(appId, propertyName);
                            Object existingValue;
                            UserPropertyRecord updatedProperty;
                            // A missing or non-long property starts fresh at the value.
                            if (existingProperty != null && (existingValue = existingProperty.value) instanceof Long) {
                                long previousValue = (Long) existingValue;
                                updatedProperty = new UserPropertyRecord(appId, event.appId, propertyName,
                                        getClock().currentTimeMillis(), previousValue + value);
                            } else {
                                // A new property first runs a trimming statement bound to
                                // maxUserProperties - 1; its failure is only logged.
                                EventStore trimStore = this.database;
                                checkReady(trimStore);
                                int keptProperties = getConfig().getInt(appId, SettingRegistry.maxUserProperties) - 1;
                                Preconditions.checkNotEmpty(appId);
                                trimStore.checkOnWorkerThread();
                                trimStore.checkNotStarted();
                                try {
                                    SQLiteDatabase sqlDatabase = trimStore.getWritableDb();
                                    String[] trimArgs = {appId, appId, String.valueOf(keptProperties)};
                                    sqlDatabase.execSQL(StringLookup.StringDecryptor("ScKit-6dfa5d92757a2a0acbd412d1380704c7c4d3e55a143e52930df67aaf2a6b03bc2ba1a808f9b6082ad6cee79f8a570297ba8d55bcf6d195fd0d44acc73580fb215c7e247510b3020e9d976a95a889d3c672c2c30f9f736dd0c4e652355cc8f9350a775adb2c94926aa37827eb08cf4a4e65bfc83d1bb79fd4a7536ba75764f400ae5c6e4a67bcb06df6c4d9977cb48d4c7b582e288038d9abedd167130336ad1c195fb509c200786de97f038178d3c115",
                                            "ScKit-cc969bf964f887f7"), trimArgs);
                                } catch (SQLiteException sqlException) {
                                    trimStore.context.x().o()
                                            .log(StringLookup.StringDecryptor("ScKit-b15c91f29441313089d3b4f6d7f7267d098dd8f1a3994c1eadb259eac6e89725",
                                                    "ScKit-bd2e07ea1b893e26"),
                                                    com.google.android.gms.measurement.internal.b_2.s(appId),
                                                    sqlException);
                                }
                                updatedProperty = new UserPropertyRecord(appId, event.appId, propertyName,
                                        getClock().currentTimeMillis(), value);
                            }
                            // A failed insert is logged and z is called with code 9.
                            EventStore propertyStore = this.database;
                            checkReady(propertyStore);
                            if (!propertyStore.insertUserProperty(updatedProperty)) {
                                getLogger2().o().log(StringLookup.StringDecryptor("ScKit-8413763ae9b319fdb0d47c76916bb3637a82e2a1d9020d91ace4f4660705a81755eed8c38241ee4bca9fd09a8a7a4636c8f4c49dd155ccf4e13c1f713d454d2ea0e31e0a046d9d0242a99b65c13157a7",
                                        "ScKit-70583c9421d690a0"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId),
                                        this.appContext2.q().sanitizeUserPropertyName(updatedProperty.appId), updatedProperty.value);
                                getRandomSource().z(this.callback, appId, 9, null, null, 0);
                            }
                        }
                    }
                }
                // Flagged and special events have their own daily limits below.
                boolean isFlaggedEvent = com.google.android.gms.measurement.internal.f_2.W(event.eventName);
                boolean isSpecialEvent = specialEventName.equals(event.eventName);
                getRandomSource();
                EventParams params = event.condition;
                long arrayItems;
                // eventCount is one plus the items in every Parcelable array param: arrays of 3
                // and 2 items count 6.
                if (params == null) {
                    arrayItems = 0L;
                } else {
                    Iterator<String> paramKeys = params.bundle.keySet().iterator();
                    arrayItems = 0L;
                    while (paramKeys.hasNext()) {
                        Object paramValue = params.getObject(paramKeys.next());
                        if (paramValue instanceof Parcelable[]) {
                            arrayItems += (long) ((Parcelable[]) paramValue).length;
                        }
                    }
                }
                // The daily counts are incremented before the limits are checked.
                long eventCount = arrayItems + 1L;
                EventStore countStore = this.database;
                checkReady(countStore);
                // The returned counts already include this event.
                EventCounts dailyCounts = countStore.incrementDailyCounts(currentDayIndex(), appId, eventCount, true,
                        isFlaggedEvent, false, isSpecialEvent, false);
                long dailyEvents = dailyCounts.dailyEvents;
                getConfig();
                // Over the daily event limit the event is dropped; only the 1st, 1001st, 2001st
                // and so on excess event is logged.
                long overDailyLimit = dailyEvents - SettingRegistry.maxEventsPerDay.resolve(null).intValue();
                if (overDailyLimit > 0L) {
                    if (overDailyLimit % 1000L == 1L) {
                        getLogger2().o().log(StringLookup.StringDecryptor("ScKit-243255f6d61e934e80e8633abb8a39d57365262cf448f45232579e3f6d036a6ecda25035ce811aa6791c0f2427578148",
                                "ScKit-63b55c04e0d83842"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), dailyCounts.dailyEvents);
                    }
                    EventStore limitStore = this.database;
                    checkReady(limitStore);
                    limitStore.setTransactionSuccessful();
                    return;
                }
                // Over the flagged limit, the event is dropped and z called with code 16.
                if (isFlaggedEvent) {
                    long flaggedEvents = dailyCounts.dailyFlaggedEvents;
                    getConfig();
                    long overFlaggedLimit = flaggedEvents - SettingRegistry.maxFlaggedEventsPerDay.resolve(null).intValue();
                    if (overFlaggedLimit > 0L) {
                        if (overFlaggedLimit % 1000L == 1L) {
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-dde2610d6dd6f1c6d2c7bf4e6195070c4196ef429ccdb6c3b74f1b7ced26ec2a0fda416510b9a87f43f38d65e5ef421c467b6a04be95b573049008a354a2a983",
                                    "ScKit-d49baa9539d64ef6"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), dailyCounts.dailyFlaggedEvents);
                        }
                        getRandomSource().z(this.callback, appId, 16,
                                StringLookup.StringDecryptor("ScKit-0ce97f354b3f960c0e95911c19d05b0c",
                                        "ScKit-b1b55b3b6b4425e0"), event.eventName, 0);
                        EventStore flaggedStore = this.database;
                        checkReady(flaggedStore);
                        flaggedStore.setTransactionSuccessful();
                        return;
                    }
                }
                // The special limit is clamped to 0..1,000,000; only the first excess event is
                // logged.
                if (isSpecialEvent) {
                    long overSpecialLimit = dailyCounts.dailySpecialEvents
                            - Math.max(0, Math.min(1000000, getConfig().getInt(request.appId, SettingRegistry.maxSpecialEventsPerDay)));
                    if (overSpecialLimit > 0L) {
                        if (overSpecialLimit == 1L) {
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-41f33eadf73720bbdef1c66f9df277636dc0ef95b50576d7f9f964727764a25287bcb9d387f462a49c8b4fb1664c1e11",
                                    "ScKit-63be7475b7bffacf"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), dailyCounts.dailySpecialEvents);
                        }
                        EventStore specialStore = this.database;
                        checkReady(specialStore);
                        specialStore.setTransactionSuccessful();
                        return;
                    }
                }
                // The event's params are copied into a bundle that gains one param from
                // event.appId.
                Bundle bundle = event.condition.copyBundle();
                getRandomSource().A(bundle,
                        StringLookup.StringDecryptor("ScKit-fa137239b7037327a075d8000e53d6e8",
                                "ScKit-f805510f8536b030"), event.appId);
                // When S is true for the app, two params are set to 1.
                boolean addMarkers = getRandomSource().S(appId);
                String markerParam = StringLookup.StringDecryptor("ScKit-789466ca6b0d04449c82f7203ae0cdf5",
                        "ScKit-7b727af421ecc1b7");
                eventProcessing: {
                    if (addMarkers) {
                        com.google.android.gms.measurement.internal.f_2 markerHelper = getRandomSource();
                        Long one = 1L;
                        markerHelper.A(bundle,
                                StringLookup.StringDecryptor("ScKit-9a158671da261296f05e196d513f20de",
                                        "ScKit-7b727af421ecc1b7"), one);
                        getRandomSource().A(bundle, markerParam, one);
                    }
                    // One event name copies a long user property into its params.
                    if (StringLookup.StringDecryptor("ScKit-2a9ac247af0782f0a3bcfdd345242494",
                            "ScKit-b2c1b127521327bf").equals(event.eventName)) {
                        EventStore keyStore = this.database;
                        checkReady(keyStore);
                        UserPropertyRecord keyProperty = keyStore.getUserProperty(request.appId, userPropertyKey);
                        if (keyProperty != null && keyProperty.value instanceof Long) {
                            getRandomSource().A(bundle, userPropertyKey, keyProperty.value);
                        }
                    }
                    // A delete bound to the app and the clamped maxStoredEvents runs before
                    // storing; a failure counts 0.
                    EventStore deleteStore = this.database;
                    checkReady(deleteStore);
                    Preconditions.checkNotEmpty(appId);
                    deleteStore.checkOnWorkerThread();
                    deleteStore.checkNotStarted();
                    long deletedRows;
                    try {
                        SQLiteDatabase sqlDatabase = deleteStore.getWritableDb();
                        String[] deleteArgs = {appId,
                                String.valueOf(Math.max(0, Math.min(1000000, deleteStore.context.m().getInt(appId, SettingRegistry.maxStoredEvents))))};
                        deletedRows = sqlDatabase.delete(eventsTable,
                                StringLookup.StringDecryptor("ScKit-64764bc9ccf8683231ce7a0f507d54f056798bb6b522caaedd10b8c8697304b8d33ba27b88476cdc675381ea011d8f983fbfd81dbce305fc2cbaff22970b07f0fa92cb57b7bc59610774d97ad5ebda32dd7df1e910f70d952be1476206d61e10",
                                        "ScKit-f3b13485ded5eb0b"), deleteArgs);
                    } catch (SQLiteException sqlException) {
                        deleteStore.context.x().o()
                                .log(StringLookup.StringDecryptor("ScKit-3768b787cba8af6bcc5df0f7c07aa82dd70a63e4b3284b9cff36a210c5d943c780f6748cff44c4418c0f40c0944c82db",
                                        "ScKit-c7152aa7ba6df222"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId), sqlException);
                        deletedRows = 0L;
                    }
                    // Deleted rows are logged with their count.
                    if (deletedRows > 0L) {
                        getLogger2().q().log(StringLookup.StringDecryptor("ScKit-b670d081461cbcddd51beab7a05c2ead5b73f9a006da1bd94ceb5cdd1dbd773237a11b448d9dade584f49a9a2c3cb4f7bb386394f0355dd54429337ce0dba433",
                                "ScKit-9515284fb367bc5b"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), deletedRows);
                    }
                    EventRecord eventRecord = new EventRecord(this.appContext2, event.appId, appId, event.eventName, event.timestamp, 0L, bundle);
                    EventStore countsLookup = this.database;
                    checkReady(countsLookup);
                    // A count record is looked up by the event's origin field.
                    CountRecord existingCounts = countsLookup.getCountRecord(appId, eventRecord.origin);
                    CountRecord updatedCounts;
                    // A new name beyond the app's name limit, for a flagged event, calls z with
                    // code 8 and leaves eventProcessing before setTransactionSuccessful, so the
                    // transaction's writes roll back.
                    if (existingCounts == null) {
                        EventStore namesStore = this.database;
                        checkReady(namesStore);
                        if (namesStore.countEventNames(appId) >= getConfig().getMaxEventNames(appId) && isFlaggedEvent) {
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-cca55d51dc6fd611e0c262525cc768454bd98e901ddcf2d58c8bd6f18989981bcae55b1c51afb2996c28101ee23ce66e470684685c92dbec59fbd7784aaa1ad93659ad6c10f047040d563cd93d8b90d8",
                                    "ScKit-f6e8e23ffeefe80c"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId),
                                    this.appContext2.q().sanitizeEventName(eventRecord.origin), getConfig().getMaxEventNames(appId));
                            getRandomSource().z(this.callback, appId, 8, null, null, 0);
                            break eventProcessing;
                        }
                        updatedCounts = new CountRecord(appId, eventRecord.origin, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
                    } else {
                        // An existing record rebases the event on lastFiredTimestamp.
                        eventRecord = eventRecord.copyWithTimestamp(this.appContext2, existingCounts.lastFiredTimestamp);
                        updatedCounts = existingCounts.withTimestamp(eventRecord.timestamp);
                    }
                    EventStore countsStore = this.database;
                    checkReady(countsStore);
                    // The count record is saved before the bundle is built.
                    countsStore.saveCountRecord(updatedCounts);
                    getLogger().g();
                    ensureInitialized();
                    Preconditions.checkNotNull(eventRecord);
                    Preconditions.checkNotNull(request);
                    Preconditions.checkNotEmpty(eventRecord.name);
                    // The record's name field must equal the request's app id.
                    Preconditions.checkArgument(eventRecord.name.equals(request.appId));
                    // The bundle header is built from the request's fields.
                    EventBuilder2 builder = EventProto.newBuilder();
                    builder.initProtocolVersion();
                    builder.initPlatform();
                    if (!TextUtils.isEmpty(request.appId)) {
                        builder.setAppId(request.appId);
                    }
                    if (!TextUtils.isEmpty(request.storeName)) {
                        builder.setStoreName(request.storeName);
                    }
                    if (!TextUtils.isEmpty(request.appVersion)) {
                        builder.setAppVersion(request.appVersion);
                    }
                    long appVersionCode = request.appVersionCode;
                    // Integer.MIN_VALUE marks an unknown version code.
                    if (appVersionCode != -2147483648L) {
                        builder.setAppVersionCode((int) appVersionCode);
                    }
                    builder.setSdkVersion(request.sdkVersion);
                    if (!TextUtils.isEmpty(request.instanceId)) {
                        builder.setInstanceId(request.instanceId);
                    }
                    String consentStateAppId = request.appId;
                    Preconditions.checkNotNull(consentStateAppId);
                    // The consent state is the stored one merged with the request's.
                    builder.setConsentState(loadAppSettings(consentStateAppId).merge(ConsentSettings.parse(request.consentSettings)).encode());
                    ExperimentFlags2.initialize();
                    // With the flag on, the secondary id wins and the fallback is used only when
                    // neither is set.
                    if (getConfig().isEnabled(request.appId, SettingRegistry.secondaryAppIdEnabled)) {
                        if (TextUtils.isEmpty(builder.getSecondaryAppId()) && !TextUtils.isEmpty(request.secondaryAppId)) {
                            builder.setSecondaryAppId(request.secondaryAppId);
                        }
                        if (TextUtils.isEmpty(builder.getSecondaryAppId()) && TextUtils.isEmpty(builder.getFallbackAppId())
                                && !TextUtils.isEmpty(request.fallbackAppId)) {
                            builder.setFallbackAppId(request.fallbackAppId);
                        }
                    } else if (TextUtils.isEmpty(builder.getSecondaryAppId()) && !TextUtils.isEmpty(request.fallbackAppId)) {
                        builder.setFallbackAppId(request.fallbackAppId);
                    }
                    long signatureHash = request.signatureHash;
                    if (signatureHash != 0L) {
                        builder.setSignatureHash(signatureHash);
                    }
                    builder.setSdkFlags(request.sdkFlags);
                    BundleConverter flagHelper = this.bundleHelper;
                    checkReady(flagHelper);
                    Map<String, String> flagMap = SettingRegistry.loadRemoteSettings(flagHelper.manager.appContext2.E());
                    ArrayList<Integer> experimentIds;
                    // Settings whose keys start with one prefix give non-zero int ids, up to
                    // maxExperimentIds; bad numbers are logged and skipped.
                    if (flagMap != null && flagMap.size() != 0) {
                        experimentIds = new ArrayList<>();
                        int maxExperimentIds = SettingRegistry.maxExperimentIds.resolve(null).intValue();
                        for (Map.Entry<String, String> entry : flagMap.entrySet()) {
                            if (!entry.getKey()
                                    .startsWith(StringLookup.StringDecryptor("ScKit-69469925627f3d899547799772ea7d71",
                                            "ScKit-a7f23ff26c6368f0"))) {
                                continue;
                            }
                            try {
                                int experimentId = Integer.parseInt(entry.getValue());
                                if (experimentId == 0) {
                                    continue;
                                }
                                experimentIds.add(Integer.valueOf(experimentId));
                                if (experimentIds.size() < maxExperimentIds) {
                                    continue;
                                }
                                flagHelper.context.x().q()
                                        .log(StringLookup.StringDecryptor("ScKit-2e9dfa024f05ef9c7b891e52d3bb8e4365b4ccae7b16f6efb09f6da46dd1020f543d8bcd69b18026448f3aeb8a484877",
                                                "ScKit-de86a6f51d60486e"), experimentIds.size());
                            } catch (NumberFormatException numberFormatException) {
                                flagHelper.context.x().q()
                                        .log(StringLookup.StringDecryptor("ScKit-ff1ce541cc19859016aaa8997df3881cce0efc5bd80009e3c7553618b6a8363e328de1a04b230a52971fa4ebaa2bc70d",
                                                "ScKit-5e96a6256afd7aa6"), numberFormatException);
                                continue;
                            }
                            break;
                        }
                        if (experimentIds.size() == 0) {
                            experimentIds = null;
                        }
                    } else {
                        experimentIds = null;
                    }
                    if (experimentIds != null) {
                        builder.addAllExperimentIds(experimentIds);
                    }
                    String consentAppId = request.appId;
                    Preconditions.checkNotNull(consentAppId);
                    ConsentSettings consent = loadAppSettings(consentAppId).merge(ConsentSettings.parse(request.consentSettings));
                    // The ad id is added only under primary consent, when non-empty and the
                    // request allows it.
                    if (consent.isPrimaryGranted()) {
                        Pair adIdInfo = this.sessionState.resolveAdId(request.appId, consent);
                        if (!TextUtils.isEmpty((CharSequence) adIdInfo.first) && request.adIdEnabled) {
                            builder.setAdId((String) adIdInfo.first);
                            Object limitAdTracking = adIdInfo.second;
                            if (limitAdTracking != null) {
                                builder.setLimitAdTracking((Boolean) limitAdTracking);
                            }
                        }
                    }
                    this.appContext2.n().j();
                    builder.setDeviceModel(Build.MODEL);
                    this.appContext2.n().j();
                    builder.setOsVersion(Build.VERSION.RELEASE);
                    builder.setTimeZoneOffset((int) this.appContext2.n().getOffsetMinutes());
                    builder.setDeviceSetting(this.appContext2.n().getLocaleKey());
                    Config config = getConfig();
                    LazyFlag<Boolean> legacyFieldFlag = SettingRegistry.legacyFieldDisabled;
                    // The legacy flag is sent unless legacyFieldDisabled is on.
                    if (!config.isEnabled(null, legacyFieldFlag)) {
                        builder.setLegacyFlag(request.legacyFlag);
                    }
                    if (this.appContext2.e()) {
                        builder.getAppId();
                        if (!TextUtils.isEmpty(null)) {
                            builder.clearAppInstanceId();
                            throw null;
                        }
                    }
                    EventStore settingsStore = this.database;
                    checkReady(settingsStore);
                    AppSettings appSettings = settingsStore.loadRecord(request.appId);
                    // A missing record is made from the request and saved at once.
                    if (appSettings == null) {
                        appSettings = new AppSettings(this.appContext2, request.appId);
                        appSettings.setConsentState(formatConsent(consent));
                        appSettings.setLastAttribution(request.installTimestamp);
                        appSettings.setAppVersion(request.instanceId);
                        if (consent.isPrimaryGranted()) {
                            appSettings.setDeviceId(this.sessionState.resolveFirebaseToken(request.appId));
                        }
                        appSettings.setBundleIndex(0L);
                        appSettings.setLastBundleStartTime(0L);
                        appSettings.setLastBundleEndTime(0L);
                        appSettings.setInstallReferrer(request.appVersion);
                        appSettings.setAppLinkTime(request.appVersionCode);
                        appSettings.setAppBuild(request.storeName);
                        appSettings.setTrialStart(request.sdkVersion);
                        appSettings.setTimeoutMillis(request.signatureHash);
                        appSettings.setEnabled(request.enabled);
                        if (!getConfig().isEnabled(null, legacyFieldFlag)) {
                            appSettings.setSsaidCollectionEnabled(request.legacyFlag);
                        }
                        appSettings.setSessionTimeout(request.sdkFlags);
                        EventStore newSettingsStore = this.database;
                        checkReady(newSettingsStore);
                        newSettingsStore.upsertRecord(appSettings);
                    }
                    // The app instance id is sent only under secondary consent.
                    if (consent.isSecondaryGranted() && !TextUtils.isEmpty(appSettings.getAppInstanceId())) {
                        String appInstanceId = appSettings.getAppInstanceId();
                        Preconditions.checkNotNull(appInstanceId);
                        builder.setAppInstanceId(appInstanceId);
                    }
                    if (!TextUtils.isEmpty(appSettings.getFirebaseInstanceToken())) {
                        String installationId = appSettings.getFirebaseInstanceToken();
                        Preconditions.checkNotNull(installationId);
                        builder.setInstallationId(installationId);
                    }
                    // Every stored user property of the app is added to the header.
                    EventStore propertiesStore = this.database;
                    checkReady(propertiesStore);
                    List<UserPropertyRecord> properties = propertiesStore.queryByAppId(request.appId);
                    for (int index = 0; index < properties.size(); index++) {
                        RecordBuilder propertyBuilder = VideoListener.newBuilder();
                        propertyBuilder.setName(properties.get(index).appId);
                        propertyBuilder.setTimestamp(properties.get(index).timestamp);
                        BundleConverter valueHelper = this.bundleHelper;
                        checkReady(valueHelper);
                        valueHelper.setUserValue(propertyBuilder, properties.get(index).value);
                        builder.addUserProperty(propertyBuilder);
                    }
                    storeEvent: {
                        long bundleHash;
                        try {
                            // Lets the IOException handler below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            // The header is stored once under its hash.
                            EventStore bundleStore = this.database;
                            checkReady(bundleStore);
                            EventProto proto = builder.build();
                            bundleStore.checkOnWorkerThread();
                            bundleStore.checkNotStarted();
                            Preconditions.checkNotNull(proto);
                            Preconditions.checkNotEmpty(proto.getAppId());
                            byte[] protoBytes = proto.toByteArray();
                            BundleConverter hasher = bundleStore.manager.bundleHelper;
                            checkReady(hasher);
                            bundleHash = hasher.hashToLong(protoBytes);
                            ContentValues bundleValues = new ContentValues();
                            bundleValues.put(appIdColumn, proto.getAppId());
                            bundleValues.put(hashColumn, Long.valueOf(bundleHash));
                            bundleValues.put(StringLookup.StringDecryptor("ScKit-cfd2967bd08100a4c129d4040fd57efc",
                                    "ScKit-dec42565eaba1c73"), protoBytes);
                            try {
                                // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE, so an
                                // existing header row with the same key stays; an SQLiteException
                                // is logged and rethrown.
                                bundleStore.getWritableDb().insertWithOnConflict(StringLookup.StringDecryptor("ScKit-174544e9ff50b5ac7b3785734a17b611c8fc62de56b6a6659f49fa438a7d84a5",
                                        "ScKit-dec42565eaba1c73"), null, bundleValues, 4);
                            } catch (SQLiteException sqlException) {
                                bundleStore.context.x().o()
                                        .log(StringLookup.StringDecryptor("ScKit-8ebcca131fbdb784ac4ff6c5e9bb82bdcc02a09b1bfc14a372ad41411c991854d38f415e8107b417bad0288f943df3fc",
                                                "ScKit-7842b17144a838cf"),
                                                com.google.android.gms.measurement.internal.b_2.s(proto.getAppId()),
                                                sqlException);
                                throw sqlException;
                            }
                        } catch (IOException ioException) {
                            // An IOException skips the event row, but the transaction still
                            // commits.
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-9c878cf87147d12df26416551b9a96404e74d8f05947bdf31b53bc546ef2b502e5ebbef80e7af049f4a03c3d04252325c222beb882df212add00c81c1e2167e8",
                                    "ScKit-4f046302d27a9c13"),
                                    com.google.android.gms.measurement.internal.b_2.s(builder.getAppId()), ioException);
                            break storeEvent;
                        }
                        EventStore eventsStore = this.database;
                        checkReady(eventsStore);
                        Iterator<String> paramNames = eventRecord.params.bundle.keySet().iterator();
                        // An event carrying the marker parameter is stored as real-time without further checks.
                        int realtime = 1;
                        // Scanning ends at the marker (realtime stays 1) or at the end, where
                        // realtime stays 1 only for a realtime event under its daily limit.
                        do {
                            if (!paramNames.hasNext()) {
                                FetchFragment realtimeConfig = this.appContext;
                                checkReady(realtimeConfig);
                                boolean isRealtime = realtimeConfig.isRealtimeEvent(eventRecord.name, eventRecord.origin);
                                EventStore realtimeStore = this.database;
                                checkReady(realtimeStore);
                                EventCounts realtimeCounts = realtimeStore.getDailyCounts(currentDayIndex(), eventRecord.name, false, false);
                                if (!isRealtime || realtimeCounts.dailyRealtimeEvents >= getConfig().getInt(eventRecord.name, SettingRegistry.maxRealtimeEventsPerDay)) {
                                    realtime = 0;
                                }
                                break;
                            }
                        } while (!markerParam.equals(paramNames.next()));
                        eventsStore.checkOnWorkerThread();
                        eventsStore.checkNotStarted();
                        Preconditions.checkNotNull(eventRecord);
                        Preconditions.checkNotEmpty(eventRecord.name);
                        BundleConverter eventConverter = eventsStore.manager.bundleHelper;
                        checkReady(eventConverter);
                        // The event is stored serialized, keyed to the header hash.
                        byte[] eventBytes = eventConverter.toEventProto(eventRecord).toByteArray();
                        ContentValues eventValues = new ContentValues();
                        eventValues.put(appIdColumn, eventRecord.name);
                        eventValues.put(StringLookup.StringDecryptor("ScKit-3a3a4299d0ba59917e7611bd1c899502",
                                "ScKit-8b07e93a56e4dd40"), eventRecord.origin);
                        eventValues.put(StringLookup.StringDecryptor("ScKit-693be6285c63bcccf63b070402a5248f",
                                "ScKit-8b07e93a56e4dd40"), Long.valueOf(eventRecord.timestamp));
                        eventValues.put(hashColumn, Long.valueOf(bundleHash));
                        eventValues.put(StringLookup.StringDecryptor("ScKit-68983e0479a55a6e6617e48543fda0e8",
                                "ScKit-3528ee305843d1eb"), eventBytes);
                        eventValues.put(StringLookup.StringDecryptor("ScKit-125d36cd8c9323e2af8377ba2494cfe7",
                                "ScKit-3528ee305843d1eb"), Integer.valueOf(realtime));
                        try {
                            // insert returns -1 when it fails; that is only logged.
                            if (eventsStore.getWritableDb().insert(eventsTable, null, eventValues) == -1L) {
                                eventsStore.context.x().o()
                                        .log(StringLookup.StringDecryptor("ScKit-dda2a7ddea08596f791038588a78e8e5673321e16cf069293055ccc0e105557db898cbe6963ce6c242f9b1d049c3a310",
                                                "ScKit-4d7bb6fb6b2a639f"),
                                                com.google.android.gms.measurement.internal.b_2.s(eventRecord.name));
                            } else {
                                // A successful insert sets lastRowId to 0.
                                lastRowId = 0L;
                            }
                        } catch (SQLiteException sqlException) {
                            eventsStore.context.x().o()
                                    .log(StringLookup.StringDecryptor("ScKit-6acfa23575fab118e0f14009e34dff09d5616d89c70b4cf91c7cf1bef16cc2bb",
                                            "ScKit-da948b80faada5d0"),
                                            com.google.android.gms.measurement.internal.b_2.s(eventRecord.name), sqlException);
                        }
                    }
                    EventStore successStore = this.database;
                    checkReady(successStore);
                    successStore.setTransactionSuccessful();
                }
            } finally {
                EventStore endStore = this.database;
                checkReady(endStore);
                endStore.endTransaction();
            }
            // After the commit, the next upload is scheduled.
            runUpload();
            Logger2 timingChannel = getLogger2().p();
            // Elapsed time rounded to the nearest millisecond: 2,600,000 ns gives 3 ms.
            Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
            timingChannel.log(StringLookup.StringDecryptor("ScKit-51e49eab718ecbf9d76cd67d68bf585784be8f9740ab67740b0f29883c9dc0624688ed220c1bd0b7ba22337b24d91249",
                    "ScKit-d2469ba1a1c8865a"), elapsedMillis);
        } catch (Throwable failure) {
            // rethrow passes the failure up unchanged.
            throw rethrow(failure);
        }
    }

    /**
     * Day number for daily counts: now plus a per-install offset, divided into days. Example: now
     * 172,800,000 with offset 43,200,000 gives day 2.
     */
    public final long currentDayIndex() {
        long now = getClock().currentTimeMillis();
        BackoffState backoffState = this.sessionState;
        backoffState.checkInitialized();
        backoffState.checkThread();
        long dayOffset = backoffState.dayOffset.get();
        // 0 means no offset yet; the chosen one, 1 to 86,400,000 ms, is kept so the boundary stays
        // put.
        if (dayOffset == 0L) {
            // A random offset of up to one day shifts the day boundary for this install.
            dayOffset = backoffState.service.z().getRandom().nextInt(86400000) + 1L;
            backoffState.dayOffset.set(dayOffset);
        }
        // Integer division, so any time within a shifted day maps to one index.
        return (now + dayOffset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * Builds an UploadRequest from the stored record, or null when it is missing, has no install
     * referrer, or mismatches the installed version.
     */
    public final UploadRequest loadAppInfo(String appid) {
        EventStore database = this.database;
        checkReady(database);
        AppSettings settings = database.loadRecord(appid);
        if (settings != null && !TextUtils.isEmpty(settings.getInstallReferrer())) {
            Boolean matchesInstalledVersion = matchesInstalledVersion(settings);
            // null (package not installed) is not treated as a mismatch.
            if (matchesInstalledVersion != null && !matchesInstalledVersion) {
                Logger2 logger = getLogger2().f;
                Object appidArg = com.google.android.gms.measurement.internal.b_2.s(appid);
                logger.logWithArg(StringLookup.StringDecryptor("ScKit-ffbc7e756071446b9baf2da5b849686bedc60afd723957383ddc479405e2279839d59d9eda45d37c140b3d436dd39240",
                        "ScKit-1dd044deaf9575d3"), appidArg);
                return null;
            }
            String appVersion = settings.getAppVersion();
            String installReferrer = settings.getInstallReferrer();
            long appLinkTime = settings.getAppLinkTime();
            String appBuild = settings.getAppBuild();
            long trialStart = settings.getTrialStart();
            long timeoutMillis = settings.getTimeoutMillis();
            boolean enabled = settings.isEnabled();
            String instanceToken = settings.getFirebaseInstanceToken();
            long sessionTimeout = settings.getSessionTimeoutValue();
            boolean measurementEnabled = settings.isMeasurementEnabled();
            String currentScreen = settings.getCurrentScreen();
            settings.host2.b().assertOnMainThread();
            Boolean adsConsent = settings.adsConsent;
            long linkTime = settings.getLastAttribution();
            List<String> eventNames = settings.getEventNames();
            ExperimentFlags2.load();
            // The linking token is sent only under autoUpdateEnabled.
            String appInstanceToken = getConfig().getBoolean(appid, SettingRegistry.autoUpdateEnabled)
                    ? settings.getLinkingToken() : null;
            String consentData = loadAppSettings(appid).encode();
            return new UploadRequest(
                    appid, appVersion, installReferrer, appLinkTime, appBuild, trialStart, timeoutMillis,
                    null, enabled, false, instanceToken, sessionTimeout, 0L, 0,
                    measurementEnabled, false, currentScreen, adsConsent,
                    linkTime, eventNames, appInstanceToken, consentData
            );
        }
        getLogger2().m.logWithArg(StringLookup.StringDecryptor("ScKit-24bbdfaacf8831ef9882a41c65c61b609686dc3e087e9afe4fb830a39d819dcb",
                "ScKit-1dd044deaf9575d3"), appid);
        return null;
    }

    @Override
    public final com.google.android.gms.measurement.internal.b_2 getLogger2() {
        com.google.android.gms.measurement.internal.d_2 appContext2 = this.appContext2;
        Objects.requireNonNull(appContext2,
                StringLookup.StringDecryptor("ScKit-16ea12418ce3df85a721f367980a5412",
                "ScKit-1dd044deaf9575d3"));
        return appContext2.x();
    }

    /**
     * TRUE when the stored version matches the installed package, FALSE when not, and null when
     * the package is not installed.
     */
    public final Boolean matchesInstalledVersion(AppSettings appsettings) {
        try {
            // The stored version code is compared with the installed versionCode.
            if (appsettings.getAppLinkTime() != -2147483648L) {
                int version = AppInfoResolver.resolve(appContext2.a).getPackageInfo(appsettings.getAppId(), 0).versionCode;
                if (appsettings.getAppLinkTime() == version) {
                    return Boolean.TRUE;
                }
            } else {
                // Integer.MIN_VALUE marks a missing version code, so the version name is compared instead.
                String expected = AppInfoResolver.resolve(appContext2.a).getPackageInfo(appsettings.getAppId(), 0).versionName;
                String installReferrer = appsettings.getInstallReferrer();
                if (installReferrer != null && installReferrer.equals(expected)) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Tasks run in list order, and only when none of the inProgress2, inProgress or adEnabled flags is
     * set. Otherwise the flags are logged and the tasks stay queued.
     */
    public final void runPendingTasks() {
        getLogger().g();
        // All three flags must be clear before anything runs.
        if (!inProgress2 && !inProgress && !adEnabled) {
            getLogger2().n.logMessage(StringLookup.StringDecryptor("ScKit-202148a147f083db18997414af83d2ac77fdc034fd254176657768d138da1835",
                    "ScKit-1dd044deaf9575d3"));
            List<Runnable> tasks = pendingTasks;
            if (tasks == null) {
                return;
            }
            // Tasks run in place; the list is cleared only after all have run.
            for (Runnable runnable : tasks) {
                runnable.run();
            }
            List<Runnable> mutablePendingTasks = pendingTasks;
            Objects.requireNonNull(mutablePendingTasks,
                    StringLookup.StringDecryptor("ScKit-82029716382cf0bd79d658663eaef466",
                    "ScKit-1f63214c25a444cb"));
            // Cleared, not replaced, so the same list is reused.
            mutablePendingTasks.clear();
            return;
        }
        // The three flags are logged to show what held the queue.
        Logger2 logger = getLogger2().n;
        Boolean uploadingFlag = inProgress2;
        Boolean processingFlag = inProgress;
        Boolean waitingFlag = adEnabled;
        logger.logWithArgs(StringLookup.StringDecryptor("ScKit-144ddf9bb6445a0eb3290148f6205f95c0c96f6d2da9839b7200a23f46367583612a58bd5c59e6d1011134fdf75ace11",
                "ScKit-1f63214c25a444cb"), uploadingFlag, processingFlag, waitingFlag);
    }

    public final ClientSettings getClientSettings() {
        throw null;
    }

    /** Told by the connectivity receiver that the network changed; no work is attached to it here. */
    public final void refresh() {
    }
}
