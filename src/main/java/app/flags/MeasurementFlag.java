/*
 * Exposes one boolean flag, created from a URI obtained from UriCache with a default of false, as
 * a Toggle whose isEnabled reads the flag's current value on every call.
 */
package app.flags;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

public final class MeasurementFlag implements Toggle {
    public static final Flag<Boolean> FLAG =
            new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-0f2feb6ca590dc04a2d63c05360df029aad65240f2c1c583bfd0d631759000ca1b5d758c8c4a9dfece1dd9f34ca9a517", "ScKit-16207ab6eafd7389"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-d36f15a11eeded7f7d0983ee90880784d7d6ed0491b82cc1e0698a9840a3857912e23dc701e03348d2695603474bd7f0", "ScKit-16207ab6eafd7389"), false);

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
