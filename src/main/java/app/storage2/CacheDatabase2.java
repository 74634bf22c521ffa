/*
 * Caches app data in a local SQLite database through Android's SQLiteOpenHelper, with table and
 * column names and most query texts obtained at run time from StringDecoder.getString. Save
 * methods take a JSONArray and write one row per element inside a single transaction; most of them
 * first empty the target table. Load methods run a query chosen by comparing their arguments with
 * decoded constants, then copy fixed cursor column positions into model objects. Each load refills
 * a public list field held by the instance and returns that same list, so a later load of the same
 * kind replaces what an earlier caller received. Favourite films and series live in two plain
 * tables that are created on first use rather than in onCreate.
 */
package app.storage2;

import app.model.CategoryItem;
import app.model.ChannelEntry;
import app.model.ChannelEntry2;
import app.model.ChannelItem;
import app.model.ChannelItem2;
import app.model.LabelRecord;
import app.model.NoteRecord;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.strings.runtime.decoder.support.kit.StringDecoder;

/**
 * One helper instance owns the database connection and seven result lists, one per model type.
 * Several load methods can share one list, so callers that keep a returned list must copy it
 * before the next load of that kind. Most methods reach the database through getWritableDatabase,
 * which opens or creates the file and runs onCreate or onUpgrade first when needed. Some methods
 * close the database when they finish, and the next getWritableDatabase call reopens it.
 */
public class CacheDatabase2 extends SQLiteOpenHelper {
  /**
   * Filled by loadDetails and loadDetailsFiltered, and cleared at the start of each of those
   * calls.
   */
  public final ArrayList<ChannelEntry> detailItems = new ArrayList<>();
  /**
   * Filled by loadSummaries and loadSummariesFiltered; each call clears it before reading rows.
   */
  public final ArrayList<ChannelItem2> summaryItems = new ArrayList<>();
  /**
   * Filled by loadRecords and loadRecordsFiltered, which read different column offsets into the
   * same ChannelEntry2 fields.
   */
  public final ArrayList<ChannelEntry2> recordItems = new ArrayList<>();
  /**
   * Shared by loadTags, loadAllTags, loadTagList, loadCategories and loadNotes. Any one of them
   * clears the list that another returned earlier. The field is not final, so outside code may
   * also replace it.
   */
  public ArrayList<ChannelItem> tagItems = new ArrayList<>();
  /**
   * Filled only by loadLabels, which clears it first.
   */
  public ArrayList<LabelRecord> labelItems = new ArrayList<>();
  public final ArrayList<NoteRecord> noteItems = new ArrayList<>();
  /**
   * Filled by loadPending with one CategoryItem per row of its query.
   */
  public final ArrayList<CategoryItem> pendingItems = new ArrayList<>();

  public CacheDatabase2(Context context) {
    // The database name comes from StringDecoder, and the null factory selects the default cursor
    // factory. The schema version is 5: when an existing file holds a lower version,
    // SQLiteOpenHelper calls onUpgrade before handing out the database.
    super(context, StringDecoder.getString("ScKit-bbebf23d97ebebb67b701d29f4d52d1e", "ScKit-889ccbbac6c572e1"), null, 5);
  }

  /**
   * Reports whether the decoded query, with k bound to its single placeholder, returns at least
   * one row. Only the row count decides the result.
   */
  public boolean hasEntry(String k) {
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor;
    String query = StringDecoder.getString("ScKit-d7469e44b62fdea9adaa58f95c2222664680ce20f6d9c4e6e67b99e78971fcd32ddcb21ebe22fffb336be2ce7ed5b84b", "ScKit-889ccbbac6c572e1");
    cursor = db.rawQuery(query , new String[]{k});
    if (cursor.getCount() > 0) {
      // The first column of the first row is parsed as an int and the value is then discarded. If
      // that column holds non-numeric text or NULL, the call throws NumberFormatException instead
      // of returning true.
      cursor.moveToFirst(); Integer.parseInt(cursor.getString(0));
      if (!cursor.isClosed()) cursor.close();
      return true;
    }
    if (!cursor.isClosed()) cursor.close();
    return false;
  }

  public void deleteEntry(String k) {
    SQLiteDatabase db = getWritableDatabase();
    try {
      // Deletes every row of the decoded table that matches the decoded where clause, with k as
      // its only bound value. The finally block closes the database even when the delete throws.
      db.delete(StringDecoder.getString("ScKit-c98f28e869e4a6788be7236aa71ea2b8", "ScKit-889ccbbac6c572e1"), StringDecoder.getString("ScKit-161e0a82e61811293f504ca3b2054212", "ScKit-889ccbbac6c572e1"), new String[]{k});
    } finally { db.close(); }
  }

  /**
   * Writes k to the debug log, then deletes from the same table that deleteEntry uses, because
   * both pass identical decoder arguments for the table. The where clause comes from a different
   * decoder call, so the rows it selects can differ from those deleteEntry removes.
   */
  public void logAndDeleteEntry(String k) {
    Log.d(StringDecoder.getString("ScKit-b5c55704a2795b52b278bc3fe08c0dfb", "ScKit-889ccbbac6c572e1"), StringDecoder.getString("ScKit-4b7a5bddd53430cbe3c37789287b96ca32cca8fa300a02014542a2f83b7d069b", "ScKit-889ccbbac6c572e1") + k);
    SQLiteDatabase db = getWritableDatabase();
    try {
      db.delete(StringDecoder.getString("ScKit-c98f28e869e4a6788be7236aa71ea2b8", "ScKit-889ccbbac6c572e1"), StringDecoder.getString("ScKit-3c2391958f709fd3c7a01a7f48b87f26", "ScKit-889ccbbac6c572e1"), new String[]{k});
    } finally { db.close(); }
  }

  /**
   * Rebuilds recordItems from one of three queries. ftName picks the query, and e is bound as the
   * single argument in every branch. The list is cleared before the try, so any failure returns an
   * empty list or the rows read so far.
   */
  public ArrayList<ChannelEntry2> loadRecords(String ftName, String e) {
    recordItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      // A null ftName throws NullPointerException here. That exception is inside the try, so the
      // catch turns it into an empty result.
      if (ftName.equals(StringDecoder.getString("ScKit-0d5e561713b1373c9b78d8418c8fee63", "ScKit-cae1a4fe7964e8d0")) ) {
        sql = StringDecoder.getString("ScKit-5caecf53532f0c73692e5def7767607002b63fc118cecf5850c3d83ca0e98f0f03457c6245fb4b4e1e6a1e36ee34c9d99e8107785fc78f3ee9d13ce50fefd0e53a4c0ac2e176c1e99c7370b688b2b56c9e8107785fc78f3ee9d13ce50fefd0e5da8e375ba2ea757958247d937e9de3858e3ff90fc16d1f06aad584be7d25c7d536ef153a04de17c31d9ecda2fe34e5513e4b365453d953ac27804409b82387cd", "ScKit-cae1a4fe7964e8d0");
        cursor = db.rawQuery(sql, new String[]{e});
      } else if (ftName.equals(StringDecoder.getString("ScKit-982367c3b45967d02675d7588a76ae15", "ScKit-cae1a4fe7964e8d0")) ) {
        sql = StringDecoder.getString("ScKit-5caecf53532f0c73692e5def7767607002b63fc118cecf5850c3d83ca0e98f0f03457c6245fb4b4e1e6a1e36ee34c9d99e8107785fc78f3ee9d13ce50fefd0e53a4c0ac2e176c1e99c7370b688b2b56c9e8107785fc78f3ee9d13ce50fefd0e5da8e375ba2ea757958247d937e9de3858e3ff90fc16d1f06aad584be7d25c7d536ef153a04de17c31d9ecda2fe34e5514db1dff1cc6c46a26d703eff9c57a2f1", "ScKit-cae1a4fe7964e8d0");
        cursor = db.rawQuery(sql, new String[]{e});
      } else {
        sql = StringDecoder.getString("ScKit-5caecf53532f0c73692e5def7767607002b63fc118cecf5850c3d83ca0e98f0f03457c6245fb4b4e1e6a1e36ee34c9d99e8107785fc78f3ee9d13ce50fefd0e53a4c0ac2e176c1e99c7370b688b2b56c9e8107785fc78f3ee9d13ce50fefd0e5da8e375ba2ea757958247d937e9de385c9448a8d1a356c4ecc1c40aa9ea3ee1e", "ScKit-cae1a4fe7964e8d0");
        cursor = db.rawQuery(sql, new String[]{e});
      }
      // moveToFirst returns false on an empty result, so the do/while body never runs and the
      // cleared list comes back empty.
      if (cursor.moveToFirst() ) {
        do {
          ChannelEntry2 item = new ChannelEntry2();
          // Columns 3 to 18 fill fields a to p and the first three columns are skipped. The query
          // must therefore return at least 19 columns; otherwise getString throws and the catch
          // returns only the rows completed before that point.
          item.a = cursor.getString(3);
          item.b = cursor.getString(4);
          item.c = cursor.getString(5);
          item.d = cursor.getString(6);
          item.e = cursor.getString(7);
          item.f = cursor.getString(8);
          item.g = cursor.getString(9);
          item.h = cursor.getString(10);
          item.i = cursor.getString(11);
          item.j = cursor.getString(12);
          item.k = cursor.getString(13);
          item.l = cursor.getString(14);
          item.m = cursor.getString(15);
          item.n = cursor.getString(16);
          item.o = cursor.getString(17);
          item.p = cursor.getString(18);
          recordItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return recordItems; }
    // Reached only after the loop finishes, so this is the normal close on success.
    if (!cursor.isClosed()) cursor.close();
    return recordItems;
  }

  /**
   * Rebuilds pendingItems from a query that takes no bound arguments. Only columns 1 and 2 reach
   * the CategoryItem, as a and b.
   */
  public ArrayList<CategoryItem> loadPending() {
    pendingItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      cursor = db.rawQuery(StringDecoder.getString("ScKit-8aa1bd0e722b076e40f509d48a63269a80c54e5add8a6ec904a2c2dc1c946f4e", "ScKit-cae1a4fe7964e8d0"), null);
      if (cursor.moveToFirst() ) {
        do {
          CategoryItem item = new CategoryItem();
          // The value of column 0 is read and ignored. The read still throws if the column is
          // missing, which sends control to the catch.
          cursor.getString(0);
          item.a = cursor.getString(1);
          item.b = cursor.getString(2);
          // Reading column 3 means the query must return at least four columns, or every row fails
          // at this point and the method returns an empty list.
          cursor.getString(3);
          pendingItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable e) { if (cursor != null) cursor.close(); return pendingItems; }
    cursor.close();
    return pendingItems;
  }

  /**
   * clearTableE through clearTableJ follow one pattern: each empties a single decoded table and
   * closes the database. Each passes different decoder arguments for the table. None of them runs
   * in a transaction, so calling several in a row commits each delete separately.
   */
  public void clearTableE() {
    SQLiteDatabase db = getWritableDatabase();
    // A null where clause with null arguments deletes every row but keeps the table and its
    // schema.
    db.delete(StringDecoder.getString("ScKit-12a43786388b09b0dddd62f240f8f726", "ScKit-9b07ca91967ee957"), null, null);
    // After this close, the next call that needs the database reopens it through
    // getWritableDatabase.
    db.close();
  }

  public void clearTableF() {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(StringDecoder.getString("ScKit-aa571284e84ca592acf7eeb103ef6088", "ScKit-9b07ca91967ee957"), null, null);
    db.close();
  }

  public void clearTableG() {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(StringDecoder.getString("ScKit-18edf2fa198edb5bbe623a9c5be30540", "ScKit-9b07ca91967ee957"), null, null);
    db.close();
  }

  public void clearTableH() {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(StringDecoder.getString("ScKit-a100011f8a7866c2cd5e5aab56ccfdf4", "ScKit-9b07ca91967ee957"), null, null);
    db.close();
  }

  public void clearTableI() {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(StringDecoder.getString("ScKit-ef08e637c04dadc930e64a25740e1969", "ScKit-9b07ca91967ee957"), null, null);
    db.close();
  }

  public void clearTableJ() {
    SQLiteDatabase db = getWritableDatabase();
    db.delete(StringDecoder.getString("ScKit-45b92212f52c9edd0fe7489792490b02", "ScKit-9b07ca91967ee957"), null, null);
    db.close();
  }

  /**
   * Looks up a single value for k. It returns column 0 of the first matching row, or a decoded
   * fallback string when no row matches. If the stored column is NULL, getString returns null, so
   * the caller receives null rather than the fallback.
   */
  public String queryValue(String k) {
    SQLiteDatabase db = getWritableDatabase(); Cursor cursor;
    String query = StringDecoder.getString("ScKit-e0306a1e8db6eec4cd993add77368be400e8a5a615bf43ce36ed25f5c373a8f7f4d615728870fc5b13fd741d677591808adefc23a2bc4ce33a30bac3330b0177", "ScKit-9b07ca91967ee957");
    cursor = db.rawQuery(query, new String[]{k});
    int count = cursor.getCount();
    // The fallback is decoded before the branch because both the no-row path and the
    // moveToFirst-failure path return it.
    String fallback = StringDecoder.getString("ScKit-ddba0534c570788da46f09dbbdaaecfa", "ScKit-9b07ca91967ee957");
    if (count > 0) {
      if (cursor.moveToFirst() ) {
        // Only the first row is read, so when k matches several rows the value depends on the
        // order the query produces.
        String v = cursor.getString(0);
        cursor.close();
        return v;
      }
      return fallback;
    }
    // A miss writes a fixed debug message before returning the fallback. The tag is the same
    // decoded value that queryValueLogged uses.
    Log.d(StringDecoder.getString("ScKit-645c4d02b583a9c3f32774b1c1752584", "ScKit-9b07ca91967ee957"), StringDecoder.getString("ScKit-2e174b92f38827e94f195c536892f707eca8a288802238167ccc3eeacea773ea05e4ba81efe4ce385ed6dd4c82deab28", "ScKit-9b07ca91967ee957"));
    cursor.close();
    return fallback;
  }

  /**
   * Works like queryValue but with its own decoded query text. It logs k before querying and
   * shares the same log tag and fallback decoder arguments.
   */
  public String queryValueLogged(String k) {
    String tag = StringDecoder.getString("ScKit-645c4d02b583a9c3f32774b1c1752584", "ScKit-9b07ca91967ee957");
    // Logs the lookup key itself, together with a decoded prefix, at debug level on every call.
    Log.d(tag, StringDecoder.getString("ScKit-b9dc4da7efc9f24968d711592051f57cad682f180308669835402765a8f44e28", "ScKit-9b07ca91967ee957") + k);
    SQLiteDatabase db = getWritableDatabase(); Cursor cursor;
    String query = StringDecoder.getString("ScKit-0607624d60efba4305d90ad3f711be5e281bcacebc5deaf631b6ef6b0d3f5e3a662c5afcc00513d8431d328fdcc6c755be37241ef2a9742d5fe8f8f64dbf5fe6", "ScKit-9b07ca91967ee957");
    cursor = db.rawQuery(query, new String[]{k});
    int count = cursor.getCount();
    String fallback = StringDecoder.getString("ScKit-ddba0534c570788da46f09dbbdaaecfa", "ScKit-9b07ca91967ee957");
    if (count > 0) {
      if (cursor.moveToFirst() ) {
        String v = cursor.getString(0);
        cursor.close();
        return v;
      }
      return fallback;
    }
    Log.d(tag, StringDecoder.getString("ScKit-2e174b92f38827e94f195c536892f707eca8a288802238167ccc3eeacea773ea05e4ba81efe4ce385ed6dd4c82deab28", "ScKit-9b07ca91967ee957"));
    cursor.close();
    return fallback;
  }

  /**
   * Returns how many rows the query built from a decoded prefix and tableName yields. A read-only
   * database is enough here.
   */
  public int countRows(String tableName) {
    SQLiteDatabase db = getReadableDatabase();
    Cursor cursor = null;
    try {
      // tableName is joined into the SQL text rather than bound as an argument, so it must be the
      // exact name of an existing table. An unknown name makes rawQuery throw, and the method
      // returns 0.
      String sql = StringDecoder.getString("ScKit-80aff96eaf4c00901c7a1e784a348bbf", "ScKit-fe60bb69d4866ba2") + tableName;
      cursor = db.rawQuery(sql, null);
      // getCount steps through the whole result set to count it. The count is therefore the number
      // of rows returned, not the value of any column.
      int count = cursor.getCount();

      if (!cursor.isClosed()) cursor.close();
      return count;
    } catch (Throwable e) {
      // On any failure, the open cursor is closed and control falls through to the return of 0. A
      // caller cannot tell an empty table from a failed query.
      if (cursor != null && !cursor.isClosed()) cursor.close();
    }
    return 0;
  }

  /**
   * Counts rows in tableName. If e equals a decoded constant, every row is counted, as in
   * countRows. Otherwise a decoded suffix with one placeholder is appended and e is bound to it. A
   * null e throws inside the try and returns 0.
   */
  public int countMatching(String tableName, String e) {
    SQLiteDatabase db = getReadableDatabase();
    Cursor cursor = null;
    try {
      String sql;
      // The prefix uses the same decoder arguments as countRows, so both branches start from the
      // same SQL text.
      if (e.equals(StringDecoder.getString("ScKit-1480342e07fd7ac394d01e6518828812", "ScKit-fe60bb69d4866ba2")) ) {
        sql = StringDecoder.getString("ScKit-80aff96eaf4c00901c7a1e784a348bbf", "ScKit-fe60bb69d4866ba2") + tableName;
        cursor = db.rawQuery(sql, null);
      } else {
        // The appended suffix must contain exactly one placeholder, because exactly one bound
        // value, e, is supplied.
        sql = StringDecoder.getString("ScKit-80aff96eaf4c00901c7a1e784a348bbf", "ScKit-fe60bb69d4866ba2") + tableName + StringDecoder.getString("ScKit-ac0d0be3857dd0fbc55fd6a5513059e5f8e28bac71a6f835f608b544a6a8ad9f", "ScKit-fe60bb69d4866ba2");
        cursor = db.rawQuery(sql, new String[]{e});
      }
      int count = cursor.getCount();
      if (!cursor.isClosed()) cursor.close();
      return count;
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); }
    return 0;
  }

  /**
   * Replaces the contents of one decoded table with one row per JSON object. Eleven column values
   * come from the object, and one extra column gets a fixed decoded value. JSON keys and column
   * names are the same strings, so each object must carry every one of the eleven keys.
   */
  public void saveSummaries(JSONArray arr) {
    String columnA = StringDecoder.getString("ScKit-02e13aef7d55ab9473a035391ae5d2b7a594e7ed0d423cbabc98e45f71b52fa3", "ScKit-fe60bb69d4866ba2");
    String columnB = StringDecoder.getString("ScKit-4698f5bdf83f71201b1767d859de514c", "ScKit-fe60bb69d4866ba2");
    String columnC = StringDecoder.getString("ScKit-9109a44a35b4b20daf0a64050f69fb2a", "ScKit-fe60bb69d4866ba2");
    String columnD = StringDecoder.getString("ScKit-990f360750a9b8820e60163a57284996", "ScKit-fe60bb69d4866ba2");
    String columnE = StringDecoder.getString("ScKit-146e226862755df2f9b0bde04b7d0c6e", "ScKit-fe60bb69d4866ba2");
    String columnF = StringDecoder.getString("ScKit-5d54237ef4de93f245b46c7171d3d2bc", "ScKit-fe60bb69d4866ba2");
    String columnG = StringDecoder.getString("ScKit-1c2ec1e213b42cb1ee341db690a3eed2", "ScKit-fe60bb69d4866ba2");
    String columnH = StringDecoder.getString("ScKit-b08254c463edd09da28a017cce214bf7", "ScKit-fe60bb69d4866ba2");
    String columnI = StringDecoder.getString("ScKit-71ca4c80b2e3b9be09b3228a38aba511", "ScKit-79fdf5f5b307bd63");
    String columnJ = StringDecoder.getString("ScKit-f7ac0a726b1fe024bc7ff209d8e5d60d", "ScKit-79fdf5f5b307bd63");
    String columnK = StringDecoder.getString("ScKit-2dee52b0c569f0a40ab5aecdc8a4a462", "ScKit-79fdf5f5b307bd63");
    SQLiteDatabase db = getWritableDatabase();
    String tableName = StringDecoder.getString("ScKit-2161c015c167fb45e7e31f19b044b239", "ScKit-79fdf5f5b307bd63");
    // This delete runs before beginTransaction and commits by itself. When the inserts later roll
    // back because of bad JSON, the table is left empty rather than holding its old rows.
    db.delete(tableName, null, null);
    // Grouping all inserts in one transaction makes the batch all-or-nothing and avoids a separate
    // commit for each row.
    db.beginTransaction();
    try {
      // A single ContentValues is reused for every element. This works because each iteration puts
      // the same twelve keys, overwriting the previous row's values. A JSONException from any
      // element skips setTransactionSuccessful, and endTransaction in finally rolls back every
      // insert from this call.
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      // getJSONObject throws when an element is not an object, and getString throws when a key is
      // missing. Either case sends control to the JSONException catch. getString also turns
      // numbers and booleans into their string form.
      JSONObject obj = arr.getJSONObject(i); cv.put(columnK, obj.getString(columnK));
      cv.put(columnJ, obj.getString(columnJ));
      cv.put(columnI, obj.getString(columnI));
      cv.put(columnH, obj.getString(columnH));
      cv.put(columnG, obj.getString(columnG));
      cv.put(columnF, obj.getString(columnF));
      cv.put(columnE, obj.getString(columnE));
      cv.put(columnD, obj.getString(columnD));
      // This column is never taken from the JSON; every row gets the same decoded constant.
      cv.put(StringDecoder.getString("ScKit-22898b5241cbf224590c74c9b8e5c0a9", "ScKit-79fdf5f5b307bd63"), StringDecoder.getString("ScKit-91df95ce5ae32db6ff215ffdb5472488", "ScKit-79fdf5f5b307bd63"));
      cv.put(columnC, obj.getString(columnC));
      cv.put(columnB, obj.getString(columnB));
      cv.put(columnA, obj.getString(columnA));
      // SQLiteDatabase.insert reports a failed row by returning -1 instead of throwing. A rejected
      // row is therefore skipped silently, and the rest of the batch still commits.
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Replaces a decoded table with one row per JSON object. Twelve keys are required, two are
   * optional and default to empty strings, and one optional key holds array text. As in
   * saveSummaries, the delete commits before the transaction starts.
   */
  public void saveRecords(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-d70f0ad0842115875c0691e3c44089a8", "ScKit-79fdf5f5b307bd63");
    String col2 = StringDecoder.getString("ScKit-358e5959fcb91ed3ceff95a735b0c3ab517be80bc9b712278752c08dac2546bf", "ScKit-350c37f25aae2c75");
    String col3 = StringDecoder.getString("ScKit-3c600ddf660fba666fa30ae5cdabfe5a", "ScKit-350c37f25aae2c75");
    String col4 = StringDecoder.getString("ScKit-225e6c521fad420ec1dec1a7d0f4e0f5", "ScKit-350c37f25aae2c75");
    String col5 = StringDecoder.getString("ScKit-226bf47bc3210dc07f3926077c0620ae", "ScKit-350c37f25aae2c75");
    String col6 = StringDecoder.getString("ScKit-4e2fd3700f011a1a80c13022172c3418", "ScKit-350c37f25aae2c75");
    String col7 = StringDecoder.getString("ScKit-1878c9f03d939e7602d08827892ddb7d", "ScKit-350c37f25aae2c75");
    String col8 = StringDecoder.getString("ScKit-68af7f0b92ad8cc75525ba50b125cbc5", "ScKit-350c37f25aae2c75");
    String col9 = StringDecoder.getString("ScKit-7be1492aac9265ee52f6969fe558c5c3", "ScKit-350c37f25aae2c75");
    String col10 = StringDecoder.getString("ScKit-6384d25f71b4f83eb3e7690391f80fd2", "ScKit-350c37f25aae2c75");
    String col11 = StringDecoder.getString("ScKit-c51291f596b212976d9b48341013e986", "ScKit-350c37f25aae2c75");
    String col12 = StringDecoder.getString("ScKit-927a411220dce5e7fdadbbf0d13043ba", "ScKit-350c37f25aae2c75");
    String col13 = StringDecoder.getString("ScKit-1fc45f44e5c4e95db33985d5968960ec", "ScKit-350c37f25aae2c75");
    String col14 = StringDecoder.getString("ScKit-93fc4967d0df94e48627655b4939456a", "ScKit-0a82d9e9f656f850");
    String col15 = StringDecoder.getString("ScKit-31da3839b520e09f096615959679cd5f", "ScKit-0a82d9e9f656f850");
    SQLiteDatabase db = getWritableDatabase();
    String tableName = StringDecoder.getString("ScKit-6d3b6477e2237c72bcb5c5d7818caecc", "ScKit-0a82d9e9f656f850");
    // Table contents are cleared outside the transaction, so a JSONException later leaves the
    // table empty.
    db.delete(tableName, null, null);
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col12, obj.getString(col12));
      cv.put(col11, obj.getString(col11));
      cv.put(col10, obj.getString(col10));
      cv.put(col9, obj.getString(col9));
      cv.put(col8, obj.getString(col8));
      // The column key and the JSON key come from separate decoder calls. This one field can
      // therefore be stored under a column name that differs from its JSON name.
      cv.put(StringDecoder.getString("ScKit-9048affa35cd67200cab57bb9753a4e3", "ScKit-0a82d9e9f656f850"), obj.getString(StringDecoder.getString("ScKit-d2b9929e155ba8e73c58fe1b7deffbb1", "ScKit-0a82d9e9f656f850")));
      cv.put(col7, obj.getString(col7));
      cv.put(col6, obj.getString(col6));
      // When the key is missing, the column is written as an empty string instead of failing the
      // whole batch the way getString would.
      if (obj.has(col14) ) {
        cv.put(col14, obj.getString(col14));
      } else { cv.put(col14, ""); }
      cv.put(col5, obj.getString(col5));
      // Same optional handling as above. A missing key stores an empty string, and the row is
      // still inserted.
      if (obj.has(col13) ) {
        cv.put(col13, obj.getString(col13));
      } else { cv.put(col13, ""); }
      cv.put(col4, obj.getString(col4));
      // this field holds a JSON array text; only its first element is stored
      if (obj.has(col15) ) {
        // The value is read as text first, even though it may hold an encoded array.
        String val = obj.getString(col15);
        // Only text containing the decoded marker is parsed as an array. Any other text, including
        // a plain value, is replaced by an empty string rather than stored as is.
        if (val.contains(StringDecoder.getString("ScKit-2cf1507ad9b31840e44f1847aaeaa762", "ScKit-0a82d9e9f656f850")) ) {
          // If the marked text does not parse as a JSON array, JSONException ends the loop and the
          // whole batch rolls back. A parsed array of three strings stores only element 0, and an
          // empty array stores an empty string.
          JSONArray values = new JSONArray(val); if (values.length() > 0) {
          // getString(0) converts a non-string first element, such as a number, to its string
          // form.
          cv.put(col15, values.getString(0));
        } else cv.put(col15, "");
        } else { cv.put(col15, ""); }
      } else cv.put(col15, "");
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      cv.put(col1, obj.getString(col1));
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Replaces a decoded table with rows of three required JSON values whose keys double as column
   * names. The delete commits before the transaction, and a missing key rolls back every insert.
   */
  public void saveTags(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-311942852d35a7ed97913b6a6bf2eab8", "ScKit-830d6c1e215e43d0");
    String col2 = StringDecoder.getString("ScKit-6606ac0e8191ff45d282957068c5895b", "ScKit-830d6c1e215e43d0");
    String col3 = StringDecoder.getString("ScKit-1921d99f7de275895c8fba1df2f1d430", "ScKit-830d6c1e215e43d0");
    SQLiteDatabase db = getWritableDatabase();
    String tableName = StringDecoder.getString("ScKit-c4da6b12cc4c4d79c01a95cfdd7c3a57", "ScKit-830d6c1e215e43d0");
    db.delete(tableName, null, null);
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      cv.put(col1, obj.getString(col1));
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Uses the same three decoder arguments for columns as saveTags but writes to a different
   * decoded table. The two tables must share those column names.
   */
  public void saveLabels(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-311942852d35a7ed97913b6a6bf2eab8", "ScKit-830d6c1e215e43d0");
    String col2 = StringDecoder.getString("ScKit-6606ac0e8191ff45d282957068c5895b", "ScKit-830d6c1e215e43d0");
    String col3 = StringDecoder.getString("ScKit-1921d99f7de275895c8fba1df2f1d430", "ScKit-830d6c1e215e43d0");
    SQLiteDatabase db = getWritableDatabase();
    // The table name differs from saveTags, so the two methods do not overwrite each other's data.
    String tableName = StringDecoder.getString("ScKit-cc080ca508db0967dc9089296e7d233a", "ScKit-e4b26941f667f2cc");
    db.delete(tableName, null, null);
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      cv.put(col1, obj.getString(col1));
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Replaces a decoded table with rows built from eight required JSON values and four columns that
   * are always written empty. A missing key rolls back the batch after the delete has already
   * committed.
   */
  public void saveChecks(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-e1bb0d9cfb0397b95116f54168674371", "ScKit-e4b26941f667f2cc");
    String col2 = StringDecoder.getString("ScKit-49c218d592f8b8bfcbd3ede8658327fffdfc74ff807b5fc5ac2745b45ffcb14c", "ScKit-e4b26941f667f2cc");
    String col3 = StringDecoder.getString("ScKit-bbae47e9224041d4712c816bc6e5891b", "ScKit-e4b26941f667f2cc");
    String col4 = StringDecoder.getString("ScKit-b8b863848fb1a83e48f989a41f5847fb", "ScKit-e4b26941f667f2cc");
    String col5 = StringDecoder.getString("ScKit-332e13971d019598d0e6f3806fea9c72", "ScKit-e4b26941f667f2cc");
    String col6 = StringDecoder.getString("ScKit-1a5fd28b46dbb59e96578e1a7844bd21", "ScKit-e4b26941f667f2cc");
    String col7 = StringDecoder.getString("ScKit-969f708776b1127e07281d49c5680df3", "ScKit-e4b26941f667f2cc");
    String col8 = StringDecoder.getString("ScKit-3e05da25575ecb4a0bb0d065caefedae", "ScKit-e4b26941f667f2cc");
    SQLiteDatabase db = getWritableDatabase();
    String tableName = StringDecoder.getString("ScKit-bcc14572ba28471bacd93fdad6ee3838", "ScKit-e4b26941f667f2cc");
    db.delete(tableName, null, null);
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col8, obj.getString(col8));
      cv.put(col7, obj.getString(col7));
      cv.put(col6, obj.getString(col6));
      cv.put(col5, obj.getString(col5));
      cv.put(col4, obj.getString(col4));
      // The four columns set here and at the later empty put are never read from the JSON. Every
      // row stores an empty string in them.
      cv.put(StringDecoder.getString("ScKit-0da79842548e3ebae88808ac3aec2c04", "ScKit-e4b26941f667f2cc"), "");
      cv.put(StringDecoder.getString("ScKit-64e97d6169a364c9c54c3ae8221d21d7", "ScKit-e4b26941f667f2cc"), "");
      cv.put(StringDecoder.getString("ScKit-c161529fce67dc2afaf835130e695586", "ScKit-e4b26941f667f2cc"), "");
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      // This column also stays empty for every row, whatever the input object contains.
      cv.put(StringDecoder.getString("ScKit-e8c0559ad1872d74f53053aeddc67490", "ScKit-e4b26941f667f2cc"), "");
      cv.put(col1, obj.getString(col1));
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Replaces a decoded table with three required JSON values per row, using the same
   * delete-then-transaction pattern as saveTags.
   */
  public void saveCategories(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-eead43023c7846883a6c084f46219bde", "ScKit-bc9475155786b6da");
    String col2 = StringDecoder.getString("ScKit-ab06cbeda1f2f2d30f806e28f2132c0f", "ScKit-bc9475155786b6da");
    String col3 = StringDecoder.getString("ScKit-f9a934d2f59a2223a1b1b7578d23f911", "ScKit-bc9475155786b6da");
    SQLiteDatabase db = getWritableDatabase();
    String tableName = StringDecoder.getString("ScKit-cc89ca8be7a7fccdf92fc13fa9cdc91b", "ScKit-bc9475155786b6da");
    db.delete(tableName, null, null);
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      cv.put(col1, obj.getString(col1));
      db.insert(tableName, null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Called by SQLiteOpenHelper only when the database file has no schema version yet. It runs ten
   * decoded statements in order. SQLiteOpenHelper wraps this call in a transaction, so if any
   * statement throws, none of the work is kept and the version is not recorded.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    // Each statement is decoded and executed at once. Statements later in the list can rely on
    // objects created by earlier ones because the order is fixed.
    String t = StringDecoder.getString("ScKit-4f30a7278c566a7637da8d39840bc1e518b4061e4b7d18dc91cdc2e811eae84a7dbd351d364df79d5a303b6da9cfdf967e26a73bc1a52aeb5190c58cd1f81090dc3216f9b3ab10ce633b7d7158eb88cb423075ccf8703a9204f654c1752f1175e9807af268c73be446d288b7a0ca0563684765f73ab1b97ed6612646536cb5a2a7510efce224a71dbae5b10ac95c0af9b37e5cd08f661ecc7c8dcb26b997cbf2f6a9bcce0e949c1f558d0aa08d079ea6a07bbdf5f891c543cf76577da29a68e73b3a13cad17adbdd32a83ac6ee37336056991f3b4150078d29a7f5298b65f9c8", "ScKit-bc9475155786b6da"); db.execSQL(t);
    String e = StringDecoder.getString("ScKit-d96667c8d21527327da51d718ed2432bd6097ba2c4109b9c1241064b9c380f53a44bd2a8135342fd0a1d683d2189af77ca3e56e32e86c6d4d4508da9c5bdb6c4d7a5ced6970ff64ad2ceafaa2ea122b60f6e53a21ac7aab39bec15e667bbdd9608c5b006b6e5ea8bfbb302dbf83303005024983f3ded4467f072826ff263924725fd4bdfb146324ee65080a19380e209c7988b140352e1a07847aba73872c3ce9acf5c458d924aa5e40618ebafa6a9eacd704be596f7d46712c2b246c5cafb2c0db3745aaf9b64adb5f572ebb1e9c73d", "ScKit-bc9475155786b6da"); db.execSQL(e);
    String f = StringDecoder.getString("ScKit-01e2d39c9fbf1c396f904af057bea9bc998200202a9824d07798797fc49cd7c22bd71239e0f679a3a8b9ca3967196a21ca3f45faef8e760eed85dc060fd78eef67d7b50dd588aca27dd0e7a3b968235ae63b2691cebc93f90e68db27aa5734646597ac4b53a8586bf0b8166483500b6609bdfa2a30d71a0535109f67c48cb825002911f8071509a7da5dde8cc93d5f08f1ba8d1c71eb940b3e1991f227db8fc50dc800a22e6af8a0881f8269849050777849cc539100e3e1ef17b8eeae6b1877debcd9475579803dfe8603e5ef44d7dacebb6235ae38685e33020f24e2389486d46e0071304a32ed0e7181b0adad72a45cf8e21b5605f9074b29f8780ba441b4e304cd552416d358ff2e0f2eb677c2fb", "ScKit-bc9475155786b6da"); db.execSQL(f);
    String j = StringDecoder.getString("ScKit-d96667c8d21527327da51d718ed2432b8f6d4eda006ec3043dd40d76c9a30d6a76e8095ad74783b9fd816c86f3cb36cdf43db55e686bec8633dd2154e248cf04305526b7f485163521ddc12c1269bf8f", "ScKit-bc9475155786b6da"); db.execSQL(j);
    String k = StringDecoder.getString("ScKit-d74bcc7f757c0b94346914ff955dfdc9ded1a7f448bb7ae2191e2c6fed50a13eccc461a12f965078d9845be1c598bef9ddb19a645b631996edd4c42dcfe2b8ee27aac6fbc782983899ee2ba4ba79d055", "ScKit-bc9475155786b6da"); db.execSQL(k);
    String l = StringDecoder.getString("ScKit-01e2d39c9fbf1c396f904af057bea9bc7b835a6023dacbf78c227ade20c0d7d3fc8fdcb8e938556f838f9752838e5b299626223ce50eb678b56e668c4472465dcab58a9ab8ccc44b5904cc2d2138af461d4e2d9fbea3173106c15b783f16ea88", "ScKit-bc9475155786b6da"); db.execSQL(l);
    String m = StringDecoder.getString("ScKit-8f752c4fc0649f56e90d41df01b05ae2d4d14cd5587da9555acf2e731d94124406273b93af2d6084fd3b76ecac3cecd25d30f7738cfa4593f9e887e8aab3a41aecfa63eb6a8b7ff8200e218b3016bcd40eb6614e51f1e920ae2e08f8b69eb170aeb5f6697bebfc28c339586d1bed19fe", "ScKit-bc9475155786b6da"); db.execSQL(m);
    String n = StringDecoder.getString("ScKit-6d52082afac2176c7f37b49818facec901fb0897edf67f1580d866b594b0561faf9115b3cdf461c1479e41eeb9674579c8063472456936207cf8c18ba0c7bfc8667e3a9ae78156bccbf3f469666712d6", "ScKit-bc9475155786b6da"); db.execSQL(n);
    String p = StringDecoder.getString("ScKit-6d52082afac2176c7f37b49818facec934e10777b4878489fd0c7ffe69dddf84ec494f47d97f2c42ad79be52607f7e9dacee738cc22417a14592124d61a54d14a993abdc238f1841098a3fd5f4047802cc1621f91cb2bba0a8f87b75bff521ac76175f067eaa8adaa1844acc6e530113eadd8904583a337261aca74fe194af3e", "ScKit-bc9475155786b6da"); db.execSQL(p);
    String q = StringDecoder.getString("ScKit-5077033d73406da5ef7d81b5bb83c36fe8dc569ad1b7d10f767df81140bcff38000c401bd20d78de75c65f4ae9d3675d5f9d87cd22b92241db6a3587a606c8d34e650bb21f66971332fe777432e340d83a7c10b3bbbda84f47fda8ff40332ac0", "ScKit-55a50629aac4b8a2"); db.execSQL(q);
  }

  /**
   * Runs for any stored version below 5. oldVersion and newVersion are ignored, so every older
   * version takes the same path: ten decoded statements, then a full onCreate.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The ten statements run in order before onCreate. They must leave the database in a state
    // where every onCreate statement can succeed.
    String t1 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0a57a360d77577b28e75c602c57c16bd1162a53bcd502b2f9df2be92e721100ba", "ScKit-55a50629aac4b8a2"); db.execSQL(t1);
    String t2 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca03fb408a469dd4c3f8a70bc7faac11210853023edf4a80a344114313fd2208138", "ScKit-55a50629aac4b8a2"); db.execSQL(t2);
    String t3 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0751c146c22e734eeb412f9f0816593a238e3d75d2379ea1a71365cd27ed498a1", "ScKit-55a50629aac4b8a2"); db.execSQL(t3);
    String t4 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0430cc4474eb96807ece8cb0fed813823162a53bcd502b2f9df2be92e721100ba", "ScKit-55a50629aac4b8a2"); db.execSQL(t4);
    String t5 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca027fc38212f283fd8dbbed3ce02425be7", "ScKit-55a50629aac4b8a2"); db.execSQL(t5);
    String t6 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0dc99a31b07b24a414b46dd1ee6ff8484", "ScKit-55a50629aac4b8a2"); db.execSQL(t6);
    String t7 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca079f4342a665bec26cd9e6cf24c936445", "ScKit-55a50629aac4b8a2"); db.execSQL(t7);
    String t8 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0f3d9f4dc621bc38f424a4067f2cc0003162a53bcd502b2f9df2be92e721100ba", "ScKit-55a50629aac4b8a2"); db.execSQL(t8);
    String t9 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca00516007029e752ff98595df8dfdf15f1b740f96a6ffc09dd843dde2ecedcae3f", "ScKit-55a50629aac4b8a2"); db.execSQL(t9);
    String t10 = StringDecoder.getString("ScKit-a22845a6d2e269a8ab4c0fe27f5c3ca0e9269c87d158b5f637cd972da6e82d56", "ScKit-55a50629aac4b8a2"); db.execSQL(t10);
    // Rebuilding through onCreate means an upgraded database ends with the same schema a fresh
    // install gets.
    onCreate(db);
  }

  /**
   * Deletes rows from a decoded table. The where clause has two placeholders, bound in order to k
   * and then v. The database is closed afterwards.
   */
  public void deleteByKeys(String k, String v) {
    SQLiteDatabase db = getWritableDatabase();
    String[] whereArgs = new String[]{k, v}; String tableName = StringDecoder.getString("ScKit-24a165dcd08377861ed757a91756a4d7", "ScKit-55a50629aac4b8a2");
    // The argument order matters: k fills the first placeholder and v the second.
    db.delete(tableName, StringDecoder.getString("ScKit-5b85b8a253230071060c8392a0c1e6233980277bf12d4e9adcdf92bb8380f729162a53bcd502b2f9df2be92e721100ba", "ScKit-55a50629aac4b8a2"), whereArgs);
    db.close();
  }

  /**
   * Rebuilds recordItems for a filtered view. If ftName equals a decoded constant, e selects the
   * query: a matching e, compared in lower case, runs a query with no arguments, and any other e
   * binds arg. Otherwise filter picks one of four queries, each bound to ftName. Columns 0 to 15
   * fill a to p.
   */
  public ArrayList<ChannelEntry2> loadRecordsFiltered(String e, String ftName, String filter) {
    String wrap = StringDecoder.getString("ScKit-bc61ecc4a1f597393551287fc2320197", "ScKit-55a50629aac4b8a2");
    // arg is computed from wrap and e before any branch, but only the branch that binds arg uses
    // it.
    String arg = android.support.v4.media.f_2.a(wrap, e, wrap);
    recordItems.clear();
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      // A null ftName, or a null filter reaching its comparisons, throws inside the try and yields
      // an empty list.
      if (ftName.equals(StringDecoder.getString("ScKit-14bc9e96f623345cdbebcd5fa319f81f", "ScKit-bc1d77c7c70193e6")) ) {
        // toLowerCase uses the default locale, so this comparison can differ between devices for
        // letters whose case mapping depends on locale.
        if (e.toLowerCase().equals(StringDecoder.getString("ScKit-649e438b1fb53e53c6df898e9ea348d9", "ScKit-bc1d77c7c70193e6")) ) {
          sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed11ce7cbfb5a5a796b05281f0d6f9bf49bb2ea9994e37ee7e04454738f17011e4c64dda24001155d9b3f027f7da6564b7e7", "ScKit-bc1d77c7c70193e6");
          cursor = db.rawQuery(sql, null);
        } else {
          sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed117f1b2b3c4b8f91b484a04f7c0e516e4a116a3028c9649f737c90aa9e6214a0e7", "ScKit-bc1d77c7c70193e6");
          cursor = db.rawQuery(sql, new String[]{arg});
        }
      } else if (filter.equals(StringDecoder.getString("ScKit-46b139c10dfa0a417998eebb10a9ba4e", "ScKit-bc1d77c7c70193e6")) ) {
        // The first three filter constants each select their own query text. All of them bind
        // ftName, not e.
        sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed112db37245a73546cb335b5d605749b75f38b703c3015a4206a18b7348cbfff10f3ae61106c631da47bafcf181ee5b37247e09d8d5b63709153bf204f8451f8a32", "ScKit-bc1d77c7c70193e6");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-a686af3de37edf74192909b3d80303ba", "ScKit-bc1d77c7c70193e6")) ) {
        sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed112db37245a73546cb335b5d605749b75f38b703c3015a4206a18b7348cbfff10f3ae61106c631da47bafcf181ee5b3724f84e7fb107f18394d46d50abe8369195", "ScKit-bc1d77c7c70193e6");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-6a5f67d5a5548a1d17ab4b774fb90590", "ScKit-bc1d77c7c70193e6")) ) {
        sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed112db37245a73546cb335b5d605749b75f38b703c3015a4206a18b7348cbfff10fd44c6a0d700e4bf3e78815ea8c0be2e85bb70cb186058728406d21b22a9abc29df809480d8dd62a417e80aaf1ec68681", "ScKit-bc1d77c7c70193e6");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else {
        // Any filter value that matches none of the decoded constants falls through to this query.
        sql = StringDecoder.getString("ScKit-24c2c86eaf43ec25c6ea73881767ed112db37245a73546cb335b5d605749b75fb2a7b15a80c2b5b1aadfc9a7ba0d15ff", "ScKit-bc1d77c7c70193e6");
        cursor = db.rawQuery(sql, new String[]{ftName});
      }
      if (cursor.moveToFirst() ) {
        do {
          ChannelEntry2 item = new ChannelEntry2();
          // Unlike loadRecords, this reader starts at column 0. The filtered queries must return
          // 16 columns in the order of fields a to p.
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          item.d = cursor.getString(3);
          item.e = cursor.getString(4);
          item.f = cursor.getString(5);
          item.g = cursor.getString(6);
          item.h = cursor.getString(7);
          item.i = cursor.getString(8);
          item.j = cursor.getString(9);
          item.k = cursor.getString(10);
          item.l = cursor.getString(11);
          item.m = cursor.getString(12);
          item.n = cursor.getString(13);
          item.o = cursor.getString(14);
          item.p = cursor.getString(15);
          recordItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return recordItems; }
    if (!cursor.isClosed()) cursor.close();
    return recordItems;
  }

  /**
   * Adds one row holding k and v to a decoded table, then closes the database. There is no lookup
   * first, so any rule against duplicate keys has to come from the table's schema.
   */
  public void insertPair(String k, String v) {
    SQLiteDatabase db = getWritableDatabase();
    ContentValues cv = new ContentValues(); String columnV = StringDecoder.getString("ScKit-04ba9f8c2f3c4a9bc22f04889a093164", "ScKit-e11ad41ad64f9675");
    String tableName = StringDecoder.getString("ScKit-35b33febaac6b55942062ea8d1468820", "ScKit-e11ad41ad64f9675");
    // The key column's name is decoded inline, and the value column's name was decoded into
    // columnV above.
    cv.put(StringDecoder.getString("ScKit-9318a2ee1407bf34d6adae69752052c1", "ScKit-e11ad41ad64f9675"), k);
    cv.put(columnV, v);
    // A constraint failure makes insert return -1 rather than throw. The return value is ignored,
    // so the caller is not told.
    db.insert(tableName, null, cv);
    db.close();
  }

  /**
   * Refills the shared tagItems from a query with no arguments, copying columns 0 to 2 into a to
   * c.
   */
  public ArrayList<ChannelItem> loadTags() {
    this.tagItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql = StringDecoder.getString("ScKit-eb94df478391759b3739a7fa7a2051aa4b7a83140a2ac7d9fe7b7c0bb95751a5", "ScKit-e11ad41ad64f9675");
      cursor = db.rawQuery(sql, null);
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem item = new ChannelItem();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          tagItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return tagItems; }
    if (!cursor.isClosed()) cursor.close();
    return tagItems;
  }

  /**
   * Same shape as loadTags, but with its own longer query text. It clears and refills the same
   * shared list.
   */
  public ArrayList<ChannelItem> loadAllTags() {
    this.tagItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      // The query must return at least three columns, or every row fails and the method returns an
      // empty list.
      String sql = StringDecoder.getString("ScKit-878f607b81124bada78307dc9e47f86aa2079fb53cbb1f07aa083614db1cc084a3f49fb0da2b5b1ffcf7c33a3a5973e4ea9278a19f2f2a2a4753b3c154b77bf26c382d6c046cf78b5468c5f660b09be3779006d8cc312b57ad067f0cd061ef3f7ffcc153c3d52eb0c96a0000450a3d22624ce32ffb5dca9cd560b34cf9ee48c62f855f9ff2a4ca6bef721875db884483217aec0c467eb589656fbe485f2135023bba55ba157a1323333f05cead8daa3ce8bc958f3a88e2b3b64740215f3b9a59", "ScKit-fd49ad0a3aa1dc51");
      cursor = db.rawQuery(sql, null);
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem item = new ChannelItem();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          tagItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return tagItems; }
    if (!cursor.isClosed()) cursor.close();
    return tagItems;
  }

  /**
   * Rebuilds detailItems from one of three queries chosen by ftName, each binding f. Columns 3 to
   * 14 fill a to l, so each query must return at least 15 columns.
   */
  public ArrayList<ChannelEntry> loadDetails(String ftName, String f) {
    detailItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      if (ftName.equals(StringDecoder.getString("ScKit-cae1f5b4c29a68ca3d5cb54badc6b22b", "ScKit-fd49ad0a3aa1dc51")) ) {
        sql = StringDecoder.getString("ScKit-40c90f0884b96aa94a4e6139eb9f96de0df53f696fdb18c3a8a9a43b3a08a527db34711d9ba95788812830c5be1ab045904f38b99b7133f93bd839bf97604d4d7871fd413df84c54e3ea3f1313061ee2904f38b99b7133f93bd839bf97604d4da72dd32640c76b8fae8af56e4baf0e838e100e9ee0781b5e4d85c24b7af2f2b3b16db7380a2b2a7960e1a855506bb3354807ee00b7e0903ee93d254b187e1921", "ScKit-fd49ad0a3aa1dc51");
        cursor = db.rawQuery(sql, new String[]{f});
      } else if (ftName.equals(StringDecoder.getString("ScKit-dda8914a75df24fdca736a7cb9fe0dc3", "ScKit-fd49ad0a3aa1dc51")) ) {
        sql = StringDecoder.getString("ScKit-40c90f0884b96aa94a4e6139eb9f96de0df53f696fdb18c3a8a9a43b3a08a527db34711d9ba95788812830c5be1ab045904f38b99b7133f93bd839bf97604d4d7871fd413df84c54e3ea3f1313061ee2904f38b99b7133f93bd839bf97604d4da72dd32640c76b8fae8af56e4baf0e838e100e9ee0781b5e4d85c24b7af2f2b3b16db7380a2b2a7960e1a855506bb33505ebd914491d14b73acfdfa5ce1cb573", "ScKit-fd49ad0a3aa1dc51");
        cursor = db.rawQuery(sql, new String[]{f});
      } else {
        sql = StringDecoder.getString("ScKit-40c90f0884b96aa94a4e6139eb9f96de0df53f696fdb18c3a8a9a43b3a08a527db34711d9ba95788812830c5be1ab045904f38b99b7133f93bd839bf97604d4d7871fd413df84c54e3ea3f1313061ee2904f38b99b7133f93bd839bf97604d4da72dd32640c76b8fae8af56e4baf0e83781c4c439f0443220ebf5f6a58ab7687", "ScKit-fd49ad0a3aa1dc51");
        cursor = db.rawQuery(sql, new String[]{f});
      }
      if (cursor.moveToFirst() ) {
        do {
          ChannelEntry item = new ChannelEntry();
          // The first three result columns are skipped here, while loadDetailsFiltered reads from
          // column 0.
          item.a = cursor.getString(3);
          item.b = cursor.getString(4);
          item.c = cursor.getString(5);
          item.d = cursor.getString(6);
          item.e = cursor.getString(7);
          item.f = cursor.getString(8);
          item.g = cursor.getString(9);
          item.h = cursor.getString(10);
          item.i = cursor.getString(11);
          item.j = cursor.getString(12);
          item.k = cursor.getString(13);
          item.l = cursor.getString(14);
          detailItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null) cursor.close(); return detailItems; }
    // The cursor is closed here without an isClosed check, unlike most of the other loaders.
    cursor.close();
    return detailItems;
  }

  /**
   * Rebuilds labelItems from one of four queries that take no arguments. ftName must equal one of
   * four decoded constants. Otherwise the cursor stays null, moveToFirst throws inside the try,
   * and the method returns an empty list.
   */
  public ArrayList<LabelRecord> loadLabels(String ftName) {
    labelItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      // Comparing ftName against decoded constants is the only input to this query; nothing from
      // the caller is bound into the SQL.
      if (ftName.equals(StringDecoder.getString("ScKit-6d37d4dbb41124591350c91a7cd9dc21", "ScKit-5bcc1958e5d3875a")) ) {
        sql = StringDecoder.getString("ScKit-0e319eff05abda896fced0c85ca59d54283af9b8ccfd32d9e65e54ddd591bd74d341e9ae779dafeaab532bb1c5da3922e35f6a62d4f2d95fb3b03cebc9b7af6cc6d05d6e454f71b59c2943f0e2201866e272428df9a5af2619111a556d80e52cb0ab0ff3676c057fd923f2d3822e4ab6", "ScKit-5bcc1958e5d3875a");
        cursor = db.rawQuery(sql, null);
      } else if (ftName.equals(StringDecoder.getString("ScKit-8ef46bafc5b3b69f5c48d8447bc73c0e", "ScKit-5bcc1958e5d3875a")) ) {
        sql = StringDecoder.getString("ScKit-0e319eff05abda896fced0c85ca59d54283af9b8ccfd32d9e65e54ddd591bd74d341e9ae779dafeaab532bb1c5da3922e35f6a62d4f2d95fb3b03cebc9b7af6cc6d05d6e454f71b59c2943f0e22018665e6705ff0fa75d39d91faf541fe3a45eaddf15f109e19d6b9759b5a60eb68e57909ec0642c65992d347b58bdd1a813fc", "ScKit-5bcc1958e5d3875a");
        cursor = db.rawQuery(sql, null);
      } else if (ftName.equals(StringDecoder.getString("ScKit-8b1ea5f652abde509d7d62f439501a8d", "ScKit-5bcc1958e5d3875a")) ) {
        sql = StringDecoder.getString("ScKit-0e319eff05abda896fced0c85ca59d54283af9b8ccfd32d9e65e54ddd591bd74d341e9ae779dafeaab532bb1c5da3922e3d6f061b770febd943860f895ed5949b0ab0ff3676c057fd923f2d3822e4ab6", "ScKit-5bcc1958e5d3875a");
        cursor = db.rawQuery(sql, null);
      } else if (ftName.equals(StringDecoder.getString("ScKit-cc1480caf0260c5f462aa210f4e583b6", "ScKit-5bcc1958e5d3875a")) ) {
        sql = StringDecoder.getString("ScKit-0e319eff05abda896fced0c85ca59d54283af9b8ccfd32d9e65e54ddd591bd74d341e9ae779dafeaab532bb1c5da392293370bb6e74fca0d328bae91075ee8bab12b5f917dd741dd87eb37b4a77ff59e", "ScKit-5bcc1958e5d3875a");
        cursor = db.rawQuery(sql, null);
      }
      // Each row contributes columns 0 and 1 as fields a and b of a LabelRecord.
      if (cursor.moveToFirst() ) {
        do {
          LabelRecord item = new LabelRecord();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          labelItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return labelItems; }
    if (!cursor.isClosed()) cursor.close();
    return labelItems;
  }

  /**
   * Another loader for the shared tagItems list, with its own query and the same three-column
   * mapping.
   */
  public ArrayList<ChannelItem> loadTagList() {
    this.tagItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql = StringDecoder.getString("ScKit-5f5e36f178ce41901b303db1f9c9eb69a89b5fca9921f19e2dd6483ef8137ab8", "ScKit-5bcc1958e5d3875a");
      cursor = db.rawQuery(sql, null);
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem item = new ChannelItem();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          tagItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return tagItems; }
    if (!cursor.isClosed()) cursor.close();
    return tagItems;
  }

  /**
   * Returns the number of rows that one of four queries yields with f bound. This method has no
   * try, so ftName must equal one of the four decoded constants. Otherwise cursor stays null and
   * the getCount call below throws NullPointerException to the caller.
   */
  public int countWithFilter(String ftName, String f) {
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    String sql;
    // Each branch binds only f. ftName chooses the SQL text but is never passed to the query.
    if (ftName.equals(StringDecoder.getString("ScKit-3cd57574c63535537dbaa78722ebd4fe", "ScKit-4355935b9640434e")) ) {
      sql = StringDecoder.getString("ScKit-88c8eb99bdd56c4fb53a93a3ba991db6204121bff543a1ca4c5b1f08257a8d1bd7adfc4fa76d8d55ba0d3d34116a666eef493c7372b6d2e98b007d48dee40c06f476409fef050deef52376a0dc29c4d4", "ScKit-4355935b9640434e");
      cursor = db.rawQuery(sql, new String[]{f});
    } else if (ftName.equals(StringDecoder.getString("ScKit-fb32b821e7225f7f1203aa048ac270d0", "ScKit-4355935b9640434e")) ) {
      sql = StringDecoder.getString("ScKit-88c8eb99bdd56c4fb53a93a3ba991db6204121bff543a1ca4c5b1f08257a8d1bd7adfc4fa76d8d55ba0d3d34116a666e439a45e18d1ea9c8cfed8395ddbac2f2aec447687922643db4fb5d3d5af5bba18c2e4f804e07bdcca7aac4bbef5e5974", "ScKit-4355935b9640434e");
      cursor = db.rawQuery(sql, new String[]{f});
    } else if (ftName.equals(StringDecoder.getString("ScKit-e9df3763301189e97396eff6193f0d02", "ScKit-4355935b9640434e")) ) {
      sql = StringDecoder.getString("ScKit-88c8eb99bdd56c4fb53a93a3ba991db6ee5367bb7c98de551d66d930ee947b78d1a2dc2e156b90402c75cb740158a6a9965a7954f2d2166826faa6c573c0f8bc", "ScKit-4355935b9640434e");
      cursor = db.rawQuery(sql, new String[]{f});
    } else if (ftName.equals(StringDecoder.getString("ScKit-1d2f892117988480746a400187bf901d", "ScKit-4355935b9640434e")) ) {
      sql = StringDecoder.getString("ScKit-88c8eb99bdd56c4fb53a93a3ba991db62baeebd1b8e2ba89459a76a2626a1a69e43a6685475a2aed719c7b73b20183224a166a202dc21417fac785315bfa8e99", "ScKit-4355935b9640434e");
      cursor = db.rawQuery(sql, new String[]{f});
    }
    // A result with no rows returns 0; otherwise the count of returned rows is the result.
    if (cursor.getCount() > 0) {
      if (!cursor.isClosed()) cursor.close();
      return cursor.getCount();
    } else if (!cursor.isClosed()) cursor.close();
    return 0;
  }

  /**
   * Rebuilds summaryItems from one of three queries chosen by ftName, each binding f. Columns 3 to
   * 14 fill fields a to l of ChannelItem2.
   */
  public ArrayList<ChannelItem2> loadSummaries(String ftName, String f) {
    summaryItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      if (ftName.equals(StringDecoder.getString("ScKit-fe987529a9d50b501442aed5c6c49d8d", "ScKit-4355935b9640434e")) ) {
        sql = StringDecoder.getString("ScKit-26174009ff6b031a96e4ae96bb1844dfa3c34cfd5cee8706890ca354a64414b9a593af870df9e622921dde1aff93735642d3d3076365fcc1802fbbc8922799fc38f1213174428d2b6b4e41e131ab0e1e42d3d3076365fcc1802fbbc8922799fc8c1fd2619c59e1792beddae30487bd4ee58d204afc2d6046e28dcd38087f46488cb9a0fd19118ffd82de3fb26be3d6dbd7dedd605c54ab4403c626bfe0a3d910", "ScKit-4355935b9640434e");
        cursor = db.rawQuery(sql, new String[]{f});
      } else if (ftName.equals(StringDecoder.getString("ScKit-ea592edf348e501cf9baae0ffa2d483f", "ScKit-4355935b9640434e")) ) {
        sql = StringDecoder.getString("ScKit-26174009ff6b031a96e4ae96bb1844dfa3c34cfd5cee8706890ca354a64414b9a593af870df9e622921dde1aff93735642d3d3076365fcc1802fbbc8922799fc38f1213174428d2b6b4e41e131ab0e1e42d3d3076365fcc1802fbbc8922799fc8c1fd2619c59e1792beddae30487bd4ee58d204afc2d6046e28dcd38087f46488cb9a0fd19118ffd82de3fb26be3d6dbc73a762bdd115b1f3755795cb3e87ef6", "ScKit-4355935b9640434e");
        cursor = db.rawQuery(sql, new String[]{f});
      } else {
        sql = StringDecoder.getString("ScKit-62955e9f8068263233fd478687de6c17dab0d80e27b59864670d9118fd8dca9633b57aa60ae7acd9293a78036598bbb4e58ad68d1e5e32ddd23bf9f00bd5003145279f45982933bc9ab1340f6e1a7beae58ad68d1e5e32ddd23bf9f00bd50031eadd2b2e4ff5a52a520e697376b32f1f3878fdde56e8784ffe23ae93d24bbc13", "ScKit-17628697a1be6009");
        cursor = db.rawQuery(sql, new String[]{f});
      }
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem2 item = new ChannelItem2();
          // Skipping columns 0 to 2 means each query must return at least 15 columns.
          item.a = cursor.getString(3);
          item.b = cursor.getString(4);
          item.c = cursor.getString(5);
          item.d = cursor.getString(6);
          item.e = cursor.getString(7);
          item.f = cursor.getString(8);
          item.g = cursor.getString(9);
          item.h = cursor.getString(10);
          item.i = cursor.getString(11);
          item.j = cursor.getString(12);
          item.k = cursor.getString(13);
          item.l = cursor.getString(14);
          summaryItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return summaryItems; }
    if (!cursor.isClosed()) cursor.close();
    return summaryItems;
  }

  /**
   * Filtered counterpart of loadSummaries. A matching ftName uses e, either as a lower-case match
   * for a query with no arguments or through arg. Otherwise one of four filter constants, or the
   * fallback, picks a query bound to ftName. Columns 0 to 11 fill a to l.
   */
  public ArrayList<ChannelItem2> loadSummariesFiltered(String e, String ftName, String filter) {
    // Every call writes e to the debug log before any query runs.
    Log.d(StringDecoder.getString("ScKit-20845ce934e618fb35005a96769712d6", "ScKit-17628697a1be6009"), StringDecoder.getString("ScKit-8b9aac4b69845174ddd7ae1a4072063a8b9aac4b69845174ddd7ae1a4072063a3deeaaee4b095a9ee4dfdfcb3e3029df", "ScKit-17628697a1be6009") + e);
    String wrap = StringDecoder.getString("ScKit-04ef603ae5eae301feea62985634639c", "ScKit-17628697a1be6009");
    // arg is derived from e and the decoded wrap value, and only the branch that binds arg uses
    // it.
    String arg = android.support.v4.media.f_2.a(wrap, e, wrap);
    summaryItems.clear();
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      if (ftName.equals(StringDecoder.getString("ScKit-34306c7db9ebc4c0ad18460ba73bf42d", "ScKit-17628697a1be6009")) ) {
        // The lower-cased e decides between an unfiltered query with no arguments and one that
        // binds arg.
        if (e.toLowerCase().equals(StringDecoder.getString("ScKit-10bd480b58a90d72e3eebfa2639adcdc", "ScKit-17628697a1be6009")) ) {
          sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c5e2a24b8ccea8a711d4e23ecd15bd69957626d79010ea273bbc7f8068f00522c38a12e2f46ba4d1557d2e6c5e9a3a0d6", "ScKit-0af6ea6a3bb7055a");
          cursor = db.rawQuery(sql, null);
        } else {
          sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c24f2c02fab1ed35f2eaf02ebb0e284846d49f3fc57fefe01dae7cb7682a1ad15", "ScKit-0af6ea6a3bb7055a");
          cursor = db.rawQuery(sql, new String[]{arg});
        }
      } else if (filter.equals(StringDecoder.getString("ScKit-63540b79b11a316ec735fc00495b018f", "ScKit-0af6ea6a3bb7055a")) ) {
        sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c6b97b5ab4aa5530134bfeafc0bddbe4149e62e971ea24a87ac8713ca68421085c94ca90e9fee2db653cd798d39fb2dc8306f750f3c656b955d9785dd6c03c8e9", "ScKit-0af6ea6a3bb7055a");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-97a78e4edcb739d0437b62f6bdcd312f", "ScKit-0af6ea6a3bb7055a")) ) {
        sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c6b97b5ab4aa5530134bfeafc0bddbe4149e62e971ea24a87ac8713ca68421085c94ca90e9fee2db653cd798d39fb2dc8354fb3c2ff70fa6cbb84ca14ab3ce216", "ScKit-0af6ea6a3bb7055a");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-0e807b86384c6830f5c8d5b48445c02a", "ScKit-0af6ea6a3bb7055a")) ) {
        sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c6b97b5ab4aa5530134bfeafc0bddbe4149e62e971ea24a87ac8713ca6842108544ce21a9411d2bc3d2041aa24c43d7d27e78e9d0080f0fe2864e50b2a8dd0ffe", "ScKit-0af6ea6a3bb7055a");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-b5f4b027add9c4630c78580b85b0efd0", "ScKit-0af6ea6a3bb7055a")) ) {
        sql = StringDecoder.getString("ScKit-7ff0149c43aa11902ecf136e26a5ec9c6b97b5ab4aa5530134bfeafc0bddbe4149e62e971ea24a87ac8713ca6842108544ce21a9411d2bc3d2041aa24c43d7d2e080382fd9a8e0dc828cf0ca1af70849", "ScKit-0af6ea6a3bb7055a");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else {
        // Any filter value that matches none of the four constants uses this query, still bound to
        // ftName.
        sql = StringDecoder.getString("ScKit-1ae504d7fce616b336c30543cad0cfd0afce18a30e017c03f2a32390e0bd09a432a22c02a5191c5d6cd7c65920d79247", "ScKit-6e8eadf30c02cb84");
        cursor = db.rawQuery(sql, new String[]{ftName});
      }
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem2 item = new ChannelItem2();
          // The column order of every filtered query must match fields a to l, starting at column
          // 0.
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          item.d = cursor.getString(3);
          item.e = cursor.getString(4);
          item.f = cursor.getString(5);
          item.g = cursor.getString(6);
          item.h = cursor.getString(7);
          item.i = cursor.getString(8);
          item.j = cursor.getString(9);
          item.k = cursor.getString(10);
          item.l = cursor.getString(11);
          summaryItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return summaryItems; }
    if (!cursor.isClosed()) cursor.close();
    return summaryItems;
  }

  /**
   * Filtered counterpart of loadDetails. A matching ftName uses e, either as a lower-case match or
   * through arg. Otherwise two filter constants and a fallback pick a query bound to ftName.
   * Columns 0 to 11 fill a to l.
   */
  public ArrayList<ChannelEntry> loadDetailsFiltered(String e, String ftName, String filter) {
    String wrap = StringDecoder.getString("ScKit-4cfc40eb58eda503fa9e87ce2cccdee1", "ScKit-6e8eadf30c02cb84");
    // arg is computed from the decoded wrap value and e, and only the branch that binds arg uses
    // it.
    String arg = android.support.v4.media.f_2.a(wrap, e, wrap);
    detailItems.clear();
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql;
      if (ftName.equals(StringDecoder.getString("ScKit-d708b8101106bfb72a41ea44b94a2cd0", "ScKit-1bac0487afdb9947")) ) {
        // Uses the default locale for lower-casing, as the other filtered loaders do.
        if (e.toLowerCase().equals(StringDecoder.getString("ScKit-a0cf4a74c2d92f5d8481ba2c4f609575", "ScKit-1bac0487afdb9947")) ) {
          sql = StringDecoder.getString("ScKit-db276d645010407e6bef1d3396790f175b4ece6f47b73364d388c6ab1644cf53", "ScKit-1bac0487afdb9947");
          cursor = db.rawQuery(sql, null);
        } else {
          sql = StringDecoder.getString("ScKit-db276d645010407e6bef1d3396790f1758067acf1eabf3bf82357b22a4b04eb11e466a4a3827e8ef26d31cef23dd5696", "ScKit-1bac0487afdb9947");
          cursor = db.rawQuery(sql, new String[]{arg});
        }
      } else if (filter.equals(StringDecoder.getString("ScKit-36f22c63e7216bf93fdacf977281f63b", "ScKit-1bac0487afdb9947")) ) {
        sql = StringDecoder.getString("ScKit-db276d645010407e6bef1d3396790f1758067acf1eabf3bf82357b22a4b04eb1d4758e1b3490cb0b88ab0904ffa2790287b6979a3f5ad5957f1ec0316424644f2d1f6a2cbe21259f8789cbcddb108d9c", "ScKit-1bac0487afdb9947");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else if (filter.equals(StringDecoder.getString("ScKit-88b2e9907d6b55621e01780a50e61d69", "ScKit-1bac0487afdb9947")) ) {
        sql = StringDecoder.getString("ScKit-db276d645010407e6bef1d3396790f1758067acf1eabf3bf82357b22a4b04eb1d4758e1b3490cb0b88ab0904ffa2790287b6979a3f5ad5957f1ec0316424644f76c31519bc0aae834021db73f816efb1", "ScKit-1bac0487afdb9947");
        cursor = db.rawQuery(sql, new String[]{ftName});
      } else {
        // Fallback query for any filter value other than the two decoded constants.
        sql = StringDecoder.getString("ScKit-db276d645010407e6bef1d3396790f1758067acf1eabf3bf82357b22a4b04eb1fedeeadaaeb3ae7ac389a6ef81701416", "ScKit-1bac0487afdb9947");
        cursor = db.rawQuery(sql, new String[]{ftName});
      }
      if (cursor.moveToFirst() ) {
        do {
          ChannelEntry item = new ChannelEntry();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          item.d = cursor.getString(3);
          item.e = cursor.getString(4);
          item.f = cursor.getString(5);
          item.g = cursor.getString(6);
          item.h = cursor.getString(7);
          item.i = cursor.getString(8);
          item.j = cursor.getString(9);
          item.k = cursor.getString(10);
          item.l = cursor.getString(11);
          detailItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null) cursor.close(); return detailItems; }
    cursor.close();
    return detailItems;
  }

  /**
   * Returns one of two decoded constants, depending only on whether the query for id yields any
   * row. The row contents are never read.
   */
  public String queryName(String id) {
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor;
    String sql = StringDecoder.getString("ScKit-8024f0954fbe532b530cb537c38953e9b885c7d06b0d6d5385a01d4ae06d3a24eab034f08d2ebfbdfc4cc543603f8bf5", "ScKit-e95c98a2837c1449");
    cursor = db.rawQuery(sql, new String[]{id});
    // A count above zero selects the first constant, and an empty result selects the second.
    if (cursor.getCount() > 0) {
      if (!cursor.isClosed()) cursor.close();
      return StringDecoder.getString("ScKit-331af1b5408cee61a0512206ac44caed", "ScKit-e95c98a2837c1449");
    } else if (!cursor.isClosed()) cursor.close();
    return StringDecoder.getString("ScKit-3833fcaf4e73d8e7657e89e18260b3bf", "ScKit-e95c98a2837c1449");
  }

  /**
   * Another loader that clears and refills the shared tagItems, copying columns 0 to 2 into a to
   * c.
   */
  public ArrayList<ChannelItem> loadCategories() {
    this.tagItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql = StringDecoder.getString("ScKit-2fc4c20db6c7e7ec2fc23311cb8a7f4c5d70fa68f0281bc38eb6cf2c7e0032028610360367be7ee5b731e0164104c824c9341eaaabcfea29a4dce59367ba362ccbc286e79a543f23632e31668761a6ec318614b0f96c16c8626bc18e34435aadabcdebd4bff870a0e410cf72570169ac06eb5d7a230d619c5afce9ae7f2c8123e8d870dcf33a00f792ad51df481f51c7ef70e23adf644d62e58dbc32677a9639e3420266ffb63210cc2510f5675a757f2e3b7931d9efd8882ac9cf9fec4e7b15", "ScKit-e95c98a2837c1449");
      cursor = db.rawQuery(sql, null);
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem item = new ChannelItem();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          tagItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return tagItems; }
    if (!cursor.isClosed()) cursor.close();
    return tagItems;
  }

  /**
   * Unlike most save methods, this one does not empty its table first, so each call appends rows
   * to what is already stored. The three JSON keys double as column names, and a missing key rolls
   * back every row of the call.
   */
  public void saveNotes(JSONArray arr) {
    String colNote = StringDecoder.getString("ScKit-0078c99f3ef49a5493a6ffb9da809329", "ScKit-e95c98a2837c1449");
    String colId = StringDecoder.getString("ScKit-d72122f24bd1f6ca26feae96b2132789", "ScKit-e95c98a2837c1449");
    String colLabel = StringDecoder.getString("ScKit-f0e78cf5688f025b262a39106bbef536", "ScKit-e95c98a2837c1449");
    SQLiteDatabase db = this.getWritableDatabase();
    // Only the transaction groups the inserts. Without a delete, earlier rows stay in place even
    // when this batch rolls back.
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(colLabel, obj.getString(colLabel));
      cv.put(colId, obj.getString(colId));
      cv.put(colNote, obj.getString(colNote));
      // The table name is decoded again for every element; the value is the same on each pass.
      db.insert(StringDecoder.getString("ScKit-41f53893f464ec3579abb84d66fbe864", "ScKit-e95c98a2837c1449"), null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Loads three columns per row into the shared tagItems, replacing whatever another tag loader
   * put there.
   */
  public ArrayList<ChannelItem> loadNotes() {
    this.tagItems.clear(); SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    try {
      String sql = StringDecoder.getString("ScKit-741b2a45a2f875267343f2b1cc6afda83d441c41fabbfa58c6f90472eef5b212", "ScKit-e95c98a2837c1449");
      cursor = db.rawQuery(sql, null);
      if (cursor.moveToFirst() ) {
        do {
          ChannelItem item = new ChannelItem();
          item.a = cursor.getString(0);
          item.b = cursor.getString(1);
          item.c = cursor.getString(2);
          tagItems.add(item);
        } while (cursor.moveToNext()); }
    } catch (Throwable th) { if (cursor != null && !cursor.isClosed()) cursor.close(); return tagItems; }
    if (!cursor.isClosed()) cursor.close();
    return tagItems;
  }

  /**
   * Appends rows to a decoded table without clearing it first. Four JSON keys double as column
   * names, and a missing key rolls back the whole batch.
   */
  public void saveFavorites(JSONArray arr) {
    String col1 = StringDecoder.getString("ScKit-bd6049ffe6dede2481331dd2652ea8fd", "ScKit-6479b3f3e6ba2b29");
    String col2 = StringDecoder.getString("ScKit-c3de469f7babe2c434a666497cb13544", "ScKit-6479b3f3e6ba2b29");
    String col3 = StringDecoder.getString("ScKit-a85816bc969c55f541f4aedeb6c3ffd1", "ScKit-6479b3f3e6ba2b29");
    String col4 = StringDecoder.getString("ScKit-860be77822256e7adf88b34630d60235", "ScKit-6479b3f3e6ba2b29");
    // No delete precedes the transaction, so repeated calls with the same input store the rows
    // again.
    SQLiteDatabase db = this.getWritableDatabase();
    db.beginTransaction();
    try {
      ContentValues cv = new ContentValues(); for (int i = 0; i < arr.length(); i++) {
      JSONObject obj = arr.getJSONObject(i);
      cv.put(col4, obj.getString(col4));
      cv.put(col3, obj.getString(col3));
      cv.put(col2, obj.getString(col2));
      cv.put(col1, obj.getString(col1));
      db.insert(StringDecoder.getString("ScKit-06643cae3e5a766d8e2785b7895aa97f", "ScKit-6479b3f3e6ba2b29"), null, cv);
    } db.setTransactionSuccessful();
    } catch (JSONException ignored) {} finally { db.endTransaction(); }
  }

  /**
   * Adds a row with id, name and content to the table that saveFavorites fills. The column keys
   * use the same decoder arguments as saveFavorites' col3, col2 and col1, so rows from both
   * methods share one column layout.
   */
  public void upsertFavorite(String name, String id, String content) {
    String contentCol = StringDecoder.getString("ScKit-bd6049ffe6dede2481331dd2652ea8fd", "ScKit-6479b3f3e6ba2b29");
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor = null;
    String[] columns = new String[]{contentCol};
    String selection = StringDecoder.getString("ScKit-512ed751e64eedfb964be081b7c525a9062ce291f7bd94239b47e15ac662071f", "ScKit-6479b3f3e6ba2b29");
    // String concatenation turns a null id or name into the four-character text null before
    // binding, so a null never reaches the query as a bind value.
    String[] args = new String[]{"" + id, "" + name};
    try {
      cursor = db.query(StringDecoder.getString("ScKit-06643cae3e5a766d8e2785b7895aa97f", "ScKit-6479b3f3e6ba2b29"), columns, selection, args, null, null, null);
      ContentValues cv = new ContentValues();
      cv.put(StringDecoder.getString("ScKit-a85816bc969c55f541f4aedeb6c3ffd1", "ScKit-6479b3f3e6ba2b29"), id);
      cv.put(StringDecoder.getString("ScKit-c3de469f7babe2c434a666497cb13544", "ScKit-6479b3f3e6ba2b29"), name);
      cv.put(contentCol, content);
      // The row is inserted on every call. Any rule about existing rows with the same id and name
      // depends on the table's schema.
      db.insert(StringDecoder.getString("ScKit-06643cae3e5a766d8e2785b7895aa97f", "ScKit-6479b3f3e6ba2b29"), null, cv);
    } finally { if (cursor != null && !cursor.isClosed()) cursor.close(); }
  }

  /**
   * Reads one column for key k from a decoded table and returns it as an int, or 0 when no row
   * matches. Stored text "42" returns 42.
   */
  public int readIntValue(String k) {
    SQLiteDatabase db = this.getWritableDatabase(); Cursor cursor;
    String table = StringDecoder.getString("ScKit-da152cfdcbda30800a37a68726181e19", "ScKit-026989d52a7fcfc6");
    String[] columns = new String[]{StringDecoder.getString("ScKit-3bd11ffa387b7de3335cd7ed482c4a93", "ScKit-026989d52a7fcfc6")};
    String where = StringDecoder.getString("ScKit-8b5ce40a22681348c90d23eea85b7d05", "ScKit-026989d52a7fcfc6");
    String[] args = new String[]{"" + k};
    // db.query assembles the SELECT from the table, columns and where parts, and binds k, turned
    // to text, to the where clause's placeholder.
    cursor = db.query(table, columns, where, args, null, null, null);
    if (cursor.getCount() > 0) {
      cursor.moveToFirst();
      // Integer.parseInt throws NumberFormatException for non-numeric text and for a NULL column,
      // so the stored value must be decimal integer text within int range.
      String v = cursor.getString(0); int result = Integer.parseInt(v);
      if (!cursor.isClosed()) cursor.close();
      return result;
    } else if (!cursor.isClosed()) cursor.close();
    // A missing key and a stored value of "0" both return 0, so a caller cannot tell them apart.
    return 0;
  }

  // Favourite films and series of a profile, for the films and series screens. Each kind has its
  // own plain table (item id, profile), made on first use.

  public void addFavorite(String id, String profile) {
    // Film favourites are stored in the vod_favourites table.
    addFavourite("vod_favourites", id, profile);
  }

  /**
   * Deletes every vod_favourites row holding this id and profile pair.
   */
  public void removeFavorite(String id, String profile) {
    removeFavourite("vod_favourites", id, profile);
  }

  /**
   * Series favourites are stored in the series_favourites table.
   */
  public void add(String id, String profile) {
    addFavourite("series_favourites", id, profile);
  }

  /**
   * Same effect as add: it records a series favourite.
   */
  public void put(String id, String profile) {
    add(id, profile);
  }

  /**
   * Deletes every series_favourites row holding this id and profile pair.
   */
  public void remove(String id, String profile) {
    removeFavourite("series_favourites", id, profile);
  }

  /**
   * Returns the writable database after making sure the table exists. The CREATE TABLE IF NOT
   * EXISTS runs on every call, so neither onCreate nor onUpgrade has to know about these tables.
   */
  private SQLiteDatabase favourites(String table) {
    SQLiteDatabase db = getWritableDatabase();
    // The table name is joined into the SQL text, so only the fixed names passed by the callers
    // above belong here. The two columns carry no key or uniqueness constraint.
    db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (item_id TEXT, profile TEXT)");
    return db;
  }

  /**
   * Inserts one id and profile pair. With no constraint on the table, adding the same pair twice
   * stores two rows.
   */
  private void addFavourite(String table, String id, String profile) {
    ContentValues cv = new ContentValues();
    cv.put("item_id", id);
    cv.put("profile", profile);
    // favourites(table) runs before insert, so the first favourite of a kind creates its table.
    favourites(table).insert(table, null, cv);
  }

  private void removeFavourite(String table, String id, String profile) {
    // Removes all matching rows at once. If the same pair was added twice, one call deletes both,
    // and a pair that was never added deletes nothing.
    favourites(table).delete(table, "item_id = ? AND profile = ?", new String[]{id, profile});
  }
}
