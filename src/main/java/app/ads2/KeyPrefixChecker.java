/*
 * Scores a CodecInfo 1 when its name starts with a fixed decoded prefix and 0 otherwise. An
 * argument of any other type fails the cast, and a null name throws on startsWith.
 */
package app.ads2;

import strings.StringDecoder;

import java.util.regex.Pattern;

public final class KeyPrefixChecker implements ActionSource {
    public static final ActionSource INSTANCE = new KeyPrefixChecker();

    @Override // app.ads2.ActionSource
    public final int evaluate(Object obj) {
        CodecInfo candidate = (CodecInfo) obj;
        Pattern pattern = PatternHolder.PATTERN;
        return candidate.name.startsWith(StringDecoder.StringDecryptor("ScKit-fff4b0b67b57ed982ce6afd5210a75b4", "ScKit-d157ddb57bdd4cf6")) ? 1 : 0;
    }
}
