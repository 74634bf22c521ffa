/*
 * Exposes one boolean flag through BooleanFlagSource, reading its current value from a Flag built
 * once from a cached URI and a flag name, with false as the default.
 */
package app.flags;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

public final class BooleanFlag implements BooleanFlagSource {

    /**
     * Built once when the class loads and shared by every instance, so each isEnabled call reads
     * the same Flag.
     */
    public static final Flag<Boolean> flag =
            new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-b4e176fdaf6da10058d45865603026cd5e4512cd691dca0efd0a170d97ba004195c4b68791b6b1c249d5226d2204fc33", "ScKit-baf1023b09a4770c")))
                    .createBooleanFlag(StringDecoder.StringDecryptor("ScKit-27cd52ef671cd5adfad7bce3a9d672511d7e9d8ebf5fac6e7afcbcc34a27be46494cf2a65f1a8ee09ddfe07ffdb9edd8e3effbab923af1c62cf35b342d56415e", "ScKit-baf1023b09a4770c"), false);

    @Override
    public final boolean isEnabled() {
        // Calls flag.get() on every call and unboxes the result.
        return flag.get().booleanValue();
    }
}
