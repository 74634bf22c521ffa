/*
 * Stores rows in an SQLite database at schema version 4, whose onCreate runs two statements.
 * insertIfMissing uses getStatus to decide whether to add a title row, and importJson bulk-inserts
 * JSON objects inside one transaction. lookupStatus and getStatus each answer with one of the same
 * two strings, according to whether their query returned any row. All SQL text, table names and
 * column names come from StringDecoder.StringDecryptor.
 */
package app.storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.NoteRecord;

import strings.StringDecoder;

/**
* Database helper at version 4.
* */
public class SyncDbHelper extends SQLiteOpenHelper {
	public SyncDbHelper(final Context context) {
		// Version 4 with a null factory: an existing database at a lower version triggers
		// onUpgrade when it is first opened.
		super(context,
				StringDecoder.StringDecryptor("ScKit-27111503744e96463ffccb5c1780c643", "ScKit-9d8cf56928a3ccdd"),
				null,
				4);
		// the first two lists are not kept
		new ArrayList<>();
		new ArrayList<>();
		// items is the only list kept, and it starts empty.
		items = new ArrayList<>();
	}
	
	
	/**
	 * Adds a row only when getStatus(title) equals the decoded marker. The check and the insert
	 * are separate statements outside any transaction.
	 */
	public void insertIfMissing(String title) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		if (getStatus(title).equals(StringDecoder.StringDecryptor("ScKit-139141b7b7f1e22568bf3818f800762a", "ScKit-9d8cf56928a3ccdd"))) {
			ContentValues values = new ContentValues();
			values.put(
					StringDecoder.StringDecryptor("ScKit-c8d16a032907d28eda1caee32ce144fe799e4c7d480c32c5b2ba0bdcdc47fdfe", "ScKit-9d8cf56928a3ccdd"),
					title);
			// This column name uses the same arguments that importJson uses for CONTENT, so both
			// methods write the same column.
			values.put(
					StringDecoder.StringDecryptor("ScKit-8b8fed2600c1f858599e9f19ebbc9c4d", "ScKit-9d8cf56928a3ccdd"),
					StringDecoder.StringDecryptor("ScKit-7fa7a9dc03ee069d729dbd7eedb951bc", "ScKit-9d8cf56928a3ccdd"));
			db.insert(
					StringDecoder.StringDecryptor("ScKit-101b7e0052fa7f556925fe157fe9e432", "ScKit-9d8cf56928a3ccdd"),
					null,
					values);
		}
	}
	
	public final ArrayList<NoteRecord> items;
	
	
	/**
	* Inserts every object of the array in one transaction; a JSON error rolls it back.
	* */
	public void importJson(JSONArray jsonArray) {
		
		// Each of the three names serves both as the JSON key read and as the column written, so
		// the input objects must use the column names as keys.
		String CONTENT =
				StringDecoder.StringDecryptor("ScKit-8b8fed2600c1f858599e9f19ebbc9c4d", "ScKit-9d8cf56928a3ccdd");
		String PROJECT =
				StringDecoder.StringDecryptor("ScKit-6fb2ec56ddb567461c16515a97af9c3bbbdb662555ba225b44499e77bdc1e57f", "ScKit-7ce4fb805cbb6206");
		String PRIORITY =
				StringDecoder.StringDecryptor("ScKit-6d7c019eec6d119db12c74e3236efd3b", "ScKit-7ce4fb805cbb6206");
		
		SQLiteDatabase db = this.getWritableDatabase();
		db.beginTransaction();
		try {
			// args is reused; each pass overwrites all three keys, so no value leaks between rows.
			ContentValues args = new ContentValues();
			for (int index = 0; index < jsonArray.length(); index++) {
				// getJSONObject and getString throw JSONException on a non-object element or a
				// missing key. That skips setTransactionSuccessful, so every row of the batch is
				// rolled back and the error is dropped. An empty array commits nothing.
				JSONObject json = jsonArray.getJSONObject(index);
				args.put(PRIORITY, json.getString(PRIORITY));
				args.put(PROJECT, json.getString(PROJECT));
				args.put(CONTENT, json.getString(CONTENT));
				db.insert(
						StringDecoder.StringDecryptor("ScKit-7148edebe68e8bfb4fa4f3a241ea9179", "ScKit-7ce4fb805cbb6206"),
						null,
						args);
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			
		} finally {
			// Other runtime exceptions also pass through here, ending the transaction without a
			// commit, and then reach the caller.
			db.endTransaction();
		}
	}
	
	
	/**
	* Returns one of two status strings, depending on whether the query finds any row.
	* */
	public String lookupStatus(String title, String topic) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor;
		try {
			cursor = db.rawQuery(
					StringDecoder.StringDecryptor("ScKit-bed29819f2b0310ddd6d196101b023908f179af28c4580a27f5932bf04fa6c5e4afc36b28460243bc6953f54ceb3674036442b2a6ac127d683d16b5862184eea4027daea95d1811363f14748512ac3470a1bc20934afdebe14debd39af8b7e28", "ScKit-7ce4fb805cbb6206"),
					new String[]{title, topic});
		} catch (Throwable e) {
			// A failure in rawQuery reaches the caller as a NullPointerException with no message
			// or cause.
			throw new NullPointerException();
		}
		// Only the row count matters and no column is read. The cursor is closed on both paths
		// before returning.
		if (cursor.getCount() > 0) {
			if (cursor.isClosed()){
			
			}else {
				cursor.close();
			}
			
			// Uses the same decoded arguments as getStatus, so results from either method can be
			// compared with each other.
			return StringDecoder.StringDecryptor("ScKit-028562fdceba5508d5d1c3ebf11500d7", "ScKit-7ce4fb805cbb6206");
		}
		
		if (cursor.isClosed()){
		
		}else {
			cursor.close();
		}
		
		return StringDecoder.StringDecryptor("ScKit-046e3f1a0c88413c99b91ddf247acbc5", "ScKit-7ce4fb805cbb6206");
	}
	
	/**
	* Returns one of two status strings, depending on whether the query finds any row.
	* */
	public String getStatus(String message) {
		
		SQLiteDatabase db = this.getWritableDatabase();
		
		// There is no try here: a query error propagates, and a null message fails binding before
		// any cursor exists.
		Cursor cursor = db.rawQuery(
				StringDecoder.StringDecryptor("ScKit-cfde11471f9c806cc4385adeb2b70b386f2870ba879731830255e533665924fddca3693c9f18b88656b8aa02889f4729", "ScKit-7ce4fb805cbb6206"),
				new String[]{message});
		if (cursor.getCount() > 0) {
			if (cursor == null || cursor.isClosed()){
			
			}else {
				cursor.close();
			}
			
			return StringDecoder.StringDecryptor("ScKit-028562fdceba5508d5d1c3ebf11500d7", "ScKit-7ce4fb805cbb6206");
		}
		if (cursor == null || cursor.isClosed()){
		
		}else {
			cursor.close();
		}
		
		
		return StringDecoder.StringDecryptor("ScKit-046e3f1a0c88413c99b91ddf247acbc5", "ScKit-7ce4fb805cbb6206");
	}
	
	
	/**
	* Creates the schema.
	* */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// These run on first open, inside the transaction SQLiteOpenHelper wraps around onCreate,
		// so a failure in the second statement also undoes the first.
		sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-489cf4f8977cda4ef005fcd652ce285e179f21ada31ed935334df8a724256da15162c3ea80f000ed9081359fb9d0f991959921875b1d9dbe9043225a6c6b94d5051e40e2166d7764a73bfcffbfbc2595d417c3b336dd57ebe7be24ef83bc2f65", "ScKit-7ce4fb805cbb6206"));
		sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-b748c4db4300ca0a5f2d3cc972e048e6f003857b09504cc5c9b6d33dc7f3b36e25cda8bfeb714f3ba6c22caf355ce17b76d40e4cf3bc6430c3018c51c3cde38d930f4de2fd2f7d08d077fc5a8de0f163bc4caeb56c927bf8d71a24a7444f74cac6d241ac4838dc985f12031d17ca1737", "ScKit-7ce4fb805cbb6206"));
	}
	
	
	/**
	* Runs the two upgrade statements and creates the schema again.
	* */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
		// The version numbers are ignored, so an upgrade from any of versions 1 to 3 runs the same
		// two statements followed by onCreate.
		sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-2821fe2db56143752a0714bf00866436d45f6ccc24e48627dc3dcad257cf4af3", "ScKit-7ce4fb805cbb6206"));
		sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-2821fe2db56143752a0714bf008664369547d9a01fd7ff88394c9648b6c37ee4c811c237fe978612c4666fa38300fc92", "ScKit-7ce4fb805cbb6206"));
		onCreate(sqLiteDatabase);
	}
}
