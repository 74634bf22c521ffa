package app.ads2;

/**
 * Plays several sources one after another. Its timeline has the windows and periods of each
 * child in order, and is reported once every child has reported one.
 */
public final class ConcatenatingSource implements MediaSource {
    public final MediaSource[] sources;
    public final Reply[] timelines;

    public ConcatenatingSource(MediaSource[] sources) {
        this.sources = sources;
        this.timelines = new Reply[sources.length];
    }

    @Override
    public void prepareSource(SourceInfoListener listener) {
        for (int i = 0; i < sources.length; i++) {
            int index = i;
            sources[i].prepareSource((source, timeline) -> {
                timelines[index] = timeline;
                for (Reply t : timelines) {
                    if (t == null) {
                        return;
                    }
                }
                listener.onSourceInfoRefreshed(this, new Joined(timelines.clone()));
            });
        }
    }

    @Override
    public void releaseSource() {
        for (MediaSource source : sources) {
            source.releaseSource();
        }
        java.util.Arrays.fill(timelines, null);
    }

    /** The children's timelines one after another; a period's uid pairs its child's index and uid. */
    static final class Joined extends Reply {
        final Reply[] parts;

        Joined(Reply[] parts) {
            this.parts = parts;
        }

        @Override
        public int getWindowCount() {
            int n = 0;
            for (Reply part : parts) {
                n += part.getWindowCount();
            }
            return n;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            for (Reply part : parts) {
                if (windowIndex < part.getWindowCount()) {
                    return part.getWindow(windowIndex, window, defaultPositionProjectionUs);
                }
                windowIndex -= part.getWindowCount();
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            int n = 0;
            for (Reply part : parts) {
                n += part.getPeriodCount();
            }
            return n;
        }

        @Override
        public SettingsObserver getPeriod(int periodIndex, SettingsObserver period, boolean setIds) {
            for (int i = 0; i < parts.length; i++) {
                if (periodIndex < parts[i].getPeriodCount()) {
                    parts[i].getPeriod(periodIndex, period, setIds);
                    if (setIds) {
                        period.id = android.util.Pair.create(i, period.id);
                    }
                    return period;
                }
                periodIndex -= parts[i].getPeriodCount();
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            if (!(uid instanceof android.util.Pair)) {
                return -1;
            }
            android.util.Pair<?, ?> pair = (android.util.Pair<?, ?>) uid;
            if (!(pair.first instanceof Integer)) {
                return -1;
            }
            int child = (Integer) pair.first;
            if (child < 0 || child >= parts.length) {
                return -1;
            }
            int inner = parts[child].getIndexOfPeriod(pair.second);
            if (inner == -1) {
                return -1;
            }
            for (int i = 0; i < child; i++) {
                inner += parts[i].getPeriodCount();
            }
            return inner;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            for (int i = 0; i < parts.length; i++) {
                if (periodIndex < parts[i].getPeriodCount()) {
                    return android.util.Pair.create(i, parts[i].getUidOfPeriod(periodIndex));
                }
                periodIndex -= parts[i].getPeriodCount();
            }
            throw new IndexOutOfBoundsException();
        }
    }
}
