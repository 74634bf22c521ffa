package app.ads2;

/** Passes the actions of a load to its receiver. */
public final class LoadDispatcher {
    /** Handles one action of a load. */
    public interface Receiver {
        void handleAction(ActionData data);
    }

    public Receiver receiver;
}
