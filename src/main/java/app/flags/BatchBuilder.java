package app.flags;

/** Builds ListMessage messages. */
public final class BatchBuilder extends MessageBuilder<ListMessage, BatchBuilder> {
    public BatchBuilder(Object unused) {
        super(ListMessage.getDefaultInstance());
    }
}
