package ads;

import android.database.sqlite.SQLiteDatabase;

/** The device-info store; its database is opened for writing off the main thread. */
public interface DeviceInfoProvider {
    SQLiteDatabase getWritableDatabase();
}
