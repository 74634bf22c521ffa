/*
 * Converts a Volley network response into the app's own cache entry: Volley's parser decides
 * whether the response may be cached and reads its header values, then each field is copied
 * across.
 */
package app.ads2;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.ArrayList;
import java.util.List;

/** Reads a response's caching headers into a cache entry, or null when it must not be cached. */
public final class HeaderParser {

    public static CacheEntry2 parseCacheHeaders(NetworkResponse response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response);
        // Volley gives no entry when the response may not be cached, and that null is passed
        // straight on.
        if (parsed == null) {
            return null;
        }
        CacheEntry2 entry = new CacheEntry2();
        entry.data = parsed.data;
        entry.etag = parsed.etag;
        entry.serverDate = parsed.serverDate;
        entry.lastModified = parsed.lastModified;
        entry.ttl = parsed.ttl;
        entry.softTtl = parsed.softTtl;
        entry.headerMap = parsed.responseHeaders;
        // When Volley has the full header list, it is copied in order with repeated names kept;
        // otherwise headerList stays unset.
        if (parsed.allResponseHeaders != null) {
            List<HeaderField> headers = new ArrayList<>();
            for (Header header : parsed.allResponseHeaders) {
                headers.add(new HeaderField(header.getName(), header.getValue()));
            }
            entry.headerList = headers;
        }
        return entry;
    }
}
