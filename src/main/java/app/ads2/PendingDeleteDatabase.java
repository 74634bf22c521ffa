/*
 * Keeps a local SQLite table of queued string values, with an integer status column, and removes
 * them either one at a time or in a batch. Instance methods run work off the caller's thread by
 * submitting an open-database task to the shared Scheduler and attaching the caller's action as a
 * listener on the returned future. The static helpers take an already open database, so they can
 * run inside those actions. Schema creation and version changes are routed through the
 * SQLiteOpenHelper callbacks.
 */
package app.ads2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.StringDecoder;

public final class PendingDeleteDatabase extends SQLiteOpenHelper {
    /**
     * Holds 0, the same number deleteEntry passes as its second where argument.
     */
    public static final int STATUS_PENDING;
    public final Context context;
    /**
     * Used both to run the open-database task and as the executor for its completion listener.
     */
    public final Scheduler scheduler;

    static {
        STATUS_PENDING = 0;
    }

    public PendingDeleteDatabase(Context context, Scheduler scheduler) {
        // The schema version comes from the runtime config flags, so changing that flag makes
        // SQLiteOpenHelper call onUpgrade or onDowngrade on the next open; the null factory means
        // default cursors.
        super(context, StringDecoder.decode("ScKit-1079b7a2d9cf38283674115ad38c31151ee93eaa659da38bdb3bd7b7d22495a2",
                "ScKit-022a8682c7eeb513"), null, ConfigRegistry.instance.flags.get(ConfigKeys.databaseVersion).intValue());
        this.context = context;
        this.scheduler = scheduler;
    }

    public static final void deleteEntry(SQLiteDatabase db, String value) {
        // The first argument is the caller's value and the second is the status 0, bound in that
        // order to the decoded where clause.
        String[] whereArgs = {value, Integer.toString(0)};
        db.delete(StringDecoder.decode("ScKit-de73ce9d13c5e661f5e6cea0bcd9f0287cd8936931905fca75f51ea5181205ff",
                "ScKit-022a8682c7eeb513"),
                StringDecoder.decode("ScKit-d449d2db541b80afb070f82da04980d817545648136f16b837f20e71b1acc8fab5780a2fb2b207f1f4ba8d545e91bede",
                "ScKit-022a8682c7eeb513"), whereArgs);
    }

    /**
     * Reads the queued column values and deletes rows inside one transaction,
     * then hands each value read to the callback once the transaction has ended.
     */
    public static void drainPending(SQLiteDatabase db, PingListener pingCallback) {
        // If the query or delete throws, setTransactionSuccessful is skipped, endTransaction rolls
        // everything back, the exception propagates and no callback runs.
        String columnName = StringDecoder.decode("ScKit-d4520e7d1bf119a51a9246ac775d78e6",
                "ScKit-022a8682c7eeb513");
        db.beginTransaction();
        int count;
        String[] urls;
        try {
            Cursor cursor = db.query(
                    StringDecoder.decode("ScKit-de73ce9d13c5e661f5e6cea0bcd9f0287cd8936931905fca75f51ea5181205ff",
                            "ScKit-022a8682c7eeb513"),
                    new String[]{columnName},
                    StringDecoder.decode("ScKit-8eb452aa4c71359765246526a6c18dfd",
                            "ScKit-022a8682c7eeb513"),
                    null,
                    null,
                    null,
                    StringDecoder.decode("ScKit-2005b009ffca9d34b44fb8643ce75d73",
                            "ScKit-022a8682c7eeb513"),
                    null);
            // The array is sized from the row count before iterating, so each row has one slot
            // even when its value is not read.
            count = cursor.getCount();
            urls = new String[count];
            int row = 0;
            while (cursor.moveToNext()) {
                int index = cursor.getColumnIndex(columnName);
                // When the column is absent the slot stays null, and that null is still passed to
                // sendPing later.
                if (index != -1) {
                    urls[row] = cursor.getString(index);
                }
                row++;
            }
            cursor.close();
            String whereClause = StringDecoder.decode("ScKit-251a250c2e78ab3350585d77d54e7ba1",
                    "ScKit-022a8682c7eeb513");
            // This delete binds status 1, unlike deleteEntry which binds 0.
            String[] whereArgs = new String[]{Integer.toString(1)};
            db.delete(
                    StringDecoder.decode("ScKit-de73ce9d13c5e661f5e6cea0bcd9f0287cd8936931905fca75f51ea5181205ff",
                            "ScKit-022a8682c7eeb513"),
                    whereClause, whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Pings are sent only after endTransaction, so callback work never runs while the database
        // transaction is held open.
        for (int i = 0; i < count; i++) {
            pingCallback.sendPing(urls[i]);
        }
    }

    public final void runOnDatabase(DatabaseAction<SQLiteDatabase, Void> operation) {
        TaskFuture future = this.scheduler.submit(new OpenDatabaseTask(this));
        ResultCallback3 callback = new ResultCallback3(operation, 1);
        Scheduler executor = this.scheduler;
        // The listener receives both the future and the wrapped operation and runs on the same
        // scheduler.
        future.addListener(new ServiceDisconnectTask(future, callback), executor);
    }

    /**
     * Returns immediately; the removal happens later through runOnDatabase.
     */
    public final void removeAsync(String videoId) {
        runOnDatabase(new TaskDispatcher2(this, videoId));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("ScKit-cb55385ce8bc05ebf67c6d00a8a255aad717c263c37c91e9229ccd975f4a52bbece0b0585a2bafd70336fdc6e64bef9b0c9981659334e7f2d565e4c9863852aef7a97ff09203686dd1b0953b65ebd74640e934bd02071dac34c8d292a54bc9e3ca9decd9f26f6b6c12bbb5b6483bd4880706ed8f5b0f4f9c8a0fd3f08a1ee0ee",
                "ScKit-022a8682c7eeb513"));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringDecoder.decode("ScKit-3d697e3a0fd8037c3d28f44415b9ee89b32b3c7d7338d618c9a49a297b5f6f3577da855bfc4e3ae5e00f9d9e3e606457",
                "ScKit-8dad9df10d06833f"));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs the same statement as onDowngrade, whatever the old and new versions are.
        db.execSQL(StringDecoder.decode("ScKit-3d697e3a0fd8037c3d28f44415b9ee89b32b3c7d7338d618c9a49a297b5f6f3577da855bfc4e3ae5e00f9d9e3e606457",
                "ScKit-8dad9df10d06833f"));
    }
}
