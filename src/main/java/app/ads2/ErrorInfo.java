package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * The telemetry record of a failed request: the error message (null when none could be read) and
 * the record kind the sender passes (kept, not written).
 */
public final class ErrorInfo implements JsonContent, EventCallback2 {
    public final String message;
    public final int kind;

    public ErrorInfo(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        if (message != null) {
            writer.name("message").value(message);
        }
    }

    /** Handed to the dynamic bridge as a push topic's payload; the bridge's service is given nothing. */
    @Override
    public void deliver(RemoteService service) {
    }
}
