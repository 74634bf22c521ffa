package app.ads2;

/** A timeline: the windows and periods of what is played, read by index into caller-given holders. */
public abstract class Reply {
    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds);

    /** Returns the index of the period with the given uid, or -1 if there is none. */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0L);
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Fills window for the period at periodIndex and returns it. The timelines here give each
     * window one period, so the period's index is its window's index.
     */
    public final Window getPeriodPosition(int periodIndex, Window window, boolean setIds) {
        return getWindow(periodIndex, window);
    }
}
