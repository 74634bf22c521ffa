package app.storage2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

/**
 * Programme reminders; the EPG screen inserts rows, the reminder list asks whether one exists for
 * a programme id and mark.
 */
public class ProfileDbHelper extends SQLiteOpenHelper {
    /** The table's name, the one ReminderSaveListener inserts into. */
    public static final String TABLE = StringDecoder.StringDecryptor("ScKit-a40d18ed228461d3f5bc59dcfd7a68fb", "ScKit-8f9099989d1820b2");

    /** The eleven columns ReminderSaveListener fills, in its order (the programme id is the second, the fixed mark the tenth). */
    public static final String[] COLUMNS = {
            StringDecoder.StringDecryptor("ScKit-386ebf8f7128d0c1866cdf7e6c272cef", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-b552d6780cf471a9ae2210cee850f7f5", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-85386eadb2793010cb81f7d9fd5b0b71", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-551393a6916b2c2e56db6a7e88aa3e3d", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-2f00d4d5ae4c7c01ceca417e27c0f41f", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-65b65b4a84574669e14c13b49c42abf6", "ScKit-5d6dfb3c58d9e68a"),
            StringDecoder.StringDecryptor("ScKit-9dc3118d389227acd88a52dfade91417", "ScKit-8f9099989d1820b2"),
            StringDecoder.StringDecryptor("ScKit-4d13371b677c6fa56a83077a508c7b8b", "ScKit-8f9099989d1820b2"),
            StringDecoder.StringDecryptor("ScKit-efa9578fe4595bd42af661795a30af5c", "ScKit-8f9099989d1820b2"),
            StringDecoder.StringDecryptor("ScKit-c44c4d9d80ecc461ee90f79eda79cea7", "ScKit-8f9099989d1820b2"),
            StringDecoder.StringDecryptor("ScKit-c982bbd1cc817b95abf050ef723e7af1", "ScKit-8f9099989d1820b2")};

    public ProfileDbHelper(Context context) {
        super(context, "reminders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + String.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public boolean exists(String id, String kind) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + TABLE + " WHERE " + COLUMNS[1] + " = ? AND " + COLUMNS[9] + " = ?",
                new String[]{String.valueOf(id), String.valueOf(kind)});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
