package app.ads2;

/** The LoadEventListeners of one ad, each notified on its own executor. */
public class LoadEventListeners extends ListenerRegistry<LoadEventListener> {

    public final void dispatch(EventCallback<LoadEventListener> callback) {
        notifyListeners(callback);
    }
}
