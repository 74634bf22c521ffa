package app.ads2;

/** Session policy, as SessionCache uses it: which sessions a new slot may join. */
public interface SessionPolicy {
    /**
     * Records the slot against the session for key, making room first when the policy is full.
     * True only if the slot was added.
     */
    boolean acquireSlot(Snapshot key, Slot<?, ?> slot);
}
