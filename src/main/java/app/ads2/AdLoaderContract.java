package app.ads2;

/**
 * An ad loader: it loads a request and keeps the last request component it built. It is the
 * AdRequestPipeline of AdLoadBuilder and TaskStep, whose getLastComponent is this getRequestComponent;
 * an implementer overrides one spelling, and the other reaches it.
 */
public interface AdLoaderContract<T, U> extends AdRequestPipeline {
    /** The request component of the last load, or null before any load. */
    default Object getRequestComponent() {
        return getLastComponent();
    }

    /**
     * Starts a load for the session; the factory builds the request component from the session's
     * parameters. A loader that takes its requests in the pipeline's shape gives null here.
     */
    default ListenableFuture load(ReportSender session, AdRequestFactory factory, Object component) {
        return null;
    }

    @Override
    default Object getLastComponent() {
        return getRequestComponent();
    }
}
