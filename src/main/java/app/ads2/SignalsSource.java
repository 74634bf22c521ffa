package app.ads2;

import app.logging.Logger2;

/**
 * A format's ad loader: loads one ad of an ad unit at a time and tells the callback how the load
 * ended. load returns false when it refuses the request (no ad unit, or a load still running).
 */
public interface SignalsSource<T> {
    boolean load(AdRequest request, String adUnitId, Logger2 options, LoadCallback<? super T> callback);

    /** Whether the last load started is still running. */
    boolean isPending();
}
