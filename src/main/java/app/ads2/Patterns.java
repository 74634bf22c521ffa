/*
 * Holds two regular expressions, compiled once from decoded pattern strings when the class loads;
 * Pattern objects are immutable, so both can be shared across threads.
 */
package app.ads2;

import java.util.regex.Pattern;

import strings.StringDecoder;

public final class Patterns {

    public static final Pattern firstPattern;

    public static final Pattern secondPattern;

    static {
        firstPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-2cc6ca59627c11bf38b6e3e8e1b8ec21bea14749b2371c5f9dbda58d6f433e44",
                "ScKit-a41c5e9913b8c713"));
        secondPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-02f18a04ca439dcdd2cfb279b0ae6748d576a385f3ff96f037f6a872eb10339a",
                "ScKit-a41c5e9913b8c713"));
    }
}
