package app.flags;

/**
 * The raw message info a message hands the runtime (operation 3): its default instance, the encoded
 * field description and the field names and classes it refers to.
 */
public final class ConfigSchema {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public ConfigSchema(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
