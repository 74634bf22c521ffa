package events;

/** Handle of work handed to a scheduler: dispose cancels it if it has not run yet. */
public interface EventRecord {
    void dispose();
}
