package app.ads2;

import java.io.Closeable;

/**
 * One request to the remote cache service: it holds the resource the request keeps open (its
 * connection to the service). TaskRunner's fetch releases it when the fetch fails, and the stream
 * it hands out on success releases it when that stream is closed.
 */
public final class CacheRequest {
    public Closeable resource;
}
