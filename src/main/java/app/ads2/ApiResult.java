package app.ads2;

import java.util.Map;

/**
 * A parsed config response as JsonRequestHandler hands it on: the config's title, the duration
 * the response asked for in milliseconds (60000 when it gave none), the headers to send with later
 * requests and the config's description (empty when it has none).
 */
public final class ApiResult {
    public final String title;
    public final int durationMillis;
    public final Map<String, String> headers;
    public final String description;

    public ApiResult(String title, int durationMillis, Map<String, String> headers, String description) {
        this.title = title;
        this.durationMillis = durationMillis;
        this.headers = headers;
        this.description = description;
    }
}
