package app.ads2;

/**
 * Loads one ad for a session. T is the request component a load builds (or is handed), U the ad
 * the returned future completes with.
 */
public interface AdLoaderContract<T, U> {

    /**
     * Starts a load for the session. The factory builds the request component from the session's
     * parameters; implementations that reuse a component say so.
     */
    ListenableFuture<U> load(ReportSender session, AdRequestFactory<T> factory, T component);

    /** The request component the most recent load used, or null before any load. */
    T getRequestComponent();
}
