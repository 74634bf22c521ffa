/*
 * Supplies one of three kinds of object from a provider, chosen by kind at construction. Kind 0
 * wraps the provided AdLifecycleListener in a one-element set of Binding on the default executor.
 * Kind 1 binds an OmidTracker to the serial executor. Any other kind passes the provided value to
 * source.buildBeEntries and requires a non-null result.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;

public final class SetProvider2 implements Supplier2 {
    public final int kind;
    public final Provider4 provider;
    public final TaskDispatcher2 source;

    public SetProvider2(TaskDispatcher2 factory, Provider4 provider, int kind) {
        this.kind = kind;
        // Every branch stores the same two fields, so kind only changes behavior in get.
        switch (kind) {
            case 1:
                this.source = factory;
                this.provider = provider;
                break;
            case 2:
                this.source = factory;
                this.provider = provider;
                break;
            default:
                this.source = factory;
                this.provider = provider;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AdLifecycleListener listener = (AdLifecycleListener) provider.get();
                Set<Binding<AdLifecycleListener>> set = Collections.singleton((new Binding<>(listener, ThreadPools.defaultExecutor)));
                return Objects.requireNonNull(set, StringDecoder.StringDecryptor("ScKit-6f501a8f774686b9a9c94c117a77a6c196d9e321876655a90406717ec4a5d1982a1ddde62c275801796f9d4643197e0607b7b9386fcd024139db20d5e75773a5", "ScKit-6fcc0b71094c3e41"));
            case 1:
                // Kind 1 returns the Binding itself rather than a set and applies no null check.
                return new Binding<>((OmidTracker) provider.get(), ThreadPools.serialExecutor);
            default:
                return Objects.requireNonNull(source.buildBeEntries(provider.get()),
                    StringDecoder.StringDecryptor("ScKit-6f501a8f774686b9a9c94c117a77a6c196d9e321876655a90406717ec4a5d1982a1ddde62c275801796f9d4643197e0607b7b9386fcd024139db20d5e75773a5", "ScKit-6fcc0b71094c3e41"));
        }
    }
}
