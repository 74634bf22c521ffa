/*
 * Message type holding two lists of longs and two lists of nested messages. dynamicMethod answers
 * numbered requests from the message runtime with a fixed byte, a schema, a new instance, a
 * builder or the default instance. The static mutators first replace an immutable list with a
 * mutable copy, so the shared empty lists and the default instance are never written to. Builders
 * start from the default instance, which is created and registered when the class loads.
 */
package app.flags;

import java.util.List;

import protection.runtime.text.support.codec.strings.StringDecoder;

public final class GroupedIdBatch extends ProtoMessage<GroupedIdBatch, AudienceFilterBuilder> implements MessageLite {
    /**
     * A single shared instance, registered in the static block, returned by both default getters
     * and used to create builders.
     */
    private static final GroupedIdBatch DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty long list. The add methods swap in a mutable copy before writing.
     */
    private ReferrerHelper ids = LongArrayList.EMPTY;

    private ReferrerHelper values = LongArrayList.EMPTY;

    private ProtoList<TimestampedMessage> items;
    private ProtoList<ValueListMessage> groups;

    /**
     * Both message lists start as the same shared empty list. Each mutator copies before writing,
     * so the sharing is never observed.
     */
    public GroupedIdBatch() {
        ProtoList protoList = ProtoArrayList.EMPTY;
        this.items = protoList;
        this.groups = protoList;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted by one: i=1 returns 1, i=3 the schema, i=4 a new empty message, i=5
        // a builder and i=6 the default instance. Any other code, including 2, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // After three entries, the object array names TimestampedMessage and
                // ValueListMessage as element classes, each following its own entry.
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-8f9f83d5dce01e5341212b359425f78bac68525d91e173c8a4507f60945d8855", "ScKit-1e8e63e9111c7178"), new Object[]{StringDecoder.StringDecryptor("ScKit-762a8d607f715c688be4b92439cdbd75", "ScKit-f7dbab61fe373879"), StringDecoder.StringDecryptor("ScKit-c1cc411cd41d10c40705848065acb741", "ScKit-f7dbab61fe373879"), StringDecoder.StringDecryptor("ScKit-af535cd0781fb5eb55b01a8cbdeb68f3", "ScKit-1e8e63e9111c7178"), TimestampedMessage.class, StringDecoder.StringDecryptor("ScKit-451455822a2bb23b78314c36a9ad04fb", "ScKit-1e8e63e9111c7178"), ValueListMessage.class});
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new AudienceFilterBuilder(null);
            } else {
                return new GroupedIdBatch();
            }
        } else {
            return (byte) 1;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    public final int getIdsCount() {
        return this.ids.size();
    }

    public final TimestampedMessage getItem(int i) {
        return this.items.get(i);
    }

    public final ValueListMessage getGroup(int i) {
        return this.groups.get(i);
    }

    public static void addAllIds(GroupedIdBatch groupedIdBatch, Iterable iterable) {
        ReferrerHelper protoLongList = groupedIdBatch.ids;
        // The mutability flag is read through AbstractProtoList, so ids must be of that type for
        // the cast to succeed. An immutable list, such as the shared empty one, is copied first.
        if (!((AbstractProtoList) protoLongList).isMutable) {
            groupedIdBatch.ids = ProtoMessage.copyLongList(protoLongList);
        }
        // Appends only after the copy, so the write cannot reach a list shared with other
        // messages.
        AbstractMessageLite.addAllChecked(iterable, groupedIdBatch.ids);
    }

    public static void clearIds(GroupedIdBatch groupedIdBatch) {
        // Swaps in the shared empty list instead of clearing in place, so anyone holding the old
        // list keeps its contents.
        groupedIdBatch.ids = LongArrayList.EMPTY;
    }

    public static void addAllValues(GroupedIdBatch groupedIdBatch, Iterable iterable) {
        ReferrerHelper protoLongList = groupedIdBatch.values;
        if (!((AbstractProtoList) protoLongList).isMutable) {
            groupedIdBatch.values = ProtoMessage.copyLongList(protoLongList);
        }
        AbstractMessageLite.addAllChecked(iterable, groupedIdBatch.values);
    }

    public static void clearValues(GroupedIdBatch groupedIdBatch) {
        groupedIdBatch.values = LongArrayList.EMPTY;
    }

    public static void addAllItems(GroupedIdBatch groupedIdBatch, Iterable iterable) {
        ProtoList<TimestampedMessage> protoList = groupedIdBatch.items;
        if (!protoList.isMutable()) {
            groupedIdBatch.items = ProtoMessage.copyList(protoList);
        }
        AbstractMessageLite.addAllChecked(iterable, groupedIdBatch.items);
    }

    public static void removeItem(GroupedIdBatch groupedIdBatch, int i) {
        ProtoList<TimestampedMessage> protoList = groupedIdBatch.items;
        if (!protoList.isMutable()) {
            // The copy is made before remove is attempted, even if the index then proves invalid.
            groupedIdBatch.items = ProtoMessage.copyList(protoList);
        }
        groupedIdBatch.items.remove(i);
    }

    public static void addAllGroups(GroupedIdBatch groupedIdBatch, Iterable iterable) {
        ProtoList<ValueListMessage> protoList = groupedIdBatch.groups;
        if (!protoList.isMutable()) {
            groupedIdBatch.groups = ProtoMessage.copyList(protoList);
        }
        AbstractMessageLite.addAllChecked(iterable, groupedIdBatch.groups);
    }

    public static void removeGroup(GroupedIdBatch groupedIdBatch, int i) {
        ProtoList<ValueListMessage> protoList = groupedIdBatch.groups;
        if (!protoList.isMutable()) {
            groupedIdBatch.groups = ProtoMessage.copyList(protoList);
        }
        groupedIdBatch.groups.remove(i);
    }

    /**
     * Every builder starts from the default instance, whose four lists are empty.
     */
    public static AudienceFilterBuilder newBuilder() {
        return (AudienceFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Assigned before registration so that the registry receives a non-null instance.
        DEFAULT_INSTANCE = new GroupedIdBatch();
        ProtoMessage.registerDefaultInstance(GroupedIdBatch.class, DEFAULT_INSTANCE);
    }

    public static GroupedIdBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GroupedIdBatch getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the live list, not a copy. For an unmodified message this is the shared empty list.
     */
    public final List<Long> getValuesList() {
        return this.values;
    }

    public final List<ValueListMessage> getGroupsList() {
        return this.groups;
    }

    public final List<Long> getIdsList() {
        return this.ids;
    }

    public final List<TimestampedMessage> getItemsList() {
        return this.items;
    }
}
