package app.ads2;

/** Creates task chain for AdLoadBuilder. */
public abstract class TaskChainFactory {
    public Object executor;

    public Object scheduler;

    public Object observer;
}
