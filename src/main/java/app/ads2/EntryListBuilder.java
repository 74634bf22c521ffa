package app.ads2;

/** Builder of the EntryListMessage message; the creating message attaches itself (see MessageBuilder). */
public final class EntryListBuilder extends MessageBuilder<EntryListMessage, EntryListBuilder> {
    public EntryListBuilder(Object kind) {
        super(kind);
    }
}
