package app.ads2;

/** View event sink: the calls AdLoadBuilder makes on it. */
public interface ViewEventSink {
    void notifyAttached();
}
