/*
 * Wires the interstitial renderer loader: each provider supplies one dependency, and get gathers
 * them into a fresh loader when it is called.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Builds the HTML interstitial's renderer loader from its providers. */
public final class InterstitialContextFactory implements Provider4<InterstitialContext> {
    /**
     * These are held as providers rather than values, so each dependency is fetched only when get
     * runs.
     */
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdViewBuilder> viewBuilderProvider;
    public final Provider4<ErrorMapper<RemoteSettings, ?>> menuHelperProvider;
    public final Provider4<AdRendererFactory> rendererFactoryProvider;
    public final Provider4<AdConfig> configProvider;

    public InterstitialContextFactory(Provider4<Context> contextProvider, Provider4<Executor> executorProvider,
            Provider4<AdViewBuilder> viewBuilderProvider, Provider4<ErrorMapper<RemoteSettings, ?>> menuHelperProvider,
            Provider4<AdRendererFactory> rendererFactoryProvider, Provider4<AdConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.viewBuilderProvider = viewBuilderProvider;
        this.menuHelperProvider = menuHelperProvider;
        this.rendererFactoryProvider = rendererFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final InterstitialContext get() {
        // Every call asks all six providers again and builds a new InterstitialContext, so whether
        // loaders share parts depends on those providers. The argument order must match the
        // constructor's.
        return new InterstitialContext(contextProvider.get(), executorProvider.get(), viewBuilderProvider.get(),
                menuHelperProvider.get(), rendererFactoryProvider.get(), configProvider.get());
    }
}
