package app.ads2;

/**
 * The two merge modes a reporter registers for particular report keys, besides
 * TimingValue.DEFAULT (the newer value replaces the held one).
 */
public final class KeyMode {
    /** Keeps the value first reported for the key; later values for it are dropped. */
    public static final TimingValue PRIMARY = (existing, incoming) -> existing != null ? existing : incoming;

    /** Keeps every value reported for the key, appending each later one after a comma. */
    public static final TimingValue SECONDARY =
            (existing, incoming) -> existing == null ? incoming : existing + "," + incoming;

    private KeyMode() {
    }
}
