/*
 * Wires a small graph of providers around one context and MessageListener, and acts as a
 * RequestFactory that creates MultiTypeHolder scopes. The constructor builds them in order: itself
 * as the factory provider, the listener as a constant provider, a CallbackAdapterProvider over
 * that, and an IndexedProvider combining the factory and adapter providers, which is then cached.
 */
package app.ads2;

import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

public final class AppComponent2 implements RequestFactory {
 public final AppComponent2 self;

 public final DefaultSdkComponents module;

 public final MessageListener config;
 public final Context context;
 public final Provider4<RequestFactory> factoryProvider;
 public final Provider4<MessageListener> configProvider;
 public final Provider4<CallbackAdapter> moduleProvider;
 public final Provider4<CacheBinder> lazyProvider;

 public AppComponent2(
   DefaultSdkComponents module,
   Context context,
   MessageListener config) {
  self = this;

  this.module = module;
  this.context = context;
  this.config = config;
  this.factoryProvider = ConstantSupplier.ofNonNull(this);
  // A null config fails here with a NullPointerException, before any provider that depends on it
  // is built.
  Objects.requireNonNull(config,
    StringDecoder.StringDecryptor("ScKit-90211766c5d7b8d5cee43d92067f794864edcf74fb1cf91d9fb462acf46c9c94", "ScKit-530d91a130686776"));
  this.configProvider = new ConstantSupplier<>(config);
  this.moduleProvider = new CallbackAdapterProvider(this.configProvider);
  Provider4 cacheProvider
    = new IndexedProvider(this.factoryProvider, this.moduleProvider, 22);
  Object unset = CachedProvider.UNSET;
  // Wraps only when the provider is not already a CachedProvider, so it is never wrapped twice.
  if (!(cacheProvider instanceof CachedProvider))
   lazyProvider = new CachedProvider<>(cacheProvider);
  else
   lazyProvider = cacheProvider;
 }

 @Override
 public final MultiTypeHolder createScope() {
  // Each call returns a new holder that pairs the module with this component.
  return new MultiTypeHolder<>(module, self);
 }
}
