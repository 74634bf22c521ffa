package app.ads2;

import java.io.IOException;

/** The remote fetch service reported the request as failed; the message is the service's. */
public final class RemoteFetchException extends IOException {
    public RemoteFetchException(String message) {
        super(message);
    }
}
