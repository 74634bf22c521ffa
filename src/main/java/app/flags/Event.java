/*
 * Holds one event parameter whose fields change only through the static setters and clearers,
 * which EventBuilder calls after copying; each setter records a presence bit, and each clearer
 * removes that bit and restores the default. Nested params live in a list that starts as the
 * shared empty list and is copied into a modifiable one before the first add. Getters return
 * stored values without checking presence, so an unset string reads as empty and an unset number
 * as zero.
 */
package app.flags;

import java.util.List;
import java.util.Objects;

/**
 * One measurement event parameter: a name and a string, integer or double value, or nested
 * params. Presence bits: 1 name, 2 stringValue, 4 longValue, 8 doubleValue. The integer value is
 * read as both longValue and intValue.
 */
public final class Event extends ProtoMessage<Event, EventBuilder> implements MessageLite {
    private static final Event DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String stringValue_ = "";
    private long longValue_;
    private double doubleValue_;
    /**
     * Starts as the shared empty list; ensureParamsIsMutable swaps in a copy before any add, so
     * adds go to this Event's own list.
     */
    private ProtoList<Event> params_ = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;

    /**
     * The switch is on methodId - 1: methodId 5 lands on case 4 and returns a fresh EventBuilder,
     * 4 gives a new Event, 6 the default and 1 the initialized flag.
     */
    @Override
    public final Object dynamicMethod(int methodId, Object obj, Object obj2) {
        // Same dispatch as the other messages, without a schema: this message's field table is
        // not part of the given code, so it is built and read in memory only.
        switch (methodId - 1) {
            case 3:
                return new Event();
            case 4:
                return new EventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            // Answers 1 without checking any field, so every Event counts as initialized.
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(Event event, String name) {
        // The null check runs before the bit is set, so a rejected call leaves the message as it
        // was.
        Objects.requireNonNull(name);
        event.bitField0_ |= 1;
        event.name_ = name;
    }

    public static void setStringValue(Event event, String value) {
        Objects.requireNonNull(value);
        event.bitField0_ |= 2;
        event.stringValue_ = value;
    }

    public static void clearStringValue(Event event) {
        // -3 is every bit but 2, so only the string-value bit goes: 0b1111 becomes 0b1101.
        event.bitField0_ &= -3;
        event.stringValue_ = DEFAULT_INSTANCE.stringValue_;
    }

    public static void setLongValue(Event event, long value) {
        event.bitField0_ |= 4;
        event.longValue_ = value;
    }

    public static void clearLongValue(Event event) {
        event.bitField0_ &= -5;
        event.longValue_ = 0;
    }

    public static void setDoubleValue(Event event, double value) {
        event.bitField0_ |= 8;
        event.doubleValue_ = value;
    }

    public static void clearDoubleValue(Event event) {
        event.bitField0_ &= -9;
        event.doubleValue_ = 0;
    }

    /**
     * Copies only when the current list cannot be changed, so repeated adds reuse one copy.
     */
    public final void ensureParamsIsMutable() {
        if (!this.params_.isModifiable()) {
            this.params_ = mutableCopy(this.params_);
        }
    }

    public static void addParam(Event event, Event param) {
        Objects.requireNonNull(param);
        event.ensureParamsIsMutable();
        event.params_.add(param);
    }

    public static void addAllParams(Event event, Iterable params) {
        event.ensureParamsIsMutable();
        addAllChecked(params, event.params_);
    }

    /**
     * Reassigns the shared empty list rather than clearing in place, so a list already returned by
     * getParamsList keeps its contents.
     */
    public static void clearParams(Event event) {
        event.params_ = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getStringValue() {
        return this.stringValue_;
    }

    public final boolean hasStringValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public final long getLongValue() {
        return this.longValue_;
    }

    /**
     * Returns the whole long with no narrowing, despite the name.
     */
    public final long getIntValue() {
        return this.longValue_;
    }

    public final boolean hasLongValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasIntValue() {
        return (this.bitField0_ & 4) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue_;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0_ & 8) != 0;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Event> getParamsList() {
        return this.params_;
    }

    public final int getParamsCount() {
        return this.params_.size();
    }

    static {
        // EventBuilder starts from getDefaultInstanceForType(Event.class) and newBuilder from
        // DEFAULT_INSTANCE, so the instance is created and registered when the class loads.
        Event event = new Event();
        DEFAULT_INSTANCE = event;
        registerDefaultInstance(Event.class, event);
    }
}
