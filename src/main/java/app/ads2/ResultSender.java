package app.ads2;

/** Sends a signal source's results: handlers are registered by name, then pending results flushed. */
public interface ResultSender {
    void register(String name, AdListener handler);

    void flush();
}
