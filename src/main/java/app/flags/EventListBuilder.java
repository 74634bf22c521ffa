/*
 * Creates EventList builders that start from the shared default EventList instance.
 */
package app.flags;

/** Builds EventList messages. */
public final class EventListBuilder extends MessageBuilder<EventList, EventListBuilder> {
    public EventListBuilder(Object unused) {
        super(EventList.getDefaultInstance());
    }
}
