package app.ads2;

/*GEN*/
public class ListenerHolder<T> {
    public Object executor;

    public ListenerProxy proxy;
}
