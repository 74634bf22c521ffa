/*
 * Turns a parsed response into an ApiResult and reports failures, all tagged with the one token
 * given at construction. execute first checks the response config's mode, throwing unless it is
 * -2. It then builds request headers from the token and from fields of the JSON body, and returns
 * them with a duration, the config title and a description. deliver hands the token to a
 * RemoteService. onFailure forwards a throwable with the token to a crash reporter built from the
 * shared AppContainer's error config.
 */
package app.ads2;

import app.core.AppContainer;

import app.ads.bridge.AppContext;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import strings.StringDecoder;

public final class JsonRequestHandler implements EventCallback2, Callback2, DatabaseAction {
    /**
     * Set once in the constructor and read by execute, deliver and onFailure.
     */
    public final String authToken;

    /**
     * Every code, including values not listed, falls through to default and stores str, so code
     * has no effect on the result.
     */
    public JsonRequestHandler(String str, int code) {
        switch (code) {
            default:
            case 1:
            case 2:
            case 3:
                this.authToken = str;
                return;
        }
    }
    
    @Override
    public Object execute(Object result) throws ApiException {
        ResponseWrapper response = (ResponseWrapper) result;
        // Falls back to 60000 when the key is missing or not numeric.
        int duration = response.json.optInt(StringDecoder.StringDecryptor("ScKit-e2a4a922be32788c294bcbd1747506f50875ce48f5e1b57f8e2777a6b910a1c8", "ScKit-6cfdcf392bdc097d"), 60000);
        int mode = response.config.mode;
        // Only mode -2 continues. Mode 1 logs the tags if present and throws ApiException with
        // code 2. Any other mode, such as 0, throws code 1.
        if (mode != -2) {
            if (mode == 1) {
                List<String> tags = response.config.tags;
                if (tags != null)
                    Logger2.logError(TextUtils.join(StringDecoder.StringDecryptor("ScKit-67719bce21d30ddbcb153c0053806e35", "ScKit-6cfdcf392bdc097d"), tags));
                throw new ApiException(2, StringDecoder.StringDecryptor("ScKit-9c054c96500578595eb483e08788a94bca0f59498f70f414188e80fa8666b695", "ScKit-6cfdcf392bdc097d"));
            }
            throw new ApiException(1);
        }
        HashMap<String, String> headers = new HashMap<>();
        // Added only when the config is secure and the token is non-null and non-empty.
        if (response.config.secure && !TextUtils.isEmpty(this.authToken))
            headers.put(StringDecoder.StringDecryptor("ScTpx-4l87r61w9vw9b47e15y042sg1e33s16h", "ScKit-6cfdcf392bdc097d"), this.authToken);
        if (response.config.enabled) {
            // Each field is copied into the headers only when present and non-empty. A missing
            // object just logs at debug level.
            JSONObject adSystem = response.json.optJSONObject(StringDecoder.StringDecryptor("ScKit-74ad064ff7cf66b1f5dc6db90c472329", "ScKit-6cfdcf392bdc097d"));
            if (adSystem != null) {
                String stringName = StringDecoder.StringDecryptor("ScKit-6c4824003d019ccec2c2ebfb4305e87d", "ScKit-6cfdcf392bdc097d");
                if (!TextUtils.isEmpty(adSystem.optString(stringName, ""))) {
                    String value = adSystem.optString(stringName, "");
                    headers.put(StringDecoder.StringDecryptor("ScKit-226e490bd1843eafd626a242fbdc843ee9e326183008ff2db39199165d39e17d", "ScKit-6cfdcf392bdc097d"), value);
                }
                String stringType = StringDecoder.StringDecryptor("ScKit-f8169acff6246a8f2e226a30b7b77084", "ScKit-6cfdcf392bdc097d");
                if (!TextUtils.isEmpty(adSystem.optString(stringType, ""))) {
                    String value = adSystem.optString(stringType, "");
                    headers.put(StringDecoder.StringDecryptor("ScKit-6de1cc5db6ccfe5534a589bf654c5585701eb26c33858a500fe3013d2f54c450", "ScKit-6cfdcf392bdc097d"), value);
                }
            } else {
                Logger2.logDebug(StringDecoder.StringDecryptor("ScKit-ccc2281e4292cc80abd5a3550a16b25653c55f726565940f459377886a66886d", "ScKit-6cfdcf392bdc097d"));
            }
        }
        // Stays empty when the config's description is null or empty.
        String description = "";
        RemoteConfig4 builder = response.config;
        if (builder != null && !TextUtils.isEmpty(builder.description))
            description = response.config.description;
        return new ApiResult(response.config.title, duration, headers, description);
    }
    
    @Override
    public void onSuccess(Object config) {
    }

    @Override
    public void deliver(RemoteService service) {
        service.putHeader(authToken);
    }

    @Override
    public void onFailure(Throwable e) {
        AdsInitializer2 errorConfig = AppContainer.instance.errorConfig;
        String token = authToken;
        // installHandlers runs on every failure before the report is made.
        CrashReporter.installHandlers(errorConfig.appContext, errorConfig.config).report(e, token);
    }
}
