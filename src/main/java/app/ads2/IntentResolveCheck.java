/*
 * Answers a web view's request to check whether each listed intent can be opened on this device,
 * and sends back a JSON map from each entry's key to true or false. The request arrives as a JSON
 * string in the params map and holds an array of entries. Each entry becomes an Intent, parsed
 * from its intent URI when possible or else built from its separate data, action, type, package
 * and component fields. The package manager is then asked whether any activity resolves it. The
 * reply always goes through the same callback id, and it is an empty object when the request
 * itself cannot be parsed.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class IntentResolveCheck implements AdListener {
    /**
     * The class has no fields, so one shared instance serves every web view.
     */
    public static final AdListener instance = new IntentResolveCheck();

    @Override
    public final void handle(Object object, Map params) {
        // The object must be a WebView2 that also implements AdResponse, because it is cast to
        // AdResponse for both replies below and any other type throws ClassCastException.
        WebView2 adWebView = (WebView2)object;
        AdListener<AdResponse> iFrameReadyCallback = HandlerRegistry.clickSignalFilter;
        // The same callback id is used for the success reply and for the empty reply, so the
        // caller always hears back on one channel.
        String callbackId = StringDecoder.StringDecryptor("ScKit-dbd06a996ab0c197223f8e4d71e4fd26", "ScKit-8cfe4da2a9cc6e4b");
        PackageManager packageManager = adWebView.getContext().getPackageManager();
        String value = (String)params.get(StringDecoder.StringDecryptor("ScKit-f8557b18ef9f05f3d7f2e29047f74834", "ScKit-41aa6bc93c34f6ab"));
        try {
            // A malformed request string or a missing entries array jumps to the outer catch, so
            // no entry is checked at all.
            JSONObject request = new JSONObject(value);
            JSONArray entries = request.getJSONArray(StringDecoder.StringDecryptor("ScKit-6e5f7ef3920ddf9b9551d247962fc781", "ScKit-41aa6bc93c34f6ab"));
            JSONObject results = new JSONObject();
            for (int i = 0; i < entries.length(); i++) {
                Intent intent;
                boolean resolves;
                JSONObject entry;
                try {
                    // An array element that is not a JSON object is logged and skipped, so its key
                    // is simply absent from the results.
                    entry = entries.getJSONObject(i);
                } catch (JSONException e) {
                    Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-88b1e83ec5d49fe2bceaa4c27baec0d339e1724415866ecac0b84e3857c2290d", "ScKit-651080f7cc108cd9"), e);
                    continue;
                }
                // optString returns an empty string for a missing field, so each isEmpty check
                // below treats missing and empty alike. Entries sharing a key overwrite each
                // other, and the last one wins.
                String key = entry.optString(StringDecoder.StringDecryptor("ScKit-81bddc68cc6911cc32c3dda1efc0d33b", "ScKit-41aa6bc93c34f6ab"));
                String data = entry.optString(StringDecoder.StringDecryptor("ScKit-184c3ec63c073afa9ff7d7aebdfa81e5", "ScKit-41aa6bc93c34f6ab"));
                String action = entry.optString(StringDecoder.StringDecryptor("ScKit-ef18abc113dfb56388a347686680cc6a", "ScKit-41aa6bc93c34f6ab"));
                String type = entry.optString(StringDecoder.StringDecryptor("ScKit-90b6ece33f6d3fd4241375cecddbd971", "ScKit-41aa6bc93c34f6ab"));
                String packageName = entry.optString(StringDecoder.StringDecryptor("ScKit-c85905e014f7d9c10e5774378d6446dd", "ScKit-41aa6bc93c34f6ab"));
                String component = entry.optString(StringDecoder.StringDecryptor("ScKit-16f7df3ef0b5a666b53f8b56f4c86fcf", "ScKit-41aa6bc93c34f6ab"));
                String intentUri = entry.optString(StringDecoder.StringDecryptor("ScKit-0009c40b0b42b5772b9d8dfa0b20f65c", "ScKit-41aa6bc93c34f6ab"));
                if (!TextUtils.isEmpty(intentUri)) {
                    try {
                        // A URI that fails to parse is logged and leaves the intent null, so the
                        // entry still gets checked through the field-based fallback instead of
                        // being dropped.
                        intent = Intent.parseUri(intentUri, 0);
                    } catch (URISyntaxException e) {
                        String uriText = String.valueOf(intentUri);
                        String prefix = StringDecoder.StringDecryptor("ScKit-10459705f73f9a1f52fb5669298a7861a93c2fbc7b0226c6a3398e7f0c150449", "ScKit-41aa6bc93c34f6ab");
                        // The logged message is the prefix followed by the offending URI text, or
                        // just the prefix when that text is empty.
                        Logger2.SafeLogger.logError(uriText.length() != 0 ? prefix.concat(uriText) : new String(prefix), e);
                        intent = null;
                    }
                } else {
                    intent = null;
                }
                // Without a parsable intent URI, build the intent from the separate fields
                if (intent == null) {
                    // Each field is applied only when non-empty, so an entry with no usable fields
                    // yields a bare Intent, which normally resolves to nothing and reports false.
                    Intent fallbackIntent = new Intent();
                    if (!TextUtils.isEmpty(data)) {
                        fallbackIntent.setData(Uri.parse(data));
                    }
                    if (!TextUtils.isEmpty(action)) {
                        fallbackIntent.setAction(action);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        fallbackIntent.setType(type);
                    }
                    if (!TextUtils.isEmpty(packageName)) {
                        fallbackIntent.setPackage(packageName);
                    }
                    if (!TextUtils.isEmpty(component)) {
                        // The limit of 2 keeps any further separators inside the class part. A
                        // value with no separator gives a single element, and the component is
                        // then left unset instead of failing.
                        String[] split = component.split(StringDecoder.StringDecryptor("ScKit-5c0b8e9212b24116056b79d8032483df", "ScKit-651080f7cc108cd9"), 2);
                        if (split.length == 2) {
                            fallbackIntent.setComponent(new ComponentName(split[0], split[1]));
                        }
                    }
                    intent = fallbackIntent;
                }
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY
                if (packageManager.resolveActivity(intent, 65536) != null) {
                    resolves = true;
                } else {
                    resolves = false;
                }
                try {
                    results.put(key, resolves);
                } catch (JSONException e) {
                    // A failed put is logged and only that entry's result is lost, while the loop
                    // continues with the rest.
                    Logger2.SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-244a08a11a949b091cda9db6846ac1af2e03253a115f4c7072c8e6e201b5df38dc4b7fc30aa4b3c123e3e1b9767a80a3", "ScKit-651080f7cc108cd9"), e);
                }
            }
            ((AdResponse) adWebView).sendJson(callbackId, results);
        } catch (JSONException e) {
            ((AdResponse) adWebView).sendJson(callbackId, new JSONObject());
        }
    }
}
