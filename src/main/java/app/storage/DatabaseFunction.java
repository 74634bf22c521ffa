package app.storage;

import android.database.sqlite.SQLiteDatabase;

import app.ads2.DatabaseAction;

/**
 * Work run against an open database; the argument is the database, the result is the work's. It is
 * the database action the pending-delete database runs: executing it runs the work.
 */
public interface DatabaseFunction extends DatabaseAction<SQLiteDatabase, Void> {
    Object executeOnDatabase(Object database);

    @Override
    default Void execute(SQLiteDatabase database) {
        executeOnDatabase(database);
        return null;
    }
}
