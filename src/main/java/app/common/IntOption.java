package app.common;

/** An int setting handed to a signal source when it is built (the host's value-list source gets 2). */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
