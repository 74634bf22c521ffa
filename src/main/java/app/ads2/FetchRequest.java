package app.ads2;

import java.util.Map;

/** What HttpFetcher sends: the URL, the connection setting it is opened with, headers and body. */
public final class FetchRequest {
    public String url;
    public int connectionSetting;
    public Map<String, String> headers;
    public String body;
}
