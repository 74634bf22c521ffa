package app.ads2;

/** Builder of the KeyFormatMessage message; the creating message attaches itself (see MessageBuilder). */
public final class KeyFormatBuilder extends MessageBuilder<KeyFormatMessage, KeyFormatBuilder> {
    public KeyFormatBuilder(Object kind) {
        super(kind);
    }

    /** Sets the connection type (see KeyFormatMessage.setConnectionType), copying a built message first. */
    public KeyFormatBuilder setConnectionType(int connectionType) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        KeyFormatMessage.setFormat(instance, connectionType);
        return this;
    }
}
