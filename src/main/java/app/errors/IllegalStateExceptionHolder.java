package app.errors;

import java.io.IOException;

/**
 * A failure of a data source with a reason code; reason 1 means the requested position lies
 * outside the resource.
 */
public final class IllegalStateExceptionHolder extends IOException {
    public final int reason;

    public IllegalStateExceptionHolder(int reason) {
        super("data source failed, reason " + reason);
        this.reason = reason;
    }
}
