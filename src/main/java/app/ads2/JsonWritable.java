package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

/** Something that writes itself as one JSON value. */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
