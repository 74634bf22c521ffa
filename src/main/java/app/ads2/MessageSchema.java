package app.ads2;

/** Base of the message builders: a builder knows the message type it builds and merges messages of it. */
public abstract class MessageSchema<M, B> implements MessageOrBuilder {
    public abstract MessageSource getDefaultInstanceForType();

    public abstract B mergeFrom(M message);
}
