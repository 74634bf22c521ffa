package app.ads2;

/**
 * Handed to a mediation adapter's initialize call: the adapter reports through it whether its
 * network SDK started, and a failure is passed on to the remote KitCallback with its message.
 */
public final class InitCompleteCallback {
    public final KitCallback callback;

    public InitCompleteCallback(KitCallback callback) {
        this.callback = callback;
    }

    /** A failure that cannot reach the remote callback is only logged. */
    public void onInitializationFailed(String errorMessage) {
        try {
            callback.onError(errorMessage);
        } catch (android.os.RemoteException e) {
            app.task.SafeLogger.logError("", e);
        }
    }
}
