/*
 * Defines a protobuf-lite message with an int field, value, whose presence is tracked in bit 0 of
 * bitField, and a repeated long field, values. Static helpers change a given message in place, and
 * newBuilder starts from the shared default instance. dynamicMethod serves the runtime's numbered
 * requests for the schema, instances, builders and the default.
 */
package app.flags;

import java.util.List;

import strings.StringDecoder;

public final class ValueListMessage extends ProtoMessage<ValueListMessage, ValueListMessageBuilder> implements MessageLite {
    private static final ValueListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    /**
     * Every new message starts with the same shared EMPTY list.
     */
    private ReferrerHelper values = LongArrayList.EMPTY;

    static {
        ValueListMessage valueListMessage = new ValueListMessage();
        DEFAULT_INSTANCE = valueListMessage;
        ProtoMessage.registerDefaultInstance(ValueListMessage.class, valueListMessage);
    }

    public static ValueListMessageBuilder newBuilder() {
        return (ValueListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllValues(ValueListMessage message, Iterable iterable) {
        ReferrerHelper values = message.values;
        // An immutable list is replaced by a mutable copy before adding
        if (!((AbstractProtoList) values).isMutable) {
            // Copying first keeps the shared EMPTY list, which every new message starts with, from
            // being written to.
            message.values = ProtoMessage.copyLongList(values);
        }
        AbstractMessageLite.addAllChecked(iterable, message.values);
    }

    /** Answers the protobuf runtime's requests, selected by ordinal. */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The ordinal mapping matches ConfigMessage3: i - 1 selects the case, so i = 6 returns the
        // default instance, and ordinals with no case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-ddd02b77145a74ee73669790d5aacac6", "ScKit-6d9ed121822561df"), StringDecoder.StringDecryptor("ScKit-d6e435d7f0665cc275e02350603e2991", "ScKit-6d9ed121822561df"), StringDecoder.StringDecryptor("ScKit-01a7523631430cba01e662dbbb27a0b9", "ScKit-6d9ed121822561df")};
                ValueListMessage valueListMessage = DEFAULT_INSTANCE;
                return new ConfigSchema(valueListMessage, StringDecoder.StringDecryptor("ScKit-9b019a8af4dbe105ab186afdd02ea77316a161ae81db354fa83e380cad039dbe", "ScKit-6d9ed121822561df"), objArr);
            case 3:
                return new ValueListMessage();
            case 4:
                return new ValueListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValue() {
        return this.value;
    }

    public final int getValuesCount() {
        return ((LongArrayList) this.values).size();
    }

    public final long getValues(int index) {
        LongArrayList list = (LongArrayList) this.values;
        // The index is checked against the list before the direct read from its values array.
        list.ensureIndexInRange(index);
        return list.values[index];
    }

    public static ValueListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ValueListMessage message, int value) {
        // Setting bit 0 makes hasValue true even for zero: setValue(m, 0) leaves getValue() at 0
        // but hasValue() returns true.
        message.bitField |= 1;
        message.value = value;
    }

    public final List<Long> getValuesList() {
        // Returns the stored list object itself, not a copy.
        return this.values;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }
}
