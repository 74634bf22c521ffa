package app.ads2;

/**
 * The startup report sinks, each told on its own executor. A failed step goes out to them as its
 * key and message.
 */
public final class AppSetIdHelper extends ListenerRegistry<ReportSink> {

    @SuppressWarnings("unchecked")
    public final void notifyFailure(String key, String message) {
        notifyListeners(new StringPair(key, message, 1));
    }

    /** Runs the startup step on every sink, each on its own executor. */
    public final void runOnInit(EventCallback<ReportSink> step) {
        notifyListeners(step);
    }
}
