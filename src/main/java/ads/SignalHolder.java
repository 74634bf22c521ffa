package ads;

import app.ads2.AdConfig;
import app.ads2.ConsentManager;
import app.ads2.ListenableFuture;
import app.ads2.Scheduler;
import app.ads2.SignalSource;
import app.ads2.ViewRef;
import app.util2.Listener;
import markers.Receiver;
import task.WindowTask;

/**
 * A signal source over one value: the ad config (request extras), the consent manager or a view
 * reference. The value's type fixes the signal computed on the executor.
 */
public final class SignalHolder implements SignalSource {
    public Scheduler executor;
    /** An AdConfig, a ConsentManager or a ViewRef, as the task reads it. */
    public Object value;

    @Override
    public ListenableFuture asFuture() {
        if (this.value instanceof ConsentManager) {
            return this.executor.submit(new WindowTask(this, (Listener) null));
        }
        if (this.value instanceof ViewRef) {
            return this.executor.submit(new WindowTask(this, (Receiver) null));
        }
        return this.executor.submit(new WindowTask(this));
    }
}
