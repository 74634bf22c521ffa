package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalDefaults implements SignalSource<Object> {
    public static final SignalDefaults INSTANCE = new SignalDefaults();

    @Override
    public ListenableFuture<Object> asFuture() {
        return null;
    }
}
