/*
 * Adapts a Provider4 for dependency injection. The constructor overload, chosen by module type,
 * fixes what get builds from the provided object: a DependencyWrapper, a one-element set holding
 * an ActionDispatcher binding, an EventListener binding, or the AdService itself.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import strings.StringDecoder;

public final class ProviderSupplier implements Provider2 {
    // selects which dependency get() provides; set by the constructor used
    public final int variant;
    public final Provider4<WrappedDependency> provider;

    public ProviderSupplier(WrapperModule module, Provider4 provider) {
        variant = 0;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        // The message is decoded on every call, though only variants 1 and 3 pass it to a null
        // check.
        String message = StringDecoder.decode("ScKit-949eafdcfcf85f2b68229a9251fe66eafcaefa7b15dd0b97816d30083d379c6fe1f93aa2405d8f5643942c6e5055febe05c313bc80adc88ea681f309ce6580b4",
                "ScKit-63d359c28698e2b6");
        switch (variant) {
            case 0:
                {
                    WrappedDependency dependency = provider.get();
                    return new DependencyWrapper(dependency);
                }
            case 1:
                {
                    // The provider's value is cast only here, so a provider of another type fails
                    // with ClassCastException when get runs.
                    ActionDispatcher dispatcher = (ActionDispatcher) provider.get();
                    // Each binding pairs the object with ThreadPools.defaultExecutor.
                    Set singleton = Collections.singleton(new Binding<>(dispatcher, ThreadPools.defaultExecutor));
                    Objects.requireNonNull(singleton, message);
                    return singleton;
                }
            case 2:
                {
                    EventListener listener = (EventListener) provider.get();
                    return new Binding<>(listener, ThreadPools.defaultExecutor);
                }
            default:
                {
                    AdService service = (AdService) provider.get();
                    // A null service throws NullPointerException with the decoded message instead
                    // of being returned.
                    Objects.requireNonNull(service, message);
                    return service;
                }
        }
    }

    public ProviderSupplier(DispatcherModule module, Provider4 provider) {
        variant = 1;
        this.provider = provider;
    }

    public ProviderSupplier(ListenerModule module, Provider4 provider) {
        variant = 2;
        this.provider = provider;
    }

    public ProviderSupplier(ServiceModule module, Provider4 provider) {
        variant = 3;
        this.provider = provider;
    }
}
