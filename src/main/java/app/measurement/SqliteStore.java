/*
 * Writes typed byte payloads into a SQLite table through DatabaseHelper, caps the table's size and
 * deletes rows selectively or all at once. Each method calls checkState, opens a writable database
 * through getDatabase, does its work and closes the database. The closed flag is shared state: a
 * disk-full error, another SQLite error or a null database sets it. After that, getDatabase
 * returns null, insertEntry and purgeStaleRows return false, and clearAll does nothing.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.d_2;
import strings.StringDecoder;

/**
 * SQLite-backed store.  All operations run on the calling thread and
 * retry a few times while the database is locked.
 */
public final class SqliteStore extends GuardedTask {

    public final DatabaseHelper dbHelper;

    /**
     * Only ever set to true in this class and never cleared, so once set, every later call stops
     * early.
     */
    public boolean closed;

    public SqliteStore(d_2 services) {
        super(services);

        dbHelper = new DatabaseHelper(this, this.services.a);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    // ---- public API ----

    public final boolean insertEntry(int type, byte[] data) {
        checkState();
        if (closed) return false;

        // The row holds two values, the type code and the payload bytes.
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode("ScKit-106e8ee020e5f6dc3b6cea3e00169e09", "ScKit-42e6d1b201d4923f"), type);
        cv.put(StringDecoder.decode("ScKit-19797fd8e92a75880a071133d01feef2", "ScKit-42e6d1b201d4923f"), data);

        // Up to five attempts, but only a locked database leads to a real retry. The full-disk and
        // general error handlers set closed, so on the next iteration getDatabase returns null and
        // the method returns false.
        int attempts = 5;
        for (int i = 0; i < attempts; i++) {
            SQLiteDatabase db = null;
            Cursor sizeCursor = null;
            try {
                db = getDatabase();
                if (db == null) { closed = true; return false; }

                // The size check, any deletion and the insert share one transaction, so the new
                // row is committed only together with the rows removed to make room for it.
                db.beginTransaction();
                long size = 0;
                sizeCursor = db.rawQuery(StringDecoder.decode("ScKit-cc841411f27950589400e17b8e3e2ac3ca55f50c805d43dc0a8dea8c7cd67c19", "ScKit-42e6d1b201d4923f"), null);
                if (sizeCursor != null && sizeCursor.moveToFirst()) {
                    size = sizeCursor.getLong(0);
                }
                String table = StringDecoder.decode("ScKit-50ca0f0941ff1266b6ef97788c9ebb23", "ScKit-42e6d1b201d4923f");
                if (size >= 100000) {
                    // Over the cap: delete rows to make room for the new one
                    services.x().f.a(StringDecoder.decode("ScKit-5cfca4933022086f75fe6c54f3f82bfa0342b6a4ba1bc6ebb21e673aeb69a415", "ScKit-42e6d1b201d4923f"));
                    // At exactly 100000 rows this gives 1. The count is passed as the single
                    // string argument of the delete's where clause. If the number of rows actually
                    // deleted differs, it is logged along with the shortfall.
                    long toDelete = (100000 - size) + 1;  // need to delete at least 1
                    String[] args = { Long.toString(toDelete) };
                    long deleted = db.delete(table,
                        StringDecoder.decode("ScKit-4cb1ab726e005485a292c6246185572796c4dc560e643d2a764f87411ead1beac09a7939100143934c94a01bee7e6ca0ab81491760c133a6c71ab2681d3413a1a91f3080c7a287455628e219e99a9b4c", "ScKit-42e6d1b201d4923f"),
                        args);
                    if (deleted != toDelete) {
                        services.x().f.d(StringDecoder.decode("ScKit-dc39360fe71e70cb8540d5f11c9bfb0541b0cc80ad02a602015887aa3b507fefcc52e61ae800e83f0fb419f41056646ad2f8830b501ae000408be649a329186832cb50c101fd52d35176873f23e3aec6a91f3080c7a287455628e219e99a9b4c", "ScKit-42e6d1b201d4923f"), toDelete, deleted, toDelete - deleted);
                    }
                }
                db.insertOrThrow(table, null, cv);
                db.setTransactionSuccessful();
                db.endTransaction();
                return true;

            } catch (SQLiteFullException e) {
                services.x().f.b(StringDecoder.decode("ScKit-add8e145a42c4cca468b80693c660e09af787b73e7ac2c149e2e3e8ea832a44042e7217c4e0ba6e39e6951e4e93fe43c", "ScKit-dd9b63320b1a9443"), e);
                closed = true;
            } catch (SQLiteDatabaseLockedException e) {
                // The wait grows by 20 ms per attempt: 5, 25, 45, 65 and 85 ms across the five
                // tries.
                SystemClock.sleep(5 + i * 20);
            } catch (SQLiteException e) {
                // Ending the transaction without marking it successful rolls back any deletions
                // and the insert.
                if (db != null && db.inTransaction()) db.endTransaction();
                services.x().f.b(StringDecoder.decode("ScKit-add8e145a42c4cca468b80693c660e09e33efb1ad87f6efcb98363b43426eb19746715088e775725dfb1a056d1536608", "ScKit-dd9b63320b1a9443"), e);
                closed = true;
            } finally {
                // Runs on every path, including the successful return, so each attempt closes its
                // cursor and its database.
                if (sizeCursor != null) sizeCursor.close();
                if (db != null) db.close();
            }
        }

        // Reached when all five attempts are used up without a return, for example after five lock
        // failures in a row or an error on the last attempt.
        services.x().n.a(StringDecoder.decode("ScKit-4047e1c08cda9af82f46b7681256d3582848aee9686daab24ad3f7e0e13848a766f5bd7133d4399bb9cb862a617f3260", "ScKit-dd9b63320b1a9443"));
        return false;
    }

    public final boolean purgeStaleRows() {
        // Initial lock wait in ms, raised by 20 after each locked attempt. This gives the same 5,
        // 25, 45, 65, 85 schedule as insertEntry.
        int pending = 5;
        String message = StringDecoder.decode("ScKit-62ffb032d2d7f3ad060506c37ac95c55a427fe3bcef46df03ea219d85822a5807c781f4af0d15486f942e78f286d52363e82946edf0a2a5885a654979297abd7", "ScKit-bf66a7efdd59400a");
        checkState();

        if (closed) return false;

        // Without the file there is nothing to delete. Returning here also avoids opening the
        // helper, which would create the database.
        if (!services.a.getDatabasePath(StringDecoder.decode("ScKit-5793410a8d135a60f1e0016804d944e29f211bd61e7ff7f1ea10c7b82356b7ed", "ScKit-bf66a7efdd59400a")).exists()) {
            // The database file does not exist, so there is nothing to clear.
            return false;
        }

        int attempts = 5;
        for (int attempt = 0; attempt < attempts; attempt++) {
            SQLiteDatabase db = null;
            try {
                db = getDatabase();
                if (db == null) { closed = true; return false; }

                db.beginTransaction();
                // Rows matching the where clause with the argument "3" are deleted in a single
                // transaction.
                String[] where = { Integer.toString(3) };
                db.delete(StringDecoder.decode("ScKit-a9d9668aea10e7982056e82af0fea716", "ScKit-bf66a7efdd59400a"),
                    StringDecoder.decode("ScKit-782d8d6f38daaf22fa7a242f18a0f9a3", "ScKit-bf66a7efdd59400a"),
                    where);
                db.setTransactionSuccessful();
                db.endTransaction();
                return true;

            } catch (SQLiteFullException e) {
                services.x().f.b(message, e);
                closed = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(pending);
                pending += 20;
            } catch (SQLiteException e) {
                if (db != null && db.inTransaction()) db.endTransaction();
                services.x().f.b(message, e);
                closed = true;
            } finally {
                if (db != null) db.close();
            }
        }

        services.x().i.a(StringDecoder.decode("ScKit-62ffb032d2d7f3ad060506c37ac95c55a427fe3bcef46df03ea219d85822a5807c781f4af0d15486f942e78f286d52366b737f2b9106d9038485761fddff79db7007f5cd7950c2913cc34bbf84e39f87", "ScKit-bf66a7efdd59400a"));
        return false;
    }

    /**
     * Within this class, the only place the database is opened. A null from the helper also marks
     * the store closed, so later calls stop early.
     */
    public final SQLiteDatabase getDatabase() {
        if (closed) return null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            closed = true;
            return null;
        }
        return db;
    }

    /**
     * Deletes all rows of the store's table; a failure is only logged.
     */
    public final void clearAll() {
        checkState();
        try {
            // There is no retry loop here: a locked database or any other SQLiteException goes to
            // the catch and is logged once.
            SQLiteDatabase db = getDatabase();
            if (db != null) {
                // A null where clause and null arguments delete every row. The returned count is
                // logged only when it is positive.
                int n = db.delete(StringDecoder.decode("ScKit-0172db3f6891b0f04edcd16e50f1d040", "ScKit-e7a31eafa7ff1734"), null, null);
                if (n > 0) {
                    services.x().n.b(StringDecoder.decode("ScKit-b9de6aac99888cd0065e75c3300565770deb970b74b2aecd31704d826227049113c54874d9b5b661b31c64df1785ef06", "ScKit-bf66a7efdd59400a"), n);
                }
            }
        } catch (SQLiteException e) {
            services.x().f.b(StringDecoder.decode("ScKit-fb681f997ff1a21c18f13f74aa972cb70fa4ed19d3cbc6ad82a0cdc543da68406d32fd1e0c8b9026b462423feb09d992", "ScKit-bf66a7efdd59400a"), e);
        }
    }
}
