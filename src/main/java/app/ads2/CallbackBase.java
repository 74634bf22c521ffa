package app.ads2;

/** Callback base, as RequestCallback uses it. */
public abstract class CallbackBase {
    /** Told the remote interface a request resolved to. */
    public abstract void onRequestResult(RemoteInterface2 remote);
}
