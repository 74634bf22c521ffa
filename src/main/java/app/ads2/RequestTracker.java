package app.ads2;

/** Request tracker, as Request2 uses it. */
public abstract class RequestTracker {
    public Object requests;

    public Object listeners;

    public abstract void sendRequestEvent(Request2 a0, int a1);
}
