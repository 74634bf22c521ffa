package app.measurement;

import android.os.Bundle;

/** Takes an event the engine raises itself (an error report, a session event) for logging. */
public interface EventListener {
    void onEvent(String origin, String eventName, Bundle params);
}
