package app.ads2;

import java.util.List;
import java.util.Map;

/**
 * One cached response: the body, its validators (etag, server date, last modified), the hard and
 * soft expiry times, and its headers as a case-insensitive map and as the original list.
 */
public final class CacheEntry2 {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map<String, String> headerMap;
    public List<HeaderField> headerList;
}
