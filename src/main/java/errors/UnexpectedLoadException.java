package errors;

import java.io.IOException;

/** Wraps an unexpected exception or error thrown by a load, so it is reported like an I/O failure. */
public final class UnexpectedLoadException extends IOException {
    public UnexpectedLoadException(Throwable cause) {
        super(cause);
    }
}
