/*
 * Holds an app id, an app version, a version code, a device model and a platform number, all final
 * and set once by the constructor. toJson copies each of the five fields into a new JSONObject,
 * under keys that StringDecoder produces at runtime.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * AdInfoJson - Holds three string and two int values and writes them to a JSON object.
 */
public final class AdInfoJson {

    public final String appId;
    public final String appVersion;
    public final int versionCode;
    public final String deviceModel;
    public final int platform;

    /**
     * Arguments are stored as given, with no null or range checks, so null strings are carried
     * through to toJson.
     */
    public AdInfoJson(String appId, String appVersion, int versionCode, String deviceModel, int platform) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.deviceModel = deviceModel;
        this.platform = platform;
    }

    /* ------------------------------------------------------------------------- */
    /* JSON Conversion                                                           */
    /* ------------------------------------------------------------------------- */

    /**
     * Converts the object fields into a JSON object.
     *
     * @return JSONObject representing the object.
     * @throws JSONException if any JSON error occurs.
     */
    public final JSONObject toJson() throws JSONException {

        // A new object is built on each call, so changing a returned JSONObject has no effect on
        // later results.
        JSONObject json = new JSONObject();

        // JSONObject.put with a null value removes the key instead of storing null, so a null
        // appId, appVersion or deviceModel leaves its key out of the result.
        json.put(StringDecoder.StringDecryptor(
            "ScKit-a3951b929dbdd783b111ca07dcb310e5749aa58c2e4bb18ac6154c77ac715430", 
            "ScKit-981ee379292b18e0"), appId);
        json.put(StringDecoder.StringDecryptor(
            "ScKit-f571770f34f8c14efe3dfd793f89bebb", 
            "ScKit-981ee379292b18e0"), appVersion);
        // versionCode and platform use the int overload of put, so they are stored as JSON
        // numbers.
        json.put(StringDecoder.StringDecryptor(
            "ScKit-770b7d6a99841b7a55b21df2addaa420", 
            "ScKit-981ee379292b18e0"), versionCode);
        json.put(StringDecoder.StringDecryptor(
            "ScKit-c494f4787d175bc518c8f82076c29adf", 
            "ScKit-981ee379292b18e0"), deviceModel);
        json.put(StringDecoder.StringDecryptor(
            "ScKit-a7a4292a73a56089e9ec0e3490c357643537c9b0d1a8f866b1adc105e5e42f66", 
            "ScKit-981ee379292b18e0"), platform);

        return json;
    }

}
