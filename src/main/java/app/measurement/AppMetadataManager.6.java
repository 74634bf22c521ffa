package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;
import app.flags.ExperimentFlags2;
import app.flags.ScheduleFlags;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.f_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppMetadataManager implements UploadTask {
    public static volatile AppMetadataManager instance;
    public final d_2 appContext2;
    public final EventCache eventCache;
    public ConfigStore configStore;
    public List<Long> pendingIds;
    public EventStore database;
    public final BundleConverter bundleHelper;
    public List<Long> completedIds;
    public boolean inProgress;
    public Listener scheduler;
    public boolean inProgress2;
    public BackoffState sessionState;
    public int retryCount;
    public final NetworkStatusChecker appHost;
    public boolean isRunning;
    public long lastRowId;
    public final ConfigCache appContext;
    public int attemptCount;
    public boolean initialized = false;

    /**
     * Runs one event for metadata.appId. Requires non-null metadata and a non-empty appId, and
     * runs only on the thread that getLogger() checks. The event can be dropped early, by the
     * processability check, by a disabled app or by the allow-list. If it passes, all three
     * property phases and the delivery run in one database transaction.
     */
    public final void deliverBatch(final EventRecord2 record, final UploadRequest metadata) {
        final String nullCheckMessage = StringDecoder.StringDecryptor("ScKit-1142ec58f0ee735e9d602bbc39ed6b79", "ScKit-1b4993c672d1e57d");
        Objects.requireNonNull(metadata, nullCheckMessage);
        Preconditions.e(metadata.appId);
        getLogger().checkThread();
        ensureInitialized();

        String packageName = metadata.appId;
        EventRecord2 batchRecord = record;
        // Captured from the incoming record before any rebuilding below. All three phases query
        // with it, and every re-emitted event is stamped with it.
        final long eventTimestamp = record.timestamp;
        ScheduleFlags.FLAG.get().enabled();
        if (getConfig().isFlagEnabled(null, SettingRegistry.geoEnabled)) {
            BatchRecord converted = BatchRecord.from(record);
            getLogger().checkThread();
            f_2.v(null, (Bundle) converted.paramBundle, false);
            batchRecord = converted.toEvent();
        }

        checkReady(bundleHelper);
        if (!BundleConverter.canProcess(batchRecord, metadata)) {
            return;
        }

        // A disabled app only has its metadata upserted. No event is written and no property is
        // touched.
        if (!metadata.enabled) {
            upsertAppMetadata(metadata);
            return;
        }

        // A null allow-list admits every event. A non-null list, even an empty one, drops any name
        // it does not contain.
        if (metadata.allowedEvents != null) {
            List<String> whitelist = metadata.allowedEvents;
            if (!whitelist.contains(batchRecord.name)) {
                Logger2 logger = getLogger2().m;
                String eventName = batchRecord.name;
                String origin = batchRecord.origin;
                logger.logThree(StringDecoder.StringDecryptor("ScKit-869a3c408be06311935e6d1837e86360d01052215ab0b1bedfba826dfecbd9931e097a0571c3ddc9f85b7c54aac1183924d18d3d1edce73fd332303509f895b5", "ScKit-97f9c1ab416fcc00"), packageName, eventName, origin);
                return;
            }
            // Admitted events get a copy of their params with an extra long flag of 1. The record
            // is rebuilt, keeping name, origin and timestamp.
            Bundle params = batchRecord.params.toBundle();
            params.putLong(StringDecoder.StringDecryptor("ScKit-188a5db817edc6749a9c74ba2d93d173", "ScKit-1b4993c672d1e57d"), 1L);
            String eventName = batchRecord.name;
            EventParams bundleParams = new EventParams(params);
            String origin = batchRecord.origin;
            long eventTime = batchRecord.timestamp;
            batchRecord = new EventRecord2(eventName, bundleParams, origin, eventTime);
        }

        // Any exception in the phases skips markTransactionSuccessful, so the finally block ends
        // the transaction without marking it successful.
        checkReady(this.database);
        this.database.beginTransaction();
        try {
            {
                checkReady(this.database);
                Preconditions.e(packageName);
                this.database.beginOperation();
                this.database.endOperation();
                List<EventRecord> triggeredEvents;
                // A negative timestamp skips the query in every phase and uses an empty list. The
                // event itself is still processed further down.
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logTwo(StringDecoder.StringDecryptor("ScKit-5967afa20d7f3cfbe617124026b490947a31a24afbaa61757daddf9dec84a4bebe0fd0ed6c20fb340fa93800283ee09541910096d6af9668dab845872a004dc4", "ScKit-97f9c1ab416fcc00"), b_2.s(packageName), eventTimestamp);
                    triggeredEvents = Collections.emptyList();
                } else {
                    String[] whereArgs = new String[]{packageName, String.valueOf(eventTimestamp)};
                    triggeredEvents = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-c7b444de256ec79aa44c90c05499b070ac27c0276e2e1b35953840635b5cd9517a2b2601de10256cc22ef3bfad44a5f40bef45817ade2b683b8f5469a1ee5ac1abe7606b77cba78b91dab86a2cba9bca", "ScKit-97f9c1ab416fcc00"), whereArgs);
                }

                // Each matched row has its timed-out event re-emitted at eventTimestamp before the
                // row is deleted. Null rows are skipped.
                for (EventRecord conditionalEvent : triggeredEvents) {
                    if (conditionalEvent != null) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-493c67a5342ee7b1ff019ca1b0b3b0192ecf2e184a2cc4337930c8cde1ccc665", "ScKit-97f9c1ab416fcc00"), conditionalEvent.appId, this.appContext2.m.f(conditionalEvent.property.name), conditionalEvent.property.getValue());
                        final EventRecord2 timedOutEvent = conditionalEvent.timedOutEvent;
                        if (timedOutEvent != null) {
                            processEvent(new EventRecord2(timedOutEvent, eventTimestamp), metadata);
                        }
                        checkReady(this.database);
                        this.database.deleteByKeys(packageName, conditionalEvent.property.name);
                    }
                }
            }
            {
                List<EventRecord> expiredProperties;
                checkReady(this.database);
                Preconditions.e(packageName);
                this.database.beginOperation();
                this.database.endOperation();
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logTwo(StringDecoder.StringDecryptor("ScKit-4a42efd52042879af66dee9c32085512891a9731d586da05a3b3ad34b0a31a72b746b41013e7b9d3de79775a7c3fcb0d536d9deba95c1abe89cdb225c6c9c4a5", "ScKit-535fe0309b3f953a"), b_2.s(packageName), eventTimestamp);
                    expiredProperties = Collections.emptyList();
                } else {
                    String[] whereArgs = new String[]{packageName, String.valueOf(eventTimestamp)};
                    expiredProperties = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-f0e834d4633d3272ff607de81a3a6f796ad86e4f754484db2b878b4588893dcc49dfe681625b6e07a04edc30ad67def28ee557656f83e8fdc9503cdfef328b205acf2f02271af624dfff155881779ef9", "ScKit-535fe0309b3f953a"), whereArgs);
                }
                // Sized to the row count, since at most one event is collected per row.
                int propertyCount = expiredProperties.size();
                ArrayList<EventRecord2> newEvents = new ArrayList(propertyCount);
                for (EventRecord expiredProp : expiredProperties) {
                    if (expiredProp != null) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-a682abdab1f31334340c24f3514108547fb5925770ded72cca0277c2c713e842", "ScKit-535fe0309b3f953a"), expiredProp.appId, this.appContext2.m.f(expiredProp.property.name), expiredProp.property.getValue());
                        checkReady(this.database);
                        this.database.deleteConditionalProperty(packageName, expiredProp.property.name);
                        EventRecord2 triggeredEvent = expiredProp.expiredEvent;
                        if (triggeredEvent != null) {
                            newEvents.add(triggeredEvent);
                        }
                        checkReady(this.database);
                        this.database.deleteByKeys(packageName, expiredProp.property.name);
                    }
                }
                // Collected events are processed only after the loop, so every expired row is
                // deleted before any of its events runs.
                Iterator<EventRecord2> eventIterator = newEvents.iterator();
                while (eventIterator.hasNext()) {
                    EventRecord2 triggeredEvent = eventIterator.next();
                    processEvent(new EventRecord2(triggeredEvent, eventTimestamp), metadata);
                }
            }
            {
                List<EventRecord> activeProperties;
                checkReady(this.database);
                String eventName = batchRecord.name;
                Preconditions.e(packageName);
                Preconditions.e(eventName);
                this.database.beginOperation();
                this.database.endOperation();
                if (eventTimestamp < 0L) {
                    this.database.host.x().i.logThree(StringDecoder.StringDecryptor("ScKit-022ff9d16a1566af1487f19fc14d5f970cf3726cf50d646d8eef96dca397b1b899960748c96e5660a7121714c46ac741a645cc98e92c49a505b28ab81a19bc9f", "ScKit-d4004dff22d00102"), b_2.s(packageName), this.database.host.m.d(eventName), eventTimestamp);
                    activeProperties = Collections.emptyList();
                } else {
                    // Unlike the two phases above, this query is also keyed by the event name.
                    String[] whereArgs = new String[]{packageName, eventName, String.valueOf(eventTimestamp)};
                    activeProperties = this.database.queryRows(StringDecoder.StringDecryptor("ScKit-2f43a25ccba661bc0254b5a39f84c5e1405bf184db32b8a572f388a1104e80238f61f9fcd3d0ca7cf679c76be3d2843291448df78606b5cb5a4c7dbe2f546c9f17aa4d314a1ded816e1cf12b0003923d2c9fe4a88fa6d50bc12eddd13c087755bc3b4bbd67cbba143a7cf5216d010e18", "ScKit-d4004dff22d00102"), whereArgs);
                }
                int updatedCount = activeProperties.size();
                ArrayList<EventRecord2> pendingEvents = new ArrayList(updatedCount);
                for (EventRecord activeProp : activeProperties) {
                    if (activeProp == null) {
                        continue;
                    }
                    UserAttribute userAttr = activeProp.property;
                    String propertyName = activeProp.appId;
                    // A null appId or value throws here, inside the transaction, which aborts the
                    // whole batch and not just this row.
                    Objects.requireNonNull(propertyName, nullCheckMessage);
                    String appIdentifier = activeProp.origin;
                    String propName = userAttr.name;
                    Object value = userAttr.getValue();
                    Objects.requireNonNull(value, nullCheckMessage);
                    // The property is stamped with eventTimestamp, not with the row's own time.
                    UserPropertyRecord propertyRecord = new UserPropertyRecord(propertyName, appIdentifier, propName, eventTimestamp, value);
                    checkReady(this.database);
                    // A failed insert is logged, but the row is still marked active and stored
                    // below.
                    if (this.database.insertUserProperty(propertyRecord)) {
                        getLogger2().n.logThree(StringDecoder.StringDecryptor("ScKit-201433cab76cfecc291e946e74400c32263ee509fe2c5f1d1aed138350870c69", "ScKit-9516d3b90c9fd135"), activeProp.appId, this.appContext2.m.f(propertyRecord.name), propertyRecord.value);
                    } else {
                        getLogger2().f.logThree(StringDecoder.StringDecryptor("ScKit-b26276a5eddceb6ac649e2ecc8ef703d594e41d14714b6320a0c977c9387886ecac85e88d9563382e167d3749e063865", "ScKit-9516d3b90c9fd135"), b_2.s(activeProp.appId), this.appContext2.m.f(propertyRecord.name), propertyRecord.value);
                    }
                    EventRecord2 condition = activeProp.triggeredEvent;
                    if (condition != null) {
                        pendingEvents.add(condition);
                    }
                    UserAttribute updatedAttr = new UserAttribute(propertyRecord);
                    activeProp.property = updatedAttr;
                    activeProp.active = true;
                    checkReady(this.database);
                    this.database.insertConditionalProperty(activeProp);
                }
                // Order is fixed. Properties are set first, then the event itself is processed,
                // then the events those properties trigger.
                processEvent(batchRecord, metadata);
                for (EventRecord2 condition : pendingEvents) {
                    processEvent(new EventRecord2(condition, eventTimestamp), metadata);
                }
            }
            checkReady(this.database);
            this.database.markTransactionSuccessful();
        } finally {
            checkReady(this.database);
            this.database.endTransaction2();
        }
    }

    /**
     * Builds an UploadRequest from the stored settings for appId and hands it to
     * prepareAndDeliver. The event is dropped, with a log, when no settings exist or the install
     * referrer is empty.
     */
    public final void handleRecord(final EventRecord2 record, String appId) {
        checkReady(this.database);
        AppSettings settings = this.database.loadRecord(appId);
        if (settings == null || TextUtils.isEmpty(settings.getInstallReferrer())) {
            this.getLogger2().m.logOne(StringDecoder.StringDecryptor("ScKit-de03618126e3a3be764e1105f15235d5fb9437042ae55742dcc25c277724e771e6e35c69984011ddbd0e57d58b53c7a8", "ScKit-63771afbab0abbe3"), appId);
            return;
        }
        // Three-way result. Null logs a note, except for one specific event name, and goes on.
        // False logs an error and drops the event. True goes on silently.
        final Boolean matchesInstalledVersion = this.matchesInstalledVersion(settings);
        if (matchesInstalledVersion == null) {
            final String eventName = record.name;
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
        // The ads-consent value is read only when its flag is on for this app. Otherwise null is
        // sent.
        if (this.getConfig().isFlagEnabled(settings.getAppId(), SettingRegistry.adsConsent)) {
            adsConsent2 = settings.getAdsConsent();
        }
        else {
            adsConsent2 = null;
        }
        this.prepareAndDeliver(record, new UploadRequest(appId, appVersion, installReferrer, appLinkTime, appBuild, trialStart, timeoutMillis, null, enabled, false, firebaseInstanceToken, sessionTimeoutValue, 0L, 0, measurementEnabled, false, currentScreen, adsConsent, lastAttribution, eventNames, adsConsent2, this.loadAppSettings(appId).encode()));
    }

    /**
     * Merges the app's default parameters into the event and applies the app's parameter limit.
     * One specific event/kind pair with a non-empty value also records a user attribute. It always
     * ends in deliverBatch.
     */
    public final void prepareAndDeliver(final EventRecord2 batchRecord, final UploadRequest metadata) {
        Preconditions.e(metadata.appId);
        BatchRecord result = BatchRecord.from(batchRecord);
        f_2 helper = this.processEventValueHelper();
        Bundle params = (Bundle) result.paramBundle;
        checkReady(this.database);
        helper.w(params, this.database.getDefaultParameters(metadata.appId));
        this.processEventValueHelper().y(result, this.getConfig().getParamLimit(metadata.appId));
        EventRecord2 eventRecord2 = result.toEvent();
        String eventName = eventRecord2.name;
        if (StringDecoder.StringDecryptor("ScKit-e970fb608f272aa5ea49858b9da2105a", "ScKit-63771afbab0abbe3").equals(eventName)) {
            String kind = eventRecord2.params.bundle.getString(StringDecoder.StringDecryptor("ScKit-72d456a1b5da572f4f225ad3858dfc7e", "ScKit-63771afbab0abbe3"));
            if (StringDecoder.StringDecryptor("ScKit-fad0ef8818ff5af8c452ce3daf8569d6", "ScKit-63771afbab0abbe3").equals(kind)) {
                String attributeValue = eventRecord2.params.bundle.getString(StringDecoder.StringDecryptor("ScKit-e2765627487c23106167e8e2dc5b8bb5", "ScKit-63771afbab0abbe3"));
                // An empty or missing value records no attribute, but the event is still
                // delivered.
                if (!TextUtils.isEmpty(attributeValue)) {
                    final long timestamp = eventRecord2.timestamp;
                    final String attributeName = StringDecoder.StringDecryptor("ScKit-52113123d0db98eaf2d6ab4cb7003147", "ScKit-63771afbab0abbe3");
                    String attributeOrigin = StringDecoder.StringDecryptor("ScKit-dd9826dbb00d520958cb1acbe266e014", "ScKit-63771afbab0abbe3");
                    // The attribute takes the event's own timestamp.
                    UserAttribute userAttribute = new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin);
                    this.processEventValue(userAttribute, metadata);
                }
            }
        }
        this.deliverBatch(eventRecord2, metadata);
    }

    /**
     * Handles the server reply to a config fetch for appId. Success means 200, 204 or 304 with no
     * error. A 404 takes the same branch even when an error is present.
     */
    public final void handleUploadResponse(String appId, int responseCode, Throwable error, byte[] value, final Map<String, List<String>> map) {
        this.getLogger().checkThread();
        this.ensureInitialized();
        Preconditions.e(appId);
        try {
            // A null body becomes empty, so the length log and the store below see 0 bytes rather
            // than null.
            if (value == null) {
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
                // Missing settings change nothing, but the transaction is still marked successful.
                if (settings == null) {
                    this.getLogger2().i.logOne(StringDecoder.StringDecryptor("ScKit-a34edf12d668997c16c653cc7fa6e041e1e0b80b88974b2459753f4012027aba42abdee67bc9d25326d5846ff0a77db9", "ScKit-dc99112e0369d639"), b_2.s(appId));
                }
                else if (success != 0 || responseCode == 404) {
                    List<String> list;
                    if (map != null) {
                        list = map.get(StringDecoder.StringDecryptor("ScKit-d3d222ff61dde35457733c357c24503f", "ScKit-dc99112e0369d639"));
                    }
                    else {
                        list = null;
                    }
                    String s2;
                    // An absent header or an empty list both give null. Only the first value is
                    // used.
                    if (list == null || list.size() <= 0) {
                        s2 = null;
                    }
                    else {
                        s2 = list.get(0);
                    }
                    // 404 and 304 keep any cached config. A null entry is stored only when none
                    // exists yet, so later reads find a record. Other codes replace it with the
                    // body and header value.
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
                    settings.setLastSuccessTime(this.getClock().now());
                    checkReady(this.database);
                    this.database.upsertRecord(settings);
                    if (responseCode == 404) {
                        this.getLogger2().k.logOne(StringDecoder.StringDecryptor("ScKit-90893c0465de929389140853317098fdfa2eba22059b2c38d253536e99b8bd763d592a912963184672bec5e1903e36d3", "ScKit-903f7e9c922b75be"), appId);
                    }
                    else {
                        this.getLogger2().n.logTwo(StringDecoder.StringDecryptor("ScKit-0986fcbaefd85367fc5f794b8127695d8213198ffdbd28a2c1dbd33c95532e4c03dda5209a6fdc9bf7e29ce67b6ed4f6b8095560a885c1315aa683cf08791ef2", "ScKit-903f7e9c922b75be"), responseCode, value.length);
                    }
                    checkReady(this.appHost);
                    // Without a connection or without the secondary grant, the upload runs
                    // directly. Otherwise it goes through retryUpload.
                    if (!this.appHost.isConnected() || !this.isSecondaryGranted()) {
                        this.runUpload();
                    }
                    else {
                        this.retryUpload();
                    }
                }
                else {
                    // Failure path. The failure time is recorded, the cached origin value for this
                    // app is cleared, and the request time is stamped for backoff.
                    settings.setLastFailureTime(this.getClock().now());
                    checkReady(this.database);
                    this.database.upsertRecord(settings);
                    this.getLogger2().n.logTwo(StringDecoder.StringDecryptor("ScKit-f9f636656244419e868e96a838a1a62057f97c8139aa09bb12c574b54e7b6dc27470f941eccb0d42b2544c6204065fd3", "ScKit-dc99112e0369d639"), responseCode, error);
                    checkReady(this.appContext);
                    this.appContext.beginEdit();
                    this.appContext.originValues.put(appId, null);
                    this.sessionState.lastRequest.set(this.getClock().now());
                    // Only 503 and 429 also stamp the rate-limit time.
                    if (responseCode == 503 || responseCode == 429) {
                        this.sessionState.rateLimit.set(this.getClock().now());
                    }
                    this.runUpload();
                }
                checkReady(this.database);
                this.database.markTransactionSuccessful();
            }
            finally {
                checkReady(this.database);
                this.database.endTransaction2();
            }
        }
        finally {
            // Runs even if the handling above throws, so the in-progress flag is always cleared
            // and queued tasks still run.
            this.inProgress = false;
            this.runPendingTasks();
        }
    }
}
