package app.ads2;

import java.util.List;
import java.util.Map;

/** The server answered an HTTP source with a status outside 2xx; keeps the code and headers. */
public final class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;

    public InvalidResponseCodeException(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
        super(String.valueOf(responseCode), null, dataSpec);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
