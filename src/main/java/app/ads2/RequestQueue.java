package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.response.ParsedResponse;
import app.task.TaskRunnable;
import core.BaseNetwork;

/**
 * Request queue: each added request gets the next sequence number and is performed by one of the
 * network dispatcher threads, which write cacheable results to the cache; results and errors are
 * delivered on the main thread.
 */
public final class RequestQueue extends RequestTracker implements ResponseDelivery {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<Request2<?>> networkQueue = new PriorityBlockingQueue<>();
    public final Cache cache;
    public final BaseNetwork network;
    public final NetworkDispatcher[] dispatchers;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(Cache cache, BaseNetwork network, int threadPoolSize) {
        this.cache = cache;
        this.network = network;
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
        this.requests = new HashSet<Request2<?>>();
        this.listeners = new ArrayList<FinishedListener>();
    }

    /** Stops any running dispatchers, then starts a new set. */
    public void start() {
        stop();
        for (int i = 0; i < this.dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this);
            this.dispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    public void stop() {
        for (NetworkDispatcher dispatcher : this.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
    }

    public <T> Request2<T> add(Request2<T> request) {
        request.requestQueue = this;
        synchronized ((Set) this.requests) {
            ((Set) this.requests).add(request);
        }
        request.sequence = this.sequenceGenerator.incrementAndGet();
        this.networkQueue.add(request);
        return request;
    }

    // No request-event listeners are registered in this app, so state events go nowhere.
    @Override
    public void sendRequestEvent(Request2 request, int event) {
    }

    @Override
    public void postResponse(Request2 request, ParsedResponse response, Runnable runnable) {
        this.mainHandler.post(new TaskRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request2 request, ByteSource error) {
        this.mainHandler.post(new TaskRunnable(request, new ParsedResponse(error), null));
    }
}
