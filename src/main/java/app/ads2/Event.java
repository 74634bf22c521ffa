package app.ads2;

import android.graphics.Rect;

/** Event, as PlayerEventListener and AdClickHandler use it. */
public class Event {
    public Rect bounds;

    public Object enabled;

    public Object EmptyList;

    public boolean getInfo() {
        return false;
    }

    public Object toBuilder() {
        return null;
    }

    public boolean hasIntValue() {
        return false;
    }

    public Object getParams() {
        return null;
    }

    public Object newBuilderInstance() {
        return null;
    }

    public void registerDefaultInstance(Class a0, Event a1) {
    }
}
