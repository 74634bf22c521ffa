/*
 * Adds advertising-ID fields to a JSON result by getting or creating a nested object. It then
 * writes either the ID, its limit-ad-tracking flag and one fixed marker, or, when no usable ID
 * exists, the stored tag and a different fixed marker. JSON errors are logged and swallowed, so
 * the object may be left partly filled.
 */
package app.ads2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.adid.AdIdClient;
import strings.StringDecoder;

public final class JsonPayloadConsumer implements ResultConsumer {
    
    @Override
    public final void accept(Object result) {
        // The result must be a JSONObject; any other type throws ClassCastException outside the
        // try block.
        JSONObject json = (JSONObject) result;
        try {
            JSONObject parent = JsonListReader.getOrCreateObject(json, StringDecoder.StringDecryptor("ScKit-f81d372d458cabbc044ec5e89a229333", "ScKit-1744bfa8e68318d3"));
            AdIdClient.AdIdInfo adIdInfo = info;
            // A null info, or an adId that is null or empty, takes the fallback branch. For
            // example, an adId of "" writes the tag rather than an empty ID.
            if (adIdInfo == null || TextUtils.isEmpty(adIdInfo.adId)) {
                parent.put(StringDecoder.StringDecryptor("ScKit-538f70ceda239720ea9c9d85e0072c1b", "ScKit-1744bfa8e68318d3"), tag);
                parent.put(StringDecoder.StringDecryptor("ScKit-17308030a8a13d2f74cbe5d50df1d99b", "ScKit-9187405c924bdd91"),
                        StringDecoder.StringDecryptor("ScKit-6c2631180906c72469563ff12045f68c", "ScKit-9187405c924bdd91"));
            } else {
                parent.put(StringDecoder.StringDecryptor("ScKit-8d60d785b4dc22c5e2d897b220b09940", "ScKit-1744bfa8e68318d3"), JsonPayloadConsumer.this.info.adId);
                parent.put(StringDecoder.StringDecryptor("ScKit-9b22ccd2aa288e527251fd65412bb9af", "ScKit-1744bfa8e68318d3"), JsonPayloadConsumer.this.info.limitAdTracking);
                parent.put(StringDecoder.StringDecryptor("ScKit-7d8185fb6f9ecf067a8ce98a39fa864f", "ScKit-1744bfa8e68318d3"),
                        StringDecoder.StringDecryptor("ScKit-7764728e08b45170eedfc24920bad1b7", "ScKit-1744bfa8e68318d3"));
            }
        } catch (JSONException e) {
            Logger2.logVerbose(StringDecoder.StringDecryptor("ScKit-7121fb5cf60f866a2c17fd5ff8f0ab05b93f43b48aef01521c1ffc2ee6853d34", "ScKit-9187405c924bdd91"), e);
        }
    }

    public final AdIdClient.AdIdInfo info;
    /**
     * A null tag passed to JSONObject.put removes that key instead of adding it.
     */
    public final String tag;

    public JsonPayloadConsumer(AdIdClient.AdIdInfo info, String tag) {
        this.info = info;
        this.tag = tag;
    }
}
