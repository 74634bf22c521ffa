package app.ads2;

/*GEN*/
public abstract class TaskChainFactory {
    public Object executor;

    public Object scheduler;

    public Object observer;
}
