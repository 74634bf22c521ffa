/*
 * Gates a feature on one boolean flag that defaults to false and is built once at class load from
 * a cached Uri. isReady always returns true, and isEnabled reads the flag's current value on each
 * call.
 */
package app.flags;

import strings.StringDecoder;

public final class DisabledFlagProvider implements FlagGate {
    public static final Flag<Boolean> disabledFlag = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-f84f95164641b64ba82fed2a6d0543daac489bb409b4d1e817bac8d1e6aec7f01292a2667350e5609439e11e13bfa58a", "ScKit-612f09318b2c37e9"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-ff1549a28d041c86dbd1adf827fe92b5008fa8b9a9a50b39944bbd1e8abe852cd4fa8999220db598f08bf95ccf706537f25cc6e556b113dff86f50e2dcf5c44e", "ScKit-612f09318b2c37e9"), false);

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return disabledFlag.get().booleanValue();
    }
}
