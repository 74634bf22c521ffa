package app.storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Scheduled recordings: file, title, stream URL, status, length in minutes and start time. */
public class ItemDbHelper extends SQLiteOpenHelper {
    public ItemDbHelper(Context context) {
        super(context, "recordings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recordings (file TEXT, title TEXT, url TEXT, status TEXT, minutes TEXT, start TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS recordings");
        onCreate(db);
    }

    public void insert(String file, String title, String url, String status, String minutes, String start) {
        ContentValues values = new ContentValues();
        values.put("file", file);
        values.put("title", title);
        values.put("url", url);
        values.put("status", status);
        values.put("minutes", minutes);
        values.put("start", start);
        SQLiteDatabase db = getWritableDatabase();
        db.insert("recordings", null, values);
        db.close();
    }

    /** Sets the status of the recording saved to the given file. */
    public void updateRecord(String status, String file) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        SQLiteDatabase db = getWritableDatabase();
        db.update("recordings", values, "file=?", new String[]{file});
        db.close();
    }
}
