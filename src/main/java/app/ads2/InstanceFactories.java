package app.ads2;

/** Makes new mutable messages from a message of the same type; lite is the lite runtime's (no full runtime here). */
public final class InstanceFactories {
    public static final InstanceFactories lite = new InstanceFactories();
    public static final InstanceFactories full = null;

    public Object newInstance(Object message) {
        return ((GeneratedMessage) message).newMutableInstance();
    }
}
