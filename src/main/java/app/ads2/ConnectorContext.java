package app.ads2;

/**
 * A service connector together with the executor its follow-up work runs on and the storage it
 * reads from.
 */
public final class ConnectorContext {
    public final Scheduler owner;
    public final ServiceConnector payload;
    public final Storage storage;

    public ConnectorContext(Scheduler owner, ServiceConnector payload, Storage storage) {
        this.owner = owner;
        this.payload = payload;
        this.storage = storage;
    }
}
