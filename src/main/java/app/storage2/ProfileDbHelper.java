/*
 * Keeps reminder rows, each an id and a kind, both TEXT, in one table of reminders.db. exists asks
 * whether any row matches both values.
 */
package app.storage2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

/** Programme reminders; the EPG screen inserts rows, the reminder list asks whether one exists. */
public class ProfileDbHelper extends SQLiteOpenHelper {
    /** The table's name, the one ReminderSaveListener inserts into. */
    public static final String TABLE = StringDecoder.StringDecryptor("ScKit-a40d18ed228461d3f5bc59dcfd7a68fb", "ScKit-8f9099989d1820b2");

    public ProfileDbHelper(Context context) {
        super(context, "reminders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key, so duplicates can be stored; exists only needs one of them.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT, kind TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored reminders.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public boolean exists(String id, String kind) {
        // String.valueOf turns a null id or kind into the text "null" instead of binding null.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + TABLE + " WHERE id = ? AND kind = ?",
                new String[]{String.valueOf(id), String.valueOf(kind)});
        try {
            // True when at least one row matched.
            return cursor.moveToFirst();
        } finally {
            // Closed in finally, so the cursor is released on the return path as well.
            cursor.close();
        }
    }
}
