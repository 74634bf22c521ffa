package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import app.flags.Event;
import app.flags.EventParam;
import app.flags.ExperimentFlags;
import app.flags.ServiceFlags;
import app.kit.Clock;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.f_2;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps per-app metadata and consent in step with the event store; most methods must run on the
 * scheduler's worker thread.
 */
public final class AppMetadataManager implements UploadTask {

    public EventStore database;
    public ConnectivityReceiver sessionManager;
    public BackoffState sessionState;
    public IdentifierStore identifierStore;
    public List<Runnable> pendingTasks;
    public boolean inProgress2;
    public final EventListener callback = new ManagerCallback(this, 1);
    public final d_2 appContext2;
    public final BundleConverter bundleHelper;
    public final FetchFragment appContext;
    public final NetworkStatusChecker appHost;
    public final Map<String, ConsentSettings> appSettingsCache;

    public final boolean hasQueuedData() {
        getScheduler().checkOnWorkerThread();
        ensureInitialized();
        EventStore store = this.database;
        checkComponentInitialized(store);
        // Work is queued when the stored count is non-zero or some app id is still pending; both
        // empty gives false.
        if (store.queryLong(StringLookup.StringDecryptor("ScKit-0f37303317a7954125442b0ac4037ed7c5d0fef9be36f972361c8fbf2da735326745b7540ae73a6f7ea734de214832eb",
                "ScKit-b6d9d44aaad18578"), null) == 0L) {
            EventStore store1 = this.database;
            checkComponentInitialized(store1);
            if (TextUtils.isEmpty(store1.getFirstPendingAppId())) {
                return false;
            }
        }
        return true;
    }

    public final boolean mergeIfParamsMatch(Event event, Event other) {
        String name = event.getName();
        // Only events with this one name may be merged; any other name throws
        // IllegalArgumentException.
        Preconditions.checkArgument(StringLookup.StringDecryptor("ScKit-d1f19f773a9c835d379b5d50c5d4f9b7",
                "ScKit-b6d9d44aaad18578").equals(name));
        checkComponentInitialized(bundleHelper);
        EventParam param = BundleConverter.findParam(event.getParams(),
                StringLookup.StringDecryptor("ScKit-62cf32c6c33355bb0fe3521b8af2c4a2",
                "ScKit-b6d9d44aaad18578"));
        String otherValue = null;
        String value = param == null ? null : param.getStringValue();
        checkComponentInitialized(bundleHelper);
        EventParam otherParam = BundleConverter.findParam(other.getParams(),
                StringLookup.StringDecryptor("ScKit-b9ec16225e07d79f4eb8f500505ac48f",
                "ScKit-b6d9d44aaad18578"));
        if (otherParam != null) {
            otherValue = otherParam.getStringValue();
        }
        // Merges only when the other event's value is non-null and equals this one's, so two
        // missing values never merge.
        if (otherValue != null && otherValue.equals(value)) {
            mergeEvents(event, other);
            return true;
        }
        return false;
    }

    public final AppRecord updateAppInfo(AppMetadata appMetadata) {
        getScheduler().checkOnWorkerThread();
        ensureInitialized();
        // A null metadata object fails fast here, before any store lookup or consent merge.
        Objects.requireNonNull(appMetadata,
                StringLookup.StringDecryptor("ScKit-59de25af19669bf9cbf3fda4d2879e5c",
                "ScKit-03dcbda3f1911c2f"));
        Preconditions.checkNotEmpty(appMetadata.appId);
        EventStore store = this.database;
        checkComponentInitialized(store);
        AppRecord app = store.getApp(appMetadata.appId);
        // Stored consent is merged with the consent string sent in this call, and that result
        // decides every id write below.
        ConsentSettings consent = getConsentSettings(appMetadata.appId)
                .mergeWith(ConsentSettings.fromString(appMetadata.consentString));
        String deviceId;
        if (consent.allowsDeviceId()) {
            deviceId = identifierStore.getIdentifier(appMetadata.appId);
        } else {
            // Without device-id consent the id is left empty and is never written to the record.
            deviceId = "";
        }
        // A new record gets ids only where consent allows; otherwise they stay unset.
        if (app == null) {
            app = new AppRecord(this.appContext2, appMetadata.appId);
            if (consent.allowsAppInstanceId()) {
                app.setAppInstanceId(createAppInstanceId(consent));
            }
            if (consent.allowsDeviceId()) {
                app.setDeviceId(deviceId);
            }
        } else {
            // A changed device id decides on its own whether a new app instance id is made
            boolean deviceIdChanged = false;
            if (consent.allowsDeviceId() && deviceId != null) {
                // The record's device id is read on the worker thread only.
                app.appContext.b().checkOnWorkerThread();
                if (!deviceId.equals(app.deviceId)) {
                    deviceIdChanged = true;
                    app.setDeviceId(deviceId);
                    ExperimentFlags.load();
                    Config config = getConfig();
                    Flag<Boolean> resetFlag = Flags.DEVICE_ID_RESET;
                    boolean resetEnabled = config.getBoolean(null, resetFlag);
                    String marker = StringLookup.StringDecryptor("ScKit-81ea0959f67c217228577d578205ffb105d31686d3956a1c2c5bc6ffa0a8310efb68409f0974f9163b7b995f88037119",
                            "ScKit-03dcbda3f1911c2f");
                    // With both reset flags on, a new instance id is made only when the identifier
                    // pair does not start with the marker; otherwise any device id change makes
                    // one.
                    if (resetEnabled && getConfig().getBoolean(null, Flags.DEVICE_ID_RESET_CHECK_AD_ID)) {
                        if (!marker.equals(identifierStore.getIdentifierPair(appMetadata.appId, consent).first)) {
                            app.setAppInstanceId(createAppInstanceId(consent));
                        }
                    } else {
                        app.setAppInstanceId(createAppInstanceId(consent));
                    }
                    ExperimentFlags.load();
                    // The user property is written only when the first property exists and the
                    // second does not.
                    if (getConfig().getBoolean(null, resetFlag)
                            && !marker.equals(identifierStore.getIdentifierPair(appMetadata.appId, consent).first)) {
                        EventStore store1 = this.database;
                        checkComponentInitialized(store1);
                        if (store1.getUserProperty(appMetadata.appId,
                                StringLookup.StringDecryptor("ScKit-a3ab3d7ec37234ac1675fdfe474f8c4a",
                                "ScKit-03dcbda3f1911c2f")) != null) {
                            EventStore store2 = this.database;
                            checkComponentInitialized(store2);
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
                                UserProperty property = new UserProperty(appId, origin, propertyName, now, one);
                                EventStore store3 = this.database;
                                checkComponentInitialized(store3);
                                store3.setUserProperty(property);
                            }
                        }
                    }
                }
            }
            // Fills in a missing instance id, but not after a device id change, so that branch's
            // choice stands.
            if (!deviceIdChanged && TextUtils.isEmpty(app.getAppInstanceId()) && consent.allowsAppInstanceId()) {
                app.setAppInstanceId(createAppInstanceId(consent));
            }
        }
        app.setGmpAppId(appMetadata.gmpAppId);
        app.setAdmobAppId(appMetadata.admobAppId);
        ServiceFlags.load();
        if (getConfig().getBoolean(app.getAppId(), Flags.LINKING_TOKEN)) {
            app.setLinkingToken(appMetadata.linkingToken);
        }
        // Empty strings and a zero hash count as absent and keep the stored value; a null app
        // store keeps it too, but an empty one overwrites it.
        if (!TextUtils.isEmpty(appMetadata.installerPackage)) {
            app.setInstallerPackage(appMetadata.installerPackage);
        }
        long devCertHash = appMetadata.devCertHash;
        if (devCertHash != 0L) {
            app.setDevCertHash(devCertHash);
        }
        if (!TextUtils.isEmpty(appMetadata.appVersion)) {
            app.setAppVersion(appMetadata.appVersion);
        }
        // These fields are always overwritten, even with default values.
        app.setAppVersionCode(appMetadata.appVersionCode);
        String appStore = appMetadata.appStore;
        if (appStore != null) {
            app.setAppStore(appStore);
        }
        app.setGmpVersion(appMetadata.gmpVersion);
        app.setMeasurementEnabled(appMetadata.measurementEnabled);
        if (!TextUtils.isEmpty(appMetadata.firebaseInstanceId)) {
            app.setFirebaseInstanceId(appMetadata.firebaseInstanceId);
        }
        // With the skip flag on, the stored ad id reporting setting is kept.
        if (!getConfig().getBoolean(null, Flags.SKIP_AD_ID_REPORTING)) {
            app.setAdIdReportingEnabled(appMetadata.adIdReportingEnabled);
        }
        app.setSsaidCollectionEnabled(appMetadata.ssaidCollectionEnabled);
        Boolean enabled = appMetadata.adPersonalizationEnabled;
        app.appContext.b().checkOnWorkerThread();
        boolean dirty = app.dirty;
        Boolean current = app.adPersonalizationEnabled;
        // OR keeps changes already flagged by the setters above. Two nulls count as equal; null on
        // one side only counts as a change.
        app.dirty = dirty | !(current == null && enabled == null ? true : current == null ? false : current.equals(enabled));
        app.adPersonalizationEnabled = enabled;
        app.setSafelistedEvents(appMetadata.safelistedEvents);
        app.appContext.b().checkOnWorkerThread();
        // The record is saved only when something changed, so an unchanged call does no write.
        if (app.dirty) {
            EventStore store1 = this.database;
            checkComponentInitialized(store1);
            store1.saveApp(app);
        }
        return app;
    }

    public final Config getConfig() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                "ScKit-333585a99cf84aea"));
        return context.g;
    }

    public final ConsentSettings getConsentSettings(String appId) {
        getScheduler().checkOnWorkerThread();
        ensureInitialized();
        // A cache hit skips the database; a miss reads the store once and caches the parsed
        // result.
        ConsentSettings settings = appSettingsCache.get(appId);
        if (settings == null) {
            EventStore store = this.database;
            checkComponentInitialized(store);
            Objects.requireNonNull(appId,
                    StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                    "ScKit-333585a99cf84aea"));
            store.checkOnWorkerThread();
            store.checkInitialized();
            String[] args = {appId};
            SQLiteDatabase db = store.getDatabase();
            String query = StringLookup.StringDecryptor("ScKit-d54cf2aa000f17764bdf17924ef4cb1624306a3eea47cb3dfb7318ba78cefa4894e72868dbcb90d9e01cdeeaa023a4b7366a2f356f8007fda64d69271e5a5afd5c38a817a854b41946319b19fa909853",
                    "ScKit-333585a99cf84aea");
            Cursor cursor = null;
            String value;
            try {
                cursor = db.rawQuery(query, args);
                // No stored row gives the fixed default string instead of null.
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                } else {
                    value = StringLookup.StringDecryptor("ScKit-123525b16b00b2a50d4ca3f04937238a",
                            "ScKit-333585a99cf84aea");
                }
            } catch (SQLiteException e) {
                // A query failure is logged with the SQL text and rethrown; the cursor is still
                // closed in finally.
                store.appContext.x().f
                        .c(StringLookup.StringDecryptor("ScKit-0a15399c3f465367412eaec06958411d",
                        "ScKit-333585a99cf84aea"), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            settings = ConsentSettings.fromString(value);
            cacheConsentSettings(appId, settings);
        }
        return settings;
    }

    public final EventStore getDatabase() {
        EventStore store = this.database;
        checkComponentInitialized(store);
        return store;
    }

    /**
     * Throws IllegalStateException until the manager has been set.
     */
    public final ConnectivityReceiver getSessionManager() {
        ConnectivityReceiver manager = sessionManager;
        if (manager == null) {
            throw new IllegalStateException(StringLookup.StringDecryptor("ScKit-12a4afd677652cd600bcf31b52fce7434749bf143d76e07a934e8a30a5e94bebd7e74e64ea2fd1696052fd67f633878b",
                    "ScKit-333585a99cf84aea"));
        }
        return manager;
    }

    public final BundleConverter getBundleHelper() {
        BundleConverter helper = this.bundleHelper;
        checkComponentInitialized(helper);
        return helper;
    }

    public final f_2 getUtils() {
        d_2 context = this.appContext2;
        Objects.requireNonNull(context,
                StringLookup.StringDecryptor("ScKit-03789989d1f716022b6bd7875c662ae8",
                "ScKit-333585a99cf84aea"));
        return context.z();
    }

    /**
     * Returns null when consent does not allow an app instance id.
     */
    public final String createAppInstanceId(ConsentSettings consent) {
        if (consent.allowsAppInstanceId()) {
            byte[] bytes = new byte[16];
            getUtils().r().nextBytes(bytes);
            Locale locale = Locale.US;
            // Signum 1 reads the 16 random bytes as unsigned, so the value lies in 0 to 2^128 - 1
            // and is never negative.
            Object[] formatArgs = {new BigInteger(1, bytes)};
            return String.format(locale,
                    StringLookup.StringDecryptor("ScKit-a244f53ebc121b10ed45d9d5122a5d3d",
                    "ScKit-333585a99cf84aea"), formatArgs);
        }
        return null;
    }

    @Override
    public final TaskExecutor getScheduler() {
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
}
