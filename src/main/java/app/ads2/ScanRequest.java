/*
 * Defines a message with two ints, two longs, two strings and a repeated AdSettings list. A
 * bitField records which scalar and string fields have been set. One registered default instance
 * is the prototype for builders, and dynamicMethod answers the base class by method code. Static
 * setters change a request passed in to them, and this type has no getters.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ScanRequest extends GeneratedMessage<ScanRequest, ScanRequestBuilder> implements MessageOrBuilder {
    private static final ScanRequest DEFAULT_INSTANCE;
    /**
     * Presence bits: width 0x1, height 0x2, timestamp 0x4, name 0x8, label 0x10, duration 0x20;
     * setting width and then name leaves 0x9.
     */
    private int bitField;
    private int width;
    private int height;
    private long timestamp;
    private long duration;
    private ItemCollection<AdSettings> items;
    private String name;
    private String label;

    static {
        ScanRequest request = new ScanRequest();

        DEFAULT_INSTANCE = request;
        GeneratedMessage.registerDefaultInstance(ScanRequest.class, request);
    }

    public ScanRequest() {
        // Starts with the shared empty list and empty strings, so unset fields read as empty
        // rather than null.
        this.items = (ItemCollection<AdSettings>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
        this.name = "";
        this.label = "";
    }

    public static void setWidth(ScanRequest request, int value) {
        request.bitField |= 0x1;
        request.width = value;
    }

    public static void setHeight(ScanRequest request, int value) {
        request.bitField |= 0x2;
        request.height = value;
    }

    public static void setTimestamp(ScanRequest request, long value) {
        request.bitField |= 0x4;
        request.timestamp = value;
    }

    public static void setDuration(ScanRequest request, long value) {
        request.bitField |= 0x20;
        request.duration = value;
    }

    public static void setName(ScanRequest request, String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves bitField
        // unchanged; setLabel below follows the same order.
        Objects.requireNonNull(value);
        request.bitField |= 0x8;
        request.name = value;
    }

    public static void setLabel(ScanRequest request, String value) {
        Objects.requireNonNull(value);
        request.bitField |= 0x10;
        request.label = value;
    }

    /**
     * Copy-on-write: the first add swaps the shared immutable list for a mutable copy, so the
     * empty list shared through the default instance is never changed, and later adds reuse the
     * copy.
     */
    public static void addAllItems(ScanRequest request, Iterable itemsToAdd) {
        ItemCollection<AdSettings> currentItems = request.items;
        // The shared empty list is immutable, so copy before adding.
        if (!currentItems.isMutable()) {
            currentItems = GeneratedMessage.mutableCopy(currentItems);
            request.items = currentItems;
        }
        // request.items is read again here because, after the copy above, it points to the new
        // mutable list.
        AbstractMessageLite.addAll(itemsToAdd, request.items);
    }

    public static ScanRequestBuilder newBuilder() {
        return (ScanRequestBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ScanRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodType, Object arg1, Object arg2) {
        // Same code mapping as the other messages here: methodType 4 reaches case 3 and returns a
        // fresh ScanRequest, while methodType 2 returns null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Nine entries in order, with AdSettings.class third; they go to
                // DynamicMessageInfo with the default instance and a separate info string.
                Object[] messageInfoFields = new Object[]{
                    StringDecoder.StringDecryptor("ScKit-0eba7c735db7285d3e66c7bc727e702e", "ScKit-ec21eaaefa0d1ab7"),
                    StringDecoder.StringDecryptor("ScKit-fb42d1df5ffc9008911df635a8649a3c", "ScKit-ec21eaaefa0d1ab7"),
                    AdSettings.class,
                    StringDecoder.StringDecryptor("ScKit-1fbbbc3a75c5ea60f14ab7506eef6420", "ScKit-ec21eaaefa0d1ab7"),
                    StringDecoder.StringDecryptor("ScKit-1c0e5fc884a6332838332e6f290d1173", "ScKit-e0f4030732604f71"),
                    StringDecoder.StringDecryptor("ScKit-a16bd1811a710ad779d0ad92e87ccbd1", "ScKit-e0f4030732604f71"),
                    StringDecoder.StringDecryptor("ScKit-69fe9e8b87f52ac2e5d1fc087fb60251", "ScKit-e0f4030732604f71"),
                    StringDecoder.StringDecryptor("ScKit-e61ffb01ccea67e85f09f6f58962bb23", "ScKit-e0f4030732604f71"),
                    StringDecoder.StringDecryptor("ScKit-f151234e5a5075afd9d74c751e50a465", "ScKit-e0f4030732604f71")
                };
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-c0f4d1f9ee3e0ceaeb85d4a8b74e71b1b76282d4c411d69c0fdf2a417194e0cdb6af2af80c0398c600e39bdeed7e03f2", "ScKit-e0f4030732604f71"), messageInfoFields);
            case 3:
                return new ScanRequest();
            case 4:
                return new ScanRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
