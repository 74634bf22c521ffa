package app.ads2;

/** Receives the events of one tracked page: shown, hidden, start, finish and named values. */
public interface ReportSink {
    void reportShown(String url);

    void reportHidden(String url);

    void reportPair(String key, String value);

    void reportStart();

    void reportFinish();
}
