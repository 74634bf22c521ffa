package app.ads2;

/**
 * Told how one ad load ended: onLoaded with the ad, or onFailed once the error has been reported.
 * onLoadFailed is another spelling of onFailed. A plain instance takes no action on either.
 */
public class LoadCallback<T> {
    public void onLoaded(T ad) {
    }

    public void onFailed() {
    }

    public void onLoadFailed() {
        onFailed();
    }

    /** The load's state: 1 once loaded, -1 once failed, 0 while pending; a plain instance tracks none. */
    public int getCounter() {
        return 0;
    }

    /** Fails the load. */
    public void failWithException() {
        onFailed();
    }
}
