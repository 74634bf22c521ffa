package app.ads2;

/** Builder of the ValueMessage message. */
public final class ValueMessageBuilder extends MessageBuilder3<ValueMessage, ValueMessageBuilder> {
    public ValueMessageBuilder(ValueMessage defaultInstance) {
        super(defaultInstance);
    }
}
