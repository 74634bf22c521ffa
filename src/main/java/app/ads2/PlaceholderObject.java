package app.ads2;

/**
 * A timeline of one window holding one period, of the duration the loaded media turned out to
 * have. Its single period's uid is EMPTY.
 */
public final class PlaceholderObject extends Reply {
    public static final Object EMPTY = new Object();
    public final long durationUs;

    public PlaceholderObject(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        window.uid = EMPTY;
        window.durationUs = durationUs;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
        period.id = setIds ? EMPTY : null;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return EMPTY.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return EMPTY;
    }
}
