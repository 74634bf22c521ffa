package app.measurement;

import android.content.Context;

import app.ads2.TaskRunnable;
import com.google.android.gms.measurement.internal.d_2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import obfuscation.runtime.security.text.cipher.strings.StringDecoder;

public final class AppMetadataManager implements EventListener {
    public static volatile AppMetadataManager instance;
    public EventStore database;
    public NetworkMonitor networkMonitor;
    public SessionTracker sessionTracker;
    public EventFilter eventFilter;
    public AppStateTracker appStateTracker;
    public UploadScheduler uploadScheduler;
    public ServiceConnector serviceConnector;
    public boolean scheduled;
    public long lastTimestamp;
    public List<Runnable> pendingTasks;
    public int attemptCount;
    public int retryCount;
    public boolean uploadPending;
    public boolean fetchPending;
    public boolean deletePending;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> pendingRowIds;
    public List<Long> processedRowIds;
    public boolean initialized = false;
    public final ServiceCallback callback = new DefaultServiceCallback(this, 1);
    public final d_2 appContext2;
    public long lastRowId;
    public final EventCache eventCache;
    public final BundleConverter bundleHelper;
    public final NetworkStatusChecker appHost;
    public final ConfigCache appContext;
    public final Map<String, ConsentSettings> appSettingsCache;

    /**
     * Each helper is initialized before it is stored, so no field ever holds an uninitialized
     * helper. The posted task runs with all of them set.
     */
    public AppMetadataManager(ContextHolder contextHolder, d_2 appContext) {
        appContext2 = d_2.s(contextHolder.appContext, null, null);
        lastRowId = -1;

        this.eventCache = new EventCache(this);
        BundleConverter bundleConverter = new BundleConverter(this);
        bundleConverter.initialize();
        this.bundleHelper = bundleConverter;

        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker(this);
        networkStatusChecker.initialize();
        this.appHost = networkStatusChecker;

        ConfigCache configCache = new ConfigCache(this);
        configCache.initialize();
        this.appContext = configCache;

        this.appSettingsCache = new HashMap<>();

        getLogger().post(new TaskRunnable(this, contextHolder));
    }


    /**
     * Returns the task only after it has been started, so callers can check and use it in one
     * step. A null task and one not yet started both fail with IllegalStateException.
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
        // Both the context and its application context must be non-null before anything is
        // created.
        Objects.requireNonNull(context, StringDecoder.StringDecryptor("ScKit-bd05fe9aca4c58ee1245ef9ae5ba4861", "ScKit-88f596f5d5e08b91"));
        Objects.requireNonNull(context.getApplicationContext(), StringDecoder.StringDecryptor("ScKit-bd05fe9aca4c58ee1245ef9ae5ba4861", "ScKit-88f596f5d5e08b91"));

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
     * Does nothing if an event with the first name is already present, so repeated calls add the
     * pair only once. Otherwise it appends two events, the int value and then the string.
     */
    public static final void addEvent(app.flags.CachedPageBuilder pageBuilder, int intValue, String value) {
        List<app.flags.Event> l = pageBuilder.getEvents();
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
        if (pageBuilder.isBuilt) {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
        }
        app.flags.ItemListMessage.addItems(pageBuilder.instance, firstEvent);
        if (pageBuilder.isBuilt) {
            pageBuilder.copyOnWrite();
            pageBuilder.isBuilt = false;
        }
        app.flags.ItemListMessage.addItems(pageBuilder.instance, secondEvent);
    }

    /**
     * Removes only the first event whose name matches. A name that is not found leaves the list
     * unchanged.
     */
    public static final void removeEvent(app.flags.CachedPageBuilder pageBuilder, String text) {
        List<app.flags.Event> list = pageBuilder.getEvents();
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i).getName())) {
                pageBuilder.removeEventAt(i);
                return;
            }
        }
    }

    /**
     * Adds amount to a per-app counter, persists it and mirrors it into the builder's user
     * properties. The counter's name depends on increment, so the two modes keep separate totals.
     */
    public final void accumulateValue(app.flags.EventBuilder2 eventBuilder2, long amount, boolean increment) {
        String key = (true != increment ? StringDecoder.StringDecryptor("ScKit-9a51115f243c37d3f04a0ddb6a0c1006", "ScKit-88f596f5d5e08b91") : StringDecoder.StringDecryptor("ScKit-db68b3997503cd23800d98e48a6c189e", "ScKit-f09f6150f5c42b3a"));

        EventStore database = this.database;
        checkReady(database);
        UserPropertyRecord existingProperty = database.readUserAttribute(eventBuilder2.getAppId(), key);
        // With no stored value, the counter starts at amount. Otherwise the new total is amount
        // plus the stored value; for example, a stored 5 with amount 3 gives 8. Any stored value
        // must be a Long.
        if (existingProperty == null || existingProperty.value == null) {
            UserPropertyRecord newProperty = new UserPropertyRecord(eventBuilder2.getAppId(), StringDecoder.StringDecryptor("ScKit-32eb9f353d091361d06200d6b99fe12c", "ScKit-f09f6150f5c42b3a"), key, this.getClock().currentTimeMillis(), amount);
            existingProperty = newProperty;
        } else {
            Long oldValue = (Long) existingProperty.value;
            String origin = StringDecoder.StringDecryptor("ScKit-32eb9f353d091361d06200d6b99fe12c", "ScKit-f09f6150f5c42b3a");
            UserPropertyRecord newProperty2 = new UserPropertyRecord(eventBuilder2.getAppId(), origin, key, this.getClock().currentTimeMillis(), amount + oldValue);
            existingProperty = newProperty2;
        }

        app.flags.RecordBuilder recordBuilder = app.flags.SessionInfo.newBuilder();
        recordBuilder.setName(key);
        recordBuilder.setTimestamp(this.getClock().currentTimeMillis());
        recordBuilder.setLongValue((Long) existingProperty.value);
        app.flags.SessionInfo session = recordBuilder.build();
        // An existing property with this name is replaced in place, so the builder never holds two
        // entries for one key.
        int index = BundleConverter.indexOfName(eventBuilder2, key);
        if (index >= 0) {
            if (eventBuilder2.isBuilt) {
                eventBuilder2.copyOnWrite();
                eventBuilder2.isBuilt = false;
            }
            app.flags.EventProto.setUserProperty(eventBuilder2.instance, index, session);
        } else {
            if (eventBuilder2.isBuilt) {
                eventBuilder2.copyOnWrite();
                eventBuilder2.isBuilt = false;
            }
            app.flags.EventProto.addUserProperty(eventBuilder2.instance, session);
        }

        // Only a positive amount is written back and logged. With zero or a negative amount the
        // builder still gets the computed total, but the stored counter is left as it was.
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
     * Runs only when builder1's parameter is a positive long. The two values are then summed into
     * builder2 and builder1 is marked with 1; for example, 4 and 6 put 10 into builder2. A missing
     * or non-positive value in builder2 adds nothing.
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
            if (secondParam != null && secondParam.getLongValue() > 0) {
                l += secondParam.getLongValue();
            }
            checkReady(bundleHelper);
            BundleConverter.addParamToEvent(builder2, paramName, Long.valueOf(l));
            checkReady(bundleHelper);
            BundleConverter.addParamToEvent(builder1, StringDecoder.StringDecryptor("ScKit-348637a62196b509a492665b70ae31d3", "ScKit-a76803c0dd25d94f"), 1L);
        }
    }
}
