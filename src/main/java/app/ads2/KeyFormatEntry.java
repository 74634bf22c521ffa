package app.ads2;

/**
 * A key format message with the output prefix type of the keys to be made from it; the key
 * managers' static helpers return one per template they describe.
 */
public final class KeyFormatEntry<T> {
    public final T keyFormat;
    public final int outputPrefixType;

    public KeyFormatEntry(T keyFormat, int outputPrefixType) {
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
    }
}
