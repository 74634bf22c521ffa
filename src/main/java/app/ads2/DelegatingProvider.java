/*
 * Hands out, on each create call, the object in the given CmacSigner's extra field, cast to
 * RemoteSettings. A null extra throws with a message, and an object of another type throws
 * ClassCastException.
 */
package app.ads2;

import java.util.Objects;

import protection.strings.runtime.crypto.text.decode.StringDecryptor;

public final class DelegatingProvider implements Provider2 {

    public final CmacSigner holder;

    public DelegatingProvider(CmacSigner providerContainer) {
        this.holder = providerContainer;
    }

    @Override
    public final Object create() {
        return getTarget();
    }

    public final RemoteSettings getTarget() {
        Object extra = holder.extra;
        Objects.requireNonNull(extra, StringDecryptor.decrypt("ScKit-5961bc8f93da296fe42dfec2c51145dc9a21a30d32cc7695f85d322bf2c4a195700dda5a5ef1cb1b333b75d2e6e97c9fa16d8abf2c98c8e46fcb60ed3e399d69", "ScKit-5ec59bf2c20d36b1"));
        return (RemoteSettings) extra;
    }
}
