package app.ads2;

/** Holds the request callback a dispatcher sets on it (setCallback chains). */
public abstract class CallbackHolder {
    public RequestCallback callback;
    /** The component whose ad callback a provider reads; null until set. */
    public CallbackComponent component;
}
