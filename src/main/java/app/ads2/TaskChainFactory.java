package app.ads2;

/** Creates task chain for AdLoadBuilder. */
public abstract class TaskChainFactory {
    public java.util.concurrent.Executor executor;

    public java.util.concurrent.ScheduledExecutorService scheduler;

    public TaskObserver observer;

    /** Starts a load chain at the given stage with its input; the chain is not held here, so none. */
    public AdLoadBuilder start(com.google.android.gms.internal.ads.u_2 stage, Object input) {
        return null;
    }
}
