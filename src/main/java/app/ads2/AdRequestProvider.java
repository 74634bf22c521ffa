/*
 * Assembles a MultiTypeHolder on each get() call from the two shared ThreadPools schedulers, a new
 * ContextHolder around the context taken from contextProvider, and a lazy wrapper around
 * storageProvider. The schedulers come from static ThreadPools fields, not from the executor
 * providers stored here, and both must already be non-null when get() runs.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

/** Builds a {@link MultiTypeHolder} from its providers. */
public final class AdRequestProvider implements Provider2<MultiTypeHolder> {

  public final Provider4<Scheduler> primaryExecutor;
  public final Provider4<Scheduler> secondaryExecutor;
  public final Provider4<ContextHolder> contextProvider;
  public final Provider4<StorageComponent> storageProvider;

  public AdRequestProvider(
      Provider4<Scheduler> primaryExecutor,
      Provider4<Scheduler> secondaryExecutor,
      Provider4<ContextHolder> contextProvider,
      Provider4<StorageComponent> storageProvider) {
    this.primaryExecutor = primaryExecutor;
    this.secondaryExecutor = secondaryExecutor;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public final MultiTypeHolder get() {
    // A null scheduler throws NullPointerException with a message string from StringDecoder; the
    // same message serves both checks.
    Scheduler fixedScheduler = ThreadPools.fixedExecutor;
    Objects.requireNonNull(
        fixedScheduler,
        StringDecoder.StringDecryptor("ScKit-5a5d2a48d10ab69468284c181d9366d7e53fb172600cffa29002501f65d10981fdfbf94b5e076375d939cdc8bb80ba0105113296482920fc67025d305b040c89",
                "ScKit-8c674971c1bab03b"));
    Scheduler cachedScheduler = ThreadPools.cachedExecutor;
    Objects.requireNonNull(
        cachedScheduler,
        StringDecoder.StringDecryptor("ScKit-5a5d2a48d10ab69468284c181d9366d7e53fb172600cffa29002501f65d10981fdfbf94b5e076375d939cdc8bb80ba0105113296482920fc67025d305b040c89",
                "ScKit-8c674971c1bab03b"));
    // contextProvider must really be a ContextHolderFactory; any other Provider4 makes this cast
    // throw ClassCastException.
    Context c = ((ContextHolderFactory) contextProvider).context.get();
    ContextHolder holder = new ContextHolder(c);
    // storageProvider is handed to LazyProviders.lazy instead of having get() called on it here.
    LazyValue lazyStorage = LazyProviders.lazy(storageProvider);
    return new MultiTypeHolder<>(fixedScheduler, cachedScheduler, holder, lazyStorage);
  }
}
