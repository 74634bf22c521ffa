/*
 * Builds an AppInfoSignal by reading a value from most of the injected providers at call time and
 * passing them to its constructor. Several providers are cast to concrete types (ConfigHolder2,
 * ApplicationInfoProvider, PackageNameProvider, ExecutorSetProvider) before use, so each must be
 * supplied as that type or get() throws ClassCastException. Signatures are wrapped rather than
 * read here. A fresh TaskDispatcher2 is built on every call from the shared cached executor and a
 * registry set.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import strings.protect.codec.text.runtime.decoder.StringDecoder;
import app.task.LogSink;

public final class AppInfoProvider implements Supplier2<AppInfoSignal> {
    /**
     * Each provider is stored as given and read only inside get(), so nothing is resolved at
     * construction time.
     */
    public final Provider4<ResourceState> resourcesProvider;
    public final Provider4<VersionInfo> configProvider;
    public final Provider4<ApplicationInfo> appInfoProvider;
    public final Provider4<String> packageNameProvider;
    public final Provider4<List<String>> permissionsProvider;
    public final Provider4<PackageInfo> packageInfoProvider;
    public final Provider4<ListenableFuture<String>> signaturesProvider;
    public final Provider4<LogSink> adConfigProvider;
    public final Provider4<String> installerProvider;
    public final Provider4<TaskDispatcher2> settingsProvider;

    public AppInfoProvider(Provider4<ResourceState> resourcesProvider,
                           Provider4<VersionInfo> configProvider,
                           Provider4<ApplicationInfo> appInfoProvider,
                           Provider4<String> packageNameProvider,
                           Provider4<List<String>> permissionsProvider,
                           Provider4<PackageInfo> packageInfoProvider,
                           Provider4<ListenableFuture<String>> signaturesProvider,
                           Provider4<LogSink> adConfigProvider,
                           Provider4<String> installerProvider,
                           Provider4<TaskDispatcher2> settingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.configProvider = configProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageNameProvider = packageNameProvider;
        this.permissionsProvider = permissionsProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.signaturesProvider = signaturesProvider;
        this.adConfigProvider = adConfigProvider;
        this.installerProvider = installerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final AppInfoSignal get() {
        ResourceState resourcesExpirationStateProvider = resourcesProvider.get();
        VersionInfo checkContentManager = ((ConfigHolder2)configProvider).getConfig();
        ApplicationInfo propertyKeyProvider = ((ApplicationInfoProvider)appInfoProvider).get();
        String packageName = ((PackageNameProvider)packageNameProvider).get();
        List<String> permissions = FeatureConfig.getKeys();

        PackageInfo packageInfo = packageInfoProvider.get();
        // The signatures provider is not called here; it is handed to LazyProviders.lazy and the
        // resulting wrapper goes into the signal.
        LazyValue signatures = LazyProviders.lazy(signaturesProvider);
        ((Provider4<LogSink>) adConfigProvider).get();
        String str = installerProvider.get();
        // The settings provider is not asked for a dispatcher; it is cast so that its setProvider
        // can feed the new TaskDispatcher2 built below.
        ExecutorSetProvider executorSetProvider = (ExecutorSetProvider) settingsProvider;
        Objects.requireNonNull(executorSetProvider);
        Scheduler executor = ThreadPools.cachedExecutor;
        // Throws NullPointerException with a decoded message if the shared cached executor is
        // null, before any dispatcher is built.
        Objects.requireNonNull(executor, StringDecoder.StringDecryptor("ScKit-7b9b901231bae810b1fc8994775b8be5b12cc54d576f777d4d85caf31e3b201dd1f055af89f32fcfa52617dbc13756bcb43b48dfadbb5cf2c6364cc3b5df3f5b",
                "ScKit-68d894f96d07cfa8"));
        Set settingsProviderSet
                = ((Registry)executorSetProvider.setProvider).get();

        // A new dispatcher per call pairs the cached executor with the set the registry returns at
        // this moment.
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(executor, settingsProviderSet);

        return new AppInfoSignal(resourcesExpirationStateProvider,
                checkContentManager,
                propertyKeyProvider,
                packageName,
                permissions,
                packageInfo,
                signatures,
                str,
                taskDispatcher2);

    }
}
