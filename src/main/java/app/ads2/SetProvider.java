/*
 * Builds executor-bound bindings, with a stored case index deciding which object to take from the
 * wrapped provider and which executor to pair it with. get() switches on that index and casts the
 * provider's result to the type that case expects, so the index must match what the provider
 * returns.
 */
package app.ads2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public final class SetProvider implements Provider2 {
    /**
     * Selects the branch of get(): 0, 1 and 2 have their own cases, and any other value takes the
     * default.
     */
    public final int caseIndex;
    public final TaskDispatcher2 holder;
    public final Provider4 provider;

    /**
     * Every index stores the same holder and provider, so only caseIndex differs between
     * instances.
     */
    public SetProvider(TaskDispatcher2 holder, Provider4 provider, int index) {
        caseIndex = index;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    this.holder = holder;
                    this.provider = provider;
                    return;
                }
                this.holder = holder;
                this.provider = provider;
                return;
            }
            this.holder = holder;
            this.provider = provider;
            return;
        }
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    DelayedSignal signal = (DelayedSignal) provider.get();
                    Scheduler scheduler = ThreadPools.defaultExecutor;
                    // Case 0 returns a one-element set holding the binding, not a bare binding.
                    Set set = Collections.singleton(new Binding<>(signal, scheduler));
                    Objects.requireNonNull(set,
                            StringDecoder.decode("ScKit-7917a450441b66f0a40aa95f13ffb32c0cbcd0e2b6424e5223b2a319c4c519812b75320b89bcbd68d36191fcc33bd541d5ddc642aeec12fdff2c924b8efd2b4a",
                            "ScKit-5a2df753f820367b"));
                    return set;
                }
            case 1:
                {
                    OmidTracker tracker = (OmidTracker) provider.get();
                    return new Binding<>(tracker, ThreadPools.serialExecutor);
                }
            case 2:
                {
                    ConfigEventSender sender = (ConfigEventSender) provider.get();
                    return new Binding<>(sender, ThreadPools.defaultExecutor);
                }
            default:
                {
                    TaskDispatcher2 holder = this.holder;
                    // In the default case the provider supplies the executor itself, and the bound
                    // value comes from the holder's secondary field, which must be an AdResponse
                    // or the cast throws.
                    Executor executor = (Executor) provider.get();
                    AdResponse response = (AdResponse) holder.secondary;
                    return new Binding<>(new Wrapper(response), executor);
                }
        }
    }
}
