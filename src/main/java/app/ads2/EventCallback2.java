package app.ads2;

/** A call for the bound analytics service; DynamicBridge runs it once a service is bound. */
public interface EventCallback2 {
    void deliver(RemoteService service);

    /** Told of the view the event concerns; callbacks that only deliver services ignore it. */
    default void onView(android.view.View view) {
    }
}
