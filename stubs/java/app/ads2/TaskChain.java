package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TaskChain {
    public TaskChain then(com.google.android.gms.internal.ads.u_2 stage, ListenableFuture dependency) {
        return this;
    }

    public TaskChain with(ListenableFuture future) {
        return this;
    }

    public AdFuture future() {
        return null;
    }
}
