package ads.tasks;

/**
 * Key of one API client (O is the type of its options): connections and feature pairs are kept
 * in maps and sets under it, compared by identity.
 */
public final class EventRecord<O> {
}
