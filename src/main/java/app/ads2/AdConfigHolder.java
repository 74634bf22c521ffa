package app.ads2;

/*GEN*/
public class AdConfigHolder<T> {
    public Object config;

    public AdConfigHolder(Object a0) {
    }

    public TaskFuture<AdLoader6> getConfig() {
        return null;
    }

    public Object get() {
        return null;
    }
}
