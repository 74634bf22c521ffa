/*
 * Keeps a local SQLite copy of records that arrive as a JSON array, and reads them back as
 * CachedEntry objects. syncEntries writes every array item inside one transaction. A decrypted
 * SharedPreferences value decides whether each item is inserted outright or first checked with
 * exists, in which case known ids go to insertRow. In the check-first mode it then reloads the
 * stored rows with loadEntries and deletes any row whose key is missing from the array. Some
 * fields pass through Encrypt.encrypt before storage, and loadEntries applies Encrypt.decrypt to
 * the matching cursor columns, filling the shared entries list that it also returns.
 */
package app.storage2;

import app.model.CachedEntry;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringkit.runtime.text.codec.internal.StringDecoder;

public class CacheDatabase extends SQLiteOpenHelper {

    /**
     * Shared result list: loadEntries clears and refills this same instance and returns it, so a
     * list a caller got earlier changes on the next load.
     */
    public ArrayList<CachedEntry> entries = new ArrayList<CachedEntry>();

    public CacheDatabase(Context context) {
        // The file name comes from the decoder call, a null factory gives default cursors, and
        // version 1 is the number Android compares against the stored version to choose onCreate
        // or onUpgrade.
        super(context, StringDecoder.StringDecryptor("ScKit-b36192651d889846e4a4cbd68904a792", "ScKit-28e7b4f8fcfa37f5"), null, 1);
    }

    /**
     * Every item must contain each key read below, since JSONObject.getString throws JSONException
     * for a missing key, and that ends the whole insert loop.
     */
    public void syncEntries(JSONArray result_data, Context context) {

        String expectedModeValue = StringDecoder.StringDecryptor("ScKit-92d37273d8d6479f4d5aaa392b31d6c7", "ScKit-28e7b4f8fcfa37f5");
        String modePreferenceKey = StringDecoder.StringDecryptor("ScKit-9d715a0ab9adbae57f2085e77aa1844b", "ScKit-28e7b4f8fcfa37f5");

        String tableName = StringDecoder.StringDecryptor("ScKit-6fa19a57c29afb14558223fd7e1d6551", "ScKit-31a249cda18a4949");
        String ownerValue = StringDecoder.StringDecryptor("ScKit-328a7e78d6c46a26d355dd39814e3d46", "ScKit-31a249cda18a4949");
        String jsonIdKey = StringDecoder.StringDecryptor("ScKit-31d727503d23810119d94254a26a224d", "ScKit-31a249cda18a4949");

        // Preferences come from the file named by Config.BUNDLE_ID in private mode; the mode value
        // is decrypted again for each item and once more after the loop.
        SharedPreferences preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        // All inserts for the array share this transaction, so they are committed together or
        // rolled back together.
        sqLiteDatabase.beginTransaction();

        try {

            // One ContentValues instance is reused for every item; each put replaces the value an
            // earlier item stored under the same key.
            ContentValues contentValues = new ContentValues();

            for (int i = 0; i < result_data.length(); i++) {

                // A non-object element throws JSONException here, which stops the loop and skips
                // setTransactionSuccessful.
                JSONObject item = result_data.getJSONObject(i);

                // The stored preference decides whether rows are always inserted or first checked for an existing key.

                boolean matchesExpectedMode = Encrypt.decrypt(preferences.getString(modePreferenceKey, null)).equals(expectedModeValue);

                // For the copied and encrypted fields the same string is both the JSON key and the
                // column name, so those fields keep their names in the table; the id is read with
                // jsonIdKey but stored under idColumn.
                String firstBlankColumn = StringDecoder.StringDecryptor("ScKit-0b1fa2acc1f2627976fae02e8278fd0aebc99e02be43e5389d0d87df55ef047a", "ScKit-31a249cda18a4949");
                String idColumn = StringDecoder.StringDecryptor("ScKit-5890b0ba3d2b570cc6027dcb71c071f2", "ScKit-31a249cda18a4949");
                String eighthCopiedKey = StringDecoder.StringDecryptor("ScKit-ac2acf3b8301d25789cc30f306912076", "ScKit-31a249cda18a4949");
                String seventhCopiedKey = StringDecoder.StringDecryptor("ScKit-ef966cb1ceab037b0916a1932aa51cb4", "ScKit-31a249cda18a4949");
                String fifthCopiedKey = StringDecoder.StringDecryptor("ScKit-6bf51a73520921067573cfb91805bc0c", "ScKit-31a249cda18a4949");
                String secondCopiedKey = StringDecoder.StringDecryptor("ScKit-5cedf07bc9bed6352b4f7cebf8305155", "ScKit-31a249cda18a4949");
                String firstCopiedKey = StringDecoder.StringDecryptor("ScKit-53a5294f96b02d3c2a24870840c66648", "ScKit-31a249cda18a4949");
                String sixthCopiedKey = StringDecoder.StringDecryptor("ScKit-3b35ab75d35f6efca1cb2f0c42603864", "ScKit-31a249cda18a4949");
                String thirdEncryptedKey = StringDecoder.StringDecryptor("ScKit-dcbfec1c7b2824fcdd9c5a7a9e95b896", "ScKit-38eaddf7053e16b7");
                String secondEncryptedKey = StringDecoder.StringDecryptor("ScKit-733168861d16424ea7de032c0031fda6", "ScKit-38eaddf7053e16b7");
                String firstEncryptedKey = StringDecoder.StringDecryptor("ScKit-5f92ef68f395a215dd3bbbbbefe4609a", "ScKit-38eaddf7053e16b7");
                String fourthCopiedKey = StringDecoder.StringDecryptor("ScKit-00adf3fe17db6a489f7097c63db0fbc0", "ScKit-38eaddf7053e16b7");
                String thirdCopiedKey = StringDecoder.StringDecryptor("ScKit-68b6aa995f43cb0e3fa3c8b0e46abdaa", "ScKit-38eaddf7053e16b7");

                // In this mode every item is inserted without checking for an existing row with
                // the same id.
                if (matchesExpectedMode) {

                    contentValues.put(idColumn, item.getString(jsonIdKey));

                    contentValues.put(firstCopiedKey, item.getString(firstCopiedKey));

                    contentValues.put(secondCopiedKey, item.getString(secondCopiedKey));

                    contentValues.put(thirdCopiedKey, item.getString(thirdCopiedKey));

                    contentValues.put(fourthCopiedKey, item.getString(fourthCopiedKey));

                    // Three item fields are stored through Encrypt.encrypt; loadEntries decrypts
                    // cursor columns by position, so those positions must line up with these
                    // columns.
                    contentValues.put(firstEncryptedKey, Encrypt.encrypt(item.getString(firstEncryptedKey)));

                    contentValues.put(fifthCopiedKey, item.getString(fifthCopiedKey));

                    contentValues.put(sixthCopiedKey, item.getString(sixthCopiedKey));

                    contentValues.put(seventhCopiedKey, item.getString(seventhCopiedKey));

                    contentValues.put(secondEncryptedKey, Encrypt.encrypt(item.getString(secondEncryptedKey)));

                    contentValues.put(thirdEncryptedKey, Encrypt.encrypt(item.getString(thirdEncryptedKey)));

                    // These columns take the encrypted form of an empty string rather than any
                    // JSON value.
                    contentValues.put(firstBlankColumn, Encrypt.encrypt(""));

                    contentValues.put(StringDecoder.StringDecryptor("ScKit-d45d86fb377bacb16874c0ab70e425321f28c445da28202344ad12c3031ab742", "ScKit-38eaddf7053e16b7"), Encrypt.encrypt(""));

                    String ownerColumn = StringDecoder.StringDecryptor("ScKit-84ae9686d7df9e43274e082b65f263e8", "ScKit-38eaddf7053e16b7");

                    // Rows are tagged with ownerValue, the same value later passed to loadEntries
                    // to choose which rows the pruning step compares.
                    contentValues.put(ownerColumn, ownerValue);

                    contentValues.put(eighthCopiedKey, item.getString(eighthCopiedKey));

                    // SQLiteDatabase.insert returns -1 on failure instead of throwing, so a
                    // rejected row does not stop the loop.
                    sqLiteDatabase.insert(tableName, null, contentValues);

                }

                else {

                    String itemId = item.getString(jsonIdKey);

                    // exists with update=false binds this id; it calls getWritableDatabase, which
                    // returns the helper's already open database, so the check sees rows inserted
                    // earlier in this transaction.
                    if (exists(itemId, false)) {

                        // Arguments follow insertRow's parameter order: third and fourth copied
                        // fields, the id, the three fields it encrypts, then the sixth copied
                        // field.
                        insertRow(item.getString(thirdCopiedKey), item.getString(fourthCopiedKey), item.getString(jsonIdKey),
                                item.getString(firstEncryptedKey), item.getString(secondEncryptedKey), item.getString(thirdEncryptedKey),
                                item.getString(sixthCopiedKey));

                        // continue skips the insert below, so in this branch a known id never gets
                        // a second row.
                        continue;

                    }

                    contentValues.put(idColumn, item.getString(jsonIdKey));

                    contentValues.put(firstCopiedKey, item.getString(firstCopiedKey));

                    contentValues.put(secondCopiedKey, item.getString(secondCopiedKey));

                    contentValues.put(thirdCopiedKey, item.getString(thirdCopiedKey));

                    contentValues.put(fourthCopiedKey, item.getString(fourthCopiedKey));

                    contentValues.put(firstEncryptedKey, Encrypt.encrypt(item.getString(firstEncryptedKey)));

                    contentValues.put(fifthCopiedKey, item.getString(fifthCopiedKey));

                    contentValues.put(sixthCopiedKey, item.getString(sixthCopiedKey));

                    contentValues.put(seventhCopiedKey, item.getString(seventhCopiedKey));

                    contentValues.put(secondEncryptedKey, Encrypt.encrypt(item.getString(secondEncryptedKey)));

                    contentValues.put(thirdEncryptedKey, Encrypt.encrypt(item.getString(thirdEncryptedKey)));

                    contentValues.put(firstBlankColumn, Encrypt.encrypt(""));

                    contentValues.put(StringDecoder.StringDecryptor("ScKit-9780f213f2444721ec2a4e2e57f9f2e37691298409e660669af067af87519c95", "ScKit-ada87ae258880c77"), Encrypt.encrypt(""));

                    contentValues.put(StringDecoder.StringDecryptor("ScKit-5f4590c82839c69313f6d315ce4633e4", "ScKit-ada87ae258880c77"), ownerValue);

                    contentValues.put(eighthCopiedKey, item.getString(eighthCopiedKey));

                    sqLiteDatabase.insert(tableName, null, contentValues);

                }

            }

            // Reached only if every item was processed; after a JSONException this is skipped and
            // endTransaction rolls back every insert made by this call.
            sqLiteDatabase.setTransactionSuccessful();

        }

        catch (JSONException e) {

        }

        finally {

            // Runs in finally so the transaction is ended even when the loop exits through an
            // exception.
            sqLiteDatabase.endTransaction();

        }

        // The mode is read again; pruning runs only in the check-first mode, even when the inserts
        // above were rolled back.
        if (!Encrypt.decrypt(preferences.getString(modePreferenceKey, null)).equals(expectedModeValue)) {

            // Delete stored entries whose key no longer appears in the array.

            entries.clear();

            // loadEntries clears and returns the same list, so this assignment keeps the field on
            // the freshly loaded rows.
            entries = loadEntries(ownerValue, false);

            // Example: stored keys A, B, C against array ids A and C: B finds no match and is
            // deleted. The cost is stored rows times array length comparisons.
            for (int o = 0; o < entries.size(); o++) {

                boolean exists = false;

                String id = entries.get(o).recordKey;

                for (int i = 0; i < result_data.length(); i++) {

                    try {

                        // An item that fails to parse is skipped by the catch below and simply
                        // counts as no match.
                        JSONObject item = result_data.getJSONObject(i);

                        if (item.getString(jsonIdKey).equals(id)) {

                            exists = true;

                            break;

                        }

                    }

                    catch (JSONException e) {

                    }

                }

                if (!exists) {

                    // The handle is fetched again because a previous delete closed it, and
                    // getWritableDatabase reopens a closed database.
                    sqLiteDatabase = getWritableDatabase();

                    // The key goes in through whereArgs for binding instead of being joined into
                    // the SQL text.
                    String[] whereArgs = new String[]{id};

                    String whereClause = StringDecoder.StringDecryptor("ScKit-1141c5b4cfcfd12b76a8185f94eb54bc", "ScKit-1cff3c2a83dacbfe");

                    sqLiteDatabase.delete(tableName, whereClause, whereArgs);

                    sqLiteDatabase.close();

                }

            }

        }

    }

    /**
     * Returns true only when the query yields at least one row, and false when it throws or finds
     * none. With update=false the given id is bound; with update=true the id is ignored and a
     * fixed argument is bound, using the same query and argument as loadEntries' flagged branch.
     */
    public boolean exists(String id, boolean update) {

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        Cursor cursor;

        try {

            if (update) {

                String query = StringDecoder.StringDecryptor("ScKit-5ef01423192310b5814f7f1021bcd644c12a956b787c0d873ca62c8982b1971e4d401fab90278f5f275eb93a67bfa08f", "ScKit-1cff3c2a83dacbfe");

                String queryArgument = StringDecoder.StringDecryptor("ScKit-56ab1d61af2b401ed1c75e4c70b74e6e", "ScKit-1cff3c2a83dacbfe");

                cursor = sqLiteDatabase.rawQuery(query, new String[]{queryArgument});

            }

            else {

                String query = StringDecoder.StringDecryptor("ScKit-5ef01423192310b5814f7f1021bcd6441eb722db6c32bc7807ddf914fdb4d5a7f1493ede865bf118746390c76e6a791e", "ScKit-1cff3c2a83dacbfe");

                cursor = sqLiteDatabase.rawQuery(query, new String[]{id});

            }

        }

        catch (Throwable e) {

            return false;

        }

        // The cursor is closed on both count paths before the result is returned.
        if (cursor != null) {

            if (cursor.getCount() > 0) {

                cursor.close();

                return true;

            }

            else {

                cursor.close();

                return false;

            }

        }

        if (cursor != null)

            cursor.close();

        return false;

    }

    /**
     * Runs one parameterised statement through rawQuery. It binds the two plain values, the three
     * values passed through Encrypt.encrypt, lastValue, and recordKey last; the binding order must
     * match the placeholders in the query text.
     */
    public final void insertRow(String firstValue, String secondValue, String recordKey, String firstToEncrypt, String secondToEncrypt, String thirdToEncrypt, String lastValue) {

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cur;

        try {
            String query = StringDecoder.StringDecryptor("ScKit-9e4393ebe67572a05fef1964947db480310bddc455c101060f5f0a7de48b3f63168caf53975bc2ded3a5c941b32f946f85f1ceff67e712d142b7efdd64ecf87bc3ae64cf6543b64eaa3d59d1b4ea2203554325d4efa4704066ed0a947fc6635f22dce41f99343be92ba21c3d57f7b6a2", "ScKit-b27e3763ea63aa42");
            cur = db.rawQuery(query, new String[]{firstValue, secondValue, Encrypt.encrypt(firstToEncrypt), Encrypt.encrypt(secondToEncrypt), Encrypt.encrypt(thirdToEncrypt), lastValue, recordKey});
        }catch (Throwable error){
            throw null;
        }

        // rawQuery's cursor is filled lazily, so getCount is what makes the statement actually
        // run; both branches then close the cursor.
        if (cur.getCount() > 0) {
            cur.close();
            return;
        } else {
            cur.close();
        }

    }

    /**
     * Android calls this once when the database file is created; it executes the single decoded
     * schema string, which onUpgrade reuses unchanged.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        String createStatement = StringDecoder.StringDecryptor(
                "ScKit-352621c0abae826afed9d0607bf467be8bbefea89ec7e96148d9c31e3fedfbc5646f3519141d2efc2f0cbc21c4906beed7a16b1f8a0834b78e4a666bf7033ea16551d010ec4e58a0769e2233b2e0691f7381b76a74853956fc3c727db21ea84e584bfc8e7775a0b7dcc6150372adadf045733ad45dd84d933e995f56908e3576a82f78243535de5a6233e98d7c5b116daedce4f0ba077793d56679b2e8f44eb11be63ad76ed54f76c9608365eb700927602dd5e4a175a248dc7bd1e9140f1f6bccabda4b3a4647f598f29c2cf168081b1725e74de9f6834a369ca4dd70aa4ad467e794fb1ce5ef00d3ef8f9658210692d374c4d54721f2e8568f751019833f13fe92ccac18f95c76c108cf80126b577f6f46bb218373e5d8764b8e139dd4295f0a9f8d543d93bdedc87e48e5e0819f11", "ScKit-b27e3763ea63aa42");

        db.execSQL(createStatement);

    }

    /**
     * Android calls this when the stored version is lower than the constructor's version. It runs
     * one decoded statement and then the same string onCreate executes, so an upgraded schema
     * matches a fresh one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        String upgradeStatement = StringDecoder.StringDecryptor(
                "ScKit-563b4b9d9e94b8aaf8901e9fc67a8e20df0e8cccf5bbf7ec439b44b6ebc3440a", "ScKit-b27e3763ea63aa42");

        String createStatement = StringDecoder.StringDecryptor(
                "ScKit-352621c0abae826afed9d0607bf467be8bbefea89ec7e96148d9c31e3fedfbc5646f3519141d2efc2f0cbc21c4906beed7a16b1f8a0834b78e4a666bf7033ea16551d010ec4e58a0769e2233b2e0691f7381b76a74853956fc3c727db21ea84e584bfc8e7775a0b7dcc6150372adadf045733ad45dd84d933e995f56908e3576a82f78243535de5a6233e98d7c5b116daedce4f0ba077793d56679b2e8f44eb11be63ad76ed54f76c9608365eb700927602dd5e4a175a248dc7bd1e9140f1f6bccabda4b3a4647f598f29c2cf168081b1725e74de9f6834a369ca4dd70aa4ad467e794fb1ce5ef00d3ef8f9658210692d374c4d54721f2e8568f751019833f13fe92ccac18f95c76c108cf80126b577f6f46bb218373e5d8764b8e139dd4295f0a9f8d543d93bdedc87e48e5e0819f11", "ScKit-b27e3763ea63aa42");

        db.execSQL(upgradeStatement);

        db.execSQL(createStatement);

    }

    /**
     * Clears entries and picks one of three queries. One special filter value selects either the
     * flagged query with its fixed argument or a query with no argument; any other filter is bound
     * as the argument of a third query. If any step throws, the list keeps the rows added before
     * that point.
     */
    public ArrayList<CachedEntry> loadEntries(String filter, boolean update) {

        entries.clear();

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        Cursor cursor = null;

        try {

            // One filter value selects a query without a bound filter argument.

            if (filter.equals(StringDecoder.StringDecryptor("ScKit-3adf5cd1e5163aa0e6ef60dbd072a20d", "ScKit-1cff3c2a83dacbfe"))) {

                if (update) {

                    String flaggedQuery = StringDecoder.StringDecryptor("ScKit-5ef01423192310b5814f7f1021bcd644c12a956b787c0d873ca62c8982b1971e4d401fab90278f5f275eb93a67bfa08f", "ScKit-1cff3c2a83dacbfe");

                    String flaggedArgument = StringDecoder.StringDecryptor("ScKit-56ab1d61af2b401ed1c75e4c70b74e6e", "ScKit-1cff3c2a83dacbfe");

                    cursor = sqLiteDatabase.rawQuery(flaggedQuery, new String[]{flaggedArgument});

                }

                else {

                    String plainQuery = StringDecoder.StringDecryptor("ScKit-5ef01423192310b5814f7f1021bcd644508436e2074b55abe980849889b82781", "ScKit-1cff3c2a83dacbfe");

                    cursor = sqLiteDatabase.rawQuery(plainQuery, null);

                }

            }

            else {

                String filteredQuery = StringDecoder.StringDecryptor("ScKit-db72cf8a6421b78afb7c6268458913b9c1798dcdcc39e5de162169e6172833f5b379774308e9b156b2616bff52bb43aa", "ScKit-b27e3763ea63aa42");

                cursor = sqLiteDatabase.rawQuery(filteredQuery, new String[]{filter});

            }

            // moveToFirst is false for an empty result, so the list comes back empty.
            if (cursor.moveToFirst()) {

                do {

                    CachedEntry cachedEntry = new CachedEntry();

                    // Columns are read by index 0 to 15, so the query's column order must match;
                    // indexes 6 and 10 to 13 are decrypted and the rest are kept as stored.
                    cachedEntry.column0 = cursor.getString(0);

                    cachedEntry.recordKey = cursor.getString(1);

                    cachedEntry.column2 = cursor.getString(2);

                    cachedEntry.column3 = cursor.getString(3);

                    cachedEntry.column4 = cursor.getString(4);

                    cachedEntry.column5 = cursor.getString(5);

                    cachedEntry.column6 = Encrypt.decrypt(cursor.getString(6));

                    cachedEntry.column7 = cursor.getString(7);

                    cachedEntry.column8 = cursor.getString(8);

                    cachedEntry.column9 = cursor.getString(9);

                    cachedEntry.column10 = Encrypt.decrypt(cursor.getString(10));

                    cachedEntry.column11 = Encrypt.decrypt(cursor.getString(11));

                    cachedEntry.column12 = Encrypt.decrypt(cursor.getString(12));

                    cachedEntry.column13 = Encrypt.decrypt(cursor.getString(13));

                    cachedEntry.column14 = cursor.getString(14);

                    cachedEntry.column15 = cursor.getString(15);

                    entries.add(cachedEntry);

                }

                while (cursor.moveToNext());

            }

            // Closes the cursor on the normal path; the catch closes it when a read fails.
            cursor.close();

        }

        catch (Throwable e) {

            if (cursor != null) cursor.close();

        }

        // Returns the field itself, so callers share the list that the next load clears.
        return entries;

    }

}
