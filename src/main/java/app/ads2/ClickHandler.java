package app.ads2;

/**
 * The listeners of an ad's clicks, each with the executor it is told on. A click is passed to all
 * of them once the ad's view has taken it.
 */
public final class ClickHandler extends ListenerRegistry<ClickAction> {

    /** Hands the call to every listener on its own executor. */
    public final void runWhenReady(EventCallback<ClickAction> callback) {
        notifyListeners(callback);
    }
}
