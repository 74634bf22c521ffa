package app.ads2;

/** Receives the events of one tracked page: shown, hidden, start, finish and named values. */
public interface ReportSink {
    void reportShown(String url);

    void reportHidden(String url);

    void reportPair(String key, String value);

    void reportStart();

    void reportFinish();

    /** Told of a report made for a request target; a page's sink takes none. */
    default void report(ReportSource source, RequestTarget target) {
    }

    /** Told of a web view's report: its source, its state and when it started; a page's sink takes none. */
    default void report(ReportSource source, int state, long startNanos) {
    }

    /** Adds a tag to what is reported; sinks that keep no tags ignore it. */
    default void add(String tag) {
    }
}
