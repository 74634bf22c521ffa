/*
 * Defines one boolean flag, default false, created when the class loads from a FlagBuilder for a
 * cached URI; isEnabled reads the flag's value each time it is called.
 */
package app.flags;

import strings.StringDecoder;

public final class SecondBooleanFlag implements BooleanFlagSource2 {
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.get(
            StringDecoder.StringDecryptor("ScKit-b79cf7fe2db40b238b7288c5aa9c3b8a027e5beace08b2743acbeed22460cf0e9f4dbc1d71ddb96fabc3a7394456ff62", "ScKit-aec074008ebca224"))
    ).createBooleanFlag(
            StringDecoder.StringDecryptor("ScKit-bb5a8c62d2bc367fa13aaba723bb2c859a4bd9d0e8ffa7d655ca72f87148c85f122ca7191f57d0728e24ac85b708d065c22c14a696e95ec04ce842917d70d616", "ScKit-aec074008ebca224"),
            false
    );

    @Override
    public final boolean isEnabled() {
        return enabledFlag.get();
    }
}
