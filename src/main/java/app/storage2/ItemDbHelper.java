package app.storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.StringDecoder;

/**
 * Scheduled recordings: file, title, stream URL, status (type), length in minutes, start time,
 * channel name and detail. Nothing in the list code names the URL, length and start columns; only
 * the recorder reads them. No caller hands a detail.
 */
public class ItemDbHelper extends SQLiteOpenHelper {
    /** The table's name, the one RecordsClickListener2 deletes from. */
    public static final String TABLE = StringDecoder.StringDecryptor("ScKit-d1ff12c3f5cc9e6a01931f30acb16a15", "ScKit-a66a00f59418b3d8");

    /** The file, title and type columns, named as ItemClickDispatcher reads a recording's row. */
    public static final String FILE = StringDecoder.StringDecryptor("ScKit-f119d28367d45423cb81e8de825d9c60", "ScKit-5fe6103e5c3ebbb4");
    public static final String TITLE = StringDecoder.StringDecryptor("ScKit-98dd58cebdd5e043cd5b2eded61b4129", "ScKit-095b919e29e8af94");
    public static final String TYPE = StringDecoder.StringDecryptor("ScKit-d97b54f2a135fd7d2c460e23427eb95a", "ScKit-095b919e29e8af94");
    /** The name and detail columns, as the same row click reads them. */
    public static final String NAME = StringDecoder.StringDecryptor("ScKit-a903f2f13b5f60fc1f0e348536a5a638", "ScKit-5fe6103e5c3ebbb4");
    public static final String DETAIL = StringDecoder.StringDecryptor("ScKit-dafce5283477369570b549566a8e0576", "ScKit-5fe6103e5c3ebbb4");

    public ItemDbHelper(Context context) {
        super(context, "recordings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + FILE + " TEXT, " + TITLE + " TEXT, url TEXT, " + TYPE + " TEXT, minutes TEXT, start TEXT, " + NAME + " TEXT, " + DETAIL + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insert(String file, String title, String url, String status, String minutes, String start) {
        ContentValues values = new ContentValues();
        values.put(FILE, file);
        values.put(TITLE, title);
        values.put("url", url);
        values.put(TYPE, status);
        values.put("minutes", minutes);
        values.put("start", start);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();
    }

    /**
     * A manual recording (ChannelSaveClickListener), with its channel's name; it has no length, so
     * it records until it is stopped.
     */
    public void db(String file, String channelName, String url, String status, String title, String start) {
        ContentValues values = new ContentValues();
        values.put(FILE, file);
        values.put(NAME, channelName);
        values.put(TITLE, title);
        values.put("url", url);
        values.put(TYPE, status);
        values.put("start", start);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();
    }

    /** Sets the status of the recording saved to the given file. */
    public void updateRecord(String status, String file) {
        ContentValues values = new ContentValues();
        values.put(TYPE, status);
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE, values, FILE + "=?", new String[]{file});
        db.close();
    }
}
