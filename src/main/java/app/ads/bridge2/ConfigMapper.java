/*
 * Maps the result of an earlier step to the next value, choosing the mapping by kind; the
 * constructor used decides what first and second hold. Kind 0 takes a signal string and rewrites a
 * list of URIs: each URI that SignalService.isClickUrl accepts gets the string as a query
 * parameter, and the rest are kept unchanged. Kind 1 takes a list of URLs and combines it with
 * fields read from a JSON config and with the loader's scheduler gravity to build an AdConfigData.
 */
package app.ads.bridge2;

import android.net.Uri;
import android.text.TextUtils;

import app.ads2.AdConfigData;
import app.ads2.AdRequestLoader;
import app.ads2.ErrorMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import strings.protect.runtime.core.util.decoder.StringDecoder;

public final class ConfigMapper implements ErrorMapper {
    // Selects which of the bundled mappings apply() runs.
    public final int kind;

    /**
     * Holds the loader for kind 1 and the SignalService for kind 0; case 0 of apply() never reads
     * it.
     */
    public final Object first;

    public final Object second;

    public ConfigMapper(AdRequestLoader h, JSONObject config) {

        super();
        kind = 1;
        first = h;
        second = config;
    }

    public ConfigMapper(SignalService patternHolder2, List uris) {

        super();
        kind = 0;
        first = patternHolder2;
        second = uris;

    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                final List u = (List) second;
                final String s = (String) o;
                final List<Uri> result = new ArrayList<>();
                for (Uri uri : (List<Uri>) u) {
                    // TextUtils.isEmpty is true for null too, so a missing signal leaves every URI
                    // unchanged. The output keeps the input order and length, so three URIs in
                    // give three URIs out.
                    if (!SignalService.isClickUrl(uri) || TextUtils.isEmpty(s)) {
                        result.add(uri);
                    } else {
                        result.add(SignalService.appendQueryParam(uri, StringDecoder.decode("ScKit-e4e93cb817fdf22c17a49fc1aa03850a",
                                "ScKit-7b6cd570fac7eb16"), s));
                    }
                }
                return result;
            default:
                final AdRequestLoader this4 = (AdRequestLoader) first;
                final JSONObject config = (JSONObject) second;

                final List urls = (List) o;
                // This throws NullPointerException for a null loader before urls is checked, so it
                // fails even when urls is empty.
                Objects.requireNonNull(this4);
                // No URLs means no config: null is returned before any key is read from the JSON.
                if (urls == null || urls.isEmpty()) return null;

                final String fullAdToken = config.optString(StringDecoder.decode("ScKit-2627294f2ac1650b873b1b3e934265ce",
                        "ScKit-7b6cd570fac7eb16"));
                final Integer bgColor = AdRequestLoader.parseColor(config, StringDecoder.decode("ScKit-3b58c7bcdc8dbff794743970ad25cab4",
                        "ScKit-7b6cd570fac7eb16"));
                final Integer textColor = AdRequestLoader.parseColor(config, StringDecoder.decode("ScKit-20df3900b8f7e8bac5bddaace5328f8c",
                        "ScKit-7b6cd570fac7eb16"));
                // A default of -1 marks this key as absent. Only a positive value is kept below,
                // so 0 and negative values leave the field null.
                final int strokeWidthDp = config.optInt(StringDecoder.decode("ScKit-5d49b085d2c3b2418d269fe6d0df5ec5",
                        "ScKit-7b6cd570fac7eb16"), -1);
                final boolean autoClick = config.optBoolean(StringDecoder.decode("ScKit-30fe4f2db6fc296f063ae56f62c8b0f0f8dc028539ecd621b0eeeb867286bb41",
                        "ScKit-7b6cd570fac7eb16"));
                // optInt falls back to 1000 when the key is missing or cannot be read as a number;
                // the key below falls back to 4000 in the same way.
                final int initHitDelayMs = config.optInt(StringDecoder.decode("ScKit-51c875978a78bf5a9122cc27f25b5015",
                        "ScKit-7b6cd570fac7eb16"), 1000);
                final int maxHitCount = config.optInt(StringDecoder.decode("ScKit-581bc6dce1497bc6cb76274762e62104",
                        "ScKit-7b6cd570fac7eb16"), 4000);
                Integer strokeColor = null;
                if (strokeWidthDp > 0) strokeColor = Integer.valueOf(strokeWidthDp);
                // With both keys missing, this gives 4000 + 1000 = 5000.
                final int hitInterval = maxHitCount + initHitDelayMs;
                // The gravity is read from the loader's scheduler at mapping time, not when this
                // mapper is built.
                final int screenIndex = this4.scheduler.gravity;
                return new AdConfigData(fullAdToken, urls, bgColor, textColor, strokeColor, hitInterval, screenIndex, autoClick);
        }
    }
}
