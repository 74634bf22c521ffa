package app.ads2;

/** Builder of the ProtoSettingsMessage message; the creating message attaches itself (see MessageBuilder). */
public final class ProtoSettingsMessageBuilder extends MessageBuilder<ProtoSettingsMessage, ProtoSettingsMessageBuilder> {
    public ProtoSettingsMessageBuilder(Object kind) {
        super(kind);
    }
}
