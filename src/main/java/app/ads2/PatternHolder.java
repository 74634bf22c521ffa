package app.ads2;

import java.util.regex.Pattern;

/**
 * Holds the pattern the codec checks share: a codec profile or level string ends in its number,
 * which the pattern's one group captures.
 */
public final class PatternHolder {
    public static final Pattern PATTERN = Pattern.compile("(\\d+)$");

    private PatternHolder() {
    }
}
