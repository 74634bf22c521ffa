package app.ads2;

/** A source that always gives the same value. */
public final class ConstantSource {
    public final int value;

    public ConstantSource(int value) {
        this.value = value;
    }
}
