/*
 * Holds one list entry as a message. The static setters write straight into a given instance, and
 * handleOperation answers the runtime's requests for new messages, builders and the shared
 * default.
 */
package app.ads2;

import java.util.Objects;

/** One entry of an ItemList message: a type name and three int fields (kind, mode, priority). */
public final class Item extends GeneratedMessage<Item, ItemBuilder> implements MessageOrBuilder {
    private static final Item DEFAULT_INSTANCE;
    /**
     * The field starts empty rather than null, so an unset type name reads as an empty string.
     */
    private String typeName = "";
    private int kind;
    private int mode;
    private int priority;

    static {
        // The default instance is built and registered before any builder can be made from it.
        Item message = new Item();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(Item.class, message);
    }

    public static ItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeName(Item item, String typeName) {
        // A null name fails here, which keeps typeName non-null.
        Objects.requireNonNull(typeName);
        item.typeName = typeName;
    }

    public static void setKind(Item item, int kind) {
        // The setters change the given instance in place without copying it or checking the value.
        item.kind = kind;
    }

    public static void setMode(Item item, int mode) {
        item.mode = mode;
    }

    public static void setPriority(Item item, int priority) {
        item.priority = priority;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new Item();
            case 5:
                // Each new builder starts from the shared default instance.
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
