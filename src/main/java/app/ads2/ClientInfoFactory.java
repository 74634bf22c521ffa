/*
 * Builds a fresh ConnectorContext on each get() from the shared cached executor, a new
 * ServiceConnector over the context source, and the value supplied by the storage provider.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ClientInfoFactory implements Provider2<ConnectorContext> {
    public final Provider4<Scheduler> configProvider;
    public final Provider4<ServiceConnector> contextProvider;
    public final Provider4<Storage> storageProvider;

    public ClientInfoFactory(Provider4<Scheduler> provider4, Provider4<ServiceConnector> provider42, Provider4<Storage> provider43) {
        this.configProvider = provider4;
        this.contextProvider = provider42;
        this.storageProvider = provider43;
    }

    @Override
    public final ConnectorContext get() {
        // The executor comes from a static field rather than from configProvider, so it must be
        // set before get() is called; requireNonNull throws NullPointerException with the decoded
        // message if it is not.
        Scheduler cachedExecutor = ThreadPools.cachedExecutor;
        Objects.requireNonNull(cachedExecutor, StringDecoder.StringDecryptor("ScKit-719c62a55d3a7d3cb135e900841bd00b692c6aea77d86f2ab96bfa075d8f4407721468e2d6df9162d59760f08b870d629cf81331b53e8eab91ff7e63fe52447f", "ScKit-acba5e89f02d8a62"));
        // contextProvider is cast to ContextProviderImpl, so any other Provider4 implementation
        // fails here with ClassCastException.
        return new ConnectorContext(cachedExecutor, new ServiceConnector(((ContextSource) ((ContextProviderImpl) this.contextProvider).value).get()), Providers.provide(this.storageProvider));
    }
}
