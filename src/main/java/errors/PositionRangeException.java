package errors;

import java.io.IOException;

/** A read was asked for a position the resource does not have; reason tells which kind. */
public final class PositionRangeException extends IOException {
    public final int reason;

    public PositionRangeException(int reason) {
        this.reason = reason;
    }
}
