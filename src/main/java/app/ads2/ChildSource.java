package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Supplies child to CallbackRegistry and Session. A registry attaches its event listeners (each
 * with the handler to call them on), enables the source while it plays and releases it when done.
 */
public abstract class ChildSource {
    public final AtomicReference activePeriods = new AtomicReference();

    public Object uid;

    public Object indexOffset;

    public abstract void prepare(ReplyForwarder a0, TransferListener a1);

    public abstract void disable(ReplyForwarder a0);

    /** The description of the media this source plays. */
    public abstract MediaTimeline getTimeline();

    public abstract MediaPeriodSource createPeriod(SubscriptionId id, app.media.DefaultAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriodSource period);

    /** Throws the error that stopped the timeline from being refreshed, if any. */
    public abstract void maybeThrowSourceInfoRefreshError() throws java.io.IOException;

    /** An event listener and the handler its events are delivered on. */
    public static final class ListenerEntry {
        public final android.os.Handler handler;
        public final MultiTypeHolder listener;

        public ListenerEntry(android.os.Handler handler, MultiTypeHolder listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    public final java.util.concurrent.CopyOnWriteArrayList<ListenerEntry> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.concurrent.CopyOnWriteArrayList<ListenerEntry> auxiliaryListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The callers that have the source enabled. */
    public final java.util.HashSet<ReplyForwarder> enabledCallers = new java.util.HashSet<>();

    public void addListener(android.os.Handler handler, MultiTypeHolder listener) {
        listeners.add(new ListenerEntry(handler, listener));
    }

    public void removeListener(MultiTypeHolder listener) {
        for (ListenerEntry entry : listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    /** Listeners of the source's secondary (protection) events. */
    public void addAuxiliaryListener(android.os.Handler handler, MultiTypeHolder listener) {
        auxiliaryListeners.add(new ListenerEntry(handler, listener));
    }

    public void removeAuxiliaryListener(MultiTypeHolder listener) {
        for (ListenerEntry entry : auxiliaryListeners) {
            if (entry.listener == listener) {
                auxiliaryListeners.remove(entry);
            }
        }
    }

    public void enable(ReplyForwarder caller) {
        enabledCallers.add(caller);
    }

    /** The caller is done with the source: it stops counting as enabled and the source frees what it prepared. */
    public void release(ReplyForwarder caller) {
        enabledCallers.remove(caller);
        releaseSourceInternal();
    }

    /** Frees what prepare set up. */
    public abstract void releaseSourceInternal();
}
