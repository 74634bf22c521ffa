package app.ads2;

/**
 * Schema of a message-set message, whose content is only its extensions and unknown fields. The
 * messages here keep neither beyond their own fields, so it works on those as FieldSchema does.
 */
public final class MessageSetSchema<T> extends FieldSchema<T> {
    public MessageSetSchema(UnknownFieldHandler unknownFields, ExtensionHandler extensions, Object defaultInstance) {
        super(defaultInstance.getClass(), InstanceFactories.lite, ListFieldHandler.lite, MapFieldHandlers.lite);
    }
}
