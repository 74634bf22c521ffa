/*
 * Builds one of four objects on demand from two injected providers. Which object is built is fixed
 * at construction by the constructor overload that ran. Every constructor stores the same two
 * providers and only sets kind; its first argument picks the overload and is not kept. get()
 * switches on kind, reads the providers (or, for kind 3, casts them) and returns a new object on
 * every call, so nothing is cached between calls.
 */
package app.ads2;

import ads.Session;

import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

public final class ServiceFactory5 implements Provider2 {
   public final Provider4 firstProvider;
   // selects what get() builds; set by the constructor that was used
   public final int kind;
   public final Provider4 secondProvider;

   /**
    * Kind 1: get() builds a PingSender from the Context and PingTransport returned by the two
    * providers.
    */
   public ServiceFactory5(modules.PingModule tag, Provider4 first, Provider4 second) {
      this.kind = 1;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   /**
    * Kind 2: get() wraps the first provider's JsonReader with the current static scope.
    */
   public ServiceFactory5(TaskDispatcher2 dispatcher, Provider4 first, Provider4 second) {
      this.kind = 2;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   /**
    * Kind 0: get() wraps the first provider's SessionListener with the current static scope.
    */
   public ServiceFactory5(Session session, Provider4 first, Provider4 second) {
      this.kind = 0;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   /**
    * Kind 3: get() reaches the default branch, which also catches any kind other than 0, 1 or 2.
    */
   public ServiceFactory5(functional.Function function, Provider4 first, Provider4 second) {
      this.kind = 3;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            SessionListener listener = (SessionListener)this.firstProvider.get();
            // ScopeHolder.scope is read at each get() call, not at construction. requireNonNull
            // throws NullPointerException if it is null, before any holder is built.
            Scope2 scope = ScopeHolder.scope;
            Objects.requireNonNull(scope, StringDecoder.decode("ScKit-7ee6aba6e7463edb967fe09c41d1e1432f0fc9b60c775d0ca9195566c5698b96fd02c04d7240dc2ca7fc672245f6044dcb00beae19e2f14c1c2be8f6a56d10fd", "ScKit-2e9beb5aeeaaf392"));
            return new ListenerHolder<>(listener, scope);
         }
         case 1: {
            Context context = (Context)this.firstProvider.get();
            PingTransport config = (PingTransport)this.secondProvider.get();
            return new app.ads.bridge.PingSender(context, config);
         }
         case 2: {
            JsonReader configHolder = (JsonReader)this.firstProvider.get();
            Scope2 scope = ScopeHolder.scope;
            Objects.requireNonNull(scope, StringDecoder.decode("ScKit-7ee6aba6e7463edb967fe09c41d1e1432f0fc9b60c775d0ca9195566c5698b96fd02c04d7240dc2ca7fc672245f6044dcb00beae19e2f14c1c2be8f6a56d10fd", "ScKit-2e9beb5aeeaaf392"));
            return new ListenerHolder<>(configHolder, scope);
         }
         default: {
            // This branch casts the provider objects themselves, not their get() results. The
            // providers passed in must also be a ContextSource and a ConfigHolder2.
            Context context = ((ContextSource)(Object)this.firstProvider).getContext();
            VersionInfo second = ((ConfigHolder2)(Object)this.secondProvider).getConfig();
            synchronized(new Object()) {
               Context applicationContext = context.getApplicationContext();
               // Prefers the application context and falls back to the given context when
               // getApplicationContext returns null.
               Context ctx = applicationContext != null ? applicationContext : context;
               // The setting is looked up in the shared config store on every call, so a later
               // change to the store reaches the next object built.
               String setting = ConfigRegistry.instance.store.get(FeatureConfig.textSetting1);
               return new RequestEngineConfig(ctx, second, setting);
            }
         }
      }
   }
}
