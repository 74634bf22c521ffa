package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** The telemetry record of a response: its status code and headers. */
public final class ResponseDetails implements JsonContent {
    public final int status;
    public final Map<String, ?> headers;

    public ResponseDetails(int status, Map<String, ?> headers) {
        this.status = status;
        this.headers = headers;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("status").value(status);
        TelemetryReporter.writeExtras(writer, headers);
    }
}
