/*
 * Inserts the first given value into a URL string at a place found by two case-insensitive
 * patterns. If the key pattern matches, the value goes right after the end of its first match;
 * otherwise the value is put in front of the URL, unless the fallback pattern matches, in which
 * case the URL is returned unchanged.
 */
package app.ads2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protect.runtime.support.core.text.strings.StringDecoder;

public final class QueryParamInjector {

    public static final Pattern keyParamPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-406d0370ee95017e2a68e35d88634c20a2fa22203c9bbdf7ec85e45cdab6bfcdc35153ce309bd0d2ad990366e6da75769c4a9dfdf80f33f45ec4c8a507200fc483f7b4ba67236358d46bf05b6dec3184", "ScKit-839640294ef378cc"), 2);

    public static final Pattern fallbackParamPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-406d0370ee95017e2a68e35d88634c20a2fa22203c9bbdf7ec85e45cdab6bfcd8b38f4aacdfa8c64a0dd79179e9e6002a27fb68f4e87c1af1640fae7f46fd6a7", "ScKit-839640294ef378cc"), 2);

    public static String insertParam(String url, String... params) {

        StringBuilder resultBuilder = new StringBuilder();

        Matcher keyMatcher = keyParamPattern.matcher(url);

        if (keyMatcher.find()) {
            // If the match ends at index 10, the result is url[0, 10), then the value, then
            // url[10, end).
            int insertPos = keyMatcher.end();

            resultBuilder.append(url.substring(0, insertPos));

            // Only the first value is inserted
            for (int i = 0; i <= 0; i++) {
                // At least one value is required, or this throws ArrayIndexOutOfBoundsException; a
                // null value inserts nothing.
                String param = params[i];
                if (param != null) {
                    resultBuilder.append(param);
                }
            }

            resultBuilder.append(url.substring(insertPos));
            return resultBuilder.toString();
        }

        if (!fallbackParamPattern.matcher(url).find()) {

            for (int i = 0; i <= 0; i++) {
                String param = params[i];
                if (param != null) {
                    resultBuilder.append(param);
                }
            }

        }

        resultBuilder.append(url);
        return resultBuilder.toString();
    }
}
