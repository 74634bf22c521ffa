package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyManagerAdapter<P> extends TsExtractor {
    public final KeyManagerBase keyset;
    public final PrimitiveKeyManager primitives;
    public final Class<P> primitiveClass;

    public KeyManagerAdapter(KeyManagerBase keyset, PrimitiveKeyManager primitives, Class<P> primitiveClass) {
        super(keyset, primitives);
        this.keyset = keyset;
        this.primitives = primitives;
        this.primitiveClass = primitiveClass;
    }
}
