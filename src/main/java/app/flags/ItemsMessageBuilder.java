/*
 * Creates ItemsMessage builders that start from the shared default ItemsMessage instance.
 */
package app.flags;

/** Builds ItemsMessage messages. */
public final class ItemsMessageBuilder extends MessageBuilder<ItemsMessage, ItemsMessageBuilder> {
    public ItemsMessageBuilder(Object unused) {
        super(ItemsMessage.getDefaultInstance());
    }
}
