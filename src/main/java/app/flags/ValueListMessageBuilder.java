/*
 * Builder of ValueListMessage that starts from its default instance and ignores its constructor
 * argument.
 */
package app.flags;

/** Builds ValueListMessage messages. */
public final class ValueListMessageBuilder extends MessageBuilder<ValueListMessage, ValueListMessageBuilder> {
    public ValueListMessageBuilder(Object unused) {
        super(ValueListMessage.getDefaultInstance());
    }
}
