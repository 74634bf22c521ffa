package app.ads2;

import java.util.concurrent.TimeoutException;

/** The failure of a TimedFuture whose timer fired before the wrapped future settled. */
public final class FutureTimeoutException extends TimeoutException {
    public FutureTimeoutException(String message) {
        super(message);
    }
}
