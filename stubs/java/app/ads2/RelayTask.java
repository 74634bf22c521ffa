package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class RelayTask implements Runnable {
    public final EventRelay relay;
    public final int kind;

    public RelayTask(EventRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
