/*
 * Holds a message-runtime class with an entry byte string, a list of byte-string items, and level
 * and mode ints. Its static helpers change an instance in place and set presence bits.
 * dispatchMethod answers requests from the runtime by index.
 */
package app.ads2;

import strings.StringDecoder;

public final class EntryListMessage extends GeneratedMessage<EntryListMessage, EntryListBuilder> implements MessageOrBuilder {
    private static final EntryListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks entry and 4 marks mode.
     */
    private int bitField0;
    private ByteString entry = ByteString.EMPTY;
    /**
     * Starts as the shared empty list; addItem swaps in a mutable copy before its first add.
     */
    private ItemCollection<ByteString> items = (ItemCollection<ByteString>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    private int level = 1;
    private int mode = 1;

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        GeneratedMessage.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }

    public static void addItem(EntryListMessage entryListMessage, ByteString byteString) {
        ItemCollection<ByteString> entry = entryListMessage.items;
        // Copying first means a shared immutable list is never changed in place.
        if (!entry.isMutable()) {
            entryListMessage.items = GeneratedMessage.mutableCopy(entry);
        }
        entryListMessage.items.add(byteString);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEntry(EntryListMessage entryListMessage, ByteString byteString) {
        entryListMessage.bitField0 |= 1;
        entryListMessage.entry = byteString;
    }

    public static void setMode(EntryListMessage entryListMessage, int modeValue) {
        // The stored value is one less than the argument, so a modeValue of 3 stores 2.
        entryListMessage.mode = modeValue - 1;
        entryListMessage.bitField0 |= 4;
    }

    @Override
    public final Object dispatchMethod(int i, Object obj, Object obj2) {
        // Shifted to zero-based: i=1 gives byte 1, i=3 gives field info, i=4 a new message, i=5 a
        // builder, i=6 the default instance, and i=2 or any other value gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-2eafdcbb4f6d23ede0583bef8dac4dd0dff073a097b749e86771d0328e89923a", "ScKit-33010c70770284a4"), new Object[]{StringDecoder.StringDecryptor("ScKit-0ec04bb18e7df347e3273733939307e1", "ScKit-934cfffbaf56faa1"), StringDecoder.StringDecryptor("ScKit-39258aff712e7265133a5424be7867f8", "ScKit-934cfffbaf56faa1"), StringDecoder.StringDecryptor("ScKit-6789b040f47d80122ea6b39d1643c9c6", "ScKit-33010c70770284a4"), StringDecoder.StringDecryptor("ScKit-67c17df79e79df6f7112e1adf88ea8c9", "ScKit-33010c70770284a4"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-90c61dd75aaae0c8dc2d3fa73d710296", "ScKit-33010c70770284a4"), ValueVerifier.INSTANCE});
            } else if (i2 == 3) {
                return new EntryListMessage();
            } else {
                if (i2 == 4) {
                    return new EntryListBuilder(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    public static EntryListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
