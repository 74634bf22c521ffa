/*
 * Builds a new ComposedLoader on each get call. It combines the loader-provider map, the shared
 * default scheduler and a registry taken from configProvider.
 */
package app.ads2;

import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

public final class EngineProvider implements Provider2<ComposedLoader> {
    public final Provider4<RequestEventRegistry> configProvider;
    public final Provider4<Scheduler> contextProvider;
    public final Provider4<Map<String, Provider4<RequestLoader>>> mapProvider;

    @Override
    public final ComposedLoader get() {
        // mapProvider must be a LazyProvider, or this cast throws. Its value field is read
        // directly rather than through a get call.
        Map map = (Map) ((LazyProvider) this.mapProvider).value;
        Scheduler scheduler = ThreadPools.DEFAULT_SCHEDULER;
        // The static default pool is null-checked here with a message, so a missing scheduler
        // fails at this point.
        Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-9bb2a1990be3670065f84c89ffa70ff46e89475e92159560a45d0a0083fdd75d5c879ed46b5042c7737a2f306bfdd91631b984b09b9aa2db1be240a4086cd719", "ScKit-6651bf787f1ad50a"));
        // configProvider must be a ListenerFactoryProvider, or this cast throws a
        // ClassCastException.
        RequestEventRegistry listenerFactory = ((ListenerFactoryProvider) this.configProvider).get();
        return new ComposedLoader(map, scheduler, listenerFactory);
    }

    public EngineProvider(Provider4<Map<String, Provider4<RequestLoader>>> provider4, Provider4<Scheduler> provider42, Provider4<RequestEventRegistry> provider43) {
        this.mapProvider = provider4;
        this.contextProvider = provider42;
        this.configProvider = provider43;
    }
}
