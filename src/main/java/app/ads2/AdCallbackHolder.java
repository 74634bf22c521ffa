package app.ads2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The remote callbacks of one ad session, each set as the host attaches it: the result callback,
 * the app-event listener (clockRef), the proxy, the delivery callback and the listener handle.
 * App events that come before the app-event listener is attached wait in a queue; dispatchPending
 * hands them over once clockAttached is set.
 */
public final class AdCallbackHolder {
    public final AtomicReference<RemoteInterface> callbackRef = new AtomicReference<>();
    public final AtomicReference<Clock2> clockRef = new AtomicReference<>();
    public final AtomicBoolean clockAttached = new AtomicBoolean();
    public final AtomicReference<ServiceInterface2> proxyRef = new AtomicReference<>();
    public final AtomicReference<ConfigService> deliveryRef = new AtomicReference<>();
    public final AtomicReference<ListenerHandle> handleRef = new AtomicReference<>();
    // Pairs of event name and data; a full queue drops the newest event.
    public final BlockingQueue<String[]> pendingEvents = new ArrayBlockingQueue<>(100);

    public ListenerHandle getHandle() {
        return handleRef.get();
    }

    /** Sends the error to the result callback; with none set yet, the error is dropped. */
    public void reportError(ParcelableAccount error) {
        RemoteInterface callback = callbackRef.get();
        if (callback != null) {
            callback.registerCallback(error);
        }
    }

    /** Delivers the event now if the app-event listener is attached, else queues it. */
    public synchronized void onAppEvent(String name, String data) {
        if (!clockAttached.get()) {
            pendingEvents.offer(new String[] {name, data});
            return;
        }
        Clock2 listener = clockRef.get();
        if (listener != null) {
            listener.onAppEvent(name, data);
        }
    }

    /** Hands the queued app events, oldest first, to the attached app-event listener. */
    public synchronized void dispatchPending() {
        Clock2 listener = clockRef.get();
        if (!clockAttached.get() || listener == null) {
            return;
        }
        String[] event;
        while ((event = pendingEvents.poll()) != null) {
            listener.onAppEvent(event[0], event[1]);
        }
    }
}
