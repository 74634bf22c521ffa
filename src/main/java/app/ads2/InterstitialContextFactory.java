package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Builds the HTML interstitial's renderer loader from its providers. */
public final class InterstitialContextFactory implements Provider4<InterstitialContext> {
    public Provider4<Context> contextProvider;
    public Provider4<Executor> executorProvider;
    public Provider4<AdViewBuilder> viewBuilderProvider;
    public Provider4<ErrorMapper<RemoteSettings, ?>> menuHelperProvider;
    public Provider4<AdRendererFactory> rendererFactoryProvider;
    public Provider4<AdConfig> configProvider;

    @Override
    public final InterstitialContext get() {
        return new InterstitialContext(contextProvider.get(), executorProvider.get(), viewBuilderProvider.get(),
                menuHelperProvider.get(), rendererFactoryProvider.get(), configProvider.get());
    }
}
