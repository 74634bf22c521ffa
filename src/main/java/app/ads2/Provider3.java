package app.ads2;

/** Layout info of one message class, as a ProviderFactory2 hands it out. */
public interface Provider3 {
    /** The message's default instance. */
    Object getDefaultInstance();

    /** Whether the message uses the message-set wire format. */
    boolean isMessageSet();

    /** The syntax the message was declared in: 1 for proto2, 2 for proto3. */
    int getSyntax();
}
