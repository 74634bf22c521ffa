/*
 * A provider that builds a new TaskDispatcher2 on every get call. It pairs the shared
 * ThreadPools.cachedExecutor with an AdRequestLoader taken from the second provider.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class ExecutorFactory implements Provider2 {
    public final Provider4<Executor> executor;
    public final Provider4<AdRequestLoader> schedulerProvider;

    public ExecutorFactory(Provider4<Executor> provider, Provider4<AdRequestLoader> provider2) {
        this.executor = provider;
        this.schedulerProvider = provider2;
    }

    @Override
    public final Object get() {
        Scheduler calendarSystem = ThreadPools.cachedExecutor;
        // Fails fast with a NullPointerException if the shared executor has not been set.
        Objects.requireNonNull(calendarSystem, StringDecoder.StringDecryptor("ScKit-1aa4f085c70fddeb7f1e98c883588ea8fa5c6cc00d8278873e6345d3f8703de44020acee6fe09440ec9272d191877cc142cab8a0e8203f367abfb0a31e384a84", "ScKit-765b6a124059bcb2"));
        // The cast requires schedulerProvider to be a CoreFactory.
        AdRequestLoader adRequestLoader = ((CoreFactory) this.schedulerProvider).get();
        return new TaskDispatcher2(calendarSystem, adRequestLoader);
    }
}
