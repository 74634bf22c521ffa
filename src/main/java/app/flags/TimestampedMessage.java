/*
 * Holds a small lite protocol-buffer style message with an int level and a long timestamp, each
 * with a presence bit in bitField0. Static setters write a field and set its bit, and the
 * has-methods read those bits back. A shared default instance is registered when the class loads,
 * and dynamicMethod answers the runtime's requests for the schema, new messages, builders and that
 * default.
 */
package app.flags;

import strings.StringDecoder;

public final class TimestampedMessage extends ProtoMessage<TimestampedMessage, TimestampedMessageBuilder> implements MessageLite {
    private int bitField0;
    private int level;
    private long timestamp;
    private static final TimestampedMessage DEFAULT_INSTANCE;

    public static TimestampedMessage getDefaultInstance() {
        return TimestampedMessage.DEFAULT_INSTANCE;
    }

    public static void setLevel(TimestampedMessage msg, int level) {
        // Bit 1 marks level as set, and setTimestamp uses bit 2. Setting level to 0 still sets the
        // bit, so hasLevel becomes true.
        msg.bitField0 |= 1;
        msg.level = level;
    }

    public static void setTimestamp(TimestampedMessage msg, long timestamp) {
        msg.bitField0 |= 2;
        msg.timestamp = timestamp;
    }

    public static TimestampedMessageBuilder newBuilder() {
        return (TimestampedMessageBuilder) TimestampedMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final int getLevel() {
        return this.level;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        int bits = this.bitField0;
        boolean result = true;
        // For bitField0 = 3, both hasTimestamp and hasLevel are true; for bitField0 = 1, only
        // hasLevel is.
        if ((bits & 2) == 0) {
            result = false;
        }
        return result;
    }

    public final boolean hasLevel() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 1) == 0) {
            result = false;
        }
        return result;
    }

    static {
        TimestampedMessage defaultInstance = new TimestampedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(TimestampedMessage.class, defaultInstance);
    }

    // Dispatches on the operation id: 1 initialization state, 3 schema, 4 new message, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method, Object param, Object extraParam) {
        // Ids are one-based; id 2 and any unlisted id return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = {StringDecoder.StringDecryptor("ScKit-9d557b9e78218671fd53d6a75cfb4f82", "ScKit-1a7ffbc62b2a15db"), StringDecoder.StringDecryptor("ScKit-dfa511bb2ee7ac461b3af9c8dc8219d9", "ScKit-1a7ffbc62b2a15db"), StringDecoder.StringDecryptor("ScKit-56799ba347df28d7ebd61b112a431f1c", "ScKit-1a7ffbc62b2a15db")};
                // The three field-info entries go with the layout string passed beside them, and
                // the schema is built against DEFAULT_INSTANCE.
                return new ConfigSchema(TimestampedMessage.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-eb04287348a4bd5cf73028d2fd633deea96010f8d6cb996a69d2c4cf821c90cf", "ScKit-1a7ffbc62b2a15db"), fieldInfo);
            case 3:
                return new TimestampedMessage();
            case 4:
                return new TimestampedMessageBuilder(null);
            case 5:
                return TimestampedMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
