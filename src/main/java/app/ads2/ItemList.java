/*
 * Message type holding a list of Item values and an int, built on GeneratedMessage. The static
 * block builds and registers one default instance, and newBuilder and the factory branches of t
 * derive builders and instances from it. The static setters change the passed instance in place.
 */
package app.ads2;

import java.util.Objects;

public final class ItemList extends GeneratedMessage<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;
    /**
     * Every new ItemList, including the default one, starts with the shared ObjectArrayList.EMPTY_LIST
     * list until its first add.
     */
    private ItemCollection<Item> items_ = (ItemCollection<Item>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    private int bits_;

    // Generated-message dispatch: the index selects which operation to perform.
    @Override
    public final Object t(int methodToInvoke, Object obj, Object obj2) {
        // The mapping works out as follows: methodToInvoke 1 gives the byte 1, 3 the
        // DynamicMessageInfo, 4 a new ItemList, 5 a new builder and 6 DEFAULT_INSTANCE. Any other
        // value, including 2, gives null.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new ItemListBuilder(null);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ItemList();
        }
        // The two strings and Item.class are passed to DynamicMessageInfo in this order, together
        // with the info string.
        Object[] objArr = {strings.StringDecoder.StringDecryptor("ScKit-b009e3449755b3949f4fbdc0e2767a6f", "ScKit-cda2487a92dcca4d"), strings.StringDecoder.StringDecryptor("ScKit-ca3b801ff41da8da2a40e13c65870659", "ScKit-cda2487a92dcca4d"), Item.class};
        ItemList defaultInstance = DEFAULT_INSTANCE;
        return new DynamicMessageInfo(defaultInstance, strings.StringDecoder.StringDecryptor("ScKit-b96cb9eebcded50f3e828e76ce04508d", "ScKit-cda2487a92dcca4d"), objArr);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessage.s(ItemList.class, itemList);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.n();
    }

    public static void addItem(ItemList itemList, Item item) {
        // A null item throws here, before items_ is touched.
        Objects.requireNonNull(item);
        ItemCollection<Item> collection = itemList.items_;
        // A shared immutable list is replaced by a mutable copy before adding.
        if (!collection.isModifiable()) {
            collection = GeneratedMessage.k(collection);
            // Storing the copy back means later adds reuse it instead of copying again.
            itemList.items_ = collection;
        }
        collection.add(item);
    }

    public static void setBits(ItemList itemList, int i10) {
        itemList.bits_ = i10;
    }
}
