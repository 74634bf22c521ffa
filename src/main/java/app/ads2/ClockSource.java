package app.ads2;

import android.content.Context;

/**
 * Wall clock of the signal collectors. The SDK manager builds it with its context and connectivity
 * receiver (kept for the snapshot that reads it); the provider builds a bare one. now() boxes the
 * time for the inputs map, currentMillis() is the start of an elapsed-time measurement.
 */
public final class ClockSource {
    public final Context context;
    public final ConnectivityReceiver connectivity;

    public ClockSource() {
        this(null, null);
    }

    public ClockSource(Context context, ConnectivityReceiver connectivity) {
        this.context = context;
        this.connectivity = connectivity;
    }

    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    public final Long now() {
        return currentMillis();
    }
}
