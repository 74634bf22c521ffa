/*
 * Carries a failed HTTP request, the reason code handed to DataSourceException, and the stage at
 * which the failure happened.
 */
package app.ads2;

import java.io.IOException;

/** An HTTP data source failed while opening (type 1), reading (2) or closing (3). */
public class HttpDataSourceException2 extends DataSourceException {
    public final DataSpec2 dataSpec;
    public final int type;

    public HttpDataSourceException2(IOException cause, DataSpec2 dataSpec, int reason, int type) {
        super(cause, reason);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    public HttpDataSourceException2(String message, IOException cause, DataSpec2 dataSpec, int reason) {
        super(message, cause, reason);
        this.dataSpec = dataSpec;
        // A failure built with a message is always recorded as an open failure.
        this.type = 1;
    }

    /** A failure to open. */
    public HttpDataSourceException2(String message, IOException cause, DataSpec2 dataSpec) {
        // Reason 2000 is fixed here and passed up with the message and cause.
        this(message, cause, dataSpec, 2000);
    }
}
