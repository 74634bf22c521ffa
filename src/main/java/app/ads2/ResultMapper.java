package app.ads2;

/** Maps a finished request's value to null: the caller only waits for the request to complete. */
public final class ResultMapper implements ErrorMapper<Object, Object> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
