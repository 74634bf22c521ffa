package app.ads2;

/** Passes the actions of a load to its receiver. */
public final class LoadDispatcher {
    /** Handles one action of a load. */
    public interface Receiver {
        void handleAction(ActionData data);
    }

    public final Receiver receiver;

    public LoadDispatcher(Receiver receiver) {
        this.receiver = receiver;
    }
}
