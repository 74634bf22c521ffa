package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class FourthEventHandler implements Provider4<Object> {
    public static final FourthEventHandler INSTANCE = new FourthEventHandler();

    @Override
    public Object get() {
        return null;
    }
}
