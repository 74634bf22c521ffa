package app.ads2;

/** Handed to a mediation adapter's initialize call: holds the remote KitCallback it reports to. */
public final class InitCompleteCallback {
    public final KitCallback callback;

    public InitCompleteCallback(KitCallback callback) {
        this.callback = callback;
    }
}
