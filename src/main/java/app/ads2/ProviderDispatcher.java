/*
 * Acts as a Provider2 whose create pairs an object with an executor in a Binding, choosing the
 * branch by the kind fixed at construction. Kind 0 yields a singleton set holding an
 * OnceEventHandler bound to the default executor. Kind 1 binds an AdLoader4 to the serial
 * executor. Kind 2 and any other value wrap the provider's owner target.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import protection.strings.runtime.crypto.text.decode.StringDecryptor;

public final class ProviderDispatcher implements Provider2 {

    public final Provider4 provider;
    public final int kind;

    public ProviderDispatcher(
            MultiTypeHolder multiTypeHolder,
            Provider4<OnceEventHandler> eventHandlerInitialization,
            int kind) {
        this.kind = kind;
        // Each branch stores the same provider, so kind only affects create.
        switch (kind) {
            case 1:
                this.provider = eventHandlerInitialization;
                break;
            case 2:
                this.provider = eventHandlerInitialization;
                break;
            default:
                this.provider = eventHandlerInitialization;
        }
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                // The provider is asked for a handler on each call to create.
                OnceEventHandler handler = (OnceEventHandler) provider.create();
                Set<?> set = Collections.singleton(
                        new Binding<>(handler, ThreadPools.defaultExecutor));
                Objects.requireNonNull(set, StringDecryptor.decrypt("ScKit-0a531e0514938bc1f1cfdd25a8585a1d4155b4006dbce3892af2462f64e9d460f98282877a803b17df9be71af516808c7d092da80c8bc5126bd2fba00fc6c179", "ScKit-7c6d3ef62e3584d7"));
                return set;
            case 1:
                AdLoader4 adLoader = ((AdLoader4) provider.create());
                return new Binding<>(adLoader, ThreadPools.serialExecutor);
            case 2:
            default:
                // In this branch the provider itself must be a Component whose owner.target is a
                // Bar; otherwise the casts throw ClassCastException.
                Bar bar = (Bar) ((Component) (Object) provider).owner.target;
                return new Binding<>(
                        new Wrapper(bar),
                        ThreadPools.defaultExecutor);
        }
    }
}
