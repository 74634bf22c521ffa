package app.tasks;

import app.ads2.BaseVideoView;
import app.ads2.ServiceBinder;

/**
 * A deferred step run on another thread or later on a handler. Built with a video view it stops
 * that view's player (a video ad hands its player here when it is finalized); built with a service
 * binder it unbinds it from its service.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(BaseVideoView player) {
        this.kind = 0;
        this.target = player;
    }

    public DelayedRunnable(ServiceBinder binder) {
        this.kind = 1;
        this.target = binder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseVideoView) this.target).stop();
                return;
            default:
                ServiceBinder.unbind((ServiceBinder) this.target);
        }
    }
}
