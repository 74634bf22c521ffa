package app.di;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.measurement.internal.b_2;

/** Setup of the measurement databases: file access and the tables with their columns. */
public final class Runtime {
    private Runtime() {
    }

    /** Makes a new database file readable and writable by the app alone. */
    public static void initDatabase(b_2 monitor, SQLiteDatabase database) {
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            monitor.i.a("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            monitor.i.a("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            monitor.i.a("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            monitor.i.a("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Creates the table with createSql when it is missing, then adds each missing column: extra
     * holds pairs of a column name and the statement that adds it. A required column (of the
     * comma-separated columns) that is still missing fails.
     */
    public static void ensureTable(b_2 monitor, SQLiteDatabase database, String table, String createSql,
                                   String columns, String[] extra) {
        if (!hasTable(monitor, database, table)) {
            database.execSQL(createSql);
        }
        Set<String> present = new HashSet<>();
        Cursor cursor = database.query(table, null, null, null, null, null, null, "0");
        try {
            present.addAll(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
        for (String column : columns.split(",")) {
            if (!present.remove(column)) {
                throw new SQLiteException("Table " + table + " is missing required column: " + column);
            }
        }
        if (extra != null) {
            for (int i = 0; i < extra.length; i += 2) {
                if (!present.remove(extra[i])) {
                    database.execSQL(extra[i + 1]);
                }
            }
        }
        if (!present.isEmpty()) {
            monitor.i.c("Table has extra columns. table, columns", table, String.join(", ", present));
        }
    }

    private static boolean hasTable(b_2 monitor, SQLiteDatabase database, String table) {
        Cursor cursor = null;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table},
                    null, null, null);
            return cursor.moveToFirst();
        } catch (SQLiteException e) {
            monitor.i.c("Error querying for table", table, e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
