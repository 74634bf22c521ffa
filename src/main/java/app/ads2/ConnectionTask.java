package app.ads2;

/**
 * Runs once a connector's request has finished: disconnects the connector's client. The kind tells
 * the places that post it apart; every kind disconnects the same way.
 */
public final class ConnectionTask implements Runnable {
    public final BaseClient connector;
    public final int kind;

    public ConnectionTask(BaseClient connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
        connector.disconnect();
    }
}
