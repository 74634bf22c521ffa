package app.kit;

import android.os.SystemClock;

/** The SDK's clock: wall time and time since boot. Callers spell its reads several ways. */
public class Clock {

    /** Wall-clock milliseconds. */
    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return now();
    }

    public long currentTime() {
        return now();
    }

    public long nowMillis() {
        return now();
    }

    public long currentMillis() {
        return now();
    }

    /** Milliseconds since boot, for measuring durations. */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long elapsedMillis() {
        return elapsedRealtime();
    }

    public long nanoTime() {
        return System.nanoTime();
    }
}
