package app.ads2;

import android.graphics.Rect;

/** Event, as PlayerEventListener and AdClickHandler use it. */
public class Event {
    public Rect bounds;

    public Object enabled;

    public boolean getInfo() {
        return false;
    }
}
