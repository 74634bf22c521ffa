/*
 * Reads one JSON object into final fields, falling back to empty values where keys are missing.
 * String flags go through isTrue, one string is split into the tags list, and a nested object
 * becomes extras.
 */
package app.ads2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import strings.StringDecoder;

public final class RemoteConfig4 {
    public final String description;
    public final boolean enabled;
    public final JSONObject extras;
    public final int mode;
    public final boolean secure;
    public final List<String> tags;
    public final String title;
    public final String token;
    public final String url;

    public RemoteConfig4(final JSONObject jsonObject) {
        // optString returns an empty string, not null, for a missing key, so title, url,
        // description and token are never null.
        this.title = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-cd2647c7263d2c801a4f3cbdc8dd30c0", "ScKit-a528d184540c13c0"));
        this.url = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-4b74e5c224654aa30180a7d98ad703bb", "ScKit-a528d184540c13c0"));
        this.description = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-428ef31284c1d52dca120f61bff41b4c", "ScKit-a528d184540c13c0"));
        this.enabled = isTrue(jsonObject.optString(StringDecoder.StringDecryptor("ScKit-2e0bc2a8823d07f51cf14cb85abdee35", "ScKit-a528d184540c13c0")));
        // Unlike enabled, secure passes a fallback value to optString, which is used when the key
        // is absent.
        this.secure = isTrue(jsonObject.optString(StringDecoder.StringDecryptor("ScKit-a9cdd5d16de37d38ef993da2484bcb92", "ScKit-a528d184540c13c0"), StringDecoder.StringDecryptor("ScKit-491324296500d5531141f0ba95cef4c0", "ScKit-a528d184540c13c0")));
        jsonObject.optString(StringDecoder.StringDecryptor("ScKit-a46eabf149d8c5cc39fcec9e0b4185f0", "ScKit-a528d184540c13c0"));
        jsonObject.optString(StringDecoder.StringDecryptor("ScKit-34597d376b3adf384c1fbcf73e127ac7", "ScKit-a528d184540c13c0"));
        // Because optString yields an empty string rather than null, split always runs and tags is
        // always a list; an absent or empty value still gives a one-element list holding an empty
        // string. Arrays.asList is fixed-size, so adding to tags throws
        // UnsupportedOperationException.
        final String opt = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-f7ffe3783e6add19167bb74aa428b03d", "ScKit-a528d184540c13c0"));
        String[] split;
        if (opt == null) {
            split = null;
        }
        else {
            split = opt.split(StringDecoder.StringDecryptor("ScKit-1dcd1be37dc420cdf4cca083e8276838", "ScKit-a528d184540c13c0"));
        }
        int n;
        if (split == null) {
            n = 0;
        }
        else {
            n = 1;
        }
        List<String> list;
        if (n != 0) {
            list = Arrays.asList(split);
        }
        else {
            list = null;
        }
        this.tags = list;
        // A stored value of exactly 1 maps to -2; anything else, including a missing key read as
        // 0, maps to 1.
        this.mode = ((jsonObject.optInt(StringDecoder.StringDecryptor("ScKit-03156d4d1035e542140906df60e37ffd", "ScKit-a528d184540c13c0"), 0) == 1) ? -2 : 1);
        jsonObject.optString(StringDecoder.StringDecryptor("ScKit-1dd16e340bc538f58b60d2408859026f", "ScKit-a528d184540c13c0"));
        jsonObject.optBoolean(StringDecoder.StringDecryptor("ScKit-15a589b0c22b46cbd21aef1b3dd8502e521e8187c8306cb53f9db4acf4cceb51", "ScKit-a528d184540c13c0"));
        // optJSONObject returns null when the key is missing or not an object, and an empty
        // JSONObject stands in so extras is never null.
        final JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.StringDecryptor("ScKit-0bf969a172b88a4a4ea1a2089bd08611d9b792446f364c23f314371419792d2c", "ScKit-a528d184540c13c0"));
        JSONObject extras;
        if (optJSONObject == null) {
            extras = new JSONObject();
        }
        else {
            extras = optJSONObject;
        }
        this.extras = extras;
        jsonObject.optString(StringDecoder.StringDecryptor("ScKit-a060b81d18af0eccf5a48f416546bbaa835d4e1cbc4bcde9afedb11bf1dcde0c", "ScKit-a528d184540c13c0"));
        jsonObject.optBoolean(StringDecoder.StringDecryptor("ScKit-31c8485d98445e02fd0ff5fb4eb450038f1c2e47d34d669611f2632b2f2f815f", "ScKit-a528d184540c13c0"));
        this.token = jsonObject.optString(StringDecoder.StringDecryptor("ScKit-2aa12b5bfe610c5547dc59ca0d0babc9", "ScKit-4bd7aa927d36e4e6"));
    }

    /**
     * True only for a non-null string equal to one of two fixed values, compared case-sensitively.
     */
    public static boolean isTrue(final String s) {
        return s != null && (s.equals(StringDecoder.StringDecryptor("ScKit-ff4946f6daad4a0012d5a50e7b43712d", "ScKit-4bd7aa927d36e4e6")) || s.equals(StringDecoder.StringDecryptor("ScKit-4cadb1f1985571fe47e960a199e1abfc", "ScKit-4bd7aa927d36e4e6")));
    }
}
