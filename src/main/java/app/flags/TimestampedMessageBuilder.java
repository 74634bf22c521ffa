/*
 * Builder of TimestampedMessage that starts from its default instance and ignores its constructor
 * argument.
 */
package app.flags;

/** Builds TimestampedMessage messages. */
public final class TimestampedMessageBuilder extends MessageBuilder<TimestampedMessage, TimestampedMessageBuilder> {
    public TimestampedMessageBuilder(Object unused) {
        super(TimestampedMessage.getDefaultInstance());
    }
}
