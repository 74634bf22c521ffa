/*
 * A stateless mapper that reads one string field from a JSONObject; optString returns an empty
 * string when the key is missing.
 */
package app.ads.bridge2;

import app.ads2.ErrorMapper;

import org.json.JSONObject;

import strings.protect.runtime.core.util.decoder.StringDecoder;

public final class ResultExtractor implements ErrorMapper {
    /**
     * This object holds no state, so one instance can serve all callers.
     */
    public static final ErrorMapper INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object o) {
        final JSONObject json = (JSONObject) o;
        final String test = json.optString(StringDecoder.decode("ScKit-bb2937fcb604c09cbad8b20fcdd755f3",
                "ScKit-f99d013e64c786f9"));
        return test;
    }
}
