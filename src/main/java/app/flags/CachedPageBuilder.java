package app.flags;

import java.util.Collections;
import java.util.List;

/**
 * Builds ItemListMessage messages: an event with a name (the label), times, a count and its list
 * of params. Each change first copies a message already handed out (see MessageBuilder).
 */
public final class CachedPageBuilder extends MessageBuilder<ItemListMessage, CachedPageBuilder> {
    public CachedPageBuilder(Object unused) {
        super(ItemListMessage.getDefaultInstance());
    }

    private void beforeChange() {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
    }

    public String getName() {
        return message.getLabel();
    }

    public CachedPageBuilder setName(String name) {
        beforeChange();
        ItemListMessage.setLabel(message, name);
        return this;
    }

    /** The event's time, and the time of the event before it. */
    public long getTimestamp() {
        return message.getStartTime();
    }

    public long getPreviousTimestamp() {
        return message.getEndTime();
    }

    public List<Event> getItemsList() {
        return Collections.unmodifiableList(message.getItemsList());
    }

    public int getParamCount() {
        return message.getItemsCount();
    }

    public Event getParam(int index) {
        return message.getItems(index);
    }

    public CachedPageBuilder setParam(int index, Event param) {
        beforeChange();
        ItemListMessage.setItems(message, index, param);
        return this;
    }

    public CachedPageBuilder addItem(EventBuilder param) {
        beforeChange();
        ItemListMessage.addItems(message, param.build());
        return this;
    }

    public CachedPageBuilder removeParamAt(int index) {
        beforeChange();
        ItemListMessage.removeItems(message, index);
        return this;
    }
}
