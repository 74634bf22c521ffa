package app.ads2;

import app.task.PreferenceStore;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdsReceiver {
    public final String sessionId;
    public final PreferenceStore store;
    /** The request counter; it is locked while a request number is taken. */
    public final CounterState counterState = new CounterState();
    public boolean enabled;

    public AdsReceiver(String sessionId, PreferenceStore store) {
        this.sessionId = sessionId;
        this.store = store;
    }
}
