/*
 * Holds a message with a label, start and end times, a count and a repeated list of Event items,
 * with presence bits for the scalar fields. Static setters change a given instance directly. The
 * items list starts as a shared empty list and is copied into a modifiable one by
 * ensureItemsIsMutable before any add, remove or set. A default instance registered at class load
 * serves both dynamicMethod and newBuilder.
 */
package app.flags;

import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class ItemListMessage extends ProtoMessage<ItemListMessage, CachedPageBuilder> implements MessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 = label, 2 = startTime, 4 = endTime, 8 = count. After setLabel then
     * setEndTime the field is 1 | 4 = 5, so hasEndTime is true and hasStartTime is false.
     */
    private int bitField0_;
    private int count_;
    private long endTime_;
    private long startTime_;
    /**
     * Starts as the shared ProtoArrayList.EMPTY. While unmodifiable it is replaced rather than
     * changed in place.
     */
    private ProtoList<Event> items_ = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
    private String label_ = "";

    // Dispatch on the base class's numbered method id, offset by one.
    @Override
    public final Object dynamicMethod(int methodId, Object obj, Object obj2) {
        // methodId 1 gives case 0 and the byte 1, and methodId 5 gives a new CachedPageBuilder.
        // Unmatched ids yield null.
        switch (methodId - 1) {
            case 3:
                return new ItemListMessage();
            case 4:
                return new CachedPageBuilder(null);
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-b6ab83be3222be2f32c26d185e50baeb", "ScKit-4516cff3a8feea4f"), StringDecoder.StringDecryptor("ScKit-6edc1c2819c0784192833cd687d4db33", "ScKit-4516cff3a8feea4f"), Event.class, StringDecoder.StringDecryptor("ScKit-df0db71fa72a909f3bbb747d7d6ede23", "ScKit-4516cff3a8feea4f"), StringDecoder.StringDecryptor("ScKit-3f3569eca935218d2ab3258891c901b6", "ScKit-4516cff3a8feea4f"), StringDecoder.StringDecryptor("ScKit-491f167fee6a608bd0cc2b3e5d236022", "ScKit-4516cff3a8feea4f"), StringDecoder.StringDecryptor("ScKit-5d74fd1affccfe2b23ff37ca530a3961", "ScKit-4516cff3a8feea4f")};
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-39155a2b951dd8cac6ae23f0f336421774aae79d249077a0585809b32edb474f321f8e5ce5823c8ce6ec1a1ea7e2e6bb", "ScKit-4516cff3a8feea4f"), objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    /**
     * Returns the current list object itself, not a copy. A later add may swap in a new list, so a
     * held reference can go stale.
     */
    public final List<Event> getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final Event getItems(int i) {
        return this.items_.get(i);
    }

    public static void setEndTime(ItemListMessage itemListMessage, long j) {
        itemListMessage.bitField0_ |= 4;
        itemListMessage.endTime_ = j;
    }

    public static void setStartTime(ItemListMessage itemListMessage, long j) {
        itemListMessage.bitField0_ |= 2;
        itemListMessage.startTime_ = j;
    }

    public static void addItems(ItemListMessage itemListMessage, Event event) {
        // A null event is rejected before the list is touched, so a failed add leaves items_
        // unchanged.
        Objects.requireNonNull(event);
        itemListMessage.ensureItemsIsMutable();
        itemListMessage.items_.add(event);
    }

    public static void addAllItems(ItemListMessage itemListMessage, Iterable iterable) {
        itemListMessage.ensureItemsIsMutable();
        addAllChecked(iterable, itemListMessage.items_);
    }

    public static void clearItems(ItemListMessage itemListMessage) {
        // Falls back to the shared empty list instead of clearing in place. No presence bit is
        // touched, and the next add copies again.
        itemListMessage.items_ = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public static void removeItems(ItemListMessage itemListMessage, int i) {
        itemListMessage.ensureItemsIsMutable();
        itemListMessage.items_.remove(i);
    }

    public static void setLabel(ItemListMessage itemListMessage, String str) {
        Objects.requireNonNull(str);
        itemListMessage.bitField0_ |= 1;
        itemListMessage.label_ = str;
    }

    public final void ensureItemsIsMutable() {
        ProtoList<Event> protoList = this.items_;
        // Copy-on-write: an unmodifiable list, including the shared empty one, is replaced by
        // mutableCopy's result. A modifiable list is kept, so repeated calls copy at most once.
        if (!protoList.isModifiable()) {
            this.items_ = mutableCopy(protoList);
        }
    }

    public static void setItems(ItemListMessage itemListMessage, int i, Event event) {
        Objects.requireNonNull(event);
        itemListMessage.ensureItemsIsMutable();
        itemListMessage.items_.set(i, event);
    }

    public static CachedPageBuilder newBuilder() {
        // Builders are created from the shared default instance, not from a fresh message.
        return (CachedPageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 4) != 0;
    }

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }
}
