/*
 * Stores the listener's JSON on an AdResponse under one fixed decoded key. If the listener or its
 * JSON is null, it stores an empty JSONObject instead. The map argument is not read.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

public final class SignalsGatherer implements AdListener {
    @Override
    public final void handle(Object obj, Map map) {
        AdResponse response = (AdResponse)obj;
        ResponseListener2 listener = response.getListener();
        String key = StringDecoder.StringDecryptor("ScKit-59ed69eec97093129f38e98ea369cf2e2eda354520748e070d6882acc82d88d4", "ScKit-ac12875c3e191714");
        if(listener != null) {
            JSONObject json = listener.getJson();
            if(json != null) {
                response.put(key, json);
                return;
            }
        }
        response.put(key, new JSONObject());
    }
}
