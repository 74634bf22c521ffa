package app.ads2;

/** Builder of the PayloadList message; the creating message attaches itself (see MessageBuilder). */
public final class PayloadListBuilder extends MessageBuilder<PayloadList, PayloadListBuilder> {
    public PayloadListBuilder(Object kind) {
        super(kind);
    }

    /** Adds the message the item builder builds, copying the list first if it was already built. */
    public PayloadListBuilder addItem(ConfigMessage10Builder item) {
        if (isBuilt) {
            makeMutableCopy();
            isBuilt = false;
        }
        PayloadList.addItem(instance, item.build());
        return this;
    }
}
