/*
 * Builds a new TaskDispatcher2 on each get, from the shared background executor and the set
 * produced by setProvider.
 */
package app.ads2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class ExecutorSetProvider<T> implements Provider2 {
    public final Provider4<Executor> executorProvider;

    public final Provider4<Set<SignalSource<? extends BundleFiller<T>>>> setProvider;

    public ExecutorSetProvider(
            Provider4<Executor> executorProvider, Provider4<Set<SignalSource<? extends BundleFiller<T>>>> setProvider) {
        this.executorProvider = executorProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // Runs on the shared executor, not on the one from executorProvider
        TaskExecutor executor = SharedExecutors.background;
        // Throws NullPointerException with a decoded message when SharedExecutors.background has
        // not been assigned.
        Objects.requireNonNull(executor,
                StringDecoder.decode("ScKit-8994374e64855449ca1a0f3f58a313d6880951dac62e037d07447ec369bb35d54e25b8baee294f127d3fefacac45b786fe73e73a8c75c0545e7be3a2e4f152b4",
                        "ScKit-d5c4db47b825b811"));
        // The cast requires setProvider to be a SetFactory; any other Provider4 implementation
        // throws ClassCastException here.
        Set set = ((SetFactory) setProvider).get();
        return new TaskDispatcher2(executor, set);
    }
}
