package app.ads2;

import android.content.Context;

/**
 * The network signal of an ad request: each call submits a snapshot task that reads the operator,
 * the network and phone types and the active network's state, and resolves to those values.
 */
public final class NetworkInfoInput implements SignalSource<BundleAdParams> {
    public final Scheduler executor;
    public final Context context;

    public NetworkInfoInput(Scheduler executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<BundleAdParams> asFuture() {
        return executor.submit(new DeviceSnapshotTask(this));
    }
}
