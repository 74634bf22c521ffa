package app.ads2;

/** A request's result as a cache slot, with the config it was produced under. */
public final class ChainResult extends Slot<Object, Object> {
    public Object config;
}
