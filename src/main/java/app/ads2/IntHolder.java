package app.ads2;

/** An int fixed when made; a Request2 keeps one made with 3. */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
