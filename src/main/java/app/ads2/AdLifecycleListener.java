package app.ads2;

/** Ad lifecycle listener: the calls CallbackRelay and TaskDispatcher2 make on it. */
public interface AdLifecycleListener {
    default Object onPopupClosed() {
        return null;
    }

    default Object onPresented() {
        return null;
    }
}
