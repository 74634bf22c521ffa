package app.ads2;

import java.io.IOException;

/** An HTTP data source failed on the given request; an open failure's message names the URI. */
public class HttpDataSourceException extends IOException {
    public final DataSpec dataSpec;

    public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec) {
        super(message, cause);
        this.dataSpec = dataSpec;
    }

    public HttpDataSourceException(IOException cause, DataSpec dataSpec) {
        super(cause);
        this.dataSpec = dataSpec;
    }
}
