/*
 * Holds untyped settings in public fields that a subclass's build turns into the finished object.
 */
package app.ads2;

/** Collects cache settings for ServiceFactory4. */
public abstract class CacheBuilder {
    public Object keyHolder;

    public Object values;

    public Object dispatcher;

    public Object actionDispatcher;

    public Object errorFilter;

    public Object requestListener;

    public abstract Object build();
}
