/*
 * Sends the response listener's JSON back through the ad response under a key decoded at call
 * time, and sends an empty JSON object instead when there is no listener or it yields no JSON.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

public final class BridgeSignalsHandler implements AdListener {
    @Override
    public final void handle(Object obj, Map map) {
        // The incoming object must be an AdResponse; any other type throws ClassCastException
        // before anything is sent.
        AdResponse adResponseWebView = (AdResponse) obj;
        ResponseListener2 webViewModel = adResponseWebView.getResponseListener();
        String encoded = "ScKit-f180c3d22cd6b3a9553d06563d078591d2dd8da741d2c2bc1900ed80c2d2edfc";
        String decodeKey = "ScKit-e85f4efb0111e277";
        String key = StringDecoder.StringDecryptor(encoded, decodeKey);
        if (webViewModel != null) {
            JSONObject jSONObject = webViewModel.toJson();
            if (jSONObject != null) {
                adResponseWebView.sendJson(key, jSONObject);
                return;
            }
        }
        // Without a listener or its JSON, an empty object is sent instead
        JSONObject empty = new JSONObject();
        adResponseWebView.sendJson(key, empty);
    }
}
