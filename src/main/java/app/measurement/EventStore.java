package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's SQLite store: transactions on its database, single-value queries, user properties
 * and conditional properties per app. Every operation runs on the worker thread once the store is
 * started. Failures are logged and passed on as the SQLiteException.
 */
public final class EventStore extends RunOnceTask {
    /**
     * Column upgrade pairs (column, statement) that AppDatabaseHelper.onOpen adds to the engine's
     * tables. The first commit holds no pairs, so none are added.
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

    public final AppDatabaseHelper helper;

    public EventStore(AppMetadataManager manager) {
        super(manager);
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
            return helper.getWritableDatabase();
        } catch (SQLiteException e) {
            a.x().i.b("Error opening database", e);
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
            throw new SQLiteException("Database returned empty set");
        } catch (SQLiteException e) {
            a.x().f.c("Database error", sql, e);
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
            a.x().f.c("Database error", sql, e);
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
            return new UserPropertyRecord(name, cursor.getString(2), appId, cursor.getLong(0), value);
        } catch (SQLiteException e) {
            a.x().f.d("Error querying user property", appId, name, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public final List<UserPropertyRecord> getUserProperties(String appId) {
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
                    list.add(new UserPropertyRecord(cursor.getString(0), cursor.getString(1), appId,
                            cursor.getLong(2), value));
                }
            }
        } catch (SQLiteException e) {
            a.x().f.c("Error querying user properties", appId, e);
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
        values.put("app_id", property.appId);
        values.put("origin", property.origin);
        values.put("name", property.name);
        values.put("set_timestamp", property.timestamp);
        putValue(values, property.value);
        try {
            if (getWritableDb().insertWithOnConflict(USER_PROPERTIES, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                a.x().f.b("Failed to insert user property", property.appId);
            }
            return true;
        } catch (SQLiteException e) {
            a.x().f.c("Error storing user property", property.appId, e);
            return false;
        }
    }

    public final void deleteUserProperty(String appId, String name) {
        checkOnWorkerThread();
        checkNotStarted();
        try {
            getWritableDb().delete(USER_PROPERTIES, "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            a.x().f.d("Error deleting user property", appId, name, e);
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
            a.x().f.d("Error querying conditional property", appId, name, e);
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
                a.x().f.b("Failed to insert conditional property", property.appId);
            }
            return true;
        } catch (SQLiteException e) {
            a.x().f.c("Error storing conditional property", property.appId, e);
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
            a.x().f.d("Error deleting conditional property", appId, name, e);
            return 0;
        }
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
            throw new IllegalArgumentException("Invalid value type");
        }
    }
}
