package app.ads2;

/** A timeline made of parts, one after another: its windows and periods are those of the parts in order. */
public final class CompositeReply extends Reply {
    public Reply[] parts;

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Reply part : parts) {
            count += part.getWindowCount();
        }
        return count;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        for (Reply part : parts) {
            int count = part.getWindowCount();
            if (windowIndex < count) {
                return part.getWindow(windowIndex, window, defaultPositionProjectionUs);
            }
            windowIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Reply part : parts) {
            count += part.getPeriodCount();
        }
        return count;
    }

    @Override
    public SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
        for (Reply part : parts) {
            int count = part.getPeriodCount();
            if (periodIndex < count) {
                return part.getPeriod(periodIndex, period, setIds);
            }
            periodIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        int offset = 0;
        for (Reply part : parts) {
            int index = part.getIndexOfPeriod(uid);
            if (index != -1) {
                return offset + index;
            }
            offset += part.getPeriodCount();
        }
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        for (Reply part : parts) {
            int count = part.getPeriodCount();
            if (periodIndex < count) {
                return part.getUidOfPeriod(periodIndex);
            }
            periodIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }
}
