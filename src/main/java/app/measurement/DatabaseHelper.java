/*
 * Opens the measurement store's SQLite database under a fixed file name at schema version 1. A new
 * file is set up by Runtime.initDatabase, and every open calls Runtime.ensureTable with fixed
 * arguments. getWritableDatabase recovers from a failed open by deleting the database file and
 * retrying once, and returns null if that retry fails too.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import strings.StringDecoder;

import app.di.Runtime;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final SqliteStore owner;

    public DatabaseHelper(SqliteStore store, Context context) {
        // The null CursorFactory gives default cursors; version 1 with empty upgrade and downgrade
        // hooks means a version change runs no migration.
        super(context, StringDecoder.StringDecryptor("ScKit-bd6e6f2ce1b1da74f0905b98fcbe3fe7534458f9659d06545a50cd77aa418ddd", "ScKit-6da741eb19ab8b6c"), null, 1);
        this.owner = store;
    }

    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException e) {
            throw e;
        } catch (SQLiteException e2) {
            this.owner.service.x().errorLog.log(StringDecoder.StringDecryptor("ScKit-cebb1a5464a2ff690a6e0ce77563d90adb6443229cc81aecd53f4892c5074ea65673a8a1ed96d4b86b589d9ac46aa26a7b13daf6f4a0bacc8df85d4e3d75bc1f", "ScKit-6da741eb19ab8b6c"));
            Objects.requireNonNull(this.owner.service);
            // This must match the name given to the constructor, or the delete would target a
            // different file.
            String str = StringDecoder.StringDecryptor("ScKit-bd6e6f2ce1b1da74f0905b98fcbe3fe7534458f9659d06545a50cd77aa418ddd", "ScKit-6da741eb19ab8b6c");
            // A failed delete is only logged; the retry below still runs.
            if (!this.owner.service.a.getDatabasePath(str).delete()) {
                this.owner.service.x().errorLog.logWithArg(StringDecoder.StringDecryptor("ScKit-934abe971b6ba1682c514d7044ce0a5b998dbb6f2e9e51e2a49b4ce2dca0b61f93894b79d569e8d08ad7e7019f8087a9", "ScKit-6da741eb19ab8b6c"), str);
            }
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException e22) {
                this.owner.service.x().errorLog.logWithArg(StringDecoder.StringDecryptor("ScKit-9531afda65faeb82862b9a5bdf066aef219c56d034befbb2b16c7c61660e7ad565c23876d124eac42ca3dec1a9281e44550082f54887cffea62ea2d5de8ff411", "ScKit-9b76d99cfd632eef"), e22);
                // Callers must handle null here, since only one retry is made.
                return null;
            }
        }
    }

    /**
     * Called only when the database file did not exist before opening.
     */
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        Runtime.initDatabase(this.owner.service.x(), sQLiteDatabase);
    }

    /**
     * An empty override stops SQLiteOpenHelper's default onDowngrade from throwing when the stored
     * version is higher.
     */
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * Runs on every open, including right after onCreate for a new file.
     */
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        Runtime.ensureTable(this.owner.service.x(), sQLiteDatabase, StringDecoder.StringDecryptor("ScKit-3a5413bca27ef0cc3d42768042b97161", "ScKit-9b76d99cfd632eef"), StringDecoder.StringDecryptor("ScKit-765740d2fdbf1e8520ea59065ce9e6fdb90d9d9b9b823a5fdcbf3d5cc024ee6b32f31fd089a63f8223a72a5bc3a4f5f69150fa2a9d9a917853a67183d0cab3107f0fa2cad6bf24371947e506f78b165d6d2ba7ffb3a6999554953424092c059a", "ScKit-9b76d99cfd632eef"), StringDecoder.StringDecryptor("ScKit-df1955ba2249dd1c42d3e6c56958959a", "ScKit-9b76d99cfd632eef"), null);
    }

    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
