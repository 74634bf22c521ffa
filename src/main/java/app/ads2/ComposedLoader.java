/*
 * Loads an ad request bundle through a chain of loaders named in a config string. load notifies
 * the registry, starts from a future built around an iq0 value, wraps that future once for each
 * configured key that has a handler, then attaches a listener and returns the chain.
 */
package app.ads2;

import java.util.Map;

import app.ads2.be1;
import app.ads2.iq0;
import loaders.FallbackLoadFunction;
import strings.StringDecoder;

public final class ComposedLoader implements RequestLoader {
    public final Map<String, Provider4<RequestLoader>> handlers;
    public final Scheduler scheduler;
    public final RequestEventRegistry listenerFactory;

    public ComposedLoader(Map<String, Provider4<RequestLoader>> map, Scheduler scheduler, RequestEventRegistry registry) {
        this.handlers = map;
        this.scheduler = scheduler;
        this.listenerFactory = registry;
    }

    @Override
    public final be1<AdRequestBundle> load(Metadata metadata) {
        this.listenerFactory.notifyListeners(new CallbackAdapter(metadata));
        // When no configured key matches a handler, this error future is what load returns.
        iq0 error = new iq0(3);
        be1 future = new com.google.android.gms.internal.ads.r0_2<>(error);

        // The key order in the config string sets the order in which handlers are wrapped.
        // Whitespace around each key is trimmed, and keys with no handler are skipped.
        String[] split = ConfigRegistry.instance.store.get(FeatureConfig.loaderKeys).split(StringDecoder.StringDecryptor("ScKit-3e93d20057a4dd7ce4f486cea94eb3e6", "ScKit-0edadb67468d48f5"));
        for (String str : split) {
            Provider4<RequestLoader> provider = this.handlers.get(str.trim());
            if (provider != null) {
                FallbackLoadFunction fallback = new FallbackLoadFunction(provider, metadata);
                future = com.google.android.gms.internal.ads.u0_2.A(future, iq0.class, fallback, this.scheduler);
            }
        }
        CallbackAdapter callbackAdapter = new CallbackAdapter(this);
        Scheduler executor = ThreadPools.defaultExecutor;
        ServiceDisconnectTask listener = new ServiceDisconnectTask(future, callbackAdapter);
        future.addListener(listener, executor);
        return future;
    }
}
