/*
 * Exposes two boolean flags through FlagHolder, and both default to true. The static initializer
 * registers them on one FlagBuilder built over a cached URI, so the two flags share that source.
 * isFirstEnabled and isSecondEnabled read the current value on every call, and isAvailable reports
 * true unconditionally.
 */
package app.flags;

import strings.StringDecoder;

public final class BooleanFlags implements FlagHolder {
    public static final Flag<Boolean> first;
    public static final Flag<Boolean> second;

    static {
        // The builder is created once and used for both registrations, so both flags resolve
        // against the same URI.
        FlagBuilder flagBuilder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-152411aa1a1e693df007a61bc0610c5ee653523d754197bcf9c903fad2b9e7466cf84a85b260106a81983c4a970075fa", "ScKit-9b4b0fcf183d73af")));
        first = flagBuilder.booleanFlag(StringDecoder.StringDecryptor("ScKit-148e74f8f9566eede91d0c5b5882351b142056de70a777b13f1387ba78a879d121bdb53394b7176e4c23592adebf374918b5c8483c17c1982b9ceae20a1fa7e5", "ScKit-9b4b0fcf183d73af"), true);
        second = flagBuilder.booleanFlag(StringDecoder.StringDecryptor("ScKit-148e74f8f9566eede91d0c5b5882351b4bc24bfe8bee11e97836e52342add70688477c6d5201de48c8cfcfab1bbb74701d0f6c007ab9ab1d34d3a7b839addb8f", "ScKit-9b4b0fcf183d73af"), true);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isFirstEnabled() {
        // The value is not cached here; each call goes back to the Flag, so a changed backing
        // value shows up on the next call.
        return first.get().booleanValue();
    }

    @Override
    public final boolean isSecondEnabled() {
        return second.get().booleanValue();
    }
}
