package app.ads2;

/*GEN*/
public abstract class ComponentBuilder {
    public Object keyHolder;

    public Object values;

    public abstract AdComponent build();

    public abstract ComponentBuilder setKey(SlotKey slotKey);
}
