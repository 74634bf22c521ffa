package app.flags;

/**
 * Builds Event params: a name and one string, integer or double value. Each change first copies a
 * message already handed out (see MessageBuilder).
 */
public final class EventBuilder extends MessageBuilder<Event, EventBuilder> {
    public EventBuilder(Object unused) {
        super(Event.getDefaultInstanceForType(Event.class));
    }

    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    public EventBuilder setName(String name) {
        beforeChange();
        Event.setName(message, name);
        return this;
    }

    public EventBuilder setStringValue(String value) {
        beforeChange();
        Event.setStringValue(message, value);
        return this;
    }

    public EventBuilder setLongValue(long value) {
        beforeChange();
        Event.setLongValue(message, value);
        return this;
    }

    /** The integer value is the same field as the long value. */
    public EventBuilder setIntValue(long value) {
        return setLongValue(value);
    }

    public EventBuilder setDoubleValue(double value) {
        beforeChange();
        Event.setDoubleValue(message, value);
        return this;
    }
}
