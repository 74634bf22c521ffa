package app.ads2;

/** Callback wrapper, as CallbackRelay uses it. */
public class CallbackWrapper {
    public CallbackWrapper(Listener a0) {
    }
}
