package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SecondEventHandler implements Provider4<Object> {
    public static final SecondEventHandler INSTANCE = new SecondEventHandler();

    @Override
    public Object get() {
        return null;
    }
}
