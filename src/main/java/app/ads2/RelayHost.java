package app.ads2;

/** Relay host, as CallbackRelay uses it. */
public class RelayHost {
    public ActionDispatcher dispatcher;
}
