/*
 * Wraps another timeline and hides two stored identifiers behind placeholders. A window uid equal
 * to periodId reads as Window.PLACEHOLDER_ID, and a period id or period uid equal to windowId
 * reads as PLACEHOLDER. getIndexOfPeriod maps PLACEHOLDER back to windowId, so the uid from
 * getUidOfPeriod finds the same index as the real one.
 */
package app.ads2;

public final class ForwardingTimeline extends WrappedTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final Object periodId;
    public final Object windowId;

    public ForwardingTimeline(Reply timeline, Object actualPeriodId, Object actualWindowId) {
        super(timeline);
        this.periodId = actualPeriodId;
        this.windowId = actualWindowId;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        ((Reply) timeline).getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (AdFormatUtil.areEqual(window.uid, periodId)) {
            window.uid = Window.PLACEHOLDER_ID;
        }
        return window;
    }

    @Override
    public final SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
        ((Reply) timeline).getPeriod(periodIndex, period, setIds);
        // The id is swapped only when setIds is true; otherwise the wrapped result is returned
        // unchanged.
        if (AdFormatUtil.areEqual(period.id, windowId) && setIds) {
            period.id = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object obj = uid;
        Reply timeline = (Reply) this.timeline;
        if (PLACEHOLDER.equals(uid)) {
            Object windowId = this.windowId;
            // With a null windowId, PLACEHOLDER is passed unchanged to the wrapped timeline.
            if (windowId != null) {
                obj = windowId;
            }
        }
        return timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = ((Reply) timeline).getUidOfPeriod(periodIndex);
        return AdFormatUtil.areEqual(uid, windowId) ? PLACEHOLDER : uid;
    }
}
