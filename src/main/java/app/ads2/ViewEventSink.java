package app.ads2;

/*GEN*/
public interface ViewEventSink {
    void notifyAttached();
}
