package app.storage2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Programme reminders; the EPG screen inserts rows, the reminder list asks whether one exists. */
public class ProfileDbHelper extends SQLiteOpenHelper {
    public ProfileDbHelper(Context context) {
        super(context, "reminders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE reminders (id TEXT, kind TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS reminders");
        onCreate(db);
    }

    public boolean exists(String id, String kind) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM reminders WHERE id = ? AND kind = ?",
                new String[]{String.valueOf(id), String.valueOf(kind)});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
