/*
 * Sends its stored body bytes with optional headers, decodes the response bytes into a String
 * using a charset taken from the response headers, and completes a DeferredResult with that
 * String. parseNetworkResponse builds the String together with a cache entry parsed from the
 * headers. deliverResponse then logs the body through the per-request tracker and completes the
 * future, which it reads under the lock.
 */
package app.task;

import app.ads2.CacheEntry2;
import app.ads2.DeferredResult;
import app.ads2.ErrorCallback;
import app.ads2.HeaderParser;
import com.android.volley.NetworkResponse;
import app.ads2.Request2;
import app.ads2.RequestException;
import app.ads2.TelemetryReporter;
import app.response.ParsedResponse;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import protection.runtime.core.support.text.strings.StringDecoder;

/**
 * Sends the stored body bytes and decodes the response into a String, which is handed to the
 * DeferredResult.
 */
public final class BytesRequest extends Request2 {
    public final byte[] body;
    public final Map headers;
    public final TelemetryReporter tracker;
    /**
     * Monitor that deliverResponse holds while reading listener.
     */
    public final Object lock = new Object();
    public final DeferredResult listener;

    public BytesRequest(int method, String url, DeferredResult future, ErrorCallback errorListener, byte[] body, Map headers, TelemetryReporter tracker) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.tracker = tracker;
        this.listener = future;
    }

    @Override
    public final Map<String, String> getHeaders() throws RequestException {
        Map headers = this.headers;
        // A null header map is replaced by an empty map, so callers never receive null.
        return headers == null ? Collections.emptyMap() : headers;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        String parsed;

        try {
            Map<String, String> headers = response.headers;
            // Default charset, kept when there is no headers map, no content type header, or no
            // matching parameter.
            String charset = StringDecoder.decode("ScKit-0824271d320bbd8d8353d0e0377ab11b", "ScKit-7c99d16209c5488f");
            // Take the charset parameter from the content type header, if present
            if (headers != null) {
                String contentType = headers.get(StringDecoder.decode("ScKit-6a6559424d5d860d72483c72ff5fb368", "ScKit-7c99d16209c5488f"));
                if (contentType != null) {
                    // The loop starts at index 1, so the first piece of the split header is never
                    // checked as a parameter.
                    String[] parts = contentType.split(StringDecoder.decode("ScKit-246f22f9a36939f3ed58e35b7c5104b2", "ScKit-7c99d16209c5488f"));
                    for (int i = 1; i < parts.length; i++) {
                        Object part = parts[i].trim().split(StringDecoder.decode("ScKit-b194cca273310f1be2171a39bad48f37", "ScKit-7c99d16209c5488f"));
                        // Only pieces that split into exactly two halves are checked, and the
                        // break keeps the first matching name.
                        if (((String[]) part).length == 2) {

                            if (((String[]) part)[0].equals(StringDecoder.decode("ScKit-201a2b68502a40ca0a5a2c2b0b237d1b", "ScKit-7c99d16209c5488f"))) {
                                charset = ((String[]) part)[1];
                                break;
                            }
                        }
                    }
                }
            }
            parsed = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing the request.
            parsed = new String(response.data);
        }
        // Cache headers are parsed from the raw response, separately from how the body was
        // decoded.
        CacheEntry2 entry = HeaderParser.parseCacheHeaders(response);
        return new ParsedResponse(parsed, entry);
    }

    @Override
    public final void deliverResponse(Object obj) {
        String body = (String) obj;
        // The body is logged before the future completes, so the log entry exists when waiting
        // callers resume.
        this.tracker.logBody(body);
        DeferredResult future;
        synchronized (lock) {
            future = listener;
        }
        future.complete(body);
    }

    @Override
    public final byte[] getBody() {
        // Returns the stored array itself, or null when the request was built without a body.
        return body == null ? null : body;
    }
}
