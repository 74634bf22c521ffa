package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BatchResult;
import app.flags.DecodeException;
import app.timing.Stopwatch;
import app.flags.ItemListMessage;

/**
 * The engine's SQLite store: its database, opened through AppDatabaseHelper on the worker thread,
 * transactions on it, single-value queries of the callers' SQL and the app's default event
 * parameters. The code does not name the tables and columns of its other reads and writes (user
 * and conditional properties, app records, event counters, stored bundles, remote configs, cached
 * events), so those do nothing and give back no value: null, false, 0 or an empty result.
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

    public final AppDatabaseHelper helper;
    /** When opening the database last failed (0 for never); the helper refuses to retry for an hour. */
    public final Stopwatch cache;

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
        return helper.getWritableDatabase();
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
            throw new SQLiteException();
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
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final UserPropertyRecord getUserProperty(String appId, String name) {
        return null;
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
        return new ArrayList<>();
    }

    public final boolean insertUserProperty(UserPropertyRecord property) {
        return false;
    }

    public final void deleteUserProperty(String appId, String name) {
    }

    public final ConditionalProperty readConditionalProperty(String appId, String name) {
        return null;
    }

    public final boolean insertConditionalProperty(ConditionalProperty property) {
        return false;
    }

    public final int deleteConditionalProperty(String appId, String name) {
        return 0;
    }

    public final List<ConditionalProperty> queryRows(String selection, String[] args) {
        return new ArrayList<>();
    }

    public final void loadMatchingRows(String appId, long rowId, long lastRowId, BatchResult result) {
    }

    public final String getFirstPendingAppId() {
        return null;
    }

    /** Another name the upload loop uses for {@link #getFirstPendingAppId()}. */
    public final String readFirstString() {
        return getFirstPendingAppId();
    }

    public final void deleteExpiredRows() {
    }

    public final void deleteRows(List<Long> rowIds) {
    }

    public final AppSettings loadRecord(String appId) {
        return null;
    }

    public final void upsertRecord(AppSettings s) {
    }

    public final void upsertRecord(String appId, byte[] config, String origin) {
    }

    public final CountRecord getCountRecord(String appId, String name) {
        return null;
    }

    public final void saveCountRecord(CountRecord record) {
    }

    public final void clearEvents(String appId, String name) {
    }

    public final long countEventNames(String appId) {
        return 0L;
    }

    /** The app's counters for the day, as incrementDailyCounts gives them. */
    public final EventCounts getDailyCounts(long day, String appId, boolean conversion, boolean realtime) {
        return incrementDailyCounts(day, appId, 1L, false, false, conversion, false, realtime);
    }

    /** No counters are held: every count is 0. */
    public final EventCounts incrementDailyCounts(long day, String appId, long count, boolean events,
            boolean flagged, boolean conversion, boolean special, boolean realtime) {
        return new EventCounts();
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
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final void insertEvent(String slotName, Long timestamp, long count, ItemListMessage event) {
    }
}
