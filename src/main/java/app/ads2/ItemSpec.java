/*
 * Reads a JSON array of objects into ItemSpec values, each with an index, an offset and an enabled
 * flag picked out by three fixed key names; an empty array gives an empty list.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class ItemSpec {
    public final int index;
    public final int offset;
    public final boolean enabled;

    public static List<ItemSpec> parseList(JsonReader reader) throws IOException {
        final List<ItemSpec> specs = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            // Keys absent from an object leave these defaults, so {} yields index 0, offset 0,
            // disabled; a repeated key keeps its last value, and keys may come in any order.
            int index = 0;
            int offset = 0;
            boolean enabled = false;
            reader.beginObject();
            while (reader.hasNext()) {
                final String key = reader.nextName();
                if (StringDecoder.StringDecryptor("ScKit-46fc1f5b603f33830cbdbf22edc61e3e", "ScKit-cd75ee8dcc518c8a").equals(key)) {
                    index = reader.nextInt();
                } else if (StringDecoder.StringDecryptor("ScKit-db1138ffdfefa9f2add26b6544b5a578", "ScKit-cd75ee8dcc518c8a").equals(key)) {
                    offset = reader.nextInt();
                } else if (StringDecoder.StringDecryptor("ScKit-574e5930893ffd4e12abeee0ecd36dbe", "ScKit-cd75ee8dcc518c8a").equals(key)) {
                    enabled = reader.nextBoolean();
                } else {
                    // Unknown keys are skipped whole, including nested objects or arrays, so the
                    // reader stays aligned for the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            specs.add(new ItemSpec(index, offset, enabled));
        }
        reader.endArray();
        return specs;
    }

    public ItemSpec(int index, int offset, boolean enabled) {
        this.index = index;
        this.offset = offset;
        this.enabled = enabled;
    }
}
