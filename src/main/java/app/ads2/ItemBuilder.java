package app.ads2;

/** Builder of the Item message. */
public final class ItemBuilder extends MessageBuilder3<Item, ItemBuilder> {
    public ItemBuilder(Item defaultInstance) {
        super(defaultInstance);
    }
}
