package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import connection.ConnectionTracker;
import java.util.List;
import java.util.Objects;
import wrappers.AppInfoResolver;

/**
 * Runs the per-app work on an event store and its controllers. Each step of handleAppLaunch
 * re-reads this.database and checks it with checkReady before use.
 */
public final class AppMetadataManager implements UploadTask {

    public EventStore database;
    public SessionController sessionController;
    public UploadController uploadController;
    public ExternalServiceClient serviceClient;
    public boolean initializing;
    public int counter;
    public boolean active;
    public List<Long> pendingIds;
    public boolean initialized = false;
    public final com.google.android.gms.measurement.internal.d_2 host;
    public final BundleConverter bundleHelper;
    public final NetworkStatusChecker networkStatus;
    public final ConfigCache configCache;

    // Handles a launch of the app described by the request; all store work runs in one transaction.
    public final void handleAppLaunch(UploadRequest request) {
        // These keys are resolved before any checks because they are shared across branches. The
        // reinstall == 0 branch seeds each one with a default in the launch bundle before install
        // data can overwrite it.
        String updatedSystemAppKey = StringLookup.decrypt("ScGbs-75041outm9r97k7up795tus6s9p7462i",
                "ScKit-75d8d8321163cb56");
        String systemAppKey = StringLookup.decrypt("ScBhl-94a94id87gck992p6f4802h991r8304b",
                "ScKit-75d8d8321163cb56");
        String servicePackage = StringLookup.decrypt("ScKit-2256c1104e194f64e92e34fc085e5ec4f273595fb4c554d6b1b4405f763492b4",
                "ScKit-bf7cd49463fdbbdc");
        String storedValueKey = StringLookup.decrypt("ScKit-892d56ac3090f49a1d2642046e3b25ef",
                "ScKit-bf7cd49463fdbbdc");
        String updateKey = StringLookup.decrypt("ScKit-3ffb8acb96d44b069d2003e10b5063ee",
                "ScKit-bf7cd49463fdbbdc");
        String appIdSelection = StringLookup.decrypt("ScKit-74a9bc3cef37627e520412c87c26f6ea",
                "ScKit-4f6ecee8569d6e5c");
        // The thread check and initialization run before the request is read, so every later store
        // call happens in a checked, initialized state.
        getLogger().checkThread();
        ensureInitialized();
        String nullMessage = StringLookup.decrypt("ScKit-1a5f1dd66490914d72fc37cc49e545cc",
                "ScKit-4f6ecee8569d6e5c");
        // A null request fails here with nullMessage. An empty appId fails at the next line.
        // Nothing is written in either case.
        Objects.requireNonNull(request, nullMessage);
        Preconditions.checkNotEmpty(request.appId);
        // An invalid request returns before any store access, so no transaction is opened.
        if (!isEventValid(request)) {
            return;
        }
        EventStore store = this.database;
        checkReady(store);
        AppSettings settings = store.getApp(request.appId);
        // This runs outside the transaction, so it is not undone if the launch handling later
        // fails. A stored app with no primary id that now receives one gets its counter reset to
        // 0. Its cached config entry is then dropped so the next read reloads it.
        if (settings != null && TextUtils.isEmpty(settings.getPrimaryId()) && !TextUtils.isEmpty(request.primaryId)) {
            settings.setCounter(0L);
            EventStore updateStore = this.database;
            checkReady(updateStore);
            updateStore.updateApp(settings);
            ConfigCache cache = this.configCache;
            checkReady(cache);
            String appId = request.appId;
            cache.checkThread();
            cache.cache.remove(appId);
        }
        // A disabled request only upserts metadata. No events are written and no transaction is
        // opened.
        if (!request.enabled) {
            upsertAppMetadata(request);
            return;
        }
        long timestamp = request.timestamp;
        // A zero timestamp means the caller supplied no time. Every attribute and event below
        // shares the one value chosen here.
        if (timestamp == 0L) {
            timestamp = getClock().currentTimeMillis();
        }
        SessionState state = this.host.n();
        state.checkThread();
        // The session state's last value and timestamp are cleared before any event is recorded
        // for this launch.
        state.lastValue = null;
        state.lastTimestamp = 0L;
        int installType = request.installType;
        // Only 0 and 1 are accepted. Any other install type is logged and handled as 0, which
        // selects the first-launch path below.
        if (installType != 0 && installType != 1) {
            LogChannel channel = getLogger2().i;
            Object appIdArg = com.google.android.gms.measurement.internal.b_2.s(request.appId);
            Integer installTypeArg = installType;
            channel.logWithArgs(StringLookup.decrypt("ScKit-fe790f85e594ffa475566422ceb57a78e75ea2743da21575b3ff249dc25b58b62ff0547dec33089b86c1741e6f813ad34e5ea727d977e397ef1a5abf0e825cb2",
                    "ScKit-4f6ecee8569d6e5c"), appIdArg, installTypeArg);
            installType = 0;
        }
        EventStore transactionStore = this.database;
        checkReady(transactionStore);
        // Everything from here to setTransactionSuccessful is one transaction. endTransaction in
        // the finally block always runs. If an exception skips setTransactionSuccessful, the
        // transaction ends without being marked successful.
        transactionStore.beginTransaction();
        try {
            handled: {
                int reinstall;
                long hour;
                EventStore attributeStore = this.database;
                checkReady(attributeStore);
                StoredAttribute stored = attributeStore.getUserAttribute(request.appId,
                        StringLookup.decrypt("ScKit-8e02a6c17f71c2f620b71a9e49a0fb39",
                        "ScKit-b8de23caf947d900"));
                // The flag attribute is only touched when nothing is stored yet or the stored
                // origin matches this one value. Attributes from any other origin are left as they
                // are.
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
                        // Writing only on change avoids re-recording an identical 1 or 0 value on
                        // every launch.
                        if (stored == null || !stored.value.equals(attribute.value)) {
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
                AppSettings existing = appStore.getApp(appId);
                // When this check holds, every row for the stored app id is deleted. existing is
                // then nulled, so the rest of the launch treats the app as having no prior record.
                if (existing != null && getRandomSource().a0(request.primaryId, existing.getPrimaryId(), request.secondaryId, existing.getSecondaryId())) {
                    getLogger2().i.logWithArg(StringLookup.decrypt("ScKit-55eac97ff43869e826b2a005bd770d3935bd3061dab2a47e6b86da800d416e0027826126e202318e5f9652740e9b62eb46ab26b8a70893fb2567be8c1fa17aae",
                            "ScKit-9d2f4688c6062f4c"),
                            com.google.android.gms.measurement.internal.b_2.s(existing.getAppId()));
                    EventStore deleteStore = this.database;
                    checkReady(deleteStore);
                    String existingAppId = existing.getAppId();
                    deleteStore.checkInitialized();
                    deleteStore.checkThread();
                    Preconditions.checkNotEmpty(existingAppId);
                    try {
                        SQLiteDatabase db = deleteStore.getDatabase();
                        String[] selectionArgs = {existingAppId};
                        // The result is the total row count removed across all ten tables, matched
                        // by the same app id selection. It is logged only when above zero.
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
                    existing = null;
                }
                if (existing != null) {
                    // -2147483648L (Integer.MIN_VALUE) marks "no version code stored". Only then
                    // are version names compared. For example, stored code 5 with request code 6
                    // counts as a code change. Stored code MIN_VALUE with names "1.0" and "1.1"
                    // counts as a name change.
                    boolean versionCodeChanged = existing.getVersionCode() != -2147483648L && existing.getVersionCode() != request.versionCode;
                    String versionName = existing.getVersionName();
                    boolean versionNameChanged = existing.getVersionCode() == -2147483648L && versionName != null && !versionName.equals(request.versionName);
                    if (versionNameChanged | versionCodeChanged) {
                        // The bundle carries the stored version name, not the request's.
                        Bundle bundle = new Bundle();
                        bundle.putString(StringLookup.decrypt("ScKit-6c8073abf6c0731ccb8b888f3e72712e",
                                "ScKit-65d0d5bd89e41df0"), versionName);
                        EventParams params = new EventParams(bundle);
                        String name = StringLookup.decrypt("ScKit-25d71246a1f719ac8b5b2448ce43cf80",
                                "ScKit-65d0d5bd89e41df0");
                        String origin = StringLookup.decrypt("ScKit-4a09bbd1bfe94fc3bbe73113ae45765e",
                                "ScKit-65d0d5bd89e41df0");
                        // This is delivered before upsertAppMetadata runs, while existing still
                        // holds the previous version fields.
                        deliverBatch(new EventRecord(name, params, origin, timestamp), request);
                    }
                }
                upsertAppMetadata(request);
                EventAggregate aggregate;
                // Install type 0 and 1 look up different aggregates. reinstall records which one,
                // and that selects the event branch below.
                if (installType == 0) {
                    EventStore aggregateStore = this.database;
                    checkReady(aggregateStore);
                    aggregate = aggregateStore.getAggregate(request.appId,
                            StringLookup.decrypt("ScKit-96c2b25fca1da4486936b1d3d2590ac0",
                            "ScKit-f0dca388a420b097"));
                    reinstall = 0;
                } else {
                    EventStore aggregateStore = this.database;
                    checkReady(aggregateStore);
                    aggregate = aggregateStore.getAggregate(request.appId,
                            StringLookup.decrypt("ScKit-d9b97f1bc9597e9f1ce9c25dfe7ec06d",
                            "ScKit-f0dca388a420b097"));
                    reinstall = 1;
                }
                // When the aggregate already exists, the first-launch events are skipped. An
                // optional resend event may be sent first. break handled still reaches
                // setTransactionSuccessful, so earlier writes are committed.
                if (aggregate != null) {
                    if (request.resendOnExisting) {
                        Bundle bundle = new Bundle();
                        EventParams params = new EventParams(bundle);
                        String name = StringLookup.decrypt("ScKit-17eb290e31bb346cdad8e04495460747",
                                "ScKit-b54b43aca54f020c");
                        String origin = StringLookup.decrypt("ScKit-247aa6adba16c27073ba43dbba770d31",
                                "ScKit-b54b43aca54f020c");
                        prepareAndDeliver(new EventRecord(name, params, origin, timestamp), request);
                    }
                    break handled;
                }
                // Integer division floors to whole hours for non-negative times. For example,
                // timestamp 7,300,000 gives hour 2 and nextHour 10,800,000.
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
                // Only the reinstall == 0 path tries to bind the external service and read install
                // data from the package manager.
                if (reinstall == 0) {
                    String attributeName = StringLookup.decrypt("ScKit-94072120cefba8688c9c69172a21de2d",
                            "ScKit-7da250176944cc6d");
                    Long attributeValue = nextHour;
                    String attributeOrigin = StringLookup.decrypt("ScKit-e23de1fb964942123361865fd217bbf5",
                            "ScKit-7da250176944cc6d");
                    processEventValue(new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin), request);
                    getLogger().checkThread();
                    ExternalServiceClient client = this.serviceClient;
                    // A null service client fails here with nullMessage and aborts the
                    // transaction.
                    Objects.requireNonNull(client, nullMessage);
                    String clientAppId = request.appId;
                    // An empty app id is logged, and no bind is attempted. The launch event below
                    // is still sent.
                    if (clientAppId != null && !clientAppId.isEmpty()) {
                        client.host.b().checkThread();
                        // The client is checked again just before binding, because availability
                        // may change between the two checks.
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
                            // An explicit component is set, so only servicePackage/serviceClass
                            // can match the query.
                            intent.setComponent(new ComponentName(servicePackage, serviceClass));
                            PackageManager packageManager = client.host.a.getPackageManager();
                            if (packageManager == null) {
                                client.host.x().j
                                        .log(StringLookup.decrypt("ScKit-92083b086224ec977f425734a2c0cc8aa65dc04e5041080a585d2b83d5895496d34b70aa41f1a2c79d6982f316efbcd0f8e2a4179d15478d0a02b37c29424acd54e74d0543c36eb55fdc0ccb8909ef16b91a8af014efc15f6fdb41e091a1ff88",
                                        "ScKit-43d7efbb7aca95dc"));
                            } else {
                                // Only the first resolved service is considered. A null list or an
                                // empty list is logged. A null serviceInfo skips binding without a
                                // log.
                                List<ResolveInfo> list = packageManager.queryIntentServices(intent, 0);
                                if (list != null && !list.isEmpty()) {
                                    ServiceInfo serviceInfo = list.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String packageName = serviceInfo.packageName;
                                        // The bind happens only if the resolved service comes from
                                        // servicePackage, has a class name, and the client is
                                        // still available.
                                        if (serviceInfo.name != null && servicePackage.equals(packageName) && client.isAvailable()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                // Flag 1 is Context.BIND_AUTO_CREATE. A
                                                // RuntimeException from binding is logged and does
                                                // not stop launch handling.
                                                boolean bound = ConnectionTracker.getInstance().bindService(client.host.a, bindIntent, connection, 1);
                                                LogChannel channel = client.host.x().n;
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
                    getLogger().checkThread();
                    ensureInitialized();
                    // Defaults go in first so every key is present even when package lookups fail.
                    // 1 marks always-set flags, and 0 marks values that later steps may raise.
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
                    valueStore.checkThread();
                    valueStore.checkInitialized();
                    // This stored value is only copied into the bundle when it is non-negative.
                    // Otherwise storedValueKey keeps its 0 default.
                    long storedValue = valueStore.getLongValue(launchAppId,
                            StringLookup.decrypt("ScKit-1c357faa36d16902020238c7b6f8768d58cba52101993aec5e565b92e9a9d27f",
                            "ScKit-615db66d4089fe72"));
                    // With no package manager, install and system-app data are skipped. The update
                    // and system keys keep their 0 defaults.
                    if (this.host.a.getPackageManager() == null) {
                        getLogger2().f.logWithArg(StringLookup.decrypt("ScKit-741183b507c67a5e0ee8308c75d56f663199379397f6f74b1c107578777025759fe50803e67565307131c90241134189b39a1498db8ad7566c3e6965b47d0a15d71acbdd9d5e2404d5fb71bfbf294e33",
                                "ScKit-615db66d4089fe72"),
                                com.google.android.gms.measurement.internal.b_2.s(launchAppId));
                    } else {
                        PackageInfo info;
                        try {
                            info = AppInfoResolver.of(this.host.a).getPackageInfo(launchAppId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger2().f.logWithArgs(StringLookup.decrypt("ScKit-5937ed78a2522ef2a0adcf373212bbecd8235cecd50e41c5a39d1d11880de9ba994782fc174c44a53d33702a3205dffb388a4649264e69546210fa9c110d5b9596aee465004534ccb32eb2fcf058a001",
                                    "ScKit-1b77a5b1b5afd48f"),
                                    com.google.android.gms.measurement.internal.b_2.s(launchAppId), e);
                            info = null;
                        }
                        if (info != null) {
                            long firstInstallTime = info.firstInstallTime;
                            // A firstInstallTime of 0 means no usable install data. Neither the
                            // update flag nor the never-updated attribute is written.
                            if (firstInstallTime != 0L) {
                                boolean neverUpdated;
                                // Differing first-install and last-update times mean the package
                                // was updated since install.
                                if (firstInstallTime != info.lastUpdateTime) {
                                    // With UPDATE_FLAG_CHECK enabled, the update flag is set only
                                    // when the stored value is 0. With it disabled, any update
                                    // sets the flag.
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
                                // This is 1 for a package never updated since install, and 0
                                // otherwise.
                                Long value = neverUpdated ? 1L : 0L;
                                String origin = StringLookup.decrypt("ScKit-30970ba0f61d19e551597343f314d14c",
                                        "ScKit-9d866bc5fe86300f");
                                processEventValue(new UserAttribute(name, timestamp, value, origin), request);
                            }
                        }
                        ApplicationInfo applicationInfo;
                        try {
                            applicationInfo = AppInfoResolver.of(this.host.E()).getApplicationInfo(launchAppId, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger2().o().logWithArgs(StringLookup.decrypt("ScKit-9452a3798c123fe2ffa26e41d9091b4a4ffcd2a4e9068903a12a4c8b6f15082b6ca6e3f9431aec421bd1ed4e6224a5076033951534cc9c04b9f8451b3f87b929ef611afe68e6faf111b3c0efc510297e",
                                    "ScKit-6039e822c5d1ae80"),
                                    com.google.android.gms.measurement.internal.b_2.s(launchAppId), e);
                            applicationInfo = null;
                        }
                        if (applicationInfo != null) {
                            // Bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 0x80 is
                            // FLAG_UPDATED_SYSTEM_APP. Each sets its key independently, so both
                            // can be 1.
                            if ((applicationInfo.flags & 1) != 0) {
                                bundle.putLong(systemAppKey, 1L);
                            }
                            if ((applicationInfo.flags & 0x80) != 0) {
                                bundle.putLong(updatedSystemAppKey, 1L);
                            }
                        }
                    }
                    if (storedValue >= 0L) {
                        bundle.putLong(storedValueKey, storedValue);
                    }
                    EventParams params = new EventParams(bundle);
                    String eventName = StringLookup.decrypt("ScKit-f9c2892c6c987fc9acd5a0aaef77c770",
                            "ScKit-d8dd4b37c1ba9cfa");
                    String eventOrigin = StringLookup.decrypt("ScKit-63f90675d1a3e8d1f0cf46301a883556",
                            "ScKit-d8dd4b37c1ba9cfa");
                    prepareAndDeliver(new EventRecord(eventName, params, eventOrigin, timestamp), request);
                } else {
                    // The reinstall path records a different attribute, using the same nextHour
                    // value. Its bundle has only the three always-set flags plus the optional
                    // marked key, with no install or system data.
                    String attributeName = StringLookup.decrypt("ScKit-84ef1c7c9b4664f226949a1d05b835e9",
                            "ScKit-d8dd4b37c1ba9cfa");
                    Long attributeValue = nextHour;
                    String attributeOrigin = StringLookup.decrypt("ScKit-ad3e66dc1c1bf70815ded514515c8505",
                            "ScKit-83b6fea375722ca1");
                    processEventValue(new UserAttribute(attributeName, timestamp, attributeValue, attributeOrigin), request);
                    getLogger().checkThread();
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
                    prepareAndDeliver(new EventRecord(eventName, params, eventOrigin, timestamp), request);
                }
                // The extra event goes out on both paths unless SUPPRESS_EXTRA_EVENT is enabled
                // for this app id. It is skipped when an existing aggregate broke out of handled.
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
                    prepareAndDeliver(new EventRecord(eventName, params, eventOrigin, timestamp), request);
                }
            }
            // Both the normal path and break handled reach this point. Only an exception skips
            // marking the transaction successful.
            EventStore successStore = this.database;
            checkReady(successStore);
            successStore.setTransactionSuccessful();
        } finally {
            EventStore endStore = this.database;
            checkReady(endStore);
            // This runs on every exit from the try block, so the transaction opened above is
            // always ended.
            endStore.endTransaction();
        }
    }
}
