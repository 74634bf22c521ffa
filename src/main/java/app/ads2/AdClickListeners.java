package app.ads2;

/**
 * The listeners told that the user clicked an ad (AdEventCallback.onEvent), each with the executor
 * it is told on. The view tracker tells them once the click has been passed on to the ad.
 */
public class AdClickListeners extends ListenerRegistry<AdEventCallback> {

    /** Hands the call to every listener on its own executor. */
    public final void runWhenReady(EventCallback<AdEventCallback> callback) {
        notifyListeners(callback);
    }
}
