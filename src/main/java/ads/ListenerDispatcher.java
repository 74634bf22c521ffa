package ads;

import app.ads2.PeriodKey;
import android.os.Handler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts load events of one window and period to each listener on its own handler. Kind 1
 * dispatches media source events, kind 0 is the DRM dispatcher of the same window and period.
 */
public final class ListenerDispatcher {
    /** A listener and the handler it is called on. */
    public static final class Entry {
        public Handler handler;
        public MediaSourceListener listener;
    }

    public final List<Entry> listeners;
    public final int windowIndex;
    public final PeriodKey periodKey;
    public final int kind;

    public ListenerDispatcher(List<Entry> listeners, int windowIndex, PeriodKey periodKey, int kind) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
        this.kind = kind;
    }

    public ListenerDispatcher withPeriod(int windowIndex, PeriodKey periodKey) {
        return new ListenerDispatcher(listeners, windowIndex, periodKey, 1);
    }

    public ListenerDispatcher withDrmPeriod(int windowIndex, PeriodKey periodKey) {
        return new ListenerDispatcher(listeners, windowIndex, periodKey, 0);
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        for (Entry entry : listeners) {
            entry.handler.post(() -> entry.listener.onLoadStarted(windowIndex, periodKey, loadInfo, loadData));
        }
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (Entry entry : listeners) {
            entry.handler.post(() -> entry.listener.onLoadCompleted(windowIndex, periodKey, loadInfo, loadData));
        }
    }

    public void loadCanceled(LoadInfo loadInfo, LoadData loadData) {
        for (Entry entry : listeners) {
            entry.handler.post(() -> entry.listener.onLoadCanceled(windowIndex, periodKey, loadInfo, loadData));
        }
    }

    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (Entry entry : listeners) {
            entry.handler.post(() -> entry.listener.onLoadError(windowIndex, periodKey, loadInfo, loadData, error, wasCanceled));
        }
    }

    public void downstreamFormatChanged(LoadData loadData) {
        for (Entry entry : listeners) {
            entry.handler.post(() -> entry.listener.onDownstreamFormatChanged(windowIndex, periodKey, loadData));
        }
    }
}
