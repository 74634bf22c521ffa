package app.ads2;

/** Creates task chain for AdLoadBuilder. */
public abstract class TaskChainFactory {
    public java.util.concurrent.Executor executor;

    public java.util.concurrent.ScheduledExecutorService scheduler;

    public TaskObserver observer;
}
