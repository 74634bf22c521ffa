package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class FirstEventHandler implements Provider4<Object> {
    public static final FirstEventHandler INSTANCE = new FirstEventHandler();

    @Override
    public Object get() {
        return null;
    }
}
