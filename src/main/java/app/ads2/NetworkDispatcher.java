/*
 * Worker thread that takes requests from a shared blocking queue and runs each through the
 * network. It parses the response, writes any cache entry to the disk cache, and posts the result
 * or an error through the delivery. run calls processNext in an endless loop. An interrupt ends
 * the thread only once quit is set; otherwise it is logged and the loop goes on. Each request is
 * bracketed by queue-state notifications 3 and 4, and 4 is sent in a finally block, so it follows
 * every request taken, whether it succeeds, fails or returns early.
 */
package app.ads2;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.BlockingQueue;

import com.android.volley.NetworkResponse;

import core.BaseNetwork;

import strings.StringDecoder;

public final class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request2<?>> queue;
    public final BaseNetwork network;
    public final Cache cache;
    public final ResponseDelivery delivery;

    /**
     * Volatile, so a value set by another thread is seen in run after an interrupt. Setting it
     * alone does not wake a thread blocked in take; an interrupt is also needed.
     */
    public volatile boolean quit = false;

    public NetworkDispatcher(final BlockingQueue<Request2<?>> queue,
                             final BaseNetwork network,
                             final Cache cache,
                             final ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        // 10 is Android's background thread priority, keeping network work below UI threads.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                processNext();
            } catch (InterruptedException ignore) {
                if (this.quit) {
                    // Re-asserts the interrupt flag that the caught exception cleared before the
                    // thread exits.
                    Thread.currentThread().interrupt();
                    return;
                }
                CacheLog.error(StringDecoder.StringDecryptor("ScKit-ffef8d002eebd05274c6a0d8d68fd93dc52ace65b027d89df2dd1d98f73a2f4933edddae7bd159c5bf730ebd7a253f1ff83b897c5e51532e646d164887b0d75426a3fc63c32350d2df4bfe8618aa7669053b7cb34bd741d2b48c26e6a6d737b0", "ScKit-7672624414c2530a"), new Object[0]);
            }
        }
    }

    public final void processNext() throws InterruptedException {
        // Blocks until a request is available; an interrupt during the wait surfaces as
        // InterruptedException in run.
        final Request2<?> request = this.queue.take();
        SystemClock.elapsedRealtime();
        request.notifyQueueState(3);
        try {
            request.addMarker(StringDecoder.StringDecryptor("ScKit-cd2120025a2aeb03b9e59ecd70ad5a290ac9e235322f1ab1b7ddcd27d7e5a64c", "ScKit-7672624414c2530a"));
            request.isAbandoned();
            // Tags this thread's socket traffic with the request's cacheHash for per-tag network
            // statistics.
            TrafficStats.setThreadStatsTag(request.cacheHash);
            final NetworkResponse networkResponse = this.network.handle(request);
            request.addMarker(StringDecoder.StringDecryptor("ScKit-fa826c09236b6a057fcb46ec2e44803a3c2f2849d6e029d04f0a86cabd50cd1e", "ScKit-7672624414c2530a"));
            // A not-modified response for a canceled request finishes it and returns without
            // parsing or delivery. A not-modified response for a live request still goes on to
            // parse.
            if (networkResponse.notModified) {
                if (request.isCanceled()) {
                    request.finish(StringDecoder.StringDecryptor("ScKit-47f3bc331e5313e8b3e63ddc9b76c4af", "ScKit-7672624414c2530a"));
                    request.cancelCacheWait();
                    return;
                }
            }
            final app.response.ParsedResponse response = request.parseNetworkResponse(networkResponse);
            request.addMarker(StringDecoder.StringDecryptor("ScKit-a0328daaa9e7e95941d124e44fe109cabe3fae4c404956dfd8fe4c2fed9853d6", "ScKit-7672624414c2530a"));
            // Only a parse that produced a cache entry is stored, keyed by the request identifier.
            if (response.cacheEntry != null) {
                ((DiskCache) this.cache).put(request.getIdentifier(), (CacheEntry2) response.cacheEntry);
                request.addMarker(StringDecoder.StringDecryptor("ScKit-be0d147f61f6975b8d2760c0982bdee700ef6d56c5faa74d2dd36b2b0e10c4ca", "ScKit-7672624414c2530a"));
            }
            request.cancel();
            // The response is posted before the cache handling call, so delivery does not wait on
            // it.
            this.delivery.postResponse(request, response, null);
            request.handleCacheResponse(response);
        } catch (ByteSource error) {
            SystemClock.elapsedRealtime();
            this.delivery.postError(request, error);
            request.cancelCacheWait();
            return;
        } catch (Exception e) {
            final String message = CacheLog.buildMessage(StringDecoder.StringDecryptor("ScKit-5ff1a6c1e460bfcbeed38198d18002f6765a6810b07a252331d6137859c71aaf", "ScKit-7672624414c2530a"), new Object[]{e.toString()});
            Log.e(StringDecoder.StringDecryptor("ScKit-f705a479e3994f7004e2bd26918ae803", "ScKit-7672624414c2530a"), message, e);
            final ByteSource error = new ByteSource(e);
            SystemClock.elapsedRealtime();
            this.delivery.postError(request, error);
            request.cancelCacheWait();
            return;
        } finally {
            request.notifyQueueState(4);
        }
    }
}
