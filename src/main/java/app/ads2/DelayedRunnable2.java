package app.ads2;

import android.os.Handler;

/**
 * A delayed job of the view tracker, chosen by kind. Kind 0, the only one, keeps the visibility
 * passes going: while the tracker's pending handler is set it posts a pass and posts itself again
 * 200 ms later. Clearing the handler and removing this callback stops it.
 */
public final class DelayedRunnable2 implements Runnable {
    public final int kind;

    public DelayedRunnable2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        Handler handler = ViewTracker.pendingHandler;
        if (handler != null) {
            handler.post(ViewTracker.flushTask);
            handler.postDelayed(ViewTracker.delayedFlushTask, 200L);
        }
    }
}
