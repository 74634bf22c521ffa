package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

/** The body of one telemetry record: writes its own name/value pairs into the record's open JSON object. */
public interface JsonContent {
    void writeTo(JsonWriter writer) throws IOException;
}
