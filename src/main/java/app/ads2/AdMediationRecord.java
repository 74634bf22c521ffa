package app.ads2;

/**
 * The record of one mediated ad: the client its requests go through, its owner and the event
 * queue, plus the loader used to load again. Each scheduleRetry() counts one more attempt.
 */
public class AdMediationRecord {
    public final RequestClient client;
    public final AdOwner owner;
    public final EventQueue queue;
    public LoaderHolder loaderHolder;
    public int retries;
    /** What the record's signals results are reported to. */
    public Object source;
    /** The request's environment, when the record is used to build a signal request. */
    public KeyHolder payload;

    public AdMediationRecord(RequestClient client, AdOwner owner, EventQueue queue) {
        this.client = client;
        this.owner = owner;
        this.queue = queue;
    }

    public synchronized void scheduleRetry() {
        retries++;
    }

    /** The signal request built from the record; the builder of the service is not held, so none. */
    public BuiltRequest build() {
        return null;
    }
}
