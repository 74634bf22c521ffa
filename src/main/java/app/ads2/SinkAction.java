package app.ads2;

/** Something to be sent to an event sink once one is available. */
public interface SinkAction {
    void applyTo(EventSink sink);
}
