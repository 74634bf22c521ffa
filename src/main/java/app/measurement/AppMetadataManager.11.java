package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import app.flags.EventBuilder2;
import app.flags.EventProto;
import app.flags.ExperimentFlags2;
import app.flags.RecordBuilder;
import app.flags.ServiceFlags;
import app.flags.SessionInfo;
import com.google.android.gms.common.internal.Preconditions;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles incoming events for apps. Each event is checked against blocking rules and daily limits,
 * and the app bundle and event rows are written in one database transaction.
 */
public final class AppMetadataManager implements UploadTask {

    public static volatile AppMetadataManager instance;

    public EventStore database;
    public ConfigStore configStore;
    public VersionChecker appInfoStore;
    public BackoffState sessionState;
    public FilterEvaluator2 batchBuilder;
    public long lastRowId;
    public boolean inProgress;
    public FileLock fileLock;
    public FileChannel fileChannel;
    public List<Long> pendingIds;
    public final EventListener callback = new ServiceCallback(this, 1);
    public final com.google.android.gms.measurement.internal.d_2 appContext2;
    public long lastTimestamp;
    public final BundleConverter bundleHelper;
    public final NetworkStatusChecker appHost;
    public final ConfigCache appContext;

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
            long startNanos = System.nanoTime();
            getLogger().assertOnThread();
            ensureInitialized();
            String appId = request.appId;
            checkReady(this.bundleHelper);
            // Records without the required identifiers are dropped before anything is written.
            if (!BundleConverter.hasIdentifiers(record, request)) {
                return;
            }
            // For a disabled app, only the app metadata is updated; the event is not stored.
            if (!request.enabled) {
                upsertAppMetadata(request);
                return;
            }
            ConfigCache blockingRules = this.appContext;
            checkReady(blockingRules);
            boolean blocked = blockingRules.isEventBlocked(appId, record.name);
            String specialEventName = StringLookup.StringDecryptor("ScKit-2f87075439c2e4734b417c5f559377ec",
                    "ScKit-2db9afe57be92881");
            // A blocked event is never stored. Without a measurement or upload override, it is
            // reported with code 11, except for the special event name, and processing stops.
            if (blocked) {
                LogChannel blockedChannel = getLogger2().q();
                Object redactedAppId = com.google.android.gms.measurement.internal.b_2.s(appId);
                String blockedName = this.appContext2.q().d(record.name);
                blockedChannel.log(StringLookup.StringDecryptor("ScKit-dbb000bb83f948d733206d509cad44c81e77fb3746644a77ab1d4e69aaa8ab1e",
                        "ScKit-2db9afe57be92881"), redactedAppId, blockedName);
                ConfigCache measurementOverrides = this.appContext;
                checkReady(measurementOverrides);
                if (!measurementOverrides.hasMeasurementOverride(appId)) {
                    ConfigCache uploadOverrides = this.appContext;
                    checkReady(uploadOverrides);
                    if (!uploadOverrides.hasUploadOverride(appId)) {
                        if (!specialEventName.equals(record.name)) {
                            getRandomSource().z(this.callback, appId, 11,
                                    StringLookup.StringDecryptor("ScKit-9c8e70d0492852716cc5c6c9101685a6",
                                            "ScKit-f3aa0711a6ec5cb8"), record.name, 0);
                        }
                        return;
                    }
                }
                EventStore settingsLookup = this.database;
                checkReady(settingsLookup);
                AppSettings appSettings = settingsLookup.getAppSettings(appId);
                if (appSettings != null) {
                    long lastConfigTime = Math.max(appSettings.getLastConfigFetchTime(), appSettings.getLastConfigFailureTime());
                    // abs() makes a clock that moved backwards count as age too. A fetch 2 hours
                    // ago gives an age of 7,200,000 ms, which is compared with the maximum age.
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
            BatchRecord batch = BatchRecord.fromRecord(record);
            // Parameters are trimmed to the app's limit before the event is logged or stored.
            getRandomSource().y(batch, getConfig().getParamLimit(appId));
            EventRecord2 event = batch.toEventRecord();
            if (Log.isLoggable(getLogger2().v(), 2)) {
                LogChannel verboseChannel = getLogger2().p();
                String formattedEvent = this.appContext2.q().c(event);
                verboseChannel.log(StringLookup.StringDecryptor("ScKit-f4b723f2b2189b6153237630b08b215b",
                        "ScKit-b9bb6004661ccc63"), formattedEvent);
            }
            EventStore transactionStore = this.database;
            checkReady(transactionStore);
            // Every path from here ends the transaction in the finally block below. Paths that
            // keep their writes call setTransactionSuccessful before leaving.
            transactionStore.beginTransaction();
            try {
                upsertAppMetadata(request);
                ServiceFlags.initialize();
                if (!getConfig().isEnabled(null, SettingRegistry.cleanupOverride)
                        && getConfig().isEnabled(null, SettingRegistry.cleanupEnabled)) {
                    EventStore cleanupStore = this.database;
                    checkReady(cleanupStore);
                    cleanupStore.clearEvents(request.appId,
                            StringLookup.StringDecryptor("ScKit-e993f1d9068cea18570f1d7b0ac23d9f",
                                    "ScKit-a41b57e1217bdff9"));
                }
                boolean isValueEvent = StringLookup.StringDecryptor("ScKit-633c8a8ce5168300d88defc25a369fb0998654d5b96f51bd89f097e576532dfc",
                        "ScKit-a41b57e1217bdff9").equals(event.name);
                // Value of this event is counted with a negative sign.
                String negatedEventName = StringLookup.StringDecryptor("ScKit-200d2d3df7ea6df29e2ab53f830fb0c4",
                        "ScKit-7498551107f991e7");
                boolean hasValue = isValueEvent
                        || StringLookup.StringDecryptor("ScKit-f4e743bc8d1faf40733379ba559df3fe",
                                "ScKit-7498551107f991e7").equals(event.name)
                        || negatedEventName.equals(event.name);
                // Currency values are added only when the upper-cased code matches the pattern. An
                // empty or null currency skips the property update.
                if (StringLookup.StringDecryptor("ScKit-b57e3021db677e3471d294c98805d7aa",
                        "ScKit-7a3123e56e92b849").equals(event.name) || hasValue) {
                    String currency = event.condition.getString(StringLookup.StringDecryptor("ScKit-d96c30cd1532788112cd3abdba040568",
                            "ScKit-5e8aa433a682ea27"));
                    long value;
                    if (hasValue) {
                        // Values are kept in micros.
                        double amount = event.condition.getDoubleValue() * 1E06;
                        if (amount == 0.0) {
                            amount = event.condition.getLongValue().longValue() * 1E06;
                        }
                        // Written as negated comparisons so that NaN fails them as well as values
                        // beyond the long range. The event is then dropped, but the transaction is
                        // still marked successful, so the metadata upsert is kept.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger2().q().log(StringLookup.StringDecryptor("ScKit-47b4d29339e1b4971b99da2cea278c39e5082265cd7ad7b23840680e477ed4426697273c25fafbdb2195b9aa34bc78e6",
                                    "ScKit-cd93fe690572c5a2"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId), amount);
                            EventStore overflowStore = this.database;
                            checkReady(overflowStore);
                            overflowStore.setTransactionSuccessful();
                            return;
                        }
                        // Rounded only after the range check, because Math.round would saturate
                        // out-of-range amounts to Long.MIN_VALUE or Long.MAX_VALUE.
                        value = Math.round(amount);
                        // Negated after rounding, so 2.5 becomes 2,500,000 and then -2,500,000.
                        if (negatedEventName.equals(event.name)) {
                            value = -value;
                        }
                    } else {
                        value = event.condition.getLongValue();
                    }
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCurrency = currency.toUpperCase(Locale.US);
                        if (upperCurrency.matches(StringLookup.StringDecryptor("ScKit-54552d08b1466315682b1d87cd1f73f4",
                                "ScKit-cd93fe690572c5a2"))) {
                            String prefix = StringLookup.StringDecryptor("ScKit-78f86a6baa7081733ed588093aed1c6e",
                                    "ScKit-e2e29ce369d6effd");
                            // Both branches give the same text: the prefix followed by the
                            // upper-cased code.
                            String propertyName = upperCurrency.length() != 0 ? prefix.concat(upperCurrency) : new String(prefix);
                            EventStore propertyLookup = this.database;
                            checkReady(propertyLookup);
                            UserPropertyRecord existingProperty = propertyLookup.getUserProperty(appId, propertyName);
                            Object existingValue;
                            UserPropertyRecord updatedProperty;
                            // A stored Long accumulates: 5,000,000 stored plus 2,500,000 gives
                            // 7,500,000. A missing or non-Long value is replaced by this event's
                            // value alone.
                            if (existingProperty != null && (existingValue = existingProperty.value) instanceof Long) {
                                long previousValue = (Long) existingValue;
                                updatedProperty = new UserPropertyRecord(appId, event.appId, propertyName,
                                        getClock().currentTimeMillis(), previousValue + value);
                            } else {
                                EventStore trimStore = this.database;
                                checkReady(trimStore);
                                // One less than the configured limit is passed to the statement
                                // before a new property is created. For example, a limit of 25
                                // passes 24.
                                int keptProperties = getConfig().getInt(appId, SettingRegistry.maxUserProperties) - 1;
                                Preconditions.checkNotEmpty(appId);
                                trimStore.checkOnWorkerThread();
                                trimStore.checkInitialized();
                                try {
                                    SQLiteDatabase sqlDatabase = trimStore.getDatabase();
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
                            EventStore propertyStore = this.database;
                            checkReady(propertyStore);
                            if (!propertyStore.saveUserProperty(updatedProperty)) {
                                getLogger2().o().log(StringLookup.StringDecryptor("ScKit-8413763ae9b319fdb0d47c76916bb3637a82e2a1d9020d91ace4f4660705a81755eed8c38241ee4bca9fd09a8a7a4636c8f4c49dd155ccf4e13c1f713d454d2ea0e31e0a046d9d0242a99b65c13157a7",
                                        "ScKit-70583c9421d690a0"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId),
                                        this.appContext2.q().f(updatedProperty.appId), updatedProperty.value);
                                // A failed save is reported through the callback with code 9.
                                // Processing of the event continues.
                                getRandomSource().z(this.callback, appId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isFlaggedEvent = com.google.android.gms.measurement.internal.f_2.W(event.name);
                boolean isSpecialEvent = specialEventName.equals(event.name);
                getRandomSource();
                EventParams params = event.condition;
                long arrayItems;
                if (params == null) {
                    arrayItems = 0L;
                } else {
                    Iterator<String> paramKeys = params.bundle.keySet().iterator();
                    arrayItems = 0L;
                    while (paramKeys.hasNext()) {
                        Object paramValue = params.get(paramKeys.next());
                        if (paramValue instanceof Parcelable[]) {
                            arrayItems += (long) ((Parcelable[]) paramValue).length;
                        }
                    }
                }
                // The event counts as one plus one for each item in every Parcelable array
                // parameter. An event whose only parameter is an array of 3 counts as 4, and an
                // event without parameters counts as 1.
                long eventCount = arrayItems + 1L;
                EventStore countStore = this.database;
                checkReady(countStore);
                // The counters are incremented before the limits are checked, so events over a
                // limit are still counted.
                EventCounts dailyCounts = countStore.incrementDailyCounts(currentDayIndex(), appId, eventCount, true,
                        isFlaggedEvent, false, isSpecialEvent, false);
                long dailyEvents = dailyCounts.dailyEvents;
                getConfig();
                // Only the first excess event and every thousandth after it are logged. With a
                // limit of 100,000, the counts 100,001 and 101,001 are logged.
                long overDailyLimit = dailyEvents - SettingRegistry.maxEventsPerDay.resolve(null).intValue();
                if (overDailyLimit > 0L) {
                    // Logs on excess 1, 1001, 2001 and so on, so a flood of events does not flood
                    // the log.
                    if (overDailyLimit % 1000L == 1L) {
                        getLogger2().o().log(StringLookup.StringDecryptor("ScKit-243255f6d61e934e80e8633abb8a39d57365262cf448f45232579e3f6d036a6ecda25035ce811aa6791c0f2427578148",
                                "ScKit-63b55c04e0d83842"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), dailyCounts.dailyEvents);
                    }
                    EventStore limitStore = this.database;
                    checkReady(limitStore);
                    // The increment made above is committed, but the event itself is dropped.
                    limitStore.setTransactionSuccessful();
                    return;
                }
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
                        // Unlike the general daily limit, exceeding the flagged limit is reported
                        // through the callback with code 16.
                        getRandomSource().z(this.callback, appId, 16,
                                StringLookup.StringDecryptor("ScKit-0ce97f354b3f960c0e95911c19d05b0c",
                                        "ScKit-b1b55b3b6b4425e0"), event.name, 0);
                        EventStore flaggedStore = this.database;
                        checkReady(flaggedStore);
                        flaggedStore.setTransactionSuccessful();
                        return;
                    }
                }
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
                Bundle bundle = event.condition.toBundle();
                getRandomSource().A(bundle,
                        StringLookup.StringDecryptor("ScKit-fa137239b7037327a075d8000e53d6e8",
                                "ScKit-f805510f8536b030"), event.appId);
                // When markers are enabled, both marker parameters are set to 1. The second of
                // them later makes the event real-time without further checks.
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
                    if (StringLookup.StringDecryptor("ScKit-2a9ac247af0782f0a3bcfdd345242494",
                            "ScKit-b2c1b127521327bf").equals(event.name)) {
                        EventStore keyStore = this.database;
                        checkReady(keyStore);
                        UserPropertyRecord keyProperty = keyStore.getUserProperty(request.appId, userPropertyKey);
                        // Only a Long property value is copied into the bundle; other values are
                        // ignored.
                        if (keyProperty != null && keyProperty.value instanceof Long) {
                            getRandomSource().A(bundle, userPropertyKey, keyProperty.value);
                        }
                    }
                    EventStore deleteStore = this.database;
                    checkReady(deleteStore);
                    Preconditions.checkNotEmpty(appId);
                    deleteStore.checkOnWorkerThread();
                    deleteStore.checkInitialized();
                    long deletedRows;
                    try {
                        SQLiteDatabase sqlDatabase = deleteStore.getDatabase();
                        // The stored-event limit is clamped to 0..1,000,000 and passed as text,
                        // since the query arguments are strings.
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
                        // A failed delete is treated as zero rows deleted, so processing
                        // continues.
                        deletedRows = 0L;
                    }
                    if (deletedRows > 0L) {
                        getLogger2().q().log(StringLookup.StringDecryptor("ScKit-b670d081461cbcddd51beab7a05c2ead5b73f9a006da1bd94ceb5cdd1dbd773237a11b448d9dade584f49a9a2c3cb4f7bb386394f0355dd54429337ce0dba433",
                                "ScKit-9515284fb367bc5b"),
                                com.google.android.gms.measurement.internal.b_2.s(appId), deletedRows);
                    }
                    EventRecord eventRecord = new EventRecord(this.appContext2, event.appId, appId, event.name, event.timestamp, 0L, bundle);
                    EventStore countsLookup = this.database;
                    checkReady(countsLookup);
                    CountRecord existingCounts = countsLookup.getEventCounts(appId, eventRecord.origin);
                    CountRecord updatedCounts;
                    if (existingCounts == null) {
                        EventStore namesStore = this.database;
                        checkReady(namesStore);
                        // The event-name limit applies only to names that have no counts yet, and
                        // only to flagged events. Hitting it reports code 8 and leaves the block
                        // without marking the transaction successful.
                        if (namesStore.countEventNames(appId) >= getConfig().getMaxEventNames(appId) && isFlaggedEvent) {
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-cca55d51dc6fd611e0c262525cc768454bd98e901ddcf2d58c8bd6f18989981bcae55b1c51afb2996c28101ee23ce66e470684685c92dbec59fbd7784aaa1ad93659ad6c10f047040d563cd93d8b90d8",
                                    "ScKit-f6e8e23ffeefe80c"),
                                    com.google.android.gms.measurement.internal.b_2.s(appId),
                                    this.appContext2.q().d(eventRecord.origin), getConfig().getMaxEventNames(appId));
                            getRandomSource().z(this.callback, appId, 8, null, null, 0);
                            break eventProcessing;
                        }
                        updatedCounts = new CountRecord(appId, eventRecord.origin, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
                    } else {
                        // For a name that already has counts, the record is rebuilt using the
                        // stored last timestamp, and the counts are updated from the resulting
                        // timestamp.
                        eventRecord = eventRecord.copyWithTimestamp(this.appContext2, existingCounts.lastTimestamp);
                        updatedCounts = existingCounts.withTimestamp(eventRecord.timestamp);
                    }
                    EventStore countsStore = this.database;
                    checkReady(countsStore);
                    countsStore.saveEventCounts(updatedCounts);
                    getLogger().assertOnThread();
                    ensureInitialized();
                    Preconditions.checkNotNull(eventRecord);
                    Preconditions.checkNotNull(request);
                    Preconditions.checkNotEmpty(eventRecord.name);
                    // The record's name field must hold the request's app id. The same field is
                    // written to the app id column when the event is stored.
                    Preconditions.checkArgument(eventRecord.name.equals(request.appId));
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
                    // Integer.MIN_VALUE marks an unset version code; any other value is narrowed
                    // to int.
                    if (appVersionCode != -2147483648L) {
                        builder.setAppVersionCode((int) appVersionCode);
                    }
                    builder.setSdkVersion(request.sdkVersion);
                    if (!TextUtils.isEmpty(request.instanceId)) {
                        builder.setInstanceId(request.instanceId);
                    }
                    String consentStateAppId = request.appId;
                    Preconditions.checkNotNull(consentStateAppId);
                    // Stored consent is merged with the request's consent. The same merge is
                    // repeated below for the ad id and the new settings.
                    builder.setConsentState(loadAppSettings(consentStateAppId).mergeWith(ConsentSettings.parse(request.consentSettings)).serialize());
                    ExperimentFlags2.initialize();
                    // When secondary ids are enabled, a secondary id from the request is
                    // preferred. The fallback id is used only if neither id is set on the builder
                    // yet. When they are disabled, the fallback id is used only if no secondary id
                    // is set.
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
                    // A zero hash is treated as absent and left off the bundle.
                    if (signatureHash != 0L) {
                        builder.setSignatureHash(signatureHash);
                    }
                    builder.setSdkFlags(request.sdkFlags);
                    BundleConverter flagHelper = this.bundleHelper;
                    checkReady(flagHelper);
                    Map<String, String> flagMap = SettingRegistry.toFlagMap(flagHelper.manager.appContext2.E());
                    ArrayList<Integer> experimentIds;
                    // Only prefixed keys are used. Values that parse to 0 are skipped, and
                    // unparseable values are logged and skipped. Collection stops, with a log
                    // line, once the list reaches the configured maximum: with a maximum of 3, the
                    // third id ends the loop.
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
                        // An empty list is turned into null so that no experiment ids are added at
                        // all.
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
                    ConsentSettings consent = loadAppSettings(consentAppId).mergeWith(ConsentSettings.parse(request.consentSettings));
                    if (consent.isAdIdAllowed()) {
                        Pair adIdInfo = this.sessionState.resolveAdId(request.appId, consent);
                        // The ad id is set only when consent allows it, the resolved id is
                        // non-empty and the request enables it. A null limit-tracking value leaves
                        // that field unset.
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
                    builder.setTimeZoneOffset((int) this.appContext2.n().o());
                    builder.setDeviceSetting(this.appContext2.n().p());
                    MeasurementFlags config = getConfig();
                    LazyFlag<Boolean> legacyFieldFlag = SettingRegistry.legacyFieldDisabled;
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
                    AppSettings appSettings = settingsStore.getAppSettings(request.appId);
                    // On the first event of an app, the settings row is created from the request
                    // and saved inside this same transaction.
                    if (appSettings == null) {
                        appSettings = new AppSettings(this.appContext2, request.appId);
                        appSettings.setConsentState(formatConsent(consent));
                        appSettings.setInstallTimestamp(request.installTimestamp);
                        appSettings.setInstanceId(request.instanceId);
                        if (consent.isAdIdAllowed()) {
                            appSettings.setFirebaseToken(this.sessionState.resolveFirebaseToken(request.appId));
                        }
                        appSettings.setBundleIndex(0L);
                        appSettings.setBundleStartTime(0L);
                        appSettings.setBundleEndTime(0L);
                        appSettings.setAppVersion(request.appVersion);
                        appSettings.setAppVersionCode(request.appVersionCode);
                        appSettings.setStoreName(request.storeName);
                        appSettings.setSdkVersion(request.sdkVersion);
                        appSettings.setSignatureHash(request.signatureHash);
                        appSettings.setEnabled(request.enabled);
                        if (!getConfig().isEnabled(null, legacyFieldFlag)) {
                            appSettings.setLegacyFlag(request.legacyFlag);
                        }
                        appSettings.setSdkFlags(request.sdkFlags);
                        EventStore newSettingsStore = this.database;
                        checkReady(newSettingsStore);
                        newSettingsStore.saveAppSettings(appSettings);
                    }
                    // The app instance id is copied only when consent allows it and the stored id
                    // is non-empty.
                    if (consent.isInstanceIdAllowed() && !TextUtils.isEmpty(appSettings.getAppInstanceId())) {
                        String appInstanceId = appSettings.getAppInstanceId();
                        Preconditions.checkNotNull(appInstanceId);
                        builder.setAppInstanceId(appInstanceId);
                    }
                    if (!TextUtils.isEmpty(appSettings.getInstallationId())) {
                        String installationId = appSettings.getInstallationId();
                        Preconditions.checkNotNull(installationId);
                        builder.setInstallationId(installationId);
                    }
                    EventStore propertiesStore = this.database;
                    checkReady(propertiesStore);
                    List<UserPropertyRecord> properties = propertiesStore.getUserProperties(request.appId);
                    for (int index = 0; index < properties.size(); index++) {
                        RecordBuilder propertyBuilder = SessionInfo.newBuilder();
                        propertyBuilder.setName(properties.get(index).appId);
                        propertyBuilder.setTimestamp(properties.get(index).name);
                        BundleConverter valueHelper = this.bundleHelper;
                        checkReady(valueHelper);
                        valueHelper.setValue(propertyBuilder, properties.get(index).value);
                        builder.addUserProperty(propertyBuilder);
                    }
                    storeEvent: {
                        long bundleHash;
                        try {
                            // Lets the IOException handler below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            EventStore bundleStore = this.database;
                            checkReady(bundleStore);
                            EventProto proto = builder.build();
                            bundleStore.checkOnWorkerThread();
                            bundleStore.checkInitialized();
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
                                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a
                                // bundle row that already exists under the same key is kept rather
                                // than replaced. Any SQLiteException is logged and rethrown. It
                                // bypasses the IOException handler, ends the transaction unmarked
                                // and reaches the outer rethrow.
                                bundleStore.getDatabase().insertWithOnConflict(StringLookup.StringDecryptor("ScKit-174544e9ff50b5ac7b3785734a17b611c8fc62de56b6a6659f49fa438a7d84a5",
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
                            getLogger2().o().log(StringLookup.StringDecryptor("ScKit-9c878cf87147d12df26416551b9a96404e74d8f05947bdf31b53bc546ef2b502e5ebbef80e7af049f4a03c3d04252325c222beb882df212add00c81c1e2167e8",
                                    "ScKit-4f046302d27a9c13"),
                                    com.google.android.gms.measurement.internal.b_2.s(builder.getAppId()), ioException);
                            // A bundle that cannot be written skips only the event insert. The
                            // transaction is still marked successful, so the counts and properties
                            // written earlier in this call are kept.
                            break storeEvent;
                        }
                        EventStore eventsStore = this.database;
                        checkReady(eventsStore);
                        Iterator<String> paramNames = eventRecord.params.bundle.keySet().iterator();
                        // An event carrying the marker parameter is stored as real-time without further checks.
                        int realtime = 1;
                        do {
                            if (!paramNames.hasNext()) {
                                ConfigCache realtimeConfig = this.appContext;
                                checkReady(realtimeConfig);
                                boolean isRealtime = realtimeConfig.isRealtimeEvent(eventRecord.name, eventRecord.origin);
                                EventStore realtimeStore = this.database;
                                checkReady(realtimeStore);
                                EventCounts realtimeCounts = realtimeStore.getDailyCounts(currentDayIndex(), eventRecord.name, false, false);
                                // Without the marker, an event is real-time only if the config
                                // lists it and the daily real-time count for the app is still
                                // below the configured limit.
                                if (!isRealtime || realtimeCounts.dailyRealtimeEvents >= getConfig().getInt(eventRecord.name, SettingRegistry.maxRealtimeEventsPerDay)) {
                                    realtime = 0;
                                }
                                break;
                            }
                        } while (!markerParam.equals(paramNames.next()));
                        eventsStore.checkOnWorkerThread();
                        eventsStore.checkInitialized();
                        Preconditions.checkNotNull(eventRecord);
                        Preconditions.checkNotEmpty(eventRecord.name);
                        BundleConverter eventConverter = eventsStore.manager.bundleHelper;
                        checkReady(eventConverter);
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
                            // insert returns -1 on failure. That failure and SQLiteException are
                            // only logged, and the transaction is still marked successful.
                            // lastRowId is reset only on a successful insert.
                            if (eventsStore.getDatabase().insert(eventsTable, null, eventValues) == -1L) {
                                eventsStore.context.x().o()
                                        .log(StringLookup.StringDecryptor("ScKit-dda2a7ddea08596f791038588a78e8e5673321e16cf069293055ccc0e105557db898cbe6963ce6c242f9b1d049c3a310",
                                                "ScKit-4d7bb6fb6b2a639f"),
                                                com.google.android.gms.measurement.internal.b_2.s(eventRecord.name));
                            } else {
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
            // Upload runs only after the transaction has ended, and only on the paths that reach
            // the end of the try block. The limit and drop paths return before this line.
            runUpload();
            LogChannel timingChannel = getLogger2().p();
            // Adding 500,000 ns rounds to the nearest millisecond: 2,499,999 ns gives 2 ms and
            // 2,500,000 ns gives 3 ms.
            Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
            timingChannel.log(StringLookup.StringDecryptor("ScKit-51e49eab718ecbf9d76cd67d68bf585784be8f9740ab67740b0f29883c9dc0624688ed220c1bd0b7ba22337b24d91249",
                    "ScKit-d2469ba1a1c8865a"), elapsedMillis);
        } catch (Throwable failure) {
            // Any failure, checked or not, leaves through rethrow. The finally block above has
            // already ended the transaction by then.
            throw rethrow(failure);
        }
    }
}
