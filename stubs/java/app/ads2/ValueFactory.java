package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Object value) {
        return null;
    }
}
