package app.ads2;

/** Builder of the SignalsMessage message. */
public final class SignalsMessageBuilder extends MessageBuilder3<SignalsMessage, SignalsMessageBuilder> {
    public SignalsMessageBuilder(SignalsMessage defaultInstance) {
        super(defaultInstance);
    }
}
