package app.ads2;

/*GEN*/
public abstract class CacheBuilder {
    public Object keyHolder;

    public Object values;

    public Object dispatcher;

    public Object actionDispatcher;

    public Object errorFilter;

    public Object requestListener;

    public abstract Object build();
}
