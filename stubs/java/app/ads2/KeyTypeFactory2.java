package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class KeyTypeFactory2 extends KeyFactoryBase {
    public final int kind;

    public KeyTypeFactory2(Class<?> primitiveClass, int kind) {
        super(primitiveClass);
        this.kind = kind;
    }
}
