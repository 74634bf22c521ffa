package app.ads2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Callable;

/** Opens a helper's database for writing, off the caller's thread. */
public final class OpenDatabaseTask implements Callable<SQLiteDatabase> {
    public final SQLiteOpenHelper owner;

    public OpenDatabaseTask(SQLiteOpenHelper owner) {
        this.owner = owner;
    }

    @Override
    public final SQLiteDatabase call() {
        return owner.getWritableDatabase();
    }
}
