package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.response.ParsedResponse;
import core.BaseNetwork;

/** Requests waiting on an equal one in flight, and the network dispatcher's not-modified path. */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    private static final String URL = "https://ads.example.com/config";

    private static final class PlainRequest extends Request2<Object> {
        PlainRequest() {
            super(0, URL, null);
        }

        @Override
        public void deliverResponse(Object response) {
        }

        @Override
        public ParsedResponse parseNetworkResponse(com.android.volley.NetworkResponse response) {
            throw new AssertionError("parsed");
        }
    }

    private final List<Request2> delivered = new ArrayList<>();
    private final ResponseDelivery delivery = new ResponseDelivery() {
        @Override
        public void postResponse(Request2 request, ParsedResponse response, Runnable runnable) {
            delivered.add(request);
        }

        @Override
        public void postError(Request2 request, ByteSource error) {
            throw new AssertionError("error");
        }
    };
    private final LinkedBlockingQueue<Request2<?>> networkQueue = new LinkedBlockingQueue<>();
    private final WaitingRequests waiting = new WaitingRequests(delivery, networkQueue);
    private final PlainRequest inFlight = new PlainRequest();
    private final PlainRequest second = new PlainRequest();
    private final PlainRequest third = new PlainRequest();

    private void respondWithEntryExpiringIn(long millis) {
        waiting.waiting.put(URL, new ArrayList<>(Arrays.asList(second, third)));
        inFlight.responseCache = waiting;
        CacheEntry2 entry = new CacheEntry2();
        entry.ttl = System.currentTimeMillis() + millis;
        inFlight.handleCacheResponse(new ParsedResponse("body", entry));
    }

    @Test
    public void aLiveEntryGoesToEveryWaitingRequest() {
        respondWithEntryExpiringIn(60_000);

        assertEquals(Arrays.asList(second, third), delivered);
        assertTrue(networkQueue.isEmpty());
    }

    @Test
    public void notModifiedForACanceledRequestFinishesWithoutDelivery() throws Exception {
        BaseHttpStack stack = new BaseHttpStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers) {
                return new HttpResponse(304, Collections.emptyList());
            }
        };
        final List<Integer> events = new ArrayList<>();
        RequestTracker tracker = new RequestTracker() {
            @Override
            public void sendRequestEvent(Request2 request, int event) {
                events.add(event);
            }
        };
        tracker.requests = new HashSet<>(Collections.singleton(inFlight));
        tracker.listeners = new ArrayList<>();
        inFlight.requestQueue = tracker;
        inFlight.cancel();
        LinkedBlockingQueue<Request2<?>> queue = new LinkedBlockingQueue<>();
        queue.put(inFlight);

        new NetworkDispatcher(queue, new BaseNetwork(stack), null, delivery).processNext();

        assertTrue(delivered.isEmpty());
        assertTrue(((HashSet<?>) tracker.requests).isEmpty());
        assertEquals(Arrays.asList(3, 5, 4), events);
    }
}
