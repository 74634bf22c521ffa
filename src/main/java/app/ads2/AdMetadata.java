package app.ads2;

/** Where the SDK's events go: recorded for sending, and written out as a string. */
public interface AdMetadata {
    void record(KeyValueStore event);

    String serialize(KeyValueStore event);

    default void send(KeyValueStore event) {
        record(event);
    }

    default void persist(KeyValueStore event) {
        record(event);
    }
}
