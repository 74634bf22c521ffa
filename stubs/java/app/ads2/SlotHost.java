package app.ads2;

import android.os.Handler;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SlotHost {
    /** The queue the payloads are posted to; null until set. */
    public Handler queue;

    /** The service that owns the queue: this host. */
    public SlotHost getService() {
        return this;
    }
}
