/*
 * Exposes one boolean flag, default false, created when the class loads from a FlagBuilder for a
 * cached URI; isEnabled reads the flag's current value on each call.
 */
package app.flags;

import strings.StringDecoder;

public final class FirstBooleanFlag implements BooleanFlagSource {
    public static final Flag<Boolean> enabledFlag = new FlagBuilder(UriCache.get(
            StringDecoder.StringDecryptor("ScKit-a179f79d567aa487217826d01fdaa4b7881336761ab9df43c55ba7d9789086a0ce550caa7c3ca18e17376bf4f1b30d21", "ScKit-5bc861a0d99fbb48"))
    ).createBooleanFlag(
            StringDecoder.StringDecryptor("ScKit-8e68a79df3bb97daa1031b802cb2e43b53e38cb8068066205e4287510c5f9ecf96b0622a61ed11c76f636032310be423", "ScKit-5bc861a0d99fbb48"),
            false
    );

    @Override
    public final boolean isEnabled() {
        return enabledFlag.get();
    }
}
