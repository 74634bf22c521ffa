package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ManagerFactories implements Provider4<Object> {
    public static final ManagerFactories INSTANCE = new ManagerFactories();

    @Override
    public Object get() {
        return null;
    }
}
