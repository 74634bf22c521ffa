/*
 * Builds an immutable entry from one JSON object read off a JsonReader, keeping the whole object
 * in rawJson alongside three fields taken from it.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import app.task.JsonConverter;

public final class ConfigEntry {
  public final String name;
  public final String description;
  public final JSONObject metadata;
  public final JSONObject rawJson;
  public ConfigEntry(JsonReader jsonReader) throws IOException, JSONException {
    // A read failure throws IOException or JSONException before any field is set; after that,
    // optString with a null fallback and optJSONObject leave absent fields null instead of
    // throwing.
    rawJson = JsonConverter.readJsonObject(jsonReader);
    name = rawJson.optString(StringDecoder.StringDecryptor("ScKit-dffaef36416366b4af1758ab75f4ceb4", "ScKit-fc44f42907ef1195"), null);
    description = rawJson.optString(StringDecoder.StringDecryptor("ScKit-ff374ed9aaf339e7adc857175d24880f", "ScKit-fc44f42907ef1195"), null);
    metadata = rawJson.optJSONObject(StringDecoder.StringDecryptor("ScKit-b2374a1831b6bc60fa0ee46ec574970b", "ScKit-fc44f42907ef1195"));
  }
  
}
