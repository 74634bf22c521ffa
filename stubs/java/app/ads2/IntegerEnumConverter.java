package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class IntegerEnumConverter implements AdLifecycleHandler<Integer, Object> {
    public int kind;

    public IntegerEnumConverter(int kind) {
        this.kind = kind;
    }
}
