package app.ads2;

/** Builder of the SessionState message; the creating message attaches itself (see MessageBuilder). */
public final class SessionStateBuilder extends MessageBuilder<SessionState, SessionStateBuilder> {
    public SessionStateBuilder(Object kind) {
        super(kind);
    }
}
