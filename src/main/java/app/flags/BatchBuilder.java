/*
 * add builds the given EventBuilder2 and appends the result, after the same one-time copy-on-write
 * step, so a list already handed out stays unchanged.
 */
package app.flags;

/** Builds ListMessage messages. */
public final class BatchBuilder extends MessageBuilder<ListMessage, BatchBuilder> {
    public BatchBuilder(Object unused) {
        super(ListMessage.getDefaultInstance());
    }

    public BatchBuilder add(EventBuilder2 bundle) {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
        ListMessage.addItem(message, bundle.build());
        return this;
    }
}
