/*
 * Builds a new MultiTypeHolder on each get() call. It combines the scheduled executor from
 * executorProvider, the shared cachedExecutor, a new AdServiceConnector made from the context
 * reached through helperProvider, and a lazy wrapper over configProvider. threadProvider is stored
 * but not read by get().
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import strings.StringDecoder;

public final class TaskSchedulerFactory implements Provider2<MultiTypeHolder> {
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<Scheduler> threadProvider;
    public final Provider4<AdServiceConnector> helperProvider;
    public final Provider4<ConnectorConfig> configProvider;

    @Override
    public final MultiTypeHolder get() {
        ScheduledExecutorService executorService = (ScheduledExecutorService) this.executorProvider.get();
        // Throws a NullPointerException if ThreadPools.cachedExecutor has not been set.
        Scheduler scheduler = (Scheduler) Objects.requireNonNull(ThreadPools.cachedExecutor, StringDecoder.StringDecryptor("ScKit-deb60227814dda415c597d13101caa9c10b9c3a5ea6361ab4b2429304f18714d99a17aa4f63a8f49de02224da360d64ca6f5620ab71b382e5d6c036fa50d32fe", "ScKit-70feeac08f84c12c"));
        // helperProvider must be a ContextHolderProvider whose contextProvider is a
        // ContextProvider, or the casts throw; the config is resolved only when the holder asks
        // the lazy value for it.
        return new MultiTypeHolder(executorService, scheduler, new AdServiceConnector(((ContextProvider) ((ContextHolderProvider) this.helperProvider).contextProvider).get()), LazyProviders.lazy(this.configProvider));
    }

    public TaskSchedulerFactory(Provider4<ScheduledExecutorService> executorProvider, Provider4<Scheduler> threadProvider, Provider4<AdServiceConnector> helperProvider, Provider4<ConnectorConfig> configProvider) {
        this.executorProvider = executorProvider;
        this.threadProvider = threadProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }
}
