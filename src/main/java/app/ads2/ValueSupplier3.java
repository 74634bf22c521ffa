/*
 * Adapts an ActionDispatcher into a Provider2. get delegates to getValue, which reads the
 * dispatcher's target on every call, casts it to NativeAdData and fails if it is null.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ValueSupplier3 implements Provider2 {
    public final ActionDispatcher source;

    public ValueSupplier3(ActionDispatcher source) {
        this.source = source;
    }

    @Override // app.ads2.Provider2
    public final Object get() {
        return getValue();
    }

    public final NativeAdData getValue() {
        ActionDispatcher dispatcher = this.source;
        NativeAdData nativeAdData = (NativeAdData) dispatcher.target;
        // A null target throws NullPointerException carrying the decoded message, while a target
        // of another type fails earlier at the cast.
        Objects.requireNonNull(nativeAdData, StringDecoder.StringDecryptor("ScKit-8abab0bf1b1fd7f7070851410767d9819facbb3aee227641d5e420ffd05643a3f625483a7986f1b95cc4cdbb226bbd975a4648cb80511c9298f08c1c0a95d085", "ScKit-60a8a19f8dc4aaf0"));
        return nativeAdData;
    }
}
