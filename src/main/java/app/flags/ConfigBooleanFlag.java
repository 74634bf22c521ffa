/*
 * Wraps a single boolean Flag as a ConfigFlagSource; the Flag comes from a cached URI and a flag
 * name, with false as the default.
 */
package app.flags;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

public final class ConfigBooleanFlag implements ConfigFlagSource {

    /**
     * Created at class load and shared across all instances, so getValue always reads this one
     * Flag.
     */
    public static final Flag<Boolean> flag =
            new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-38f8905c08749deec6826b70d236a4910691fce01e497abc56c6337733c7549e7c66eadbbe90cd7f96b26a4cdfa96ef4", "ScKit-21d7e019f17c8243")))
                    .createBooleanFlag(StringDecoder.StringDecryptor("ScKit-7ac36e6cdfd4c0e9a4699aee1fa16c0274b62b2294ad7bffb15e6cfb7a8a7a6e69884fcc2c00ca20afcc35c668092bbc", "ScKit-21d7e019f17c8243"), false);

    @Override
    public final boolean getValue() {
        // Reads flag.get() on every call and unboxes it.
        return flag.get().booleanValue();
    }
}
