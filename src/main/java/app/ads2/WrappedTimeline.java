/*
 * Sends window and period counts, window and period lookups, period index lookup and period uid
 * lookup to an inner Reply unchanged, so a subclass overrides only the answers it alters and
 * inherits the rest.
 */
package app.ads2;

/** A timeline that answers every question by asking the timeline it wraps. */
public abstract class WrappedTimeline extends Reply {
    /**
     * The inner timeline every method below asks; set once in the constructor.
     */
    public final Reply timeline;

    public WrappedTimeline(Reply timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // The caller's Window goes to the inner timeline to fill, and whatever object it returns
        // comes back as is.
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
        // setIds passes through untouched, so the inner timeline alone decides whether ids are
        // filled in.
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
