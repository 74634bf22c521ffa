package app.storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.StringDecoder;

/** Scheduled recordings: file, title, stream URL, status, length in minutes and start time. */
public class ItemDbHelper extends SQLiteOpenHelper {
    /** The table's name, the one RecordsClickListener2 deletes from. */
    public static final String TABLE = StringDecoder.StringDecryptor("ScKit-d1ff12c3f5cc9e6a01931f30acb16a15", "ScKit-a66a00f59418b3d8");

    public ItemDbHelper(Context context) {
        super(context, "recordings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (file TEXT, title TEXT, url TEXT, status TEXT, minutes TEXT, start TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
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
        db.insert(TABLE, null, values);
        db.close();
    }

    /**
     * A manual recording (ChannelSaveClickListener): the file name already holds the channel's
     * name; it has no length, so it records until it is stopped.
     */
    public void db(String file, String channelName, String url, String status, String title, String start) {
        insert(file, title, url, status, null, start);
    }

    /** Sets the status of the recording saved to the given file. */
    public void updateRecord(String status, String file) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE, values, "file=?", new String[]{file});
        db.close();
    }
}
