package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ThirdEventHandler implements Provider4<Object> {
    public static final ThirdEventHandler INSTANCE = new ThirdEventHandler();

    @Override
    public Object get() {
        return null;
    }
}
