package app.ads2;

import android.content.Context;
import android.util.Log;

/** Stands in for the ads SDK's crash reporter; with no ads server here, b only logs the report. */
public final class dz {
    public static dz d(Context context, Object version) {
        return new dz();
    }

    public void b(Throwable error, String where) {
        Log.w(dz.class.getSimpleName(), where, error);
    }
}
