package app.ads2;

/** A call for the bound analytics service; DynamicBridge runs it once a service is bound. */
public interface EventCallback2 {
    void deliver(RemoteService service);
}
