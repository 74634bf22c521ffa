/*
 * Wraps an AdItem and exposes it as JSON: the item's id and time, a flat copy of its extras, and
 * an error derived from the item's ParcelableAccount. The error is converted once in the
 * constructor, so toJson and toString always read that same AdErrorInfo rather than re-reading the
 * account.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdItem;
import app.ads2.ParcelableAccount;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ResponseInfo {

    public final AdErrorInfo error;
    public final AdItem adResponse;

    public ResponseInfo(AdItem adResponse) {
        this.adResponse = adResponse;
        // adResponse must be non-null because its account is read at once. A null account means no
        // error; a present one is turned into an AdErrorInfo by toAccount.
        ParcelableAccount account = adResponse.account;
        AdErrorInfo error;
        if (account == null) {
            error = null;
        } else {
            error = account.toAccount();
        }

        this.error = error;
    }

    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.StringDecryptor("ScKit-d0c2c9c900c14d541d8f3bf924804829", "ScKit-6cdb324f86984688"), this.adResponse.id);
        json.put(StringDecoder.StringDecryptor("ScKit-6961246c3fabc37f54f5eeaf2bca0cb0", "ScKit-6cdb324f86984688"), this.adResponse.time);
        JSONObject extrasJson = new JSONObject();
        // Each key is cast to String, so a non-String key would throw ClassCastException. Values
        // are put exactly as the extras' get returns them, without conversion.
        Iterator keys = this.adResponse.extras.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            extrasJson.put(key, this.adResponse.extras.get(key));
        }

        json.put(StringDecoder.StringDecryptor("ScKit-4168d9f0f510403613f90cc60cfcce10", "ScKit-6cdb324f86984688"), extrasJson);
        AdErrorInfo error = this.error;
        // As in the error classes, a missing error is written as a fixed string under the same key
        // rather than being omitted, so the key set stays stable.
        if (error == null) {
            json.put(StringDecoder.StringDecryptor("ScKit-26b36aca144fe347b3f5e6c729355b7d", "ScKit-6cdb324f86984688"), StringDecoder.StringDecryptor("ScKit-57716aa61909280c4c4e47e4ada58fd2", "ScKit-6cdb324f86984688"));
        } else {
            json.put(StringDecoder.StringDecryptor("ScKit-26b36aca144fe347b3f5e6c729355b7d", "ScKit-6cdb324f86984688"), error.toJson());
        }

        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            String text = this.toJson().toString(2);
            return text;
        } catch (JSONException e) {
            return StringDecoder.StringDecryptor("ScKit-9f2a7252851864a0b0a8f4bb03f93f7f6adf450657dd67bb79f661659a59612b", "ScKit-2337b98287539bcd");
        }
    }
}
