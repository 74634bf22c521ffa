package app.ads2;

/** Holds ad config for SignalsLoader and BinderStub. */
public class AdConfigHolder<T> {
    public Object config;

    public AdConfigHolder(Object a0) {
    }

    public Object getConfig() {
        return null;
    }

    public boolean get() {
        return false;
    }

    public TaskFuture<AdLoader6> start(TaskFuture a0) {
        return null;
    }
}
