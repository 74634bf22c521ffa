/*
 * Rewrites a URL by adding identifiers taken from the app container's bridge, under feature flags
 * and allow or deny patterns. rewriteUrl needs the flagSetting56 flag off or an interaction, an
 * available bridge, a non-empty URL and a non-null id. It then either replaces a configured
 * placeholder with that id or adds the id as a query parameter, dispatching an event whenever it
 * rewrites. appendAdIdentifiers adds the bridge's app id and session id when they are absent.
 * appendQueryParam inserts a parameter right after a marker or appends it through Uri.Builder.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import app.task.SdkUtils;
import app.core.AppContainer;
import text.StringBuilderUtil;

import protect.strings.kit.runtime.core.decoder.StringDecoder;

public final class UrlRewriter {

    /**
     * 按配置为URL添加标识参数
     */
    public static String rewriteUrl(String url, Context context, boolean isInteraction) {
        // When the flag is on, only interactions are rewritten; every other url is returned
        // unchanged.
        if (!ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting56).booleanValue() || isInteraction) {
            AppContainer container = AppContainer.instance;
            if (container.bridge.isAvailable(context) && !TextUtils.isEmpty(url)) {
                // This id both replaces the placeholder and serves as the parameter value; null
                // ends rewriting and the original url is returned.
                String tagForChildDirectedTreatment = container.bridge.getAppIdWithTimeout(context);
                if (tagForChildDirectedTreatment == null) {
                    return url;
                }
                String TAGForUnderAgeOfConsent = ConfigRegistry.instance.reader.get(FeatureConfig.textSetting49);
                // The placeholder branch needs flagSetting48 on and the url to contain the
                // textSetting49 text; otherwise the query-parameter branch below is tried.
                if (ConfigRegistry.instance.reader.get(FeatureConfig.flagSetting48).booleanValue() && url.contains(TAGForUnderAgeOfConsent)) {
                    AtomicReference<Pattern> allowPattern = container.bridge.allowPattern;
                    // The allow pattern is tried first and the deny pattern only when it fails;
                    // both lead to the same rewrite and differ only in the event dispatched.
                    if (SdkUtils.matchesPattern(url, allowPattern, ConfigRegistry.instance.reader.get(FeatureConfig.textSetting46))) {
                        container.bridge.dispatchEvent(context, StringDecoder.StringDecryptor("ScKit-0ab1dd16235aff89bc9bbd0e4b1682ce", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment, null);
                        // Identifiers are appended first, and String.replace then swaps every
                        // occurrence of the placeholder in the result for the id.
                        url = appendAdIdentifiers(url, context);
                        url = url.replace(TAGForUnderAgeOfConsent, tagForChildDirectedTreatment);
                        return url;
                    } else {
                        AtomicReference<Pattern> denyPattern = container.bridge.denyPattern;
                        if (SdkUtils.matchesPattern(url, denyPattern, ConfigRegistry.instance.reader.get(FeatureConfig.textSetting47))) {
                            container.bridge.dispatchEvent(context, StringDecoder.StringDecryptor("ScKit-a4d48d469cd0951694a9966f0cf1e7d2", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment, null);
                            url = appendAdIdentifiers(url, context);
                            url = url.replace(TAGForUnderAgeOfConsent, tagForChildDirectedTreatment);
                            return url;
                        }
                    }
                } else if (!url.contains(StringDecoder.StringDecryptor("ScKit-6d7e5dca95e4e68fe510191d9f555366", "ScKit-a1f73b084e7d3388"))) {
                    AtomicReference<Pattern> allowPattern = container.bridge.allowPattern;
                    if (SdkUtils.matchesPattern(url, allowPattern, ConfigRegistry.instance.reader.get(FeatureConfig.textSetting46))) {
                        container.bridge.dispatchEvent(context, StringDecoder.StringDecryptor("ScKit-0ab1dd16235aff89bc9bbd0e4b1682ce", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment, null);
                        // The id parameter is added to the url that already carries the ad
                        // identifiers.
                        Uri taggedUri = appendQueryParam(appendAdIdentifiers(url, context), StringDecoder.StringDecryptor("ScKit-6d7e5dca95e4e68fe510191d9f555366", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment);
                        return taggedUri.toString();
                    } else {
                        AtomicReference<Pattern> denyPattern = container.bridge.denyPattern;
                        if (SdkUtils.matchesPattern(url, denyPattern, ConfigRegistry.instance.reader.get(FeatureConfig.textSetting47))) {
                            container.bridge.dispatchEvent(context, StringDecoder.StringDecryptor("ScKit-a4d48d469cd0951694a9966f0cf1e7d2", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment, null);
                            Uri taggedUri = appendQueryParam(appendAdIdentifiers(url, context), StringDecoder.StringDecryptor("ScKit-6d7e5dca95e4e68fe510191d9f555366", "ScKit-a1f73b084e7d3388"), tagForChildDirectedTreatment);
                            return taggedUri.toString();
                        }
                    }
                }
            }
        }
        // Reached when any precondition fails or neither pattern matches, returning the url as
        // passed in.
        return url;
    }

    public static Uri appendQueryParam(String url, String paramName, String paramValue) {
        // Example: if the first marker is at index 10, characters 0 to 10 are kept, then
        // paramName, a fixed string, paramValue and another fixed string are inserted, and
        // characters from 11 on follow.
        int markerIndex = url.indexOf(StringDecoder.StringDecryptor("ScKit-43d8c5b09a62e142476f66497c25ca9d", "ScKit-a1f73b084e7d3388"));
        if (markerIndex == -1) {
            // The second marker is searched only when the first is absent, so the first takes
            // precedence even if the second comes earlier in the url.
            markerIndex = url.indexOf(StringDecoder.StringDecryptor("ScKit-303e05cbc7d49b22568b2d9245ce5996", "ScKit-a1f73b084e7d3388"));
        }
        if (markerIndex != -1) {
            int insertPosition = markerIndex + 1;
            StringBuilder newQuery = new StringBuilder(url.substring(0, insertPosition));
            StringBuilderUtil.appendAll(newQuery, paramName, StringDecoder.StringDecryptor("ScKit-5d8081eef68b4b0533aa02ed3b3ae4f3", "ScKit-a1f73b084e7d3388"), paramValue, StringDecoder.StringDecryptor("ScKit-e21bcb810a71d7b24ea8f17e8182939d", "ScKit-a1f73b084e7d3388"));
            newQuery.append(url.substring(insertPosition));
            return Uri.parse(newQuery.toString());
        }
        // With neither marker present, the url is parsed and Uri.Builder appends the parameter in
        // encoded form at the end of the query.
        Uri uri = Uri.parse(url);
        return uri.buildUpon().appendQueryParameter(paramName, paramValue).build();
    }

    /**
     * 添加标识参数
     */
    public static String appendAdIdentifiers(String url, Context context) {
        String result = url;
        AppContainer container = AppContainer.instance;
        String conversionId = container.bridge.getAppId(context);
        String clickerCaptureGapSeconds = container.bridge.getSessionId(context);
        String firstParam = StringDecoder.StringDecryptor("ScKit-270e31e90a450b6b847fbdd1cab5068c", "ScKit-b9c48707f73a27bc");
        // contains checks the whole string, so the parameter name appearing anywhere, even in the
        // path, suppresses the parameter.
        if (!result.contains(firstParam) && !TextUtils.isEmpty(conversionId)) {
            result = appendQueryParam(result, firstParam, conversionId).toString();
        }
        String secondParam = StringDecoder.StringDecryptor("ScKit-b6901139bb152b751a44d0d99cde02cf", "ScKit-b9c48707f73a27bc");
        if (!result.contains(secondParam) && !TextUtils.isEmpty(clickerCaptureGapSeconds)) {
            result = appendQueryParam(result, secondParam, clickerCaptureGapSeconds).toString();
        }
        return result;
    }
}
