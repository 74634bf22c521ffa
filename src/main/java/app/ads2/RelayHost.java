package app.ads2;

/** The owner of a CallbackRelay: holds the dispatcher that is signalled when the relay stops. */
public class RelayHost {
    public ActionDispatcher dispatcher;

    public RelayHost(ActionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
