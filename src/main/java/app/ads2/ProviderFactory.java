/*
 * Turns one wrapped provider into one of many objects, chosen by the integer kind fixed at
 * construction. Each get() call switches on kind, casts the provider to the type that kind
 * expects, reads a value from it, and usually wraps that value in a newly built object. Some kinds
 * return a set, a string or a shared constant instead. Several kinds ignore the provider and build
 * from a static executor. The two fields are set only in the constructor, so one instance always
 * takes the same branch.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import app.common.Dependency;
import strings.StringDecoder;

/**
 * The only state is the two final fields, so get() builds a new object on each call for most kinds
 * rather than caching one.
 */
public final class ProviderFactory implements Provider2 {
    // Selects which object get() builds from the wrapped provider.
    public final int kind;
    /** Yields a different type for each kind; get() casts it per kind. */
    public final Provider4 provider;

    /**
     * Neither argument is checked here; a kind outside 0 to 28 is accepted and later takes the
     * default branch, and a null provider only fails in branches that dereference it.
     */
    public ProviderFactory(Provider4 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        // This message is decoded on every call, even for kinds that never use it; it is the text
        // of the NullPointerException thrown by each requireNonNull check below.
        String nullMessage = StringDecoder.decrypt("ScKit-f41646571cefc4fd75614f720fc325d6f34889408659ff768f8dc0027265b72b0109d12907b6a9dc5507e8e251af2eb95d023ca886377b31caba189fe5348487",
                "ScKit-056ebb34d3f4610c");
        // The kind must match the provider's real type; a mismatch shows up as a
        // ClassCastException at the cast inside the chosen case, not at construction.
        switch (kind) {
            case 0: {
                // Kinds 0, 1 and 2 read the same Registry set and differ only in which wrapper
                // receives it.
                Set set = ((Registry) provider).get();
                return new ListenerCollection(set);
            }
            case 1: {
                Set set = ((Registry) provider).get();
                return new EventDispatcher(set);
            }
            case 2: {
                Set set = ((Registry) provider).get();
                return new CompositeListener(set);
            }
            case 3: {
                DelegatingListener listener = (DelegatingListener) provider.get();
                TaskExecutor executor = ExecutorHolder.listenerExecutor;
                // The set holds exactly one Binding, pairing the delegated listener with the
                // static listenerExecutor.
                Set set = Collections.singleton(new Binding<>(listener, executor));
                Objects.requireNonNull(set, nullMessage);
                return set;
            }
            case 4: {
                // Kinds 4 and 9 do the same work: they pair the receiver with listenerExecutor.
                EventReceiver receiver = (EventReceiver) provider.get();
                return new Binding<>(receiver, ExecutorHolder.listenerExecutor);
            }
            case 5: {
                ListenerDelegate delegate = (ListenerDelegate) provider.get();
                return new DelegatingListener(delegate);
            }
            case 6: {
                Set set;
                // A source whose data is non-null yields a one-element set holding a fixed decoded
                // string; null data yields an empty set, so callers see zero or one entries.
                if (((SourceProvider) (Object) provider).getSource().data != null) {
                    set = Collections.singleton(StringDecoder.decrypt("ScKit-beb723fbfe0f66b9693f6a7a0332424f",
                            "ScKit-c0159667ef177223"));
                } else {
                    set = Collections.emptySet();
                }
                Objects.requireNonNull(set, nullMessage);
                return set;
            }
            case 7: {
                // Kind 7 reads the holder's inner provider before calling provide(), rather than
                // calling the provider directly.
                StateData state = ((StateProvider) ((ProviderHolder) (Object) provider).inner).provide();
                StateWrapper wrapper = new StateWrapper(state);
                return new StateHandler(wrapper);
            }
            case 8: {
                TargetInfo target = ((TargetProvider) (Object) provider).getTarget();
                return new TargetHandler(target);
            }
            case 9: {
                EventReceiver receiver = (EventReceiver) provider.get();
                return new Binding<>(receiver, ExecutorHolder.listenerExecutor);
            }
            case 10:
                // Mode 3 selects n and any other mode selects j; kind 11 applies the same mode
                // test to pick between two strings, so kinds 10 and 11 agree for the same key.
                return ((KeyProvider) (Object) provider).getKey().options.mode == 3 ? com.google.android.gms.internal.ads.h_2.n
                        : com.google.android.gms.internal.ads.h_2.j;
            case 11:
                return ((KeyProvider) (Object) provider).getKey().options.mode == 3
                        ? StringDecoder.decrypt("ScKit-8953186406963e60b7321bfa1b499da71ed1e6377d7401d9613b8362ce79055b",
                        "ScKit-c0159667ef177223")
                        : StringDecoder.decrypt("ScKit-6fbc27792cbc81f2156a1032966cdcb1",
                        "ScKit-c0159667ef177223");
            case 12: {
                SignalSource source = (SignalSource) provider.get();
                return new SignalCollector(source);
            }
            case 13: {
                // Kinds 13, 19, 25, 26 and the default never touch the provider; each reads the
                // static defaultExecutor and throws with nullMessage if it is null.
                TaskExecutor executor = ThreadPools.defaultExecutor;
                Objects.requireNonNull(executor, nullMessage);
                return new ExecutorTask(executor);
            }
            case 14: {
                Dependency dependency = (Dependency) provider.get();
                return new DependencyHandler(dependency);
            }
            case 15: {
                Context context = ((ContextProvider) (Object) provider).getContext();
                return new ContextTask(context);
            }
            case 16: {
                Context context = ((ContextProvider) (Object) provider).getContext();
                return new ContextHandler(context);
            }
            case 17: {
                // The provider's result is treated as a String and stored in a new bundle under a
                // single fixed decoded key.
                String value = (String) (Object) provider.get();
                ParameterBundle bundle = new ParameterBundle();
                bundle.values.put(StringDecoder.decrypt("ScKit-687cd3e9718084b5fd12844398baa8c1",
                        "ScKit-c0159667ef177223"), value);
                return bundle;
            }
            case 18: {
                SignalCollector collector = (SignalCollector) provider.get();
                return new CollectorTask(collector);
            }
            case 19: {
                TaskExecutor executor = ThreadPools.defaultExecutor;
                Objects.requireNonNull(executor, nullMessage);
                return new ExecutorHandler(executor);
            }
            case 20: {
                ParameterSource source = (ParameterSource) provider.get();
                return new ParameterTask(source);
            }
            case 21: {
                // This generic cast is unchecked, so a wrongly typed element fails only when
                // MultiTask uses it.
                Set<Binding<EventHandler>> set = (Set<Binding<EventHandler>>) provider.get();
                return new MultiTask(set);
            }
            case 22: {
                Context context = ((ContextSource) (Object) provider).getContext();
                // MultiTask is built with a different argument type in kinds 21, 22, 23 and 25, so
                // which constructor runs depends on the kind.
                return new MultiTask(context);
            }
            case 23: {
                TaskConfig config = (TaskConfig) provider.get();
                return new MultiTask(config);
            }
            case 24: {
                Dependency dependency = (Dependency) provider.get();
                return new DependencyTask(dependency);
            }
            case 25: {
                TaskExecutor executor = ThreadPools.defaultExecutor;
                Objects.requireNonNull(executor, nullMessage);
                return new MultiTask(executor);
            }
            case 26: {
                TaskExecutor executor = ThreadPools.defaultExecutor;
                Objects.requireNonNull(executor, nullMessage);
                return new ExecutorJob(executor);
            }
            case 27: {
                JobSource source = (JobSource) provider.get();
                return new JobHandler(source);
            }
            case 28: {
                Context context = ((ContextProvider) (Object) provider).getContext();
                return new ContextJob(context);
            }
            // Every kind outside 0 to 28, negative values included, lands here.
            default: {
                TaskExecutor executor = ThreadPools.defaultExecutor;
                Objects.requireNonNull(executor, nullMessage);
                return new ScheduledTask(executor);
            }
        }
    }
}
