package app.ads2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** The telemetry record of an outgoing request: its URL, method, request headers and body. */
public final class RequestDescriptor implements JsonContent {
    public final String url;
    public final String method;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public RequestDescriptor(String url, String method, Map<String, List<String>> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("url").value(url);
        writer.name("method").value(method);
        TelemetryReporter.writeExtras(writer, headers);
        // The body goes as Base64, since it need not be text.
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, Base64.NO_WRAP));
        }
    }
}
