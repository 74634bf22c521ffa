package app.ads2;

/** Where the SDK's events go: recorded for sending, and written out as a string. */
public interface AdMetadata extends EventQueue<KeyValueStore> {
    void record(KeyValueStore event);

    String serialize(KeyValueStore event);

    /** Queuing an event records it for sending. */
    @Override
    default void enqueue(KeyValueStore event) {
        record(event);
    }

    default void send(KeyValueStore event) {
        record(event);
    }

    default void persist(KeyValueStore event) {
        record(event);
    }
}
