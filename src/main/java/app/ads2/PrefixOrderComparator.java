/*
 * Scores a CodecInfo by its name: 1 when the name starts with either of two prefixes, otherwise 0,
 * except that below SDK version 26 one exact name scores -1.
 */
package app.ads2;

import java.util.regex.Pattern;

import secure.text.kit.runtime.core.strings.StringDecoder;

public final class PrefixOrderComparator implements ActionSource {
    public static final ActionSource INSTANCE = new PrefixOrderComparator();

    @Override
    public final int evaluate(Object obj) {
        CodecInfo candidate = (CodecInfo) obj;
        Pattern pattern = PatternHolder.PATTERN;
        String str = candidate.name;
        if (str.startsWith(StringDecoder.StringDecryptor("ScKit-888b237c9cb400ba23a86b34cc8a715f", "ScKit-342a96c8353292b2")) || str.startsWith(StringDecoder.StringDecryptor("ScKit-3226ac287ea122028974ccbe20e2b4dc", "ScKit-342a96c8353292b2"))) {
            return 1;
        }
        // From sdkVersion 26 on, the exact-name check is skipped, so that name scores 0 like any
        // other name without a prefix.
        if (AdFormatUtil.sdkVersion >= 26) {
            return 0;
        }
        return str.equals(StringDecoder.StringDecryptor("ScKit-324a59c4692bdd675db04c671f6c639047ef0536d0f0bbda766131edf2dd5b4c", "ScKit-342a96c8353292b2")) ? -1 : 0;
    }
}
