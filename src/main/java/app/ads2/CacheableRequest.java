package app.ads2;

import ads.Session;

/**
 * A request that a queue dispatches at most once per cache key at a time: duplicates wait until
 * the one in flight finishes, and the queue (the listener) then releases the next of them.
 */
public abstract class CacheableRequest<T> {
    public final Object lock = new Object();
    /** Set by the queue under lock; told when this request finishes. */
    public Session listener;

    public abstract String getCacheKey();

    /** Records a step of the request's life in the cache log. */
    public void addMarker(String tag) {
        CacheLog.verbose(tag);
    }

    /** Called once the request is done; lets the queue dispatch the next waiter for the key. */
    public void finish() {
        Session queue;
        synchronized (this.lock) {
            queue = this.listener;
        }
        if (queue != null) {
            queue.finishRequest(this);
        }
    }
}
