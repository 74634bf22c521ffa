package app.ads2;

/** Holds listener for DelegateWrapper and ServiceFactory5. */
public class ListenerHolder<T> {
    public Object executor;

    public ListenerProxy proxy;
}
