/*
 * Represents one network request whose result type is T, holding its method code, URL, error
 * callback and the state it shares with a request tracker and with a holder of requests waiting on
 * a cached response. Subclasses turn a raw network response into a ParsedResponse and deliver the
 * result. The canceled flag and the responseCache reference are read under stateLock, so
 * cancellation and the cache hand-off can run on different threads. Requests order by sequence
 * number, and finish detaches the request from its tracker and flushes its event log.
 */
package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.StringBuilderUtil;
import app.response.ParsedResponse;
import strings.StringDecoder;

/**
 * Base class for a single network request.
 */
public abstract class Request2<T> implements Comparable {
    /**
     * Null unless EventLog.enabled was true at construction; addMarker and finish check
     * EventLog.enabled again before using it.
     */
    public final EventLog eventLog;

    /**
     * Guards canceled and responseCache; isAbandoned also takes it.
     */
    public final Object stateLock;
    public final ErrorCallback errorListener;
    public final int method;
    public final String url;
    /**
     * Hash of the URL's host, or 0 when the URL is empty or has no host; toString prints it in
     * hex.
     */
    public final int cacheHash;
    /**
     * When null, notifyQueueState and finish skip all tracker work.
     */
    public RequestTracker requestQueue;
    /**
     * compareTo unboxes this, so both requests need a sequence before they are compared.
     */
    public Integer sequence;
    public boolean canceled;
    public CacheEntry2 cacheEntry;
    public final IntHolder requestQueue_1;

    /**
     * Read under stateLock but used after the lock is released by handleCacheResponse and
     * cancelCacheWait.
     */
    public WaitingRequests responseCache;

    public Request2(int method, String url, ErrorCallback errorListener) {
        eventLog = EventLog.enabled ? new EventLog() : null;
        stateLock = new Object();

        canceled = false;
        cacheEntry = null;
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
        requestQueue_1 = new IntHolder(3);
        int hostHash;
        if (TextUtils.isEmpty(url)) {
            hostHash = 0;
        } else {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    hostHash = host.hashCode();
                } else {
                    hostHash = 0;
                }
            } else {
                hostHash = 0;
            }
        }

        cacheHash = hostHash;
    }

    public abstract void deliverResponse(T response);

    /**
     * Default is no extra headers; an override may throw RequestException.
     */
    public Map<String, String> getHeaders() throws RequestException {
        return Collections.emptyMap();
    }


    /**
     * Null means no body unless a subclass overrides this.
     */
    public byte[] getBody() {
        return null;
    }

    /**
     * Marks this request as canceled.
     */
    public final void cancel() {
        synchronized (stateLock) {
            canceled = true;
        }
    }

    /**
     * Returns true if this request has been canceled.
     */
    public final boolean isCanceled() {
        // Starts true and is cleared only when the flag is unset, so the result mirrors canceled
        // as read under the lock.
        boolean canceledFlag = true;
        synchronized (stateLock) {
            if (!canceled) {
                canceledFlag = false;
            }
            return canceledFlag;
        }
    }

    @Override
    public final String toString() {
        String hashHex = String.valueOf(Integer.toHexString(cacheHash));
        String cacheHashLabel = StringDecoder.StringDecryptor(
                "ScKit-31e9bdb708c3efc076d6c89a2f7d39fb",
                "ScKit-3e1274774c96199a");
        // An empty hex string leaves only the label, copied into a new String; otherwise the hex
        // digits follow the label.
        String formattedCacheHash =
                hashHex.length() != 0
                        ? cacheHashLabel.concat(hashHex)
                        : new String(cacheHashLabel);

        isAbandoned();

        String requestUrl = url;
        String sequenceValue = String.valueOf(sequence);
        int urlLength = String.valueOf(requestUrl).length();
        int hashLength = String.valueOf(formattedCacheHash).length();
        int sequenceLength = sequenceValue.length();
        // Capacity is sized from the URL, labelled hash and sequence lengths plus fixed extras,
        // presizing the buffer for the appended pieces.
        StringBuilder stringBuilder = new StringBuilder(urlLength + 7 + hashLength + 6 + sequenceLength);
        StringBuilderUtil.appendAll(stringBuilder,
                StringDecoder.StringDecryptor(
                        "ScKit-d0099fe17eef1e15ce42ce5e79fe6cdf",
                        "ScKit-3e1274774c96199a"),
                requestUrl,
                StringDecoder.StringDecryptor(
                        "ScKit-1074bbc8dbe530744afd7cd3323a29ef",
                        "ScKit-3e1274774c96199a"),
                formattedCacheHash);
        return android.support.v4.media.c_2.a(stringBuilder,
                StringDecoder.StringDecryptor(
                        "ScKit-141dd102e37f33e3cb3894475a31fa8d",
                        "ScKit-3e1274774c96199a"),
                sequenceValue);
    }

    public final void addMarker(String marker) {
        if (EventLog.enabled) {
            eventLog.addMarker(marker, Thread.currentThread().getId());
        }
    }

    /**
     * Hands a fresh cached response to every request queued under the same identifier, or reports
     * to the holder that no usable response exists.
     */
    public final void handleCacheResponse(ParsedResponse response) {
        WaitingRequests holder;
        synchronized (stateLock) {
            holder = responseCache;
        }

        if (holder != null) {
            CacheEntry2 entry = (CacheEntry2) response.cacheEntry;
            if (entry != null) {
                long now = System.currentTimeMillis();
                // Only an entry that has not expired is handed to the waiting requests.
                if (!(entry.ttl < now)) {
                    // Waiting lists are keyed by getIdentifier; removing the list under the
                    // holder's lock lets only one caller take and post to it.
                    String cacheKey = getIdentifier();
                    List waiting;
                    synchronized (holder) {
                        waiting = (List) holder.waiting.remove(cacheKey);
                    }

                    if (waiting != null) {
                        if (CacheLog.verboseEnabled) {
                            Object[] args = new Object[]{waiting.size(), cacheKey};
                            CacheLog.debug(StringDecoder.StringDecryptor(
                                    "ScKit-2315ad6311203fda0e10c22cedc23825aadf03a187338ffa001e20af950c7da891c2ac6cb116b0c7d9bdb84734e2a80a",
                                    "ScKit-3e1274774c96199a"), args);
                        }

                        for (Request2 request : (List<Request2>) waiting) {
                            holder.delivery.postResponse(request, response, null);
                        }
                    }

                    // A fresh entry returns here even when nobody was waiting, so
                    // onNoUsableResponse runs only for a missing or expired entry. Example: ttl
                    // 1000 with now 1000 delivers; with now 1001 it falls through.
                    return;
                }
            }

            holder.onNoUsableResponse(this);
        }

    }

    /**
     * Forwards the event code only when a tracker is attached.
     */
    public final void notifyQueueState(int event) {
        RequestTracker tracker = requestQueue;
        if (tracker != null) {
            tracker.sendRequestEvent(this, event);
        }

    }

    @Override
    public final int compareTo(Object other) {
        // Orders by sequence difference: sequences 3 and 7 give -4, so the lower sequence sorts
        // first.
        Request2 otherRequest = (Request2) other;
        return sequence.intValue() - otherRequest.sequence.intValue();
    }

    public final String getIdentifier() {
        String identifier = url;
        if (method != 0) {
            String prefix = Integer.toString(1);
            int prefixLength = String.valueOf(prefix).length();
            int urlLength = String.valueOf(identifier).length();
            identifier = new StringBuilder(prefixLength + 1 + urlLength)
                    .append(prefix)
                    .append('-')
                    .append(identifier)
                    .toString();
        }

        return identifier;
    }

    /**
     * Takes the same fallback as handleCacheResponse's missing-entry path without looking at any
     * response.
     */
    public final void cancelCacheWait() {
        WaitingRequests holder;
        synchronized (stateLock) {
            holder = responseCache;
        }

        if (holder != null) {
            holder.onNoUsableResponse(this);
        }

    }

    /**
     * Removes the request from the tracker's set, runs each finished listener while holding the
     * listener list's lock, then sends event 5.
     */
    public final void finish(String marker) {
        RequestTracker tracker = requestQueue;
        if (tracker != null) {
            synchronized ((Set) tracker.requests) {
                ((Set) tracker.requests).remove(this);
            }

            synchronized ((List) tracker.listeners) {
                for (FinishedListener listener : (List<FinishedListener>) tracker.listeners) {
                    listener.onFinished();
                }
            }

            tracker.sendRequestEvent(this, 5);
        }

        if (EventLog.enabled) {
            long threadId = Thread.currentThread().getId();
            // Log writes happen on the main thread: off it, a MarkerTask with this request, the
            // marker and the calling thread id is posted to the main looper; on it, the marker is
            // added and the log dumped at once, labelled by toString.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new MarkerTask(this, marker, threadId));
            } else {
                eventLog.addMarker(marker, threadId);
                eventLog.dump(this.toString());
            }
        }

    }

    /**
     * Subclasses turn a raw network response into a ParsedResponse.
     */
    public abstract ParsedResponse parseNetworkResponse(com.android.volley.NetworkResponse response);


    /**
     * Takes stateLock and always returns false.
     */
    public final boolean isAbandoned() {
        synchronized (stateLock) {
            return false;
        }
    }

}
