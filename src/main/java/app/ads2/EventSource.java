package app.ads2;

/** Supplies event to ServiceFactory. */
public interface EventSource {

}
