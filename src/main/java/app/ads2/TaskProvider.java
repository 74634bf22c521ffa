/*
 * Builds a new object on each provide call, chosen by kind: kind 0 wraps the source's Dependency
 * in DependencyWrapper, kind 1 in CallbackRelay, and any other kind makes a one-thread scheduled
 * executor from a ThreadFactory the source supplies.
 */
package app.ads2;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import strings.StringDecoder;

public final class TaskProvider implements Provider2 {
    public final int kind;
    public final Provider4<Dependency> source;

    /**
     * Every kind stores the provider the same way; kind only matters in provide.
     */
    public TaskProvider(Provider4 provider, int i) {
        this.kind = i;
        switch (i) {
            case 1:
            case 2:
            default:
                this.source = provider;
                return;
        }
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                Dependency dependency = this.source.provide();
                return new DependencyWrapper(dependency);
            case 1:
                Dependency otherDependency = this.source.provide();
                return new CallbackRelay(otherDependency);
            default:
                // Here the source must yield a ThreadFactory or the cast throws
                // ClassCastException; the unconfigurable wrapper stops callers from casting back
                // to change the pool.
                ThreadFactory threadFactory = (ThreadFactory) this.source.provide();
                ScheduledExecutorService scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
                Objects.requireNonNull(scheduledExecutorService, StringDecoder.StringDecryptor("ScKit-416cb94999872150002b10b0e0ff96d47d925a8af665d597fbdf53c6b3f35e4f1fd0675e5473b64ee8a134c2e4ad8f23a9c2c5ecfe79ef51c67fec31d4a324d7", "ScKit-cb9bd94c13295c8a"));
                return scheduledExecutorService;
        }
    }
}
