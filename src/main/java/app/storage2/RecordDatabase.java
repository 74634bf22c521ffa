package app.storage2;

import app.model.Category;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Each public method opens the database and closes it before returning, so no open handle is kept
 * between calls.
 */
public class RecordDatabase extends SQLiteOpenHelper {

    public final ArrayList<Category> records = new ArrayList<>();

    public RecordDatabase(Context mainActivity) {
        // Schema version 3. Raising it runs onUpgrade, which drops and recreates the tables, so
        // every stored row is lost.
        super(mainActivity, StringDecoder.StringDecryptor("ScKit-a1fbe1c1c71d1b8baa5daae0dce9aa32", "ScKit-8b8d4eea3a6fdd81"), null, 3);

    }

    /**
     * Method for saving a Kit value
     * @param tag tag name
     * @param kit kit value
     */
    public void saveValue(final String tag, final String kit) {
        final String placeHolder = StringDecoder.StringDecryptor("ScKit-3c7c41aab6360ff755c5623c7f8fc334","ScKit-b4aada8f4842dd49");
        final SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery(StringDecoder.StringDecryptor("ScKit-27b04b5648d7820f0ae36980dae979cd686527c850be3e3fc5ccf5a1850bbe736b0b5f7aed6c5e139259df449830f704","ScKit-b4aada8f4842dd49"),
            new String[] { tag });
            count = cursor.getCount();
        } catch (Throwable th) {
            // the database stays open for the update below unless the lookup fails
            db.close();
            cursor.close();
            throw th;
        }
        final String mLogcatTable = StringDecoder.StringDecryptor("ScKit-4db55264b0c423629c072a2025af5302","ScKit-b4aada8f4842dd49");
        final String KIT = StringDecoder.StringDecryptor("ScKit-fbfb50f9a30a4b32c1c85f6973436062","ScKit-b4aada8f4842dd49");
        final String TAG = StringDecoder.StringDecryptor("ScKit-e3226f37220a664c47636d155eb18857","ScKit-b4aada8f4842dd49");
        try
        {
            // If the lookup matched at least one row, that row's tag and kit are overwritten in
            // place. Otherwise one new row is inserted.
            if(count>0){
                final ContentValues data = new ContentValues();
                data.put(TAG, tag);
                data.put(KIT, kit);
                db.update(mLogcatTable, data, StringDecoder.StringDecryptor("ScKit-889dcb6a0da020b1b4ebba30ced089d7","ScKit-b4aada8f4842dd49"),  new String[] { tag });
            }
            else{
                // A new row gets placeHolder in two other columns, so every column of the row
                // holds a value.
                final ContentValues values = new ContentValues();
                values.put(TAG, tag);
                values.put(StringDecoder.StringDecryptor("ScKit-612774d079cecf1b79362f487b2f0e15","ScKit-b4aada8f4842dd49"), placeHolder);
                values.put(StringDecoder.StringDecryptor("ScKit-85134a9a7287b2883b62d7989edee0d0","ScKit-b4aada8f4842dd49"), placeHolder);
                values.put(KIT,kit);
                db.insert(mLogcatTable, null, values);
            }
        }
        finally {
            db.close();
            cursor.close();
        }

    }

    /**
     * Method for saving a message with kit
     * @param tag tag name
     * @param time current time for message recording
     * @param message log message
     * @param kit kit value
     */

    public void saveRecord(final String tag, final String time, final String message, final String kit){

        final SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        int cnt = 0;
        ContentValues data = null;
        try {
            cursor = db.rawQuery(StringDecoder.StringDecryptor("ScKit-27b04b5648d7820f0ae36980dae979cd686527c850be3e3fc5ccf5a1850bbe736b0b5f7aed6c5e139259df449830f704","ScKit-b4aada8f4842dd49"),
                    new String[] { tag });

             data = new ContentValues();
            data.put(StringDecoder.StringDecryptor("ScKit-e3226f37220a664c47636d155eb18857","ScKit-b4aada8f4842dd49"), tag);
            data.put(StringDecoder.StringDecryptor("ScKit-612774d079cecf1b79362f487b2f0e15","ScKit-b4aada8f4842dd49"), time);
            data.put(StringDecoder.StringDecryptor("ScKit-85134a9a7287b2883b62d7989edee0d0","ScKit-b4aada8f4842dd49"), message);
            data.put(StringDecoder.StringDecryptor("ScKit-fbfb50f9a30a4b32c1c85f6973436062","ScKit-b4aada8f4842dd49"), kit);
              cnt = cursor.getCount();
              String logcatTable = StringDecoder.StringDecryptor("ScKit-4a792f484095a0480d312cbd32afe5c7","ScKit-8cad38e09afa4f4b");
            // Same update-or-insert rule as saveValue. An update rewrites all four columns of each
            // row matching the tag.
            if(cnt>0)
                db.update(logcatTable, data, StringDecoder.StringDecryptor("ScKit-671a079c0957502cbfd6f3f7227a751e","ScKit-8cad38e09afa4f4b"),  new String[] { tag });
            else {
                db.insert(logcatTable, null, data);

            }}
        finally {
            db.close();
            cursor.close();
        }
    }

    public String findStatus(String tag){
        final SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor;
        String status;


        try {
            cursor = db.rawQuery(StringDecoder.StringDecryptor("ScKit-c186d9d2bfcf6c7883fb71ea8588c2b7619a4ed24314b3f05958ebab355a97b0c993d5dbcc15e42fb903e9502ac5bcfa","ScKit-8cad38e09afa4f4b"),
                    new String[] { tag });
        } catch (Throwable th) {
            // Any failure of the query reaches the caller as a NullPointerException with no
            // message.
            throw new NullPointerException();
        }
        // The result is always one of two fixed strings, chosen by whether any row matches the
        // tag.
        if(cursor.getCount()>0) status = StringDecoder.StringDecryptor("ScKit-2ed8b83667e891ec337c26a2647fec92","ScKit-8cad38e09afa4f4b");
        else status = StringDecoder.StringDecryptor("ScKit-ece9833dd2f96144a329f8da9b7048a7","ScKit-8cad38e09afa4f4b");

        db.close();
        cursor.close();
        return status;
    }

    public void clearAll(){
        final SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            // Every row of both tables is removed. The tables themselves remain.
            db.delete(StringDecoder.StringDecryptor("ScKit-14fdf4be2c32a9ec9c10503ace58d251","ScKit-8cad38e09afa4f4b"), null, null);
            db.delete(StringDecoder.StringDecryptor("ScKit-d7b2e6070547ecf4cbb933ef63cae17a","ScKit-8cad38e09afa4f4b"),null,null);

        }finally {
            db.close();
        }
    }

    public void removeRecord(String tag){
        final SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            // Every row with this tag is deleted. If no row matches, the table is left unchanged.
            db.delete(StringDecoder.StringDecryptor("ScKit-4a792f484095a0480d312cbd32afe5c7","ScKit-8cad38e09afa4f4b"), StringDecoder.StringDecryptor("ScKit-671a079c0957502cbfd6f3f7227a751e","ScKit-8cad38e09afa4f4b"), new String[] { tag });
        }finally {
            db.close();

        }
    }

    public ArrayList<Category> getAll(){
        final String point = StringDecoder.StringDecryptor("ScKit-2a1e013b291d1f75a8ac0e29907df783","ScKit-8cad38e09afa4f4b");
        // The list is cleared and refilled, and the same field is returned. A caller holding an
        // earlier result sees it change on the next call.
        records.clear();
        final SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor =null;
        // Any failure while reading ends the loop. The rows collected so far are returned, which
        // can be an empty list.
        try{
            cursor = db.rawQuery(StringDecoder.StringDecryptor("ScKit-c186d9d2bfcf6c7883fb71ea8588c2b7886500973a8b4c28c00c7cda4beec2ac","ScKit-8cad38e09afa4f4b"), null);
            if(cursor.moveToFirst()){
                do {

                    Category category = new Category();
                    // Columns are read by position: id, name, url, username, password. Changing the
                    // selected column order shifts these fields.
                    category.id = cursor.getString(0);
                    category.name = cursor.getString(1);
                    // The point string is removed from url, username and password only. The id and name
                    // fields keep it.
                    category.url = cursor.getString(2).replaceAll(point,"");
                    category.username = cursor.getString(3).replaceAll(point, "");
                    category.password = cursor.getString(4).replaceAll(point, "");
                    records.add(category);
                } while (cursor.moveToNext());
            }
        }catch (Throwable th){
        }
        finally {
            db.close();
        cursor.close();}
        return records;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-84219ace285861f240713f07f48a44617bb6db50dd3ca28505793eb81de8de26891ca82f9c5dbd4393ecc1ea7840c6fc0d42e85f46aa33a70157717d1ce43cf575eed6aaec8d8821b0417d9b02d0d620281da7f684fe297a9d36e54eb8c0606d9059f8991c00e10cacc3da228d22c86350b20f2bd7a0d07fca52d82627f0c6cf53e1143f2aa061e661daa88053a86623e68f60710547b79a32eea929be2edda9e017a90817a38d9b6625c99235421173da46905795cf2d88b51b6c832b3ecc39427efd4cabadfdfcfd79382266ee1755e652216ec32729f79b09de9a0129cb34","ScKit-8cad38e09afa4f4b"));
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-8ced591e76965b8b17fe5919efef704cc2b9641879c8bc889b1fe169a99794ce4d356a57b63e892961852f8b36b879cbe160def958daa03b298d36c8f6ad9c84dfbb4c09ed7daf049ae9ed07abc12862","ScKit-eba9e3bcf0edd56f"));
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-8d4e66944ed10ba4d66512a1b7a54bdeb7ff8448c0dea9b8828869cea2055986b3f6f2e63a8ca72a20b1774cc714e1227efbd79fea6c10cb612a7eda89d81d19903ac0f5c22ea202f406c21f789e36b8831f56ad2fb0b29dfb58099710909fa6a711473232e1546d3ae0ce274c0408c65254eae5cef21e61afb08ff312197377","ScKit-eba9e3bcf0edd56f"));
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // All three tables are dropped before onCreate, whatever the old and new version numbers
        // are.
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-1c37776a07f04dc049167e2b6fb3e5e141bb76edb3c8b21bfede9f2320c738aa","ScKit-eba9e3bcf0edd56f"));
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-1c37776a07f04dc049167e2b6fb3e5e13ca23f9fb75a407cd5b0487af994a7e2","ScKit-eba9e3bcf0edd56f"));
        sqLiteDatabase.execSQL(StringDecoder.StringDecryptor("ScKit-1c37776a07f04dc049167e2b6fb3e5e14e3fd001c0fbcfd791ede9a902289e36fc22f33bd75bce32d2e81598dac276e9","ScKit-eba9e3bcf0edd56f"));
        onCreate(sqLiteDatabase);
    }

    public Category getRecord(String tag){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        Category category = null;
        try {
                cursor = db.query(StringDecoder.StringDecryptor("ScKit-c8b97cb650c21a03caf54703c524f022","ScKit-eba9e3bcf0edd56f"), null,
                StringDecoder.StringDecryptor("ScKit-dd390d35d7511de8205c72cfd9e6f5b8","ScKit-eba9e3bcf0edd56f"), new String[] { tag }, null, null, null, null);
                if (cursor != null) cursor.moveToFirst();
                // With no matching row the cursor holds no current position and getString throws.
                // The catch leaves category null, so null means not found.
                category = new Category(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4));
        }
        catch (Throwable th){
        }
        finally {
            cursor.close();
            db.close();
        }
        return category;
    }

    public void importRecords(JSONArray array){
        final String level = StringDecoder.StringDecryptor("ScKit-47c42768871a78d2ce54d592a375f7d4","ScKit-eba9e3bcf0edd56f");
        final String date = StringDecoder.StringDecryptor("ScKit-29c5751a10e1949eae67eec84429659c","ScKit-eba9e3bcf0edd56f");
        final String message = StringDecoder.StringDecryptor("ScKit-20dae183b1102e13c49465618015db09","ScKit-eba9e3bcf0edd56f");
        final String tag = StringDecoder.StringDecryptor("ScKit-7e1f30744858f9e14b68054ef3f3d66e","ScKit-eba9e3bcf0edd56f");
        final String kit = StringDecoder.StringDecryptor("ScKit-959bfa0ac77b5fbf53d1c0a892b8c975","ScKit-eba9e3bcf0edd56f");
        SQLiteDatabase db = this.getWritableDatabase();
        // All rows of the array are committed together. A missing key makes getString throw before
        // setTransactionSuccessful, so endTransaction rolls back every row inserted so far. An
        // empty array commits nothing.
        db.beginTransaction();
        try
        {
            // One ContentValues is reused for every row. Each pass puts the same keys again, so no
            // value carries over from the previous row.
            ContentValues data = new ContentValues();

            for(int i = 0; i < array.length(); ++i)
            {
                JSONObject row = array.getJSONObject(i);
                data.put(tag, row.getString(tag));
                data.put(kit, row.getString(kit));
                data.put(message, row.getString(message));
                data.put(kit, row.getString(kit));
                data.put(date, row.getString(date));
                data.put(level, row.getString(level));


                db.insert(StringDecoder.StringDecryptor("ScKit-c8b97cb650c21a03caf54703c524f022","ScKit-eba9e3bcf0edd56f"), null, data);
            }
            db.setTransactionSuccessful();
        }
        catch(JSONException e)
        {
        }
        finally
        {
            db.endTransaction();
            db.close();
        }
    }

}
