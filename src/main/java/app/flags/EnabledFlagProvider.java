/*
 * Gates a feature on one boolean flag that defaults to true and is built once at class load from a
 * cached Uri. isReady always returns true, and isEnabled reads the flag's current value on each
 * call.
 */
package app.flags;

import strings.StringDecoder;

public final class EnabledFlagProvider implements FlagGate {
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-58a4c2d46f4c7e8072c1f39fc4c4a8104bddb62843dc4f3961603500ab987ab0e6a9a99296409b002203edf6ccbf3ccd", "ScKit-ce7790d1e60abdc7"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-71bd6360ea27e4066c8795a7a0632fb2ea66c3261c18e76ed0e4b34a74480daa3157acaa63c937fe21437a0cf64c0289da5823e7d3e160c15145ae04e8fd8cc3", "ScKit-ce7790d1e60abdc7"), true);

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return enabledFlag.get().booleanValue();
    }
}
