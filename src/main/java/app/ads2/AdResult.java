package app.ads2;

/** The ad a render request yields: the registry its event listeners join. */
public interface AdResult {
    ListenerRegistry getEventSource();
}
