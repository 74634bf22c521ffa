package app.ads2;

/**
 * Reports, on the executor it is posted to, why SnapshotHolder.start (kind 0) refused a load: the
 * error goes to the request's callback holder. Reason 0 is a blocked context, reported with code 4
 * as RewardedAdController reports the same refusal; reason 1 is a missing app id, reported with
 * code 6 as the other loaders report a missing id.
 */
public final class SnapshotTask implements Runnable {
    public final SnapshotHolder holder;
    public final int reason;

    public SnapshotTask(SnapshotHolder holder, int reason) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        int code = reason == 0 ? 4 : 6;
        AdCallbackHolder callbacks = ((RequestRecord) holder.object02).target;
        callbacks.reportError(com.google.android.gms.internal.ads.d_2.n(code, null, null));
    }
}
