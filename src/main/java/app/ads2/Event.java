package app.ads2;

import android.graphics.Rect;

/**
 * One event an ad's view raises: the view's bounds on screen and whether it is enabled (shown), and
 * how a tracker writes it.
 */
public class Event {
    public final Rect bounds;
    public final boolean enabled;
    /** How the event is tracked; not immediate unless set. */
    public final Info info = new Info();

    public Event(Rect bounds, boolean enabled) {
        this.bounds = bounds;
        this.enabled = enabled;
    }

    public Info getInfo() {
        return info;
    }

    /** How a tracked event is written: at once (immediate) or through the tracker's executor. */
    public static final class Info {
        public boolean immediate;
    }
}
