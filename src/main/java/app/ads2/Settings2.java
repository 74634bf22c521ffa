/*
 * Declares three static flag definitions through AdFlagValue, each pairing a key string with a
 * default. loggingEnabled and verboseEnabled default to false, and retryIntervalMs defaults to
 * 200. Because the fields are static final, each flag is created once when the class initializes
 * and is shared by every reader.
 */
package app.ads2;

import flags.AdFlagValue;
import protect.runtime.core.text.util.strings.StringDecoder;

public final class Settings2 {
    public static final AdFlagValue<Boolean> loggingEnabled = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-9d3dc64ac1491f51e1cd30ac4848a6e0187e03b5a8a71d580644baa00b70c177c68013480789cc8e745a3a5ce3963e84", "ScKit-6a6297199d63dd5b"), false);
    public static final AdFlagValue<Long> retryIntervalMs = AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-24e3fb9af5631392f8019cfc41f63ea728697bb8c42e848f2d20a46806a1a54b", "ScKit-6a6297199d63dd5b"), 200L);
    public static final AdFlagValue<Boolean> verboseEnabled = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-17fc198a9903dec9f3616311cc70bcdcf282b6989041de531b89eb277dce5bfe5f29c817686f84972afadf47d1f7b57c", "ScKit-6a6297199d63dd5b"), false);
}
