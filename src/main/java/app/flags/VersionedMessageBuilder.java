/*
 * Builder of VersionedMessage that starts from its default instance and ignores its constructor
 * argument.
 */
package app.flags;

/** Builds VersionedMessage messages. */
public final class VersionedMessageBuilder extends MessageBuilder<VersionedMessage, VersionedMessageBuilder> {
    public VersionedMessageBuilder(Object unused) {
        super(VersionedMessage.getDefaultInstance());
    }
}
