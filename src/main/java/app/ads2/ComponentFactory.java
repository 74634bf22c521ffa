/*
 * Builds one of thirteen kinds of ad-related object on demand, choosing the branch by an index
 * fixed at construction. The constructor stores the index and two Provider4 dependencies. get()
 * casts those dependencies to the concrete source or factory type its branch expects and reads a
 * context, key or value from them. Where a component needs a scheduler, get() pairs that value
 * with the shared ThreadPools.cachedExecutor. Each call builds a new object, and nothing is cached
 * here.
 */
package app.ads2;

import app.kit.Clock;
import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

/** Component factory. */
public final class ComponentFactory implements Provider2 {
  // Selects which component get() builds.
  public final int caseIndex;
  /**
   * Which of the two dependencies a branch reads depends on caseIndex: cases 0, 2, 5 and 6 read
   * only this one, and cases 3, 7, 8, 9 and 11 read only secondaryDependency.
   */
  public final Provider4 primaryDependency;
  public final Provider4 secondaryDependency;

  /**
   * Any int is accepted. Values outside 0 to 11, including negatives, reach the same final branch
   * of get() as 12.
   */
  public ComponentFactory(Provider4 p, Provider4 q, int caseIndex) {
    this.caseIndex = caseIndex;
    // Every case assigns the same two fields in the same way, so the stored dependencies do not
    // vary with caseIndex.
    switch (caseIndex) {
      default:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 1:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 2:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 3:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 4:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 5:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 6:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 7:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 8:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 9:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 10:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 11:
        primaryDependency = p;
        secondaryDependency = q;
        break;
      case 12:
        primaryDependency = p;
        secondaryDependency = q;
        break;
    }
  }

  @Override
  public final Object get() {
    // Shared message for the requireNonNull checks below, which throw NullPointerException with
    // this text if cachedExecutor is null.
    String message =
        StringDecoder.StringDecryptor("ScKit-e232503a73ab54c8317fddf2fee54795003b139db618c7e7873563830cc0907e32737b6b80594f47a2c5f6c8f31cd269bba2ba1cd5b206b09caba3cfb62b3979",
            "ScKit-98ec6b74fa06029d");
    // Each branch casts its dependencies to a fixed type, so a factory built with a caseIndex that
    // does not match its dependency types fails with ClassCastException here, not in the
    // constructor.
    switch (caseIndex) {
      case 0:
        // The stats come from the factory's own statsProvider, not from primaryDependency.get().
        LoadStats loadStats = ((LoadStatsFactory) primaryDependency).statsProvider.get();
        TimingListener timingListener = new TimingListener(loadStats);
        Scheduler scheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(scheduler, message);
        return new Binding<>(timingListener, scheduler);
      case 1:
        return new OptionsSignal(
            ((SignalSourceFactory) (Object) primaryDependency).get(),
            ((OptionsFactory) (Object) secondaryDependency).get());
      case 2:
        Context databaseContext = ((AppContextSource) (Object) primaryDependency).getContext();
        Scheduler databaseScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(databaseScheduler, message);
        return new PendingDeleteDatabase(databaseContext, databaseScheduler);
      case 3:
        Scheduler loaderScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(loaderScheduler, message);
        // Cases 3 and 11 pass the scheduler before the context, while cases 5 and 6 pass the
        // context first; the trailing int differs per case (0, 2, 3, 4).
        return new PreferenceBundleLoader(
            loaderScheduler, ((AppContextSource) (Object) secondaryDependency).getContext(), 0);
      case 4:
        ResolverModule resolverModule = (ResolverModule) (Object) primaryDependency;
        // This check has no message, unlike the scheduler checks.
        Objects.requireNonNull(resolverModule);
        Scheduler resolverScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(resolverScheduler, message);
        IntentResolver intentResolver =
            new IntentResolver(
                resolverScheduler, ((AppContextSource) resolverModule.contextModule).getContext());
        // The clock comes through the generic get(), while the context above comes through the
        // module's contextModule field.
        Clock clock = (Clock) secondaryDependency.get();
        return new TimeoutSignal<>(
            intentResolver, (Long) TimeoutConfig.defaultTimeout.get(), clock);
      case 5:
        Context bundleContext = ((AppContextSource) (Object) primaryDependency).getContext();
        Scheduler bundleScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(bundleScheduler, message);
        return new PreferenceBundleLoader(bundleContext, bundleScheduler, 2);
      case 6:
        // Unlike cases 2 and 5, the context here is taken from primaryDependency.get() and cast,
        // not from an AppContextSource.
        Context providedContext = (Context) primaryDependency.get();
        Scheduler providedScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(providedScheduler, message);
        return new PreferenceBundleLoader(providedContext, providedScheduler, 3);
      case 7:
        Scheduler keyScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(keyScheduler, message);
        return new ExecutorSignal(
            keyScheduler, ((KeyProvider) (Object) secondaryDependency).getKey());
      case 8:
        Scheduler consentScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(consentScheduler, message);
        return new ExecutorSignal(consentScheduler, (ConsentManager) secondaryDependency.get());
      case 9:
        Scheduler requestScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(requestScheduler, message);
        return new ExecutorSignal(requestScheduler, (RequestInfo) secondaryDependency.get());
      case 10:
        // The only branch with no scheduler; both dependencies must yield Strings.
        return new StringPairSignal(
            (String) primaryDependency.get(),
            (String) secondaryDependency.get());
      case 11:
        Scheduler appScheduler = ThreadPools.cachedExecutor;
        Objects.requireNonNull(appScheduler, message);
        return new PreferenceBundleLoader(
            appScheduler, ((AppContextSource) (Object) secondaryDependency).getContext(), 4);
      default:
        break;
    }
    // Reached by case 12 and by any other index not handled above.
    return new DeviceInfoSignal(
        ((AppContextSource) (Object) primaryDependency).getContext(),
        ((DeviceInfoFactory) (Object) secondaryDependency).get());
  }

  /** The component builder for a request source; none is built here. */
  public ComponentBuilder newBuilder(RequestSource source) {
    // Callers receive null for any source.
    return null;
  }
}
