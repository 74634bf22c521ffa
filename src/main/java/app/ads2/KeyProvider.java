/*
 * Wraps a KeyHolder and exposes its b field as an AdConfig through get, getKey and the static
 * keyOf. Each reads the field at call time, so a value set after construction is seen, and throws
 * a NullPointerException with a decoded message when it is null.
 */
package app.ads2;

import java.util.Objects;

import secured.runtime.support.text.codec.strings.StringDecoder;

public final class KeyProvider implements Provider2 {
    public final KeyHolder holder;

    /**
     * Static form of the same read, for callers that have a holder but no provider.
     */
    public static AdConfig keyOf(KeyHolder holder) {
        AdConfig config = holder.b;
        Objects.requireNonNull(config, StringDecoder.StringDecryptor("ScKit-646810688eef85c2c44542a93160ede55af41958448e48ab16c787b4f2b489ce8fcd61340385442c232b208a9c1ec697d9de5b948a70da1db48e15f03769f33c", "ScKit-25bd45c4b7f6285f"));
        return config;
    }

    @Override
    public final Object get() {
        AdConfig config = holder.b;
        Objects.requireNonNull(config, StringDecoder.StringDecryptor("ScKit-646810688eef85c2c44542a93160ede55af41958448e48ab16c787b4f2b489ce8fcd61340385442c232b208a9c1ec697d9de5b948a70da1db48e15f03769f33c", "ScKit-25bd45c4b7f6285f"));
        return config;
    }

    public KeyProvider(KeyHolder holder) {
        this.holder = holder;
    }

    public final AdConfig getKey() {
        AdConfig config = holder.b;
        Objects.requireNonNull(config, StringDecoder.StringDecryptor("ScKit-646810688eef85c2c44542a93160ede55af41958448e48ab16c787b4f2b489ce8fcd61340385442c232b208a9c1ec697d9de5b948a70da1db48e15f03769f33c", "ScKit-25bd45c4b7f6285f"));
        return config;
    }

}
