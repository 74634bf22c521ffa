package app.ads2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The index record of one disk cache file: its key, validators, expiry times, headers, and the
 * file size. read parses the layout DiskCache.put writes before the body.
 */
public final class EntryHeader {
    public long size;
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;
    public final List<HeaderField> headers;

    public EntryHeader(String key, String etag, long serverDate, long lastModified, long ttl,
                       long softTtl, List<HeaderField> headers) {
        this.key = key;
        // put stores a null etag as "", so an empty one reads back as null.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

    /** The header list is the entry's own list when it has one, else built from its map. */
    public EntryHeader(String key, CacheEntry2 entry) {
        this(key, entry.etag, entry.serverDate, entry.lastModified, entry.ttl, entry.softTtl,
                headersOf(entry));
    }

    private static List<HeaderField> headersOf(CacheEntry2 entry) {
        if (entry.headerList != null) {
            return entry.headerList;
        }
        List<HeaderField> headers = new ArrayList<>();
        if (entry.headerMap != null) {
            for (Map.Entry<String, String> header : entry.headerMap.entrySet()) {
                headers.add(new HeaderField(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }

    /** Reads magic, key, etag, the four times and the header pairs; a wrong magic throws. */
    public static EntryHeader read(CountingInputStream stream) throws IOException {
        if (DiskCache.readInt(stream) != 538247942) {
            throw new IOException();
        }
        String key = DiskCache.readString(stream);
        String etag = DiskCache.readString(stream);
        long serverDate = DiskCache.readLong(stream);
        long lastModified = DiskCache.readLong(stream);
        long ttl = DiskCache.readLong(stream);
        long softTtl = DiskCache.readLong(stream);
        int count = DiskCache.readInt(stream);
        if (count < 0) {
            throw new IOException();
        }
        List<HeaderField> headers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            headers.add(new HeaderField(DiskCache.readString(stream), DiskCache.readString(stream)));
        }
        return new EntryHeader(key, etag, serverDate, lastModified, ttl, softTtl, headers);
    }
}
