package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ComponentFactories implements Provider4<Object> {
    public static final ComponentFactories INSTANCE = new ComponentFactories();

    @Override
    public Object get() {
        return null;
    }
}
