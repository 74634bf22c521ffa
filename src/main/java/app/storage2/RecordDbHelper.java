/*
 * Keeps a single table of playlist items in an SQLite database at schema version 1. replaceAll
 * empties the table and refills it from a list of PlaylistParser.Item objects. queryItems,
 * queryItemsFiltered and findValue read the table back through parameterised raw queries. The
 * database name, table name, column names and SQL text all come from
 * StringDecoder.StringDecryptor. The read methods turn errors during the query or row reading into
 * an empty or partial result instead of throwing, and each closes its cursor before returning.
 */
package app.storage2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import app.epg.list.PlaylistParser;

/**
* Database helper that stores playlist items.
*/
public class RecordDbHelper extends SQLiteOpenHelper {
	
	
	/**
	* Opens the database at version 1.
	* */
	public RecordDbHelper(final Context context) {
		// The database name comes from StringDecoder.StringDecryptor, and the null factory selects
		// the default cursor factory. Version 1 means onUpgrade runs only once a higher number is
		// passed here.
		super(context,
				StringDecoder.StringDecryptor("ScKit-05aaa72a70099f47cb0b69bcbd57c88e", "ScKit-0d178e04143c0fe0"),
				null,
				1);
	}
	
	
	/**
	* Deletes all stored rows and inserts the given items in one transaction.
	* */
	public void replaceAll(List<PlaylistParser.Item> items) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		String targetTable = StringDecoder.StringDecryptor("ScKit-79aaf3e69f2449623f4b4e70be92340c", "ScKit-0d178e04143c0fe0");
		// The delete is committed on its own before the transaction begins, so if a later insert
		// throws, the table is left empty rather than restored.
		db.delete(
				targetTable,
				null,
				null);
		
		// Closing and reopening gives a fresh writable handle before the transaction, and the code
		// below uses only the new db.
		db.close();
		db = this.getWritableDatabase();
		db.beginTransaction();
		try {
			// One ContentValues is reused for every row; this works because each pass overwrites
			// all five keys, so no value carries over from the previous item.
			ContentValues args = new ContentValues();
			// An empty list leaves the table empty after the delete and commits a transaction with
			// no inserts.
			for(int count = 0; count < items.size(); count++){
				args.put(StringDecoder.StringDecryptor("ScKit-e2f1a029ac8eaef4d88ff7ace2c71ab4", "ScKit-0d178e04143c0fe0"), items.get(count).name);
				args.put(StringDecoder.StringDecryptor("ScKit-078f46357e17bd37576bfebbfe5cbb71", "ScKit-0d178e04143c0fe0"), items.get(count).url);
				args.put(StringDecoder.StringDecryptor("ScKit-200658b5b2c6ef40d3e32791ddc562bb", "ScKit-2b7749a0fb709a73"), items.get(count).group);
				args.put(StringDecoder.StringDecryptor("ScKit-7bbabca755ecc14a92a0099042b491bc", "ScKit-2b7749a0fb709a73"), items.get(count).epg);
				args.put(StringDecoder.StringDecryptor("ScKit-12ed797db0a13cddea4967399056f5fc", "ScKit-2b7749a0fb709a73"), items.get(count).title);
				
				db.insert(
						targetTable,
						null,
						args);
			}
			// Reached only when no insert threw; an exception skips it, so endTransaction rolls
			// back every insert. A row that insert rejects by returning -1 does not stop the
			// commit.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	
	/**
	* Returns the items matching the three query arguments.
	* */
	public List<PlaylistParser.Item> queryItems(
			String exact_title,
			String timerange,
			String timetoday) {
		List<PlaylistParser.Item> origin = new ArrayList<>();
		
		origin.clear();
		// This is called outside the try, so an error opening the database reaches the caller
		// rather than the catch below.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = null;
		try {
			// The three arguments bind in order to the query's placeholders. A null argument fails
			// binding and lands in the catch, so the method returns an empty list.
			cursor = db.rawQuery(
					StringDecoder.StringDecryptor(
							"ScKit-6e13e3a1cccd901dfea38ded9cf999595b4b71bca7a1cd1f5cf165f6c3ee03e1b4da7d0c9f06322a40d75225c07700e4be72a0d647de253d2cfaa3e76af20745324514a2355b08dcc706474eed214b66882cdfb8776c4081819f783642d8c4fb",
							"ScKit-2b7749a0fb709a73"),
					new String[]{exact_title, timerange, timetoday});
			if (cursor.moveToFirst()){
				do {
					PlaylistParser.Item item = new PlaylistParser.Item();
					// Column 0 is not read; columns 1 to 5 fill name, url, group, epg and title,
					// so the query must return its columns in that order.
					item.name = cursor.getString(1);
					item.url = cursor.getString(2);
					item.group = cursor.getString(3);
					item.epg = cursor.getString(4);
					item.title = cursor.getString(5);
					
					origin.add(item);
				}
				while(cursor.moveToNext());
			}
			
		} catch (Throwable e) {
			
		} finally {
			// Any Throwable from the query or the reads is swallowed, so the caller gets the items
			// added before the failure; the cursor is closed here only if it was opened and is
			// still open.
			if (cursor == null || cursor.isClosed()){
			
			}else {
				cursor.close();
			}
		}
		
		
		return origin;
	}
	
	
	/**
	* Returns the matching items; the query used depends on the third argument.
	* */
	public List<PlaylistParser.Item> queryItemsFiltered(
			String exact_title,
			String timerange,
			String timetoday) {
		List<PlaylistParser.Item> origin = new ArrayList<>();
		
		origin.clear();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = null;
		try {
			// A null timetoday throws here inside the try, so the call returns an empty list. When
			// timetoday equals the decoded marker, exact_title and timerange are bound; otherwise
			// timerange is ignored and exact_title with timetoday are bound to a second query.
			if (timetoday.equals(StringDecoder.StringDecryptor("ScKit-298b4260b46285c11aaf97c8ab4f7801", "ScKit-2b7749a0fb709a73"))){
				cursor = db.rawQuery(
						StringDecoder.StringDecryptor(
								"ScKit-6e13e3a1cccd901dfea38ded9cf999590c6e0485716abaae6e265d4ce2dc2515f21a0a20c852cfc4e5585aae896f0921f3517a21ff98f708d4668b64662f6114",
								"ScKit-2b7749a0fb709a73"),
						new String[]{exact_title, timerange});
			}else {
				cursor = db.rawQuery(
						StringDecoder.StringDecryptor(
								"ScKit-6e13e3a1cccd901dfea38ded9cf999590c6e0485716abaae6e265d4ce2dc25155c0b63ef4b80fdfb98deac40df00f64c03c05758e44e3a1cd276cdec392e0d92",
								"ScKit-2b7749a0fb709a73"),
						new String[]{exact_title, timetoday});
			}
			// Rows map to items exactly as in queryItems, columns 1 through 5 in order.
			if (cursor.moveToFirst()){
				do {
					PlaylistParser.Item item = new PlaylistParser.Item();
					item.name = cursor.getString(1);
					item.url = cursor.getString(2);
					item.group = cursor.getString(3);
					item.epg = cursor.getString(4);
					item.title = cursor.getString(5);
					
					origin.add(item);
				}
				while(cursor.moveToNext());
			}
			
		} catch (Throwable e) {
			
		} finally {
			if (cursor == null || cursor.isClosed()){
			
			}else {
				cursor.close();
			}
		}
		
		
		return origin;
	}
	
	
	/**
	* Returns the first column of the last matching row, or an empty string.
	* */
	public String findValue(
			String exact_title) {
		
		// Stays empty when no row matches or the query fails.
		String output = "";
		
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
					StringDecoder.StringDecryptor("ScKit-32f13aec694a99d84f4872057726156441faa822659f76ae9b61c985a2c4a5f65d702718f1a68986df5ffe6a5ef30d9d8ed8f02c7bdda11469b10d80eba791ab", "ScKit-ce7b54c9b3b4fe09"),
					new String[]{exact_title});
			if (cursor.moveToFirst()){
				do {
					// Each row overwrites output, so with several matches the value from the last
					// row the cursor returns is kept.
					output = cursor.getString(0);
				}
				while(cursor.moveToNext());
			}
			
		} catch (Throwable e) {
			
		}  finally {
			if (cursor == null || cursor.isClosed()){
			
			}else {
				cursor.close();
			}
		}
		
		return output;
	}
	
	/**
	* Creates the schema.
	* */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// The template receives five decoded strings through String.format, so its format
		// specifiers must match these arguments in count and order.
		sqLiteDatabase.execSQL(
				String.format(
						StringDecoder.StringDecryptor("ScKit-a3b20b299552f5d15ec465e52f56154afd90598484ec9021bbe91caeaedd9736073ab70eafa7c1509a07f253ac199edc9bf344777a01e3efb5bd44ce6f9a6203452fbe1e31d6a9007e132578ac30a25fa1613cd870ae36100141561631d7aa2410517bb965f3eb94e9c800992bcc2850", "ScKit-ce7b54c9b3b4fe09"),
						StringDecoder.StringDecryptor("ScKit-760a460cf6af298346306c5078c84a02", "ScKit-ce7b54c9b3b4fe09"),
						StringDecoder.StringDecryptor("ScKit-16f2c24207e46e0137dd2097a4ad53f7", "ScKit-ce7b54c9b3b4fe09"),
						StringDecoder.StringDecryptor("ScKit-35ac2c2a24fe488d95cce158c774cb83", "ScKit-ce7b54c9b3b4fe09"),
						StringDecoder.StringDecryptor("ScKit-326e6e360639b5556719df6b36dc1185", "ScKit-ce7b54c9b3b4fe09"),
						StringDecoder.StringDecryptor("ScKit-5b81eaa452bd13ffbc82ed230df2ca13", "ScKit-ce7b54c9b3b4fe09")
				));
	}
	
	
	/**
	* Runs the upgrade statement and creates the schema again.
	* */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
		// The old and new version numbers are not read, so every upgrade runs this statement and
		// then onCreate.
		sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-11fb119e6a2569fcb908860bbe77e440856488bb2b2561ff7760899b68e3fa8c", "ScKit-ce7b54c9b3b4fe09"));
		onCreate(sqLiteDatabase);
	}
}
