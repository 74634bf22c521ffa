package app.ads2;

/** The ad callbacks ServiceFactory hands to OnceEventHandler. */
public interface EventSource extends AdCallbacks {
}
