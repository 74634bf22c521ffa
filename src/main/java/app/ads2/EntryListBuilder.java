package app.ads2;

/** Builder of the EntryListMessage message; the creating message attaches itself (see MessageBuilder). */
public final class EntryListBuilder extends MessageBuilder<EntryListMessage, EntryListBuilder> {
    public EntryListBuilder(Object kind) {
        super(kind);
    }

    /** Appends one chunk to the message's list, copying a built instance first. */
    public final EntryListBuilder addChunk(ByteString chunk) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        EntryListMessage.addItem(this.instance, chunk);
        return this;
    }
}
