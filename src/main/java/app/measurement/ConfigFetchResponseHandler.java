/*
 * Handles the outcome of one HTTP fetch when run on some thread. It checks the status and error,
 * parses the body as a JSON object, and reads a URI, a text value and a number from it. When some
 * activity on the device can open that URI, it logs an event carrying the text and saves the URI
 * and the number into a named SharedPreferences file. Only if that save commits does it send a
 * broadcast. Every other outcome ends in a log line and nothing stored. The fetch result comes in
 * through the constructor and is read once by run.
 */
package app.measurement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import stringprotect.runtime.internal.codec.cipher.decoder.StringDecoder;

public final class ConfigFetchResponseHandler implements Runnable {

    /**
     * The task that made the request; run reaches the shared app context through its listener.
     */
    public final HttpFetchTask fetcher;
    public final int statusCode;
    public final Exception error;
    /**
     * Raw response body, kept exactly as passed in; run decodes it with the platform default
     * charset.
     */
    public final byte[] body;
    public final Map headers;

    @Override
    public final void run() {
        HttpFetchTask fetcher = this.fetcher;
        int statusCode = this.statusCode;
        Exception error = this.error;
        byte[] body = this.body;

        com.google.android.gms.measurement.internal.d_2 appContext = fetcher.listener.appContext;
        // These three keys name the fields read from the JSON body. The number and URI keys are
        // reused as SharedPreferences keys, and the text key as an event parameter name.
        String numberKey = StringDecoder.decode("ScKit-200ffb15df8bddb671b31bc2bd00ff81", "ScKit-0699f0460f4a1648");
        String textKey = StringDecoder.decode("ScKit-e066785e08bff5e833c5c43c5449d3f1", "ScKit-0699f0460f4a1648");
        String uriKey = StringDecoder.decode("ScKit-41e26867df63a2afb8f90a3423bfe7d2", "ScKit-0699f0460f4a1648");

        // Only 200, 204 and 304 go on to the body; any other status, such as 500, is logged with
        // its error and dropped. A 304 falls through unchanged and is handled like a success, so
        // an empty 304 body ends in the empty-body warning.
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode == 304) {
                statusCode = 304;
            } else {
                appContext.x().infoLogger.log(
                    StringDecoder.decode("ScKit-a7484f7696264bade30d3db2121ba0888530710232920cbbed25e5524a31b529511feb8d59d2a2d1de41ac61d873f1c84f553be1215069a832604fcaa60c54192b6fd5627638cef45a035e42c1067fad", "ScKit-b3fdc2444fcaf71b"),
                    Integer.valueOf(statusCode),
                    error);
                return;
            }
        }

        // A non-null error ends in the same log as a bad status, even when the status itself was
        // accepted.
        if (error == null) {
            // The fetched flag is set before the body is checked, so an empty or unparsable body
            // still counts as fetched.
            appContext.r().fetchedState.set(true);
            if (body == null || body.length == 0) {
                appContext.x().warningLogger.log(
                    StringDecoder.decode("ScKit-4f3099ce004ee81a26728bc9561f984809441e11126c80ab29f5bd877ca93fad7ac4d6670181875dee306261613e12f8", "ScKit-b3fdc2444fcaf71b"));
                return;
            }

            // new String(byte[]) decodes with the platform default charset.
            String bodyString = new String(body);
            try {
                // A body that is not a JSON object throws JSONException, which is logged below.
                // The opt getters never throw for a missing key: an absent URI or text becomes an
                // empty string, and an absent or non-numeric number becomes 0.0.
                JSONObject root = new JSONObject(bodyString);
                String url = root.optString(uriKey, "");
                String extraText = root.optString(textKey, "");
                double numberValue = root.optDouble(numberKey, 0.0D);

                // With an empty URI there is nothing to open, so no event is logged and nothing is
                // stored.
                if (TextUtils.isEmpty(url)) {
                    appContext.x().warningLogger.log(
                        StringDecoder.decode("ScKit-d6078b66451d4b55ea3a1ea4a2f3fafecd1779239c04fad8754473b3aed2058a", "ScKit-ea19fb1c2e1850e9"));
                    return;
                }

                com.google.android.gms.measurement.internal.e_2 utilHelper = appContext.z();
                com.google.android.gms.measurement.internal.d_2 utilAppContext = utilHelper.a;
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(StringDecoder.decode("ScKit-2307e5ab89d158cf1696ce4e565a8cd46043225109ceaf6d74850f9b5aadb80b", "ScKit-ea19fb1c2e1850e9"));
                    intent.setData(Uri.parse(url));
                    // With flags 0 the query is not limited to activities in the default category.
                    // An empty result means no installed activity can open the URI.
                    List<ResolveInfo> receivers = utilHelper.a
                        .a.getPackageManager()
                        .queryIntentActivities(intent, 0);

                    // Only continue when some activity can handle the URI
                    if (receivers != null && !receivers.isEmpty()) {
                        // The event is logged before the save, so it stays recorded even when the
                        // save below fails or does not commit.
                        Bundle eventParams = new Bundle();
                        eventParams.putString(textKey, extraText);
                        eventParams.putString(StringDecoder.decode("ScKit-cb4d766f1f3f2db9e6a88303e912381f", "ScKit-ea19fb1c2e1850e9"),
                            StringDecoder.decode("ScKit-76dc1079e2da620937a6bfa6c7c8346e", "ScKit-ea19fb1c2e1850e9"));

                        appContext.p.logEvent(StringDecoder.decode("ScKit-2729e19401a9d150d4af6130bf7cf6e3", "ScKit-ea19fb1c2e1850e9"),
                            StringDecoder.decode("ScKit-aec51b5f045565d6830a62722b16cd00", "ScKit-ea19fb1c2e1850e9"), eventParams);

                        com.google.android.gms.measurement.internal.e_2 storeHelper = appContext.z();
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                SharedPreferences.Editor editor = storeHelper.
                                    a.
                                    a.
                                    getSharedPreferences(StringDecoder.decode("ScKit-151f3f8ad404e29180ec7a4fe3f1506b30f4d930b2747b226ca768dc6d194e101caa3726b105a789a6dc042c71d83f06", "ScKit-ea19fb1c2e1850e9"), 0).
                                    edit();
                                editor.putString(uriKey, url);
                                // SharedPreferences cannot hold a double, so its exact bits are
                                // stored as a long and must be read back with
                                // Double.longBitsToDouble. For example, 1.0 is stored as
                                // 0x3FF0000000000000 and 0.0 as 0.
                                editor.putLong(numberKey, Double.doubleToRawLongBits(numberValue));
                                // commit writes synchronously and returns false on failure. In
                                // that case the broadcast is skipped, so listeners only hear about
                                // values that reached storage.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException exception) {
                                // A RuntimeException from opening or writing the preferences is
                                // logged, and the broadcast is skipped.
                                storeHelper.a.
                                    x().
                                    errorLogger.
                                    log(
                                        StringDecoder.decode("ScKit-c2caab85fe583149a477a11c2f8800b61c1d0184104b9f7a53b01418b76d3ed572ffe66db4658d07b3d66682a040c08e", "ScKit-ea19fb1c2e1850e9"),
                                        exception);
                                return;
                            }
                            Intent broadcastIntent = new Intent(StringDecoder.decode("ScKit-11e7d5fec15af1af4f48d360773b80bd1335ceb71d0aa1ba64dac7df1843725d1bc0bef9209939929354c675115a7105", "ScKit-ea19fb1c2e1850e9"));
                            // The broadcast carries no extras; receivers have to read the stored
                            // values back from the same preferences file.
                            storeHelper.a.a.sendBroadcast(broadcastIntent);
                            return;
                        }
                        return;
                    } else {
                        // When no activity matches, the text and URI are only logged, and nothing
                        // is stored.
                        appContext.x().infoLogger.log(
                            StringDecoder.decode("ScKit-4f3099ce004ee81a26728bc9561f9848f768b9ef813358f3b4cda2c35027ea1896ebf46b7b68dfe6ad0d99e3d375c2c3fb63f7cb330428b115df7c26e7569ca0", "ScKit-b3fdc2444fcaf71b"),
                            extraText,
                            url);
                    }
                } else {
                    appContext.x().infoLogger.log(
                        StringDecoder.decode("ScKit-4f3099ce004ee81a26728bc9561f9848f768b9ef813358f3b4cda2c35027ea1896ebf46b7b68dfe6ad0d99e3d375c2c3fb63f7cb330428b115df7c26e7569ca0", "ScKit-b3fdc2444fcaf71b"),
                        extraText,
                        url);
                    return;
                }
            } catch (JSONException e) {
                // Malformed JSON is logged with its exception; the fetched flag set above stays
                // true.
                appContext.x().errorLogger.log(
                    StringDecoder.decode("ScKit-0078faaa9b0b49c640d419ae09eadf6cb4214411d3bf4adf14cd00a76c08b725b98bbd201676f6e2d2b740dcb1b3bb4a7b51d9bac0115ccb3d559b25afac500e", "ScKit-b3fdc2444fcaf71b"), e);
                return;
            }
        } else {
            appContext.x().infoLogger.log(
                StringDecoder.decode("ScKit-a7484f7696264bade30d3db2121ba0888530710232920cbbed25e5524a31b529511feb8d59d2a2d1de41ac61d873f1c84f553be1215069a832604fcaa60c54192b6fd5627638cef45a035e42c1067fad", "ScKit-b3fdc2444fcaf71b"),
                Integer.valueOf(statusCode),
                error);
        }
    }

    /**
     * Fields are assigned as given; the body array and header map are kept by reference, not
     * copied.
     */
    public ConfigFetchResponseHandler(HttpFetchTask fetcher, int statusCode, Exception error, byte[] body, Map headers) {
        this.fetcher = fetcher;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }
}
