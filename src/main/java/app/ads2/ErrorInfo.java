package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * The telemetry record of a failed request: the error message (null when none could be read) and
 * the record kind the sender passes (kept, not written).
 */
public final class ErrorInfo implements JsonContent {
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
}
