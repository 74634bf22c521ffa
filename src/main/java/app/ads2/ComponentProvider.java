/*
 * Builds a new CmacSigner on each get call from the shared cached executor, a loader from the
 * settings provider, and a freshly made TaskDispatcher2.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ComponentProvider implements Provider2<CmacSigner> {
    public final Provider4<Scheduler> contextProvider;
    public final Provider4<AdRequestLoader> settingsProvider;
    public final Provider4<TaskDispatcher2> storeProvider;

    @Override
    public final CmacSigner get() {
        final Scheduler loop = ThreadPools.cachedExecutor;
        // Fails with a NullPointerException before anything is built if the static cached executor
        // has not been set.
        Objects.requireNonNull(loop,
                StringDecoder.decode("ScKit-adf2d174fc401ebc2bbc0af077d22ec5315654d69e0b6593b5b22a2f1bf8081d465f0ea958698adc0248036cadf753163279001515f2698e01c759b7cf9352af",
                "ScKit-f0f33ab55cc052b0"));
        final AdRequestLoader settings = ((CoreFactory) this.settingsProvider).get();
        // The store provider is not asked for a dispatcher; it is cast to ExecutorFactory so its
        // schedulerProvider loader can be read and a new TaskDispatcher2 made, so two get calls
        // yield signers with distinct dispatchers.
        final ExecutorFactory executorFactory = (ExecutorFactory) this.storeProvider;
        final AdRequestLoader loader = ((CoreFactory) executorFactory.schedulerProvider).get();
        final TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(loop, loader);
        return new CmacSigner(loop, settings, taskDispatcher2);
    }

    public ComponentProvider(final Provider4<Scheduler> contextProvider, final Provider4<AdRequestLoader> settingsProvider, final Provider4<TaskDispatcher2> storeProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }
}
