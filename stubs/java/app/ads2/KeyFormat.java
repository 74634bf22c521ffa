package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyFormat {
    public int kind;

    public KeyFormat(int kind) {
        this.kind = kind;
    }

    public <P> P getPrimitive(Object config, Class<P> type) {
        return null;
    }
}
