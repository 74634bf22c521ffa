package app.ads2;

/** Builder of the SessionInfoMessage message; the creating message attaches itself (see MessageBuilder). */
public final class SessionInfoBuilder extends MessageBuilder<SessionInfoMessage, SessionInfoBuilder> {
    public SessionInfoBuilder(Object kind) {
        super(kind);
    }
}
