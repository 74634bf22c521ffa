package app.ads2;

/** Builder of the StoredState message; the creating message attaches itself (see MessageBuilder). */
public final class StoredStateBuilder extends MessageBuilder<StoredState, StoredStateBuilder> {
    public StoredStateBuilder(Object kind) {
        super(kind);
    }
}
