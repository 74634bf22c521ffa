/*
 * Provides a Set on demand by asking contextProvider for a key, pairing it with the shared default
 * scheduler and handing both to SetFactory.create. The variant is stored at construction and
 * selects a switch branch in provide, but every branch runs identical steps, so the variant does
 * not change the outcome. Each provide call repeats the lookup and the create call. A call fails
 * with NullPointerException when either the scheduler or the created set is null.
 */
package app.ads2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import strings.StringDecoder;

/**
 * Supplies a Set built from the provided listener and the default scheduler of ThreadPools. Every variant
 * follows the same steps.
 */
public final class SetSupplier implements Provider2 {
    /**
     * Selects a branch in both the constructor and provide. Any int is accepted, and values
     * outside the listed cases take the default branch.
     */
    public final int variant;
    /**
     * Queried once per provide call, and its result is passed on as the first argument to
     * SetFactory.create.
     */
    public final Provider4<Object> contextProvider;
    public final Provider4<Executor> executorProvider;

    /**
     * Both providers are stored unchanged whatever the variant, because the grouped cases and the
     * default assign the same fields.
     */
    public SetSupplier(factories.SetFactory setFactory, Provider4 contextProvider, Provider4 executorProvider, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                this.contextProvider = contextProvider;
                this.executorProvider = executorProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                this.executorProvider = executorProvider;
                return;
        }
    }

    @Override
    public final Object provide() {
        int variant = this.variant;
        // The decoded message is shared by both null checks, so a failure at either one produces
        // the same NullPointerException text.
        String message = StringDecoder.StringDecryptor("ScKit-8c244e324928ca4a8f94f9ab1ad25bebe19dd82d24824b54492108624165a01dfddb4424ae2435b4c39d4de72a305c01ab7d69dfdc6a358db90161f07d3e5755", "ScKit-7db41a336287f270");
        switch (variant) {
            case 0: {
                // The context provider is called before the scheduler check, so it runs even when
                // the scheduler turns out to be null.
                Object scopeKey = this.contextProvider.provide();
                // The scheduler is read from the static field on every call rather than at
                // construction.
                Scheduler scheduler = ThreadPools.defaultExecutor;
                // Objects.requireNonNull throws NullPointerException carrying the message when the
                // static scheduler is null.
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                // The factory result is checked too, so callers of provide never receive a null
                // set and get the exception instead.
                Objects.requireNonNull(set, message);
                return set;
            }
            // Cases 1 through 7 and the default repeat case 0 step for step. A change to one
            // branch must be copied to all of them to keep every variant behaving the same.
            case 1: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 2: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 3: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 4: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 5: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 6: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            case 7: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
            default: {
                Object scopeKey = this.contextProvider.provide();
                Scheduler scheduler = ThreadPools.defaultExecutor;
                Objects.requireNonNull(scheduler, message);
                Set set = factories.SetFactory.create(scopeKey, scheduler);
                Objects.requireNonNull(set, message);
                return set;
            }
        }
    }
}
