package app.measurement;

import android.os.Bundle;

/** Told of each event the measurement logs: its origin, name, parameters and time. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
