package ads;

import android.os.Bundle;

import app.ads2.ListenableFuture;
import app.ads2.Scheduler;
import app.ads2.SignalSource;
import task.WindowTask;

/** A signal source handing on a bundle collected elsewhere, as a kind-3 signal result. */
public final class BundleSource implements SignalSource {
    public Scheduler executor;
    public Bundle bundle;

    @Override
    public ListenableFuture asFuture() {
        return this.executor.submit(new WindowTask(this));
    }
}
