package app.ads2;

/** Adapter wrapper, as AdLoadAdapter uses it. */
public class AdapterWrapper<T, U> {
    public KitServiceHolder adapter;

    public Object name;

    public Object callback;
}
