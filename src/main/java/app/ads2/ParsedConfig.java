/*
 * Builds a config record from one JSON object on a JsonReader. Each key is matched against a fixed
 * set of names and its value is read with the type its field expects. Keys that match nothing are
 * skipped. A nested object is parsed only when a registry flag is on and the value really starts
 * an object. Every local starts at a default (zero, empty string, empty list, null or false), so a
 * missing key leaves that default in the field. The fields value, id, values and count are never
 * set by parsing.
 */
package app.ads2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.ads2.JsonListReader;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

public final class ParsedConfig {
    public final List<String> tags;
    public final int version;
    public final String name;
    public final String url;
    public final int priority;
    public final long expiryMillis;
    public final NestedConfig nestedConfig;
    public final boolean enabled;
    public final String label;
    /** The config's value as a string; null while unset. */
    public String value;

    /**
     * Consumes exactly one object, so the reader must sit at BEGIN_OBJECT; a value of the wrong
     * type for a matched key makes the JsonReader call throw.
     */
    public ParsedConfig(JsonReader reader) throws IOException {
        int priority = 0;
        long expiryMillis = 0L;
        String label = "";

        String type = "";
        String action = "";
        // Collections.emptyList() is immutable, so when the list key is absent nothing can be
        // added to tags.
        List<String> annotations = Collections.emptyList();
        // This int feeds version; it is not the String field value, which parsing never sets.
        int value = 0;
        NestedConfig nestedConfig = null;
        boolean enabled = false;

        reader.beginObject();
        // Read the known keys one by one; any other value is skipped
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Keys are compared in this order and the first match wins; a key repeated in the JSON
            // overwrites the earlier value.
            if (StringDecoder.StringDecryptor("ScKit-7f5cdf57a6026c32e5b2229572f3c2ca", "ScKit-e64236a1994b8792").equals(key)) {
                annotations = JsonListReader.readStringList(reader);
            }
            else if (StringDecoder.StringDecryptor("ScKit-977fa6bb167026fbbb057a3ed58eb0c608e5637e73bd086956b5f2eac266a836", "ScKit-e64236a1994b8792").equals(key)) {
                value = reader.nextInt();
            }
            else if (StringDecoder.StringDecryptor("ScKit-fb40fb86f8811b845ffea81084984403", "ScKit-e64236a1994b8792").equals(key)) {
                type = reader.nextString();
            }
            else if (StringDecoder.StringDecryptor("ScKit-798752f38be0bc1408e078e6b4dd771a70515d07900325e2f039aacb70093992", "ScKit-e64236a1994b8792").equals(key)) {
                action = reader.nextString();
            }
            else if (StringDecoder.StringDecryptor("ScKit-075bde7eb8eb14667a47fd72bc596178", "ScKit-e64236a1994b8792").equals(key)) {
                enabled = reader.nextBoolean();
            }
            else if (StringDecoder.StringDecryptor("ScKit-f0bd5972c9caa78de4bd1f9ad3cdaa6b", "ScKit-e64236a1994b8792").equals(key)) {
                priority = reader.nextInt();
            }
            else if (StringDecoder.StringDecryptor("ScKit-9fb332b26f5e663a60761700e9bdf724", "ScKit-e64236a1994b8792").equals(key)) {
                expiryMillis = reader.nextLong();
            }
            else if (ConfigRegistry.instance.reader.get(FeatureConfig.nestedConfigs).booleanValue()
                    && StringDecoder.StringDecryptor("ScKit-758e2bb34666f8b2847685aa4b111590", "ScKit-e64236a1994b8792").equals(key) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                nestedConfig = new NestedConfig(reader);
            }
            else if (StringDecoder.StringDecryptor("ScKit-b211d7d708f2b25003bf3f6e210c86d8", "ScKit-4a6618a88761c725").equals(key)) {
                label = reader.nextString();
            } else {
                // skipValue consumes the whole value, nested arrays and objects included, so the
                // next nextName call lands on a name.
                reader.skipValue();
            }
        }
        // endObject throws if the object does not close here.
        reader.endObject();
        // Fields are assigned only after the whole object has been read, so a parse exception
        // produces no partly filled instance.
        this.tags = annotations;
        this.version = value;
        this.name = type;
        this.url = action;
        this.priority = priority;
        this.expiryMillis = expiryMillis;
        this.nestedConfig = nestedConfig;
        this.enabled = enabled;
        this.label = label;
    }

    /** The config's id as the analytics reporter reads it; the JSON reader does not set it. */
    public String id;
    /** The values and count the signal request builder reads; the JSON reader does not set them. */
    public List<String> values;
    public int count;
}
