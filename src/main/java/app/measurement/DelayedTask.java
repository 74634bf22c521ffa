/*
 * Runs one wrapped task after a delay on a Handler bound to the main looper, with at most one
 * pending post per instance because scheduling always cancels first. All instances share a single
 * lazily created Handler.
 */
package app.measurement;

import android.os.Handler;

import app.ads2.ServiceDisconnectTask;

import java.util.Objects;

import app.protect.strings.kit.codec.runtime.StringCipher;

public abstract class DelayedTask implements PendingAction {
    public final UploadTask owner;
    public final Runnable task;
    /**
     * Time of the latest schedule call, or 0 after cancel.
     */
    public volatile long lastScheduled;
    public static volatile Handler handler;

    public abstract void execute();

    public DelayedTask(UploadTask owner) {
        Objects.requireNonNull(owner, StringCipher.decode("ScKit-f354e3f4b7e8a74dbbb86d9fee4df063", "ScKit-41eb362fa3830874"));
        this.owner = owner;
        this.task = new ServiceDisconnectTask(this, owner);
    }

    @Override
    public final void cancel() {
        this.lastScheduled = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay only cancels; nothing is posted and lastScheduled stays 0.
        if (delay >= 0) {
            this.lastScheduled = owner.getClock().now();
            // postDelayed returns false when the looper is exiting; the task then never runs and
            // only a log entry remains.
            if (!getHandler().postDelayed(this.task, delay)) {
                Logger2 logger = owner.getLogger2().errorLog;
                Long delayVal = Long.valueOf(delay);
                logger.logValue(StringCipher.decode("ScKit-b4956fc9f8fca0d4db6c49957802cce2c0fdd70b0fceb5c16c08d6f73f650eff2ee6756d70228849170df84a27b3ae09", "ScKit-41eb362fa3830874"), delayVal);
            }
        }
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the volatile static field creates the handler once across all
        // instances and threads.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new Handler(owner.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
