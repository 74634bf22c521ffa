package app.listenercallbacks;

import app.ads2.EmptyCallbacks;
import app.ads2.ListenerHandle;

/** Posted by the fallback ad manager's loadAd: tells its listener, if one is set, that the load failed (code 1). */
public final class DelayedRunnable implements Runnable {
    public final EmptyCallbacks owner;

    public DelayedRunnable(EmptyCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ListenerHandle listener = owner.callback;
        if (listener != null) {
            listener.onCodeEvent(1);
        }
    }
}
