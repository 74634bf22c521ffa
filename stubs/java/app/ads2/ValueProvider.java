package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ValueProvider {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }
}
