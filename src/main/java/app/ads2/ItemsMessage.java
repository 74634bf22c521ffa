/*
 * Message class in the generated-message style, holding a header, a list of ConfigMessage9 items,
 * two ByteString fields and a version number. A single default instance is built in the static
 * block and registered with GeneratedMessage, and newBuilder creates builders from it.
 * dynamicMethod is the dispatch point that returns, for a numeric code, the memoized init state,
 * schema info, a new instance, a builder or the default instance.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ItemsMessage extends GeneratedMessage<ItemsMessage, MessageBuilder> implements MessageOrBuilder {
    private static final ItemsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedInit;
    private AdSettings2 header;
    private ItemCollection<ConfigMessage9> items;
    private ByteString payload;
    private ByteString unknownFields;
    private int version;

    public ItemsMessage() {
        // EMPTY_LIST is shared and not modifiable, so addItem swaps in a mutable copy before the
        // first add.
        ItemCollection<ConfigMessage9> itemCollection = (ItemCollection<ConfigMessage9>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
        ByteString byteString = ByteString.EMPTY;
        // memoizedInit starts at 2, distinct from the 0 or 1 written by dynamicMethod's default
        // branch.
        this.memoizedInit = 2; // default memoized init value
        this.items = itemCollection;
        this.payload = byteString;
        this.unknownFields = byteString;
    }

    /**
     * Rejects a null item with NullPointerException before touching the list.
     */
    public static void addItem(ItemsMessage message, ConfigMessage9 item) {
        Objects.requireNonNull(item);
        ItemCollection<ConfigMessage9> list = message.items;
        // Copy-on-write: the list is copied only when it is not modifiable, as with the shared
        // empty list after construction, and later adds reuse that copy.
        if (!list.isModifiable()) {
            list = GeneratedMessage.mutableCopy(list);
        }
        message.items = list;
        message.items.add(item);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one, so code 1 reaches case 0 and code 3 builds the schema info;
        // code 2 and any code outside 1 to 6 fall to the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInit);
            case 2:
                Object[] objects = new Object[7];
                objects[0] = StringDecoder.StringDecryptor("ScKit-f6c89b023f585a3c409aa619485b00d4", "ScKit-6e9f4e58863d0332");
                objects[1] = StringDecoder.StringDecryptor("ScKit-013e3af8f31d5c97fec4f596dbab39f2", "ScKit-6e9f4e58863d0332");
                objects[2] = StringDecoder.StringDecryptor("ScKit-b1a4df7274df5b78dde28bbc8ae619f2", "ScKit-6e9f4e58863d0332");
                objects[3] = ConfigMessage9.class;
                objects[4] = StringDecoder.StringDecryptor("ScKit-4747d87ceae44d7e93fd06be23141684", "ScKit-6e9f4e58863d0332");
                objects[5] = StringDecoder.StringDecryptor("ScKit-f5e6deed1c35bb9ffe3dafed82507821", "ScKit-6b51d251b6b7c911");
                objects[6] = StringDecoder.StringDecryptor("ScKit-b5c25e8d63753d710553cac2dce09f9f", "ScKit-6b51d251b6b7c911");

                // The info pairs DEFAULT_INSTANCE with a fixed string and the seven-entry array,
                // which mixes six strings with ConfigMessage9.class.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-e1b6076225b26016bf3dc9b6ef28842f47d4897e9e15eb21729523da4bec51e9dc1bafefacc12769ff513c81b71fd25b", "ScKit-6b51d251b6b7c911"), objects);
            case 3:
                return new ItemsMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Records 1 when obj is non-null and 0 when it is null, then returns null.
                this.memoizedInit = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    static {
        // The instance is registered right after creation, so lookups through GeneratedMessage get
        // the same object that getDefaultInstance and newBuilder use.
        ItemsMessage defaultInstance = new ItemsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ItemsMessage.class, defaultInstance);
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
