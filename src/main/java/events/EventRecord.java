package events;

/** Handle of work handed to a scheduler: dispose cancels it if it has not run yet. */
public interface EventRecord {
    void dispose();

    /** Collects an event's payload before the record is built. */
    class Builder {
        public byte[] payload;

        public Object build() {
            return null;
        }
    }
}
