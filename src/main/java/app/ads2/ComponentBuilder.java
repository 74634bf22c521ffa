package app.ads2;

/** Collects component settings for AdLoadBuilder and AdRequestBuilder. */
public abstract class ComponentBuilder {
    public Object keyHolder;

    public Object values;

    public abstract AdComponent build();

    public abstract ComponentBuilder setKey(SlotKey slotKey);

    public abstract ComponentBuilder setConfig(RequestConfig config);
}
