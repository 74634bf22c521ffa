/*
 * Opens a SQLite database under a fixed name at schema version 1 through SQLiteOpenHelper. On
 * first creation it runs two statements and then inserts three seed rows into one table, each
 * pairing a key with a zero value. On any upgrade or downgrade it runs a different pair of
 * statements, identical for both directions, and inserts no rows. The framework chooses which
 * callback runs by comparing the stored version with 1.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // A null cursor factory makes SQLiteOpenHelper use its default cursor, and version 1 is
        // the number the stored database is compared against to pick onCreate, onUpgrade or
        // onDowngrade.
        super(context, StringDecoder.StringDecryptor("ScKit-faaca77d1ff34ab0da4b6d69312d136ecd5aef9625480929359595a9e2eba521", "ScKit-bcd32999537c7af4"), null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Both statements run first, ahead of the three seed rows inserted below.
        database.execSQL(StringDecoder.StringDecryptor("ScKit-d85a8f52e1caa5dc275e53711ed43830ada3172bdf8b5daedc24e3881913f6d28aac792c68e36345492572c9c08515ca86c5d189f01de3a6a7a0a5596ba583530ddf6143ce652f56bcd6e78674e857e8108e8527115d5b14a7b75f4bba00a5ef31dc0342e12e97b68239dfbd63e1b60a", "ScKit-e2a8249211940edb"));
        database.execSQL(StringDecoder.StringDecryptor("ScKit-d85a8f52e1caa5dc275e53711ed438306f1a502657b431f7e37f01ce8b3e7da0d78df50dda067e71dbf722a53caa946a192a9ba5994e23b6de1f335e32124a45664c7c0136f93afbe5e09b51df9531903a4e93f34c45f0b2388c569f875160c4", "ScKit-e2a8249211940edb"));
        // All three rows reuse the same keyColumn and valueColumn names; only the key written into
        // keyColumn differs between them.
        ContentValues contentValues = new ContentValues();
        String keyColumn = StringDecoder.StringDecryptor("ScKit-05a4c6a6a63654d2fa466d92c8d4300c", "ScKit-e2a8249211940edb");
        contentValues.put(keyColumn, StringDecoder.StringDecryptor("ScKit-037a88011a768c170ad76fa957cb0be0", "ScKit-e2a8249211940edb"));
        String valueColumn = StringDecoder.StringDecryptor("ScKit-f18df2a21db7c12fa5eb58ac1923cb01", "ScKit-e2a8249211940edb");
        // Two rows store an Integer 0 and the third a Long 0; SQLite keeps both as the integer 0.
        contentValues.put(valueColumn, 0);
        // A null nullColumnHack is fine because every ContentValues here holds two entries; the
        // row id that insert returns is not used.
        database.insert(StringDecoder.StringDecryptor("ScKit-7e9bb9bb0d710d618df18979a8a0ca995ef1a030cc1353ea70bd5586a7ced154", "ScKit-e2a8249211940edb"), null, contentValues);
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put(keyColumn, StringDecoder.StringDecryptor("ScKit-14fc7bf586f2ea4a1e145075dee56adc", "ScKit-e2a8249211940edb"));
        contentValues2.put(valueColumn, 0);
        database.insert(StringDecoder.StringDecryptor("ScKit-7e9bb9bb0d710d618df18979a8a0ca995ef1a030cc1353ea70bd5586a7ced154", "ScKit-e2a8249211940edb"), null, contentValues2);
        ContentValues contentValues3 = new ContentValues();
        contentValues3.put(keyColumn, StringDecoder.StringDecryptor("ScKit-e69c6a12ec00b81669efe6fb928fdee4e9383bc3e8b277806c9e9cd13bc8e57e", "ScKit-e2a8249211940edb"));
        contentValues3.put(valueColumn, Long.valueOf(0));
        database.insert(StringDecoder.StringDecryptor("ScKit-7e9bb9bb0d710d618df18979a8a0ca995ef1a030cc1353ea70bd5586a7ced154", "ScKit-e2a8249211940edb"), null, contentValues3);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int i, int i2) {
        // Both version arguments are ignored, so any downgrade runs exactly the same two
        // statements.
        database.execSQL(StringDecoder.StringDecryptor("ScKit-22937fef5e97bd82bf04f32cdeac49292e0d94d7b9fccd6a018053f7ca972677079a3c268ca242aeffdaac84865d6290", "ScKit-e2a8249211940edb"));
        database.execSQL(StringDecoder.StringDecryptor("ScKit-22937fef5e97bd82bf04f32cdeac49292e0d94d7b9fccd6a018053f7ca97267759ab7aa8abf7bd4c35294754b40095fd", "ScKit-e2a8249211940edb"));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int i, int i2) {
        // Same statements as onDowngrade, so a version change is handled identically in either
        // direction.
        database.execSQL(StringDecoder.StringDecryptor("ScKit-22937fef5e97bd82bf04f32cdeac49292e0d94d7b9fccd6a018053f7ca972677079a3c268ca242aeffdaac84865d6290", "ScKit-e2a8249211940edb"));
        database.execSQL(StringDecoder.StringDecryptor("ScKit-22937fef5e97bd82bf04f32cdeac49292e0d94d7b9fccd6a018053f7ca97267759ab7aa8abf7bd4c35294754b40095fd", "ScKit-e2a8249211940edb"));
    }
}
