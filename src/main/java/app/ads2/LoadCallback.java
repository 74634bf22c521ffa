package app.ads2;

/**
 * Told how one ad load ended: onLoaded with the ad, or onFailed once the error has been reported.
 * onLoadFailed is another spelling of onFailed.
 */
public interface LoadCallback<T> {
    void onLoaded(T ad);

    void onFailed();

    default void onLoadFailed() {
        onFailed();
    }
}
