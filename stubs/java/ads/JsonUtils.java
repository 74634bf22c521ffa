package ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

import app.ads2.TelemetryReporter;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class JsonUtils {
    public static Object DEFAULT;

    /** Writes the headers as the extras array of {@link TelemetryReporter#writeExtras}. */
    public static void writeHeaders(JsonWriter writer, Map<String, ?> headers) throws IOException {
        TelemetryReporter.writeExtras(writer, headers);
    }
}
