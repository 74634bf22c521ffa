package app.ads2;

import android.os.Bundle;

/**
 * Event sink: the calls AdViewTracker and EventRecorder2 make on it, and the load events an ad's
 * listeners are told of (its response metadata, and the request bundle that was sent). A sink
 * leaves the events it does not record as they are.
 */
public interface EventSink {
    default void onMetadata(Metadata metadata) {
    }

    default void onAdRequestBundle(AdRequestBundle bundle) {
    }

    default Object sendEvent(String a0, String a1, Bundle a2) {
        return null;
    }
}
