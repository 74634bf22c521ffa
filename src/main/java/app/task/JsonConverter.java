/*
 * Converts between org.json trees, Android's streaming JsonReader and JsonWriter, Bundles and a
 * ConfigEntry. The read methods recurse into each other for nested arrays and objects, as do the
 * write methods, so a document of any depth is handled by mutual recursion that tracks the
 * reader's or writer's position. toJson writes a ConfigEntry through writeValue, which hands the
 * entry's raw JSON to writeJsonObject. Path lookups share getParentObject, which walks every
 * segment but the last and leaves the caller to read the final key.
 */
package app.task;

import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import app.ads2.ConfigEntry;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringkit.protect.runtime.core.decode.support.StringDecoder;

public final class JsonConverter {

    /**
     * Appends to targetList when one is given, keeping its existing entries and returning that
     * same list; with a null array the list comes back empty or unchanged.
     */
    public static List<String> toStringList(JSONArray jsonArray, List<String> targetList)
            throws JSONException {
        List<String> list = targetList;
        if (list == null) {
            list = new ArrayList<>();
        }

        if (jsonArray == null) {
            return list;
        }

        for (int index = 0; index < jsonArray.length(); index++) {
            list.add(jsonArray.getString(index));
        }
        return list;
    }

    /**
     * Expects the reader at the start of an array and leaves it just past the closing bracket;
     * nextString accepts strings and numbers, while a nested array, object, boolean or null throws
     * IllegalStateException.
     */
    public static List<String> readStringList(JsonReader jsonReader) throws IOException {
        List<String> result = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            result.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return result;
    }

    /** Parses out a JSONObject instance from a JsonReader.  */
    public static JSONObject readJsonObject(JsonReader jsonReader)
            throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String memberName = jsonReader.nextName();
            // peek reports the next value's type without consuming it, so each branch can choose
            // the matching reader call; nested containers recurse and return with the reader past
            // their closing bracket.
            JsonToken token = jsonReader.peek();

            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                jsonObject.put(memberName, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                jsonObject.put(memberName, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                jsonObject.put(memberName, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                // Every number becomes a double, so an integer 3 is stored as 3.0 and whole
                // numbers beyond 2^53 lose precision.
                jsonObject.put(memberName, jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                jsonObject.put(memberName, jsonReader.nextString());
            } else {
                // A JSON null has the token NULL and lands here, so any null member makes the
                // whole read fail.
                throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f1c90ea998d3ed0f13547acfade3f1032a44736fb09af32ed8d2df10942f6469", "ScKit-f3e1093a9147e076").concat(String.valueOf(token)));
            }
        }
        jsonReader.endObject();

        return jsonObject;
    }

    /** Parses out a JSONArray instance from a JsonReader. */
    public static JSONArray readJsonArray(JsonReader jsonReader)
            throws IOException, JSONException {
        JSONArray jsonArray = new JSONArray();

        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Mirrors readJsonObject without member names, with the same rules: numbers become
            // doubles and a null element aborts the read.
            JsonToken token = jsonReader.peek();

            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                jsonArray.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                jsonArray.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(token)) {
                jsonArray.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(token)) {
                jsonArray.put(jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(token)) {
                jsonArray.put(jsonReader.nextString());
            } else {
                throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f1c90ea998d3ed0f13547acfade3f1032a44736fb09af32ed8d2df10942f6469", "ScKit-f3e1093a9147e076").concat(String.valueOf(token)));
            }
        }
        jsonReader.endArray();
        return jsonArray;
    }

    /** Writes out a JSONObject instance to a JsonWriter as named object. */
    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject jsonObject)
            throws IOException {
        try {
            jsonWriter.beginObject();
            // Members are written in the order keys() returns them.
            Iterator<String> keysIterator = jsonObject.keys();

            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                Object value = jsonObject.get(key);

                if (value instanceof String) {
                    jsonWriter.name(key).value((String) value);
                } else if (value instanceof Number) {
                    jsonWriter.name(key).value((Number) value);
                } else if (value instanceof Boolean) {
                    jsonWriter.name(key).value((Boolean) value);
                } else if (value instanceof JSONObject) {
                    // name() returns the same writer, so the nested object is written as the value
                    // of this member.
                    writeJsonObject(jsonWriter.name(key), (JSONObject) value);
                } else if (value instanceof JSONArray) {
                    writeJsonArray(jsonWriter.name(key), (JSONArray) value);
                } else {
                    // JSONObject.NULL matches none of the checks above, so a null member also ends
                    // up here and aborts the write.
                    throw new JSONException(StringDecoder.StringDecryptor("ScKit-1b2ed42a1aee552a177d66c2bbc896df301d131bf2ca810747c3c94f9de1bf68", "ScKit-f3e1093a9147e076") + value);
                }
            }

            jsonWriter.endObject();
        } catch (JSONException jsonException) {
            // Only JSONException is caught, so an IOException from a nested call passes through
            // untouched and a failure deep in the tree is wrapped only once.
            throw new IOException(jsonException);
        }
    }

    /** Writes out a JSONArray instance to a JsonWriter. */
    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray jsonArray) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object value = jsonArray.get(i);

                if (value instanceof String) {
                    jsonWriter.value((String) value);
                } else if (value instanceof Number) {
                    jsonWriter.value((Number) value);
                } else if (value instanceof Boolean) {
                    jsonWriter.value((Boolean) value);
                } else if (value instanceof JSONObject) {
                    // Array elements have no names, so nested containers are written straight at
                    // the writer's current position.
                    writeJsonObject(jsonWriter, (JSONObject) value);
                } else if (value instanceof JSONArray) {
                    writeJsonArray(jsonWriter, (JSONArray) value);
                } else {
                    throw new JSONException(StringDecoder.StringDecryptor("ScKit-4147ea1ca607d7f3d713314c4031076771e78b3506f31fd71a77835186e33aad", "ScKit-94412ad7ff5f4c5c") + value);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException jsonException) {
            throw new IOException(jsonException);
        }
    }

    /**
     * Gets the JSONObject stored by {@code key} in the {@code parent} {@link JSONObject}.
     * If there was no such object, creates one and stored in {@code parent} under {@code key}.
     *
     * @param parent the parent JSONObject
     * @param key the key to reach the target JSONObject
     * @return the stored or created JSONObject
     * @throws JSONException
     */
    public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
        JSONObject result;
        try {
            // getJSONObject throws both when the key is missing and when its value is not an
            // object; in the second case the existing value is overwritten by a new empty object.
            result = parent.getJSONObject(key);
        } catch (JSONException e) {
            result = new JSONObject();
            parent.put(key, result);
        }
        return result;
    }

    /**
     * Gets the boolean value at the query path.
     *
     * @param defaultValue not used; false is returned if the value can not be found
     * @param json the root json
     * @param queryPath the query path
     * @return the boolean value at the query path, or false
     */
    public static boolean getBooleanAtPath(
            boolean defaultValue, JSONObject json, String... queryPath) {
        // For the path {"a","b"} the parent is json.a and the result is json.a.b read as a
        // boolean; any missing step gives false. An empty path with a non-null json throws
        // ArrayIndexOutOfBoundsException at the last-element index.
        JSONObject object = getParentObject(json, queryPath);
        if (object == null) {
            return false;
        }
        return object.optBoolean(queryPath[queryPath.length - 1], false);
    }

    /**
     * Converts a JSONObject to Bundle.
     *
     * <p>This method assumes string parsing converts all int-able numbers into boxed Integer, and
     * all Long numbers into boxed Long.
     *
     * @param map The JSONObject
     * @return Corresponding Bundle
     */
    public static Bundle toBundle(JSONObject map) {
        // A null input gives a null Bundle, which is also what nested null objects produce.
        if (map == null) {
            return null;
        }

        Iterator<String> keys = map.keys();
        Bundle bundle = new Bundle();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns JSONObject.NULL for an explicit null, not Java null, so such members
            // reach the final warning branch instead of being skipped here.
            Object value = map.opt(key);
            if (value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                int size = jsonArray.length();

                // Empty arrays are left out, so the key is absent from the Bundle rather than
                // mapped to an empty array.
                if (size == 0) {
                    continue;
                }

                // Examines the first non-null content for type.
                Object sample = null;
                // isNull is true for JSONObject.NULL, so for [null, 2, 3] the sample is 2 and the
                // whole array is treated as numeric.
                for (int i = 0; sample == null && i < size; i++) {
                    sample = jsonArray.isNull(i) ? null : jsonArray.opt(i);
                }

                if (sample == null) {
                    SafeLogger.warn(StringDecoder.StringDecryptor("ScKit-021c6f5b55034aee04b376096a30468ef2ce1ea47eb376938612be94eca440d64f8393b8620df02079ad924138af90eb9983cce8af0fa9b02f450e5c7e2e45cf", "ScKit-94412ad7ff5f4c5c") + key);
                } else if (sample instanceof JSONObject) {
                    Bundle[] bundles = new Bundle[size];
                    for (int i = 0; i < size; i++) {
                        // Null elements stay null; an element that is not an object makes
                        // optJSONObject return null, so toBundle yields null for it too.
                        bundles[i] = jsonArray.isNull(i) ? null : toBundle(jsonArray.optJSONObject(i));
                    }
                    bundle.putParcelableArray(key, bundles);
                } else if (sample instanceof Number) {
                    // Elements that cannot be read as numbers, nulls included, become NaN, so
                    // [null, 2] gives {NaN, 2.0}.
                    double[] doubles = new double[jsonArray.length()];
                    for (int i = 0; i < size; i++) {
                        doubles[i] = jsonArray.optDouble(i);
                    }
                    bundle.putDoubleArray(key, doubles);
                } else if (sample instanceof CharSequence) {
                    String[] strings = new String[size];
                    for (int i = 0; i < size; i++) {
                        // optString turns non-string elements into their text, so a mixed ["a", 1]
                        // gives {"a", "1"}.
                        strings[i] = jsonArray.isNull(i) ? null : jsonArray.optString(i);
                    }
                    bundle.putStringArray(key, strings);
                } else if (sample instanceof Boolean) {
                    boolean[] booleans = new boolean[size];
                    for (int i = 0; i < size; i++) {
                        // Elements that cannot be read as booleans, nulls included, become false.
                        booleans[i] = jsonArray.optBoolean(i);
                    }
                    bundle.putBooleanArray(key, booleans);
                } else {
                    SafeLogger.warn(String.format(StringDecoder.StringDecryptor("ScKit-c953af3af10005b92e7eadbfa725113420816de08df18aa66a589959233c0b02ac136f982d15cf9399b725942a3537c7", "ScKit-b4cd5a876059c08c"), sample.getClass().getCanonicalName(), key));
                }

            } else if (value instanceof JSONObject) {
                // Nested objects recurse, so depth in the JSON becomes nested Bundles.
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else {
                SafeLogger.warn(StringDecoder.StringDecryptor("ScKit-a6aca0b589997569740b3638bb7faa9b2255886c7b9167801eeb78cbd56080e0", "ScKit-b4cd5a876059c08c") + key);
            }
        }
        return bundle;
    }

    /**
     * Returns null for a null entry or when writing fails, and the JSON text otherwise.
     */
    public static String toJson(ConfigEntry adsConfig) {
        String json = null;
        if (adsConfig != null) {
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter);
                writeValue(jsonWriter, adsConfig);
                // close flushes the output into the StringWriter, and the text is read only after
                // close succeeds; an IOException from either step logs and returns null.
                jsonWriter.close();
            } catch (IOException e) {
                SafeLogger.error(StringDecoder.StringDecryptor("ScKit-f70fd050fa6666587a05e5909a7955eb70991453a287a9aff8b0145cae46ef6a", "ScKit-b4cd5a876059c08c"), e);
                return json;
            }
            json = stringWriter.toString();
        }
        return json;
    }

    /**
     * Map entries with non-String keys are skipped, and any unsupported type, including arrays and
     * JSONObject, is written as JSON null instead of failing.
     */
    public static void writeValue(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof ConfigEntry) {
            // A ConfigEntry is written as its raw JSON object, under the same rules as
            // writeJsonObject.
            writeJsonObject(jsonWriter, ((ConfigEntry) value).rawJson);
        } else if (value instanceof Map<?, ?>) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> possibleEntry : ((Map<?, ?>) value).entrySet()) {
                Object key = possibleEntry.getKey();
                if (key instanceof String) {
                    writeValue(jsonWriter.name((String) key), possibleEntry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (value instanceof List<?>) {
            jsonWriter.beginArray();
            for (Object object : (List<?>) value) {
                writeValue(jsonWriter, object);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.nullValue();
        }
    }

    /**
     * A missing or non-object segment makes optJSONObject return null, which the next pass turns
     * into a null result. For {"a","b","c"} the result is json.a.b or null; a null from the final
     * step is returned unchecked for the caller to handle.
     */
    public static JSONObject getParentObject(JSONObject json, String[] queryPath) {
        JSONObject parentObject = json;
        // Traverses everything but the last one. Checks for nulls.
        for (int i = 0; i < queryPath.length - 1; i++) {
            if (parentObject == null) {
                return null;
            }

            parentObject = parentObject.optJSONObject(queryPath[i]);
        }
        return parentObject;
    }
}
