package app.ads2;

/*GEN*/
public abstract class RequestTracker {
    public Object requests;

    public Object listeners;

    public abstract void sendRequestEvent(Request2 a0, int a1);
}
