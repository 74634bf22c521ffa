/*
 * Records an ad request's HTTP traffic as JSON events and writes them to the log, but only while
 * both static flags are set. logRequest, logResponse and logBody each wrap what they capture in a
 * content object and pass it to send. send adds a timestamp, the event type and the instance's
 * tags, then logs the text under a class-wide lock. The tags are fixed when the reporter is built.
 * Activity is checked again on each call, so changing the flags affects only later calls.
 */
package app.ads2;

import android.util.JsonWriter;

import app.task.SafeLogger;
import secure.strings.kit.runtime.codec.support.StringDecoder;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TelemetryReporter {
    /**
     * Monitor under which isActive reads both flags together.
     */
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean ready;

    /**
     * Built from an empty argument list, so the set starts empty and writeExtras skips no key
     * unless entries are added.
     */
    public static final Set<String> ignoredKeys = new HashSet<>(Arrays.asList());

    public final List<String> tags;

    /**
     * The tags are chosen once: an active reporter gets a single fixed-size tag, a prefix plus a
     * random UUID, and an inactive one gets an empty list. Events sent after a later activation
     * then carry an empty tags array.
     */
    public TelemetryReporter(String adUnit) {
        if (TelemetryReporter.isActive()) {
            final String id = UUID.randomUUID().toString();
            final String prefix = StringDecoder.decode("ScKit-087f3c51ab47fbb56e2494f14cc3fb563e1c00a08308e882d19b0c3c5c35a515",
                    "ScKit-744629aae66b650c");
            this.tags = Arrays.asList(prefix + id);
        } else {
            this.tags = new ArrayList<>();
        }
    }

    /**
     * True only when both flags are true, and the two are read as one consistent pair under the
     * lock.
     */
    public static boolean isActive() {
        synchronized (TelemetryReporter.lock) {
            return enabled && ready;
        }
    }

    /**
     * Null extras write nothing, not even the array name. Otherwise each String value becomes one
     * object with the key and the value. Each list element becomes its own object that repeats the
     * key, so {"a": ["x","y"], "b": "z"} yields three objects. Any other value type logs an error
     * and stops the loop, so the entries after it are never written, but the array is still
     * closed.
     */
    public static void writeExtras(JsonWriter writer, Map<String, ?> extras) throws IOException {
        if (extras == null) return;
        writer.name(StringDecoder.decode("ScKit-c423f6dacc1865a20052c7569eedd1be",
                "ScKit-744629aae66b650c")).beginArray();
        for (final Map.Entry<String, ?> entry : extras.entrySet()) {
            final String key = entry.getKey();
            if (TelemetryReporter.ignoredKeys.contains(key)) {
                continue;
            }
            final String valueField = StringDecoder.decode("ScKit-a7219708e5acf0b18ccc3c0a216f0499",
                    "ScKit-744629aae66b650c");
            final String keyField = StringDecoder.decode("ScKit-0b5b3af587252e7248bdcaa3744f70c9",
                    "ScKit-744629aae66b650c");
            if (entry.getValue() instanceof List) {
                // One object per list element, each repeating the key
                for (final String value : (List<String>) entry.getValue()) {
                    writer.beginObject();
                    writer.name(keyField).value(key);
                    writer.name(valueField).value(value);
                    writer.endObject();
                }
            } else if (entry.getValue() instanceof String) {
                writer.beginObject();
                writer.name(keyField).value(key);
                writer.name(valueField).value((String) entry.getValue());
                writer.endObject();
            } else {
                SafeLogger.logError(StringDecoder.decode("ScKit-8353255aa652856b51c00e472e71f3a46f44ff51e09dc8514b6087827b1604e6ce8f4e1b63e547271cfbb7e5d7e42b00b0512dd58823d29bf6080e5903dc3d22f70f803796eb936a3f7e4bc28ae74b46f50c5aad1c30568ca50edac001f799d9",
                        "ScKit-744629aae66b650c"));
                break;
            }
        }
        writer.endArray();
    }

    public final void logRequest(HttpURLConnection connection, byte[] body) {
        if (!TelemetryReporter.isActive()) return;
        // Copying the property map keeps the descriptor's headers from following later changes on
        // the connection, and a null map stays null.
        final HashMap<String, List<String>> propertiesMap = connection.getRequestProperties() == null ? null : new HashMap<>(connection.getRequestProperties());
        final RequestDescriptor requestDetails = new RequestDescriptor(new String(connection.getURL().toString()), new String(connection.getRequestMethod()), propertiesMap, body);
        this.send(StringDecoder.decode("ScKit-d8bbc2f802368602706b33d0a318c03c3e1c00a08308e882d19b0c3c5c35a515",
                "ScKit-744629aae66b650c"), requestDetails);
    }

    /**
     * The response event is always sent once the reporter is active. A non-2xx status also sends
     * an error event with code 1, so 404 gives two events and 204 gives one.
     */
    public final void logResponse(HttpURLConnection connection, int status) {
        if (!TelemetryReporter.isActive()) return;
        final HashMap<String, List<String>> headersCopy = connection.getHeaderFields() == null ? null : new HashMap<>(connection.getHeaderFields());
        final ResponseDetails responseDetails = new ResponseDetails(status, headersCopy);
        this.send(StringDecoder.decode("ScKit-8d27223918d6be2adb7c160447e8f306b5bc8386dfde46ae4b52e190118b1fb3",
                "ScKit-744629aae66b650c"), responseDetails);

        // The success range is 200 through 299.
        if (status >= 200 && status < 300) return;

        String message = null;
        try {
            // If reading the message fails, the warning is logged and the error event is still
            // sent, with a null message.
            message = connection.getResponseMessage();
        } catch (IOException e) {
            final String reason = String.valueOf(e.getMessage());
            SafeLogger.logWarn(StringDecoder.decode("ScKit-7ebb53e74cc8a8eb62a6d29011aacf3839aa60d35bf77c9b42c347da2552e0f880b0ad562b491355a6910280ec2a2a72db309e3cc73c2ca18723a4b985a043ad",
                    "ScKit-744629aae66b650c") + reason);
        }

        final ErrorInfo errorInfo = new ErrorInfo(message, 1);
        this.send(StringDecoder.decode("ScKit-cfce5095ce03e2d0c7f28ab1d9f812c811b1c2738fbc7c5a711e190e8aac22e5",
                "ScKit-93de6ceafe13da1e"), errorInfo);
    }

    public final void logBody(String bodyString) {
        if (!TelemetryReporter.isActive()) {
            return;
        }
        if (bodyString == null) {
            return;
        }

        // Encoded with the platform default charset, with no offset into the array.
        final byte[] bodyBytes = bodyString.getBytes();
        final BodyInfo body = new BodyInfo(bodyBytes, 0);
        this.send(StringDecoder.decode("ScKit-f72467138bda0a3aad4570de31a0b4319245e49a78a5501d787583c55bc2241f",
                "ScKit-93de6ceafe13da1e"), body);
    }

    /**
     * Writes one JSON object with a millisecond timestamp, the type and the tags, then lets
     * content.writeTo add its own fields while the object is still open. On IOException the
     * exception is logged and whatever text was already written is still logged below.
     */
    public final void send(String type, JsonContent content) {
        final StringWriter result = new StringWriter();
        final JsonWriter writer = new JsonWriter(result);

        try {
            writer.beginObject();
            writer.name(StringDecoder.decode("ScKit-193b03efd45b9c49b368cc96cdf9083f",
                    "ScKit-93de6ceafe13da1e")).value(System.currentTimeMillis());
            writer.name(StringDecoder.decode("ScKit-1b35a6bd43a5c192776f9b0e696ad345",
                    "ScKit-93de6ceafe13da1e")).value(type);
            writer.name(StringDecoder.decode("ScKit-39f319766725da7b8e6a50324ca13dde",
                    "ScKit-93de6ceafe13da1e")).beginArray();
            for (final String tag : this.tags) {
                writer.value(tag);
            }
            writer.endArray();

            content.writeTo(writer);

            writer.endObject();
            writer.flush();
            writer.close();
        } catch (IOException e) {
            SafeLogger.logException(StringDecoder.decode("ScKit-4ba048afc6231d428b8a3d3a52905634",
                    "ScKit-93de6ceafe13da1e"), e);
        }

        final String resultString = result.toString();

        // The class lock keeps the start marker, chunks and end marker of concurrent send calls
        // from interleaving.
        synchronized (TelemetryReporter.class) {
            SafeLogger.logInfo(StringDecoder.decode("ScKit-303577bb02171b5f88c7705c986f6016",
                    "ScKit-93de6ceafe13da1e"));

            // Logged in chunks of 4000 characters
            for (int i = 0; i < resultString.length(); i += 4000) {
                // Math.min trims the last chunk, so 9500 characters log as 4000, 4000 and 1500. An
                // empty result logs only the two markers.
                final String chunk = resultString.substring(i, Math.min(i + 4000, resultString.length()));
                SafeLogger.logInfo(StringDecoder.decode("ScKit-b834e8d2b143685100e0a24f1f388d0fba7f7df0b4393200adc6a761f41c432c",
                        "ScKit-93de6ceafe13da1e") + chunk);
            }

            SafeLogger.logInfo(StringDecoder.decode("ScKit-9bd2248bbbab85b160e038cf19c2d16636c8ca7e7f284f74723d525b6d95d6d7",
                    "ScKit-93de6ceafe13da1e"));
        }
    }
}
