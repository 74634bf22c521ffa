package app.ads2;

import android.graphics.Rect;

/** One event an ad's view raises: the view's bounds on screen and whether it is enabled (shown). */
public final class Event {
    public final Rect bounds;
    public final boolean enabled;

    public Event(Rect bounds, boolean enabled) {
        this.bounds = bounds;
        this.enabled = enabled;
    }
}
