package app.ads2;

/**
 * Maps a failed preload to null, so the caller goes on as if nothing had been preloaded instead of
 * failing.
 */
public final class ErrorFallback implements ErrorMapper<Throwable, Object> {
    @Override
    public Object apply(Throwable failure) {
        return null;
    }
}
