/*
 * Builds the interstitial loader contract on each get call from a context, session and loader
 * factory taken fresh from their providers. It reads the default remote config from the app
 * container's PreferenceStore. ConfigRegistry flags then choose between the full loader path and
 * the fallback holder. On the loader path, the loader factory's result supplies the cache,
 * callback and request settings. One cached executor is shared by the cache wrapper and the
 * builder.
 */
package app.ads2;

import android.content.Context;

import app.core.AppContainer;
import app.task.PreferenceStore;

/**
 * Supplies the interstitial loader contract; when the loader path is off, it returns a fresh
 * RequestComponentHolder2 over a new RequestComponentHolder instead.
 */
public final class AdServiceFactory implements Provider2<AdLoaderContract<RequestParams, InterstitialLoader2>> {
  public final Provider4<Context> contextProvider;
  public final Provider4<AdSession> sessionProvider;
  public final Provider4<AdLoaderFactory> loaderProvider;

  public AdServiceFactory(Provider4<Context> contextProvider, Provider4<AdSession> sessionProvider,
      Provider4<AdLoaderFactory> loaderProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public AdLoaderContract<RequestParams, InterstitialLoader2> get() {
    Context context = contextProvider.get();
    AdSession session = sessionProvider.get();
    AdLoaderFactory loader = loaderProvider.get();
    ConfigRegistry registry = ConfigRegistry.instance;
    RemoteConfig2 config;
    // With lockFreeSettings set, the defaults are read through getDefaults, which waits for the
    // store's load; otherwise mDefaults is read at once under store.mLock.
    if (registry.flags.get(FeatureConfig.lockFreeSettings).booleanValue()) {
      config = ((PreferenceStore) AppContainer.instance.settings.get()).getDefaults();
    } else {
      PreferenceStore store = (PreferenceStore) AppContainer.instance.settings.get();
      synchronized (store.mLock) {
        config = store.mDefaults;
      }
    }

    // A missing config counts as disableAd false.
    boolean disableAd = config != null && config.disableAd;

    // With loaderLimit 0 the fallback is returned. With loaderLimit 2, the loader path is taken
    // when requireDisableFlag is off, or when it is on and disableAd is true.
    if (registry.flags.get(FeatureConfig.loaderLimit).intValue() > 0
        && (!registry.flags.get(FeatureConfig.requireDisableFlag).booleanValue() || disableAd)) {
      AdLoader serviceAdLoader = new AdLoader<>();
      LoaderResult adResult = loader.create(com.google.android.gms.internal.ads.t_2.a, context, session,
          new DelegateWrapper(serviceAdLoader));
      Scheduler executor;
      // The cache is cast to SessionCache to read its request settings, so any other cache type
      // throws ClassCastException here.
      return new AdLoadBuilder(new ComponentHolderAdapter(new RequestComponentHolder2<>(new RequestComponentHolder<>())),
          new AdLoader5(adResult.cache, executor = ThreadPools.cachedExecutor), adResult.callback,
          ((SessionCache) adResult.cache).config.requestSettings, executor);
    }

    return new RequestComponentHolder2<>(new RequestComponentHolder<>());
  }
}
