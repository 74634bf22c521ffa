package app.storage2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Per-profile status of items (such as a parental lock), keyed by item id and kind. */
public class SqlStore extends SQLiteOpenHelper {
    public SqlStore(Context context) {
        super(context, "item_status.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE item_status (item_id TEXT, kind TEXT, profile TEXT, status TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS item_status");
        onCreate(db);
    }

    /** The stored status of the item for the profile, or "" when none is stored. */
    public String lookup(String itemId, String kind, String profile) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT status FROM item_status WHERE item_id = ? AND kind = ? AND profile = ?",
                new String[]{String.valueOf(itemId), String.valueOf(kind), String.valueOf(profile)});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }
}
