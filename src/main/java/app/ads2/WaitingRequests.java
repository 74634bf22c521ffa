package app.ads2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * The requests that wait for an equal request (same identifier) already on the network. When that
 * request gets a usable response, Request2.handleCacheResponse hands it to all of them through
 * delivery; when it gets none, the first waiting request goes to the network in its place and the
 * others keep waiting on it.
 */
public final class WaitingRequests {
    public final Map<String, List<Request2<?>>> waiting = new HashMap<>();
    public final ResponseDelivery delivery;
    public final BlockingQueue<Request2<?>> networkQueue;

    public WaitingRequests(ResponseDelivery delivery, BlockingQueue<Request2<?>> networkQueue) {
        this.delivery = delivery;
        this.networkQueue = networkQueue;
    }

    public synchronized void onNoUsableResponse(Request2<?> request) {
        String key = request.getIdentifier();
        List<Request2<?>> list = waiting.remove(key);
        if (list == null || list.isEmpty()) {
            return;
        }
        Request2<?> next = list.remove(0);
        waiting.put(key, list);
        synchronized (next.stateLock) {
            next.responseCache = this;
        }
        try {
            networkQueue.put(next);
        } catch (InterruptedException e) {
            // The request could not be queued; it is dropped and the interrupt is kept.
            Thread.currentThread().interrupt();
        }
    }
}
