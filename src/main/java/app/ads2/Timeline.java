package app.ads2;

/** The timeline of nothing: no windows and no periods. Players start with it and go back to it. */
public final class Timeline extends Reply {
    public static final Timeline EMPTY = new Timeline();

    private Timeline() {
    }

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
