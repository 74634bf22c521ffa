/*
 * Exposes one boolean flag, built from a URI looked up in UriCache with a default of true, through
 * the FlagState interface. isEnabled reads the flag's current value on every call, while isDefault
 * always reports true.
 */
package app.flags;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

public final class FeatureFlag implements FlagState {
    public static final Flag<Boolean> FLAG =
            new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-50d8e0bc39f302daef379228d7744d1769aafe36707ac9ae750c8e5e6149e8939a4671ca0fc289bf17eb84f7b428e4c3", "ScKit-4397e8c658a87bec"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-a04bd84e4c183f22a0f79dec73629877ba68946053dc7c563fe9ba84b967b4120ce37b17ab162dc274e77b2f66e250dc", "ScKit-4397e8c658a87bec"), true);

    @Override
    public final boolean isDefault() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
