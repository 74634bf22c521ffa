package app.ads2;

/**
 * Told when an ad request fails with an exception. Callers use the one call under two names
 * (onError / onException); an implementer overrides one spelling and the other reaches it.
 */
public interface AdExceptionListener {
    default void onError(AdException error) {
        onException(error);
    }

    default void onException(AdException error) {
        onError(error);
    }
}
