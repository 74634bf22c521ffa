package app.ads2;

/** Holds the value a component is built with. */
public class ValuesHolderProvider {
    public Object value;
}
