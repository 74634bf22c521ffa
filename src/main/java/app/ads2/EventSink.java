package app.ads2;

import android.os.Bundle;

/** Event sink: the calls AdViewTracker and EventRecorder2 make on it. */
public interface EventSink {
    default Object sendEvent(String a0, String a1, Bundle a2) {
        return null;
    }
}
