package app.ads2;

/**
 * Base of the messages that may carry extension fields. The text printer tells them apart from
 * plain messages; the extensions themselves are kept by the message's schema.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M, B>, B> extends GeneratedMessage<M, B> {
}
