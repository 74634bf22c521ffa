package app.ads2;

/**
 * One use of a cached session, as SessionCache records it: the time it was taken, after which the
 * session keeps it for its time to live. A request's result (AsyncChain) is one.
 */
public abstract class Slot<A, B> {
    public long timestamp;
    /** The host the slot's payloads are posted to; null until set. */
    public SlotHost host;
}
