package app.ads2;

/**
 * How a message's fields are laid out: its default instance, the encoded layout string and the
 * objects (field names, classes, verifiers) that the layout refers to, in order.
 */
public final class DynamicMessageInfo implements Provider3 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public DynamicMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
