package app.ads2;

import java.util.List;
import java.util.Map;

/** What HttpFetcher got back: status, headers gathered over all hops, body and time taken. */
public final class FetchResponse {
    public int statusCode;
    public Map<String, List<String>> headers;
    public String body;
    public long latencyMs;
}
