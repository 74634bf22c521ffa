package app.ads2;

import java.util.Objects;

import stringguard.runtime.core.support.internal.strings.StringDecoder;

/**
 * Supplier (and graph provider) that returns the holder's config as it is at call time, not as it
 * was at construction.
 */
public final class ConfigHolder2 implements Supplier2, Provider4 {

    public final ContextHolder holder;

    public ConfigHolder2(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        VersionInfo config = holder.config;
        // Throws NullPointerException when the holder has no config, rather than returning null.
        Objects.requireNonNull(config, StringDecoder.StringDecryptor("ScKit-598c55b67a5cf43e42f0afb81a3d446dbb288fe07de9de4020ba38b689823224ac229a1ef37a5b30647230e336c8f522ecd1ffcb00f50851071549cd8ebc9cd2", "ScKit-6004f507f2bb1cc7"));
        return config;
    }

    /**
     * Same check and same result as get(), typed as VersionInfo.
     */
    public final VersionInfo getConfig() {
        VersionInfo config = holder.config;
        Objects.requireNonNull(config, StringDecoder.StringDecryptor("ScKit-598c55b67a5cf43e42f0afb81a3d446dbb288fe07de9de4020ba38b689823224ac229a1ef37a5b30647230e336c8f522ecd1ffcb00f50851071549cd8ebc9cd2", "ScKit-6004f507f2bb1cc7"));
        return config;
    }
}
