package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BatchResult;
import app.flags.DecodeException;
import app.flags.EventProto;
import app.timing.Stopwatch;
import app.flags.ItemListMessage;

/**
 * The engine's SQLite store: transactions on its database, single-value queries, user properties
 * and conditional properties per app, app records, event counters, stored upload bundles and
 * remote configs, each in a table of its own. Every operation runs on the worker thread once the store is
 * started. Failures are logged and passed on as the SQLiteException.
 */
public final class EventStore extends RunOnceTask {
    /**
     * Column upgrade pairs (column, statement) that AppDatabaseHelper.onOpen adds to the engine's
     * tables. There are no pairs, so none are added.
     */
    public static final String[] COLUMNS_TO_DROP = {};
    public static final String[] SECONDARY_COLUMNS = {};
    public static final String[] TRIGGER_COLUMNS = {};
    public static final String[] tableNames = {};
    public static final String[] legacyKitEntries = {};
    public static final String[] TERTIARY_COLUMNS = {};
    public static final String[] COLUMNS = {};
    public static final String[] DELETE_COLUMNS = {};

    /** Tables of this store's own statements. */
    static final String USER_PROPERTIES = "es_user_properties";
    static final String CONDITIONAL_PROPERTIES = "es_conditional_properties";
    static final String RAW_METADATA = "es_raw_metadata";
    static final String RAW_EVENTS = "es_raw_events";
    static final String APPS = "es_apps";
    static final String REMOTE_CONFIG = "es_remote_config";
    static final String EVENT_COUNTS = "es_event_counts";
    static final String DAILY_COUNTS = "es_daily_counts";
    static final String CACHED_EVENTS = "es_cached_events";

    public final AppDatabaseHelper helper;
    /** When opening the database last failed (0 for never); the helper refuses to retry for an hour. */
    public final Stopwatch cache;
    private boolean tablesCreated;

    public EventStore(AppMetadataManager manager) {
        super(manager);
        this.cache = new Stopwatch(a.n);
        this.helper = new AppDatabaseHelper(this, a.a);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Checks that the caller runs on the measurement worker thread. */
    public final void checkOnWorkerThread() {
        a.b().g();
    }

    public final SQLiteDatabase getWritableDb() {
        checkOnWorkerThread();
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (!tablesCreated) {
                createTables(db);
                tablesCreated = true;
            }
            return db;
        } catch (SQLiteException e) {
            a.x().i.b("Store database cannot be opened", e);
            throw e;
        }
    }

    public final void beginTransaction() {
        checkNotStarted();
        getWritableDb().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        checkNotStarted();
        getWritableDb().setTransactionSuccessful();
    }

    public final void endTransaction() {
        checkNotStarted();
        getWritableDb().endTransaction();
    }

    /** The first column of the first row; a query with no row fails. */
    public final long queryLong(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getWritableDb().rawQuery(sql, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException("Store query gave no row");
        } catch (SQLiteException e) {
            a.x().f.c("Store query failed", sql, e);
            throw e;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** As queryLong, but a query with no row gives defaultValue. */
    public final long queryLongOrDefault(String sql, String[] args, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = getWritableDb().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } catch (SQLiteException e) {
            a.x().f.c("Store query failed", sql, e);
            throw e;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final UserPropertyRecord getUserProperty(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(USER_PROPERTIES,
                    new String[]{"set_timestamp", "value", "origin"},
                    "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Object value = readValue(cursor, 1);
            if (value == null) {
                return null;
            }
            return new UserPropertyRecord(appId, cursor.getString(2), name, cursor.getLong(0), value);
        } catch (SQLiteException e) {
            a.x().f.d("User property read failed", appId, name, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * The whole-number value stored for the app under name (its user property of that name), or
     * -1 when none is stored or the value is not a whole number; callers copy only values >= 0.
     */
    public final long getLongValue(String appId, String name) {
        UserPropertyRecord property = getUserProperty(appId, name);
        return property != null && property.value instanceof Long ? (Long) property.value : -1L;
    }

    public final List<UserPropertyRecord> queryByAppId(String appId) {
        checkOnWorkerThread();
        checkNotStarted();
        List<UserPropertyRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(USER_PROPERTIES,
                    new String[]{"name", "origin", "set_timestamp", "value"},
                    "app_id=?", new String[]{appId}, null, null, "rowid");
            while (cursor.moveToNext()) {
                Object value = readValue(cursor, 3);
                if (value != null) {
                    list.add(new UserPropertyRecord(appId, cursor.getString(1), cursor.getString(0),
                            cursor.getLong(2), value));
                }
            }
        } catch (SQLiteException e) {
            a.x().f.c("User properties read failed", appId, e);
            list.clear();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /** Inserts or replaces the property; false when the database refuses it. */
    public final boolean insertUserProperty(UserPropertyRecord property) {
        checkOnWorkerThread();
        checkNotStarted();
        ContentValues values = new ContentValues();
        // The record's fields are named the other way round: name holds the app id, appId the
        // property name (as its callers build it).
        values.put("app_id", property.name);
        values.put("origin", property.origin);
        values.put("name", property.appId);
        values.put("set_timestamp", property.timestamp);
        putValue(values, property.value);
        try {
            if (getWritableDb().insertWithOnConflict(USER_PROPERTIES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("User property not written", property.name);
            }
            return true;
        } catch (SQLiteException e) {
            a.x().f.c("User property write failed", property.name, e);
            return false;
        }
    }

    public final void deleteUserProperty(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        try {
            getWritableDb().delete(USER_PROPERTIES, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            a.x().f.d("User property delete failed", appId, name, e);
        }
    }

    /** Conditional properties are kept as their parcel bytes, keyed by app and property name. */
    public final ConditionalProperty readConditionalProperty(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(CONDITIONAL_PROPERTIES, new String[]{"data"},
                    "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] data = cursor.getBlob(0);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(data, 0, data.length);
                parcel.setDataPosition(0);
                return ConditionalProperty.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        } catch (SQLiteException e) {
            a.x().f.d("Conditional property read failed", appId, name, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final boolean insertConditionalProperty(ConditionalProperty property) {
        checkOnWorkerThread();
        checkNotStarted();
        Parcel parcel = Parcel.obtain();
        byte[] data;
        try {
            property.writeToParcel(parcel, 0);
            data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        ContentValues values = new ContentValues();
        values.put("app_id", property.appId);
        values.put("name", property.value.name);
        values.put("active", property.active ? 1 : 0);
        values.put("data", data);
        try {
            if (getWritableDb().insertWithOnConflict(CONDITIONAL_PROPERTIES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("Conditional property not written", property.appId);
            }
            return true;
        } catch (SQLiteException e) {
            a.x().f.c("Conditional property write failed", property.appId, e);
            return false;
        }
    }

    public final int deleteConditionalProperty(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        try {
            return getWritableDb().delete(CONDITIONAL_PROPERTIES, "app_id=? and name=?",
                    new String[]{appId, name});
        } catch (SQLiteException e) {
            a.x().f.d("Conditional property delete failed", appId, name, e);
            return 0;
        }
    }

    /** Conditional properties of the rows a selection on the property table matches. */
    public final List<ConditionalProperty> queryRows(String selection, String[] args) {
        checkOnWorkerThread();
        checkNotStarted();
        List<ConditionalProperty> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(CONDITIONAL_PROPERTIES, new String[]{"data"}, selection, args,
                    null, null, "rowid", "1000");
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(data, 0, data.length);
                    parcel.setDataPosition(0);
                    list.add(ConditionalProperty.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } catch (SQLiteException e) {
            a.x().f.b("Conditional properties read failed", e);
            list.clear();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Loads one stored bundle into result: its metadata row (rowId, or the first of appId when
     * appId is given), then its event rows in row order, up to lastRowId unless that is -1.
     */
    public final void loadMatchingRows(String appId, long rowId, long lastRowId, BatchResult result) {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDb();
            if (appId == null) {
                cursor = db.query(RAW_METADATA, new String[]{"rowid", "data"}, "rowid=?",
                        new String[]{String.valueOf(rowId)}, null, null, null);
            } else {
                cursor = db.query(RAW_METADATA, new String[]{"rowid", "data"}, "app_id=?",
                        new String[]{appId}, null, null, "rowid", "1");
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            long metadataId = cursor.getLong(0);
            result.setRequest(BundleConverter.mergeFrom(EventProto.newBuilder(), cursor.getBlob(1)).build());
            cursor.close();
            String selection = lastRowId == -1 ? "metadata_id=?" : "metadata_id=? and rowid<=?";
            String[] args = lastRowId == -1 ? new String[]{String.valueOf(metadataId)}
                    : new String[]{String.valueOf(metadataId), String.valueOf(lastRowId)};
            cursor = db.query(RAW_EVENTS, new String[]{"rowid", "data"}, selection, args, null, null, "rowid");
            while (cursor.moveToNext()) {
                result.add(cursor.getLong(0),
                        BundleConverter.mergeFrom(ItemListMessage.newBuilder(), cursor.getBlob(1)).build());
            }
        } catch (SQLiteException | DecodeException e) {
            a.x().f.c("Stored batch read failed", appId, e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** The app whose stored bundle waits longest for upload, or null when none waits. */
    public final String getFirstPendingAppId() {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(RAW_METADATA, new String[]{"app_id"}, null, null, null, null, "rowid", "1");
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            a.x().f.b("The app with events waiting could not be read", e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Another name the upload loop uses for {@link #getFirstPendingAppId()}. */
    public final String readFirstString() {
        return getFirstPendingAppId();
    }

    /** Deletes the rows past their keeping time; no keeping time is held, so no row counts as expired. */
    public final void deleteExpiredRows() {
        checkOnWorkerThread();
        checkNotStarted();
    }

    /** Deletes the event rows of a built batch. */
    public final void deleteRows(List<Long> rowIds) {
        checkOnWorkerThread();
        checkNotStarted();
        SQLiteDatabase db = getWritableDb();
        for (Long rowId : rowIds) {
            db.delete(RAW_EVENTS, "rowid=?", new String[]{String.valueOf(rowId)});
        }
    }

    /** The stored record of an app, or null. */
    public final AppSettings loadRecord(String appId) {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(APPS, new String[]{"data"}, "app_id=?", new String[]{appId},
                    null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] data = cursor.getBlob(0);
            Parcel p = Parcel.obtain();
            try {
                p.unmarshall(data, 0, data.length);
                p.setDataPosition(0);
                AppSettings s = new AppSettings(a, appId);
                s.lastEvent = p.readLong();
                s.lastDelay = p.readLong();
                s.firstOpenTime = p.readLong();
                s.lastActiveTime = p.readLong();
                s.eventCount = p.readLong();
                s.firstSeenCount = p.readLong();
                s.lastOpenTime = p.readLong();
                s.appLinkTime = p.readLong();
                s.trialStart = p.readLong();
                s.timeoutMillis = p.readLong();
                s.sessionTimeout = p.readLong();
                s.lastAttribution = p.readLong();
                s.lastRun = p.readLong();
                s.lastDisplay = p.readLong();
                s.firstRun = p.readLong();
                s.lastRun2 = p.readLong();
                s.bundleIndex = p.readLong();
                s.lastBundleStartTime = p.readLong();
                s.lastBundleEndTime = p.readLong();
                s.lastConfigFetchTime = p.readLong();
                s.lastConfigFailureTime = p.readLong();
                s.pendingAppLink = p.readString();
                s.appInstanceId = p.readString();
                s.appVersion = p.readString();
                s.packageName = p.readString();
                s.firebaseInstanceToken = p.readString();
                s.installReferrer = p.readString();
                s.appBuild = p.readString();
                s.currentScreen = p.readString();
                s.appName = p.readString();
                s.deviceId = p.readString();
                s.linkingToken = p.readString();
                s.consentState = p.readString();
                s.enabled = p.readInt() != 0;
                s.measurementEnabled = p.readInt() != 0;
                s.ssaidCollectionEnabled = p.readInt() != 0;
                s.adsConsent = (Boolean) p.readValue(null);
                s.eventNames = p.createStringArrayList();
                s.changed = false;
                return s;
            } finally {
                p.recycle();
            }
        } catch (SQLiteException e) {
            a.x().f.c("App record read failed", appId, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Inserts or replaces the record of settings' app. */
    public final void upsertRecord(AppSettings s) {
        checkOnWorkerThread();
        checkNotStarted();
        Parcel p = Parcel.obtain();
        byte[] data;
        try {
            for (long v : new long[]{s.lastEvent, s.lastDelay, s.firstOpenTime, s.lastActiveTime, s.eventCount,
                    s.firstSeenCount, s.lastOpenTime, s.appLinkTime, s.trialStart, s.timeoutMillis,
                    s.sessionTimeout, s.lastAttribution, s.lastRun, s.lastDisplay, s.firstRun, s.lastRun2,
                    s.bundleIndex, s.lastBundleStartTime, s.lastBundleEndTime, s.lastConfigFetchTime,
                    s.lastConfigFailureTime}) {
                p.writeLong(v);
            }
            for (String v : new String[]{s.pendingAppLink, s.appInstanceId, s.appVersion, s.packageName,
                    s.firebaseInstanceToken, s.installReferrer, s.appBuild, s.currentScreen, s.appName, s.deviceId, s.linkingToken, s.consentState}) {
                p.writeString(v);
            }
            p.writeInt(s.enabled ? 1 : 0);
            p.writeInt(s.measurementEnabled ? 1 : 0);
            p.writeInt(s.ssaidCollectionEnabled ? 1 : 0);
            p.writeValue(s.adsConsent);
            p.writeStringList(s.eventNames);
            data = p.marshall();
        } finally {
            p.recycle();
        }
        ContentValues values = new ContentValues();
        values.put("app_id", s.appId);
        values.put("data", data);
        try {
            if (getWritableDb().insertWithOnConflict(APPS, null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("App record not written", s.appId);
            }
        } catch (SQLiteException e) {
            a.x().f.c("App record write failed", s.appId, e);
        }
    }

    /** Stores an app's remote config bytes and the origin they came from (null when not kept). */
    public final void upsertRecord(String appId, byte[] config, String origin) {
        checkOnWorkerThread();
        checkNotStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("config", config);
        values.put("origin", origin);
        try {
            if (getWritableDb().insertWithOnConflict(REMOTE_CONFIG, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("Remote config not written", appId);
            }
        } catch (SQLiteException e) {
            a.x().f.c("Remote config write failed", appId, e);
        }
    }

    /** The counters of one event name of an app, or null. */
    public final CountRecord getCountRecord(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(EVENT_COUNTS, new String[]{"lifetime_count", "bundle_count",
                    "session_count", "last_fire", "last_bundled", "bundled_day", "sampled_id", "sampling_rate",
                    "exempt"}, "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CountRecord(appId, name, cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                    cursor.getLong(3), cursor.getLong(4), cursor.isNull(5) ? null : cursor.getLong(5),
                    cursor.isNull(6) ? null : cursor.getLong(6), cursor.isNull(7) ? null : cursor.getLong(7),
                    cursor.isNull(8) ? null : cursor.getLong(8) == 1);
        } catch (SQLiteException e) {
            a.x().f.d("Event counters read failed", appId, name, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final void saveCountRecord(CountRecord record) {
        checkOnWorkerThread();
        checkNotStarted();
        ContentValues values = new ContentValues();
        values.put("app_id", record.appId);
        values.put("name", record.name);
        values.put("lifetime_count", record.lifetimeCount);
        values.put("bundle_count", record.currentBundleCount);
        values.put("session_count", record.currentSessionCount);
        values.put("last_fire", record.lastFiredTimestamp);
        values.put("last_bundled", record.lastBundledTimestamp);
        values.put("bundled_day", record.lastBundledDay);
        values.put("sampled_id", record.lastSampledEventId);
        values.put("sampling_rate", record.lastSamplingRate);
        values.put("exempt", record.lastExemptFromSampling == null ? null : record.lastExemptFromSampling ? 1L : 0L);
        try {
            if (getWritableDb().insertWithOnConflict(EVENT_COUNTS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("Event counters not written", record.appId);
            }
        } catch (SQLiteException e) {
            a.x().f.c("Event counters write failed", record.appId, e);
        }
    }

    /** Drops the app's counters of the named event, so its counts start again from zero. */
    public final void clearEvents(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        try {
            getWritableDb().delete(EVENT_COUNTS, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            a.x().f.c("Event counters could not be cleared", appId, e);
        }
    }

    /** How many event names of the app have counters. */
    public final long countEventNames(String appId) {
        return queryLongOrDefault("select count(1) from " + EVENT_COUNTS + " where app_id=?",
                new String[]{appId}, 0L);
    }

    /** The app's counters for the day, each raised by one where its flag is set. */
    public final EventCounts getDailyCounts(long day, String appId, boolean conversion, boolean realtime) {
        return incrementDailyCounts(day, appId, 1L, false, false, conversion, false, realtime);
    }

    /**
     * The app's counters for the day, each raised by count where its flag is set. The counters
     * start again from zero when the stored day is another one.
     */
    public final EventCounts incrementDailyCounts(long day, String appId, long count, boolean events,
            boolean flagged, boolean conversion, boolean special, boolean realtime) {
        checkOnWorkerThread();
        checkNotStarted();
        EventCounts counts = new EventCounts();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDb();
            cursor = db.query(DAILY_COUNTS, new String[]{"day", "events", "flagged", "conversions", "special",
                    "realtime"}, "app_id=?", new String[]{appId}, null, null, null);
            if (cursor.moveToFirst() && cursor.getLong(0) == day) {
                counts.dailyEvents = cursor.getLong(1);
                counts.dailyFlaggedEvents = cursor.getLong(2);
                counts.conversionCount = cursor.getLong(3);
                counts.dailySpecialEvents = cursor.getLong(4);
                counts.dailyRealtimeEvents = cursor.getLong(5);
            }
            if (events) counts.dailyEvents += count;
            if (flagged) counts.dailyFlaggedEvents += count;
            if (conversion) counts.conversionCount += count;
            if (special) counts.dailySpecialEvents += count;
            if (realtime) counts.dailyRealtimeEvents += count;
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("day", day);
            values.put("events", counts.dailyEvents);
            values.put("flagged", counts.dailyFlaggedEvents);
            values.put("conversions", counts.conversionCount);
            values.put("special", counts.dailySpecialEvents);
            values.put("realtime", counts.dailyRealtimeEvents);
            db.insertWithOnConflict(DAILY_COUNTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            a.x().f.c("Daily counters update failed", appId, e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return counts;
    }

    /**
     * The app's default event parameters, as the binder's setDefaultEventParameters stored them
     * (app/task/TaskRunnable kind 14): one row per app holding the parameters as an item list.
     * Null when the app has none or the row cannot be read. The table and columns are the ones
     * that writer names.
     */
    public final android.os.Bundle getDefaultParameters(String appId) {
        checkOnWorkerThread();
        checkNotStarted();
        String table = app.strings.StringDecoder.StringDecryptor("ScKit-16ba13651e73db9d5b130c813681cd71d817ac6fbc9cbe45b3464a2ddca305eb",
                "ScKit-173db676b3774fb5");
        String appIdColumn = app.strings.StringDecoder.StringDecryptor("ScKit-ae17e7176d55837c18157408ba0cbd65",
                "ScKit-0d638cf9999a3d42");
        String parametersColumn = app.strings.StringDecoder.StringDecryptor("ScKit-eb2cbeb146c71cfa04f9d858d852775f",
                "ScKit-0d638cf9999a3d42");
        Cursor cursor = null;
        try {
            cursor = getWritableDb().query(table, new String[]{parametersColumn}, appIdColumn + "=?",
                    new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                a.x().n.log("No default event parameters for app", appId);
                return null;
            }
            app.flags.CachedPageBuilder builder = BundleConverter.mergeFrom(ItemListMessage.newBuilder(), cursor.getBlob(0));
            android.os.Bundle parameters = new android.os.Bundle();
            for (app.flags.Event item : builder.build().getItemsList()) {
                if (item.hasStringValue()) {
                    parameters.putString(item.getName(), item.getStringValue());
                } else if (item.hasLongValue()) {
                    parameters.putLong(item.getName(), item.getLongValue());
                } else if (item.hasDoubleValue()) {
                    parameters.putDouble(item.getName(), item.getDoubleValue());
                }
            }
            return parameters;
        } catch (RuntimeException | DecodeException e) {
            a.x().f.c("Default event parameters could not be read", appId, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Stores the cached event of a slot with its remaining use count. */
    public final void insertEvent(String slotName, Long timestamp, long count, ItemListMessage event) {
        checkOnWorkerThread();
        checkNotStarted();
        ContentValues values = new ContentValues();
        values.put("slot", slotName);
        values.put("timestamp", timestamp);
        values.put("count", count);
        values.put("data", event.toByteArray());
        try {
            if (getWritableDb().insertWithOnConflict(CACHED_EVENTS, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("Cached event not written", slotName);
            }
        } catch (SQLiteException e) {
            a.x().f.c("Cached event write failed", slotName, e);
        }
    }

    /** Creates this store's own tables once per open database. */
    private void createTables(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + USER_PROPERTIES + " (app_id text, origin text, name text,"
                + " set_timestamp integer, value blob, primary key (app_id, name))");
        db.execSQL("create table if not exists " + CONDITIONAL_PROPERTIES + " (app_id text, name text,"
                + " active integer, data blob, primary key (app_id, name))");
        db.execSQL("create table if not exists " + RAW_METADATA + " (app_id text, data blob)");
        db.execSQL("create table if not exists " + RAW_EVENTS + " (app_id text, metadata_id integer, data blob)");
        db.execSQL("create table if not exists " + APPS + " (app_id text primary key, data blob)");
        db.execSQL("create table if not exists " + REMOTE_CONFIG + " (app_id text primary key, config blob,"
                + " origin text)");
        db.execSQL("create table if not exists " + EVENT_COUNTS + " (app_id text, name text, lifetime_count integer,"
                + " bundle_count integer, session_count integer, last_fire integer, last_bundled integer,"
                + " bundled_day integer, sampled_id integer, sampling_rate integer, exempt integer,"
                + " primary key (app_id, name))");
        db.execSQL("create table if not exists " + DAILY_COUNTS + " (app_id text primary key, day integer,"
                + " events integer, flagged integer, conversions integer, special integer, realtime integer)");
        db.execSQL("create table if not exists " + CACHED_EVENTS + " (slot text primary key, timestamp integer,"
                + " count integer, data blob)");
    }

    private static Object readValue(Cursor cursor, int column) {
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(column);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(column);
            default:
                return null;
        }
    }

    private static void putValue(ContentValues values, Object value) {
        if (value instanceof String) {
            values.put("value", (String) value);
        } else if (value instanceof Long) {
            values.put("value", (Long) value);
        } else if (value instanceof Double) {
            values.put("value", (Double) value);
        } else {
            throw new IllegalArgumentException("User property value must be a String, Long or Double");
        }
    }
}
