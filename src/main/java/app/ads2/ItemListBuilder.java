package app.ads2;

/** Builder of the ItemList message; the creating message attaches itself (see MessageBuilder). */
public final class ItemListBuilder extends MessageBuilder<ItemList, ItemListBuilder> {
    public ItemListBuilder(Object kind) {
        super(kind);
    }
}
