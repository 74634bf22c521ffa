package app.ads2;

/** Looks up message schemas for a parser that merges through a reader. */
public final class Protobuf {
    public static final Protobuf INSTANCE = new Protobuf();

    public Schema schemaFor(Class<?> messageType) {
        return new Schema(SchemaRegistry.INSTANCE.schemaFor(messageType));
    }
}
