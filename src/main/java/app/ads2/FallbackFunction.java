package app.ads2;

/** Maps a failed signal fetch to null, so the report goes on without signals. */
public final class FallbackFunction implements ErrorMapper<Throwable, String> {
    public static final FallbackFunction INSTANCE = new FallbackFunction();

    private FallbackFunction() {
    }

    @Override
    public String apply(Throwable failure) {
        return null;
    }
}
