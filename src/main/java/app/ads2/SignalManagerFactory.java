/*
 * Builds an AdSessionManager from injected providers. Each get call pulls every dependency again
 * and constructs a new manager. Several providers are cast to specific implementations before use,
 * so those must be what was injected. The scheduler comes from the static ThreadPools.background
 * field rather than from a provider.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class SignalManagerFactory implements Provider2<AdSessionManager> {
    public final Provider4<SdkComponents> configProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<VersionInfo> clockProvider;
    public final Provider4<AdConfig> settingsProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<String> keyProvider;
    public final Provider4<ManagedStore> storageProvider;
    public final Provider4<SetWrapper> signalSetProvider;

    @Override
    public final AdSessionManager get() {
        SdkComponents sdkComponents = this.configProvider.get();
        // Each cast requires the injected provider to be that concrete class; any other Provider4
        // implementation fails here with ClassCastException.
        Context context = ((ContextModule) this.contextProvider).provideContext();
        VersionInfo versionInfo = ((ConfigHolder2) this.clockProvider).getConfig();
        AdConfig adConfig = ((KeyProvider) (Object) this.settingsProvider).getKey();
        Scheduler scheduler = ThreadPools.background;
        // Throws NullPointerException with the given message when the background pool has not been
        // set up, before any later provider is asked for a value.
        Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-d36f5f95aa59adffa7bc5e149059dd58ba8086fb63c42c49fc09ad99d8863f6015c274c280b033f9f2f077812b4a357e7fd917ada1853e010e0a3e14bb61e4b7", "ScKit-800b4826b5c5a77c"));
        String key = this.keyProvider.get();
        ManagedStore store = ((ManagedStoreFactory) this.storageProvider).get();
        // The raw set is read from the wrapper factory's source and wrapped in a new SetWrapper
        // for each manager.
        Set set = ((SignalSetSource) ((SetWrapperFactory) this.signalSetProvider).source).get();
        return new AdSessionManager(sdkComponents, context, versionInfo, adConfig, scheduler, key, store, new SetWrapper(set));
    }

    /**
     * Only stores the providers; none is invoked until get.
     */
    public SignalManagerFactory(Provider4<SdkComponents> configProvider, Provider4<Context> contextProvider, Provider4<VersionInfo> clockProvider, Provider4<AdConfig> settingsProvider, Provider4<Executor> executorProvider, Provider4<String> keyProvider, Provider4<ManagedStore> storageProvider, Provider4<SetWrapper> signalSetProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.keyProvider = keyProvider;
        this.storageProvider = storageProvider;
        this.signalSetProvider = signalSetProvider;
    }
}
