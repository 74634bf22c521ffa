package app.ads2;

import java.util.Map;

/** What HttpFetcher sends: the URL, the connection setting it is opened with, headers and body. */
public final class FetchRequest {
    public final String url;
    public final int connectionSetting;
    public final Map<String, String> headers;
    public final String body;

    public FetchRequest(String url, int connectionSetting, Map<String, String> headers, String body) {
        this.url = url;
        this.connectionSetting = connectionSetting;
        this.headers = headers;
        this.body = body;
    }
}
