/*
 * Holds a version code, a list of BatchRequest entries and a list of ConfigMessage tags, with read
 * accessors for each and static setters that replace one element of a list in place. Both lists
 * start as the shared empty list. setEntry and setTag swap in a modifiable copy before writing, so
 * an unmodifiable list is not written to. The static block creates and registers the default
 * instance once.
 */
package app.flags;

import java.util.List;

/**
 * A stored event list: a version code (its presence is the timestamp bit), the entries and the
 * tags. The static setters replace one element, copying a frozen list first.
 */
public final class EventList extends ProtoMessage<EventList, EventListBuilder> implements MessageLite {
    private static final EventList DEFAULT_INSTANCE = new EventList();
    /**
     * Bit 1 is the only bit read here, by hasTimestamp.
     */
    private int bitField0;
    private int versionCode;
    /**
     * The double cast only changes the static type, so the one shared EMPTY list can stand in for
     * a list of any element type.
     */
    private ProtoList<BatchRequest> entries = (ProtoList<BatchRequest>) (ProtoList) ProtoArrayList.EMPTY;
    private ProtoList<ConfigMessage> tags = (ProtoList<ConfigMessage>) (ProtoList) ProtoArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
    }

    public static EventList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final int getCount() {
        return entries.size();
    }

    public final BatchRequest getEntry(int index) {
        return entries.get(index);
    }

    public final List<BatchRequest> getItemsList() {
        return entries;
    }

    public static void setEntry(EventList list, int index, BatchRequest entry) {
        // A frozen list may be shared with other messages, so it is replaced by a private copy
        // first. The field must then point at that copy.
        if (!list.entries.isModifiable()) {
            list.entries = ProtoMessage.mutableCopy(list.entries);
        }
        // set replaces an existing element and does not append, so index must name an element
        // already in the list.
        list.entries.set(index, entry);
    }

    public final int getTagCount() {
        return tags.size();
    }

    public final ConfigMessage getTag(int index) {
        return tags.get(index);
    }

    public final List<ConfigMessage> getTagsList() {
        return tags;
    }

    public static void setTag(EventList list, int index, ConfigMessage tag) {
        if (!list.tags.isModifiable()) {
            list.tags = ProtoMessage.mutableCopy(list.tags);
        }
        list.tags.set(index, tag);
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new EventList();
            case 5:
                return new EventListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
