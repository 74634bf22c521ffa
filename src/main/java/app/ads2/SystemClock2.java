/*
 * Wraps Android's SystemClock so callers can read time through an object; INSTANCE and instance
 * are the same shared object.
 */
package app.ads2;

import android.os.SystemClock;

/** The device clock. */
public final class SystemClock2 {
    public static final SystemClock2 INSTANCE = new SystemClock2();
    public static final SystemClock2 instance = INSTANCE;

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
