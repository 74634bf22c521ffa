package app.ads2;

import android.graphics.Rect;

/**
 * One event an ad's view raises: the view's bounds on screen and whether it is enabled (shown), and
 * how a tracker writes it.
 */
public class Event {
    public Rect bounds;
    public boolean enabled;
    /** How the event is tracked; not immediate unless set. */
    public final Info info = new Info();

    public Info getInfo() {
        return info;
    }

    /** How a tracked event is written: at once (immediate) or through the tracker's executor. */
    public static final class Info {
        public boolean immediate;
    }
}
