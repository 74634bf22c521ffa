package codec;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyedDecoder {
    public final int kind;

    public KeyedDecoder(int kind) {
        this.kind = kind;
    }
}
