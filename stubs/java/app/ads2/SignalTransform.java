package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalTransform implements ErrorMapper<Object, Object> {
    public static final SignalTransform INSTANCE = new SignalTransform();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
