/*
 * Pushes viewability session data into a web view by calling script functions through WebViewJs.
 * buildReport assembles a JSON payload from the session, the request builder, device build fields
 * and the app package name. It calls the script only when the builder's format list is empty. The
 * two-argument form passes an extra JSON object, and sendReport passes null in its place.
 * webViewRef holds a ReportSource from the three-argument constructor or a WebViewHolder from the
 * int constructor. applyTo works only with the first, and getWebView and clear2 work only with the
 * second.
 */
package app.ads2;

import android.os.Build;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.di.MessageFormatter;
import strings.StringDecoder;

public class WebViewReporter implements Applicable {
    public long startNanos;
    public int state;
    public Object webViewRef;

    @Override
    public void applyTo(Object o) {
        ((ReportSink) o).report((ReportSource) this.webViewRef, this.state, this.startNanos);
    }

    public void clear2() {
        ((WebViewHolder) webViewRef).clear();
    }

    public WebView getWebView() {
        return ((WebViewHolder) webViewRef).get();
    }

    public void sendReport(ViewabilitySession session, AdRequestBuilder builder) {
        buildReport(session, builder, null);
    }

    /**
     * The payload carries fixed identifiers, the builder's signal settings, a device object, a
     * two-entry array, the builder's context pair, an app object with the package name, optional
     * app settings and the request id.
     */
    public void buildReport(ViewabilitySession session, AdRequestBuilder builder, JSONObject json) {
        String sessionId = session.sessionId;
        JSONObject payload = new JSONObject();
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-4bb505fa5643689025338503ae7e994a", "ScKit-ddf796ec7eaa880b"), StringDecoder.StringDecryptor("ScKit-0de31b8673bc6a282371684b9169d735", "ScKit-ddf796ec7eaa880b"));
        com.google.android.gms.internal.ads.v_2 signalSettings = (com.google.android.gms.internal.ads.v_2) builder.signalSettings;
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-0b69c4d9139555d81c3ac2cf4f4b61b2", "ScKit-ddf796ec7eaa880b"), signalSettings);
        JSONObject device = new JSONObject();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The builder capacity is the two string lengths plus 2 for the separator. For example,
        // "abc" and "de" give 3 + 2 + 2 = 7. A null build field counts as "null", length 4.
        ViewportJson.putSafely(device, StringDecoder.StringDecryptor("ScKit-1ff5b6775868fed0f3d53207457ec51c", "ScKit-ddf796ec7eaa880b"), MessageFormatter.format(new StringBuilder(String.valueOf(manufacturer).length() + 2 + String.valueOf(model).length()), manufacturer, StringDecoder.StringDecryptor("ScKit-d16ca88a8b7b0532155b13174f78bb9b", "ScKit-ddf796ec7eaa880b"), model));
        // The SDK level is sent as a decimal string, for example 33 becomes "33".
        ViewportJson.putSafely(device, StringDecoder.StringDecryptor("ScKit-5dbe59b23605ff64ba15c9a429563a05", "ScKit-ddf796ec7eaa880b"), Integer.toString(Build.VERSION.SDK_INT));
        ViewportJson.putSafely(device, StringDecoder.StringDecryptor("ScKit-f8b12da9d3e6aac30c969a9a47299e46", "ScKit-ddf796ec7eaa880b"), StringDecoder.StringDecryptor("ScKit-8c4e9e570956f77dbaeed865dfb11092", "ScKit-ddf796ec7eaa880b"));
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-a57e64dc7d01a90415a03e5fab78a955", "ScKit-ddf796ec7eaa880b"), device);
        JSONArray array = new JSONArray();
        array.put(StringDecoder.StringDecryptor("ScKit-07c28646b1d52d2a2947c65058a3ecf5", "ScKit-ddf796ec7eaa880b"));
        array.put(StringDecoder.StringDecryptor("ScKit-e06efb8d6929f8e85940a483464c979c", "ScKit-ddf796ec7eaa880b"));
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-6d46cde0918590c608e0dbad2e6e07fe", "ScKit-ddf796ec7eaa880b"), array);
        JSONObject contextJson = new JSONObject();
        ViewportJson.putSafely(contextJson, StringDecoder.StringDecryptor("ScKit-5e9e747e29da57f26959c1c314bd23aa", "ScKit-ddf796ec7eaa880b"), ((StringPair) builder.context).getValue());
        ViewportJson.putSafely(contextJson, StringDecoder.StringDecryptor("ScKit-657a59279c62fc7675446e18071774d2", "ScKit-32f20208a4b530fd"), ((StringPair) builder.context).second);
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-2e89546544c571195c6b1b6d0d40f3db", "ScKit-32f20208a4b530fd"), contextJson);
        JSONObject appJson = new JSONObject();
        ViewportJson.putSafely(appJson, StringDecoder.StringDecryptor("ScKit-8b0e441d3592ea33d9c5f4d30e9af7bc", "ScKit-32f20208a4b530fd"), StringDecoder.StringDecryptor("ScKit-b902aca630293c8e0b9b82e7c8ecc95efe7dd87aba17fd19e93b24621d06a05b", "ScKit-32f20208a4b530fd"));
        // Requires AppRuntime.instance and its context to be initialised before any report is
        // built.
        ViewportJson.putSafely(appJson, StringDecoder.StringDecryptor("ScKit-46a71eb82c1f988d072bdee47955b9d7", "ScKit-32f20208a4b530fd"), AppRuntime.instance.context.getApplicationContext().getPackageName());
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-0de31b8673bc6a282371684b9169d735", "ScKit-ddf796ec7eaa880b"), appJson);
        String settings = (String) builder.appSettings;
        // App settings are optional and are written only when the builder holds a non-null string.
        if (settings != null) {
            ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-1473015ba8996ba287af44179e833397", "ScKit-32f20208a4b530fd"), settings);
        }
        ViewportJson.putSafely(payload, StringDecoder.StringDecryptor("ScKit-dd9a93ff48740950a6a910fd70c3bd89c59c4d3663a0d2a4c58cc44abea870c2", "ScKit-32f20208a4b530fd"), (String) builder.requestId);
        JSONObject extras = new JSONObject();
        // The script is reached only when this list is empty, so extras always goes out as an
        // empty object.
        Iterator<FormatEntry> it = Collections.unmodifiableList((List) builder.adFormat).iterator();
        if (it.hasNext()) {
            FormatEntry entry = (FormatEntry) it.next();
            // any entry aborts the report
            throw null;
        }
        // The arguments are passed by position: session id, payload, extras, then the caller's
        // JSON, which may be null.
        Object[] args = {sessionId, payload, extras, json};
        WebViewJs.callScript(getWebView(), StringDecoder.StringDecryptor("ScKit-5b5d183683d9a39f197cc0f97d607d96", "ScKit-32f20208a4b530fd"), args);
    }

    public void notifyScale(float f) {
        // The scale is boxed as the single script argument.
        Object[] args = {Float.valueOf(f)};
        WebViewJs.callScript(getWebView(), StringDecoder.StringDecryptor("ScKit-ef4d86f997042d3b0a93e8bf31580fa7", "ScKit-ac5bbb903713948c"), args);
    }

    public WebViewReporter(ReportSource reportSource, int i, long j) {
        this.webViewRef = reportSource;
        this.state = i;
        this.startNanos = j;
    }

    /**
     * An argument of 2 leaves every field at its default: startNanos 0, state 0 and webViewRef
     * null. Any other value records the current time, state 1 and an empty WebViewHolder.
     */
    public WebViewReporter(int i) {
        if (i != 2) {
            startNanos = System.nanoTime();
            state = 1;
            webViewRef = new WebViewHolder(null);
        }
    }

    public void reset() {
    }

    /** Readies the publisher before its first report; one that reports into an existing web view has nothing to ready. */
    public void init() {
    }
}
