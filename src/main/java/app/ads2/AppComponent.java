/*
 * Builds and holds a hand-wired dependency graph of providers for the ads code. Each of the three
 * constructors wires constant suppliers for its arguments into factory providers. Most factories
 * are wrapped in CachedProvider. The static obtain method lazily creates one process-wide instance
 * from AppContext and wires preference listeners. If a registry flag is on, it then reads a JSON
 * map of preference files to keys and registers a keyed listener on the coordinator's monitor.
 * Field meanings differ by constructor: the same slot can hold a provider, a raw argument or the
 * component itself.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.bridge.AppContext;
import app.ads.bridge2.ServiceFactory;
import app.kit.Clock;
import app.task.LogSink;
import app.task.PreferenceStore;
import app.task.SafeLogger;
import com.google.android.gms.internal.ads.d_2;
import strings.StringDecoder;

public final class AppComponent {
   /**
    * Process-wide singleton set by obtain; once it is non-null, obtain returns it without
    * rebuilding anything.
    */
   public static AppComponent instance;
   /**
    * Holds the component itself in the first two constructors but the AdSize in the third, so its
    * runtime type depends on which constructor ran.
    */
   public final Object self;
   /**
    * Holds a Clock in the first constructor, DefaultSdkComponents in the second and a Context in
    * the third; createFetcher casts it to Clock.
    */
   public final Object config;
   public final Provider4 contextProvider;
   public final Provider4 appDataProvider;
   public final Provider4 repositoryProvider;
   public final Provider4 managerProvider;
   public final Provider4 configProvider;
   public final Object clientProvider;
   public final Object facadeProvider;
   public final Object coordinatorProvider;

   /**
    * Each argument is null-checked with the same message before being wrapped in a
    * ConstantSupplier. The graph is then built in dependency order: constants first, then the
    * manager and client factories that read them, then the facade over the client, then the
    * coordinator over the facade.
    */
   public AppComponent(Context context, Clock clock, LogSink logSink, DynamicBridge bridge) {
      this.self = this;
      this.config = clock;
      String message = StringDecoder.decode("ScKit-484b52438d792f8345a3c55d5fe9427f9cb28b85560ac56cef7e7fa23f2ed371", "ScKit-1ab71a47c01acb02");
      Objects.requireNonNull(context, message);
      this.contextProvider = new ConstantSupplier(context);
      Objects.requireNonNull(logSink, message);
      this.appDataProvider = new ConstantSupplier(logSink);
      Objects.requireNonNull(bridge, message);
      this.repositoryProvider = new ConstantSupplier(bridge);
      Provider4 provider = new ServiceFactory(this.contextProvider, this.appDataProvider, this.repositoryProvider, 2);
      Object unset = CachedProvider.UNSET;
      // A factory is wrapped only if it is not already a CachedProvider, so a provider is never
      // wrapped twice.
      this.managerProvider = (Provider4)(!(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider);
      Objects.requireNonNull(clock, message);
      this.configProvider = new ConstantSupplier(clock);
      provider = new ServiceFactory(this.configProvider, this.appDataProvider, this.repositoryProvider, 3);
      this.clientProvider = !(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider;
      // Unlike its neighbours, the facade factory is not wrapped in CachedProvider.
      this.facadeProvider = new FacadeFactory(this.configProvider, (Provider4)this.clientProvider);
      provider = new CoordinatorFactory(this.contextProvider, (Provider4)this.facadeProvider, 0);
      this.coordinatorProvider = !(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider;
   }

   /**
    * Being static synchronized, concurrent first calls build only one component; every later call
    * returns the stored instance without touching the context argument.
    */
   public static synchronized AppComponent obtain(Context context) {
      AppComponent existing = instance;
      if (existing != null) {
         return existing;
      }
      // The singleton is built from the application context, not from the context the caller
      // passed in.
      Context applicationContext = context.getApplicationContext();
      FeatureConfig.initialize(applicationContext);
      AppContext appContext = AppContext.INSTANCE;
      PreferenceStore preferenceStore = (PreferenceStore)appContext.preferences.get();
      // The store is loaded before it is passed to the constructor, where it fills the LogSink
      // slot.
      preferenceStore.load(applicationContext);
      Objects.requireNonNull(applicationContext);
      Clock clock = appContext.clock;
      Objects.requireNonNull(clock);
      DynamicBridge bridge = appContext.bridge;
      d_2.l(applicationContext, Context.class);
      d_2.l(clock, Clock.class);
      d_2.l(preferenceStore, LogSink.class);
      d_2.l(bridge, DynamicBridge.class);
      instance = new AppComponent(applicationContext, clock, preferenceStore, bridge);
      // Registers the manager's listener on its own preferences and then calls it once with a
      // fixed key, so it acts on current values without waiting for a change.
      PrefsChangeListener listener = (PrefsChangeListener)instance.managerProvider.get();
      listener.prefs.registerOnSharedPreferenceChangeListener(listener);
      listener.onSharedPreferenceChanged(listener.prefs, StringDecoder.decode("ScKit-ed0c14bb1035ad664b8ca7a1f849f83b896e99f2c71f35678bd77e9980e5168a", "ScKit-423751440a7e061e"));
      ((SignalGate)instance.createFetcher().secondary).flushPending();
      PreferenceMonitor monitor = (PreferenceMonitor)((Provider4)instance.coordinatorProvider).get();
      // Key watching is opt-in: with the flag off, the component is returned after only the
      // listener and gate setup above.
      boolean monitorEnabled = (Boolean)ConfigRegistry.INSTANCE.values.get(FeatureConfig.flagSetting61);
      if (!monitorEnabled) {
         return instance;
      }

      // Preference file name -> keys to watch, read from a JSON object of string arrays.
      HashMap keySets = new HashMap<>();

      JSONObject json;
      try {
         json = new JSONObject(ConfigRegistry.INSTANCE.values.get(FeatureConfig.textSetting62));
      } catch (JSONException e) {
         // On malformed JSON the instance is already stored, so later calls return it and never
         // retry the key watching.
         SafeLogger.logDebug(StringDecoder.decode("ScKit-cd85d456299b8280256979130b0c2358255fc380ec42c9cd56b0e1f26ba78d0f", "ScKit-423751440a7e061e"), e);
         return instance;
      }

      Iterator<String> names = json.keys();
      while (names.hasNext()) {
         String name = names.next();
         HashSet keys = new HashSet<>();
         // Entries whose value is not an array are skipped, and duplicate keys collapse in the
         // HashSet; for {"a":["x","y","x"],"b":5} the map ends as a -> {x, y}, with b left out.
         JSONArray array = json.optJSONArray(name);
         if (array != null) {
            for (int index = 0; index < array.length(); ++index) {
               String key = array.optString(index);
               if (key != null) {
                  keys.add(key);
               }
            }

            keySets.put(name, keys);
         }
      }

      // Every file named in the map is opened on the monitor before the listener that filters on
      // these keys is registered.
      for (String name : (Set<String>)keySets.keySet()) {
         monitor.openPreferences(name);
      }

      KeyedPrefsListener keyedListener = new KeyedPrefsListener(monitor, keySets);
      // The listener list is changed under the monitor's own lock.
      synchronized(monitor) {
         monitor.listeners.add(keyedListener);
      }
      return instance;
   }

   /**
    * Each call builds a new dispatcher around the client provider's SignalGate. It only works for
    * an instance built by the Clock constructor, since any other config value fails the cast.
    */
   public TaskDispatcher2 createFetcher() {
      return new TaskDispatcher2((Clock)this.config, (SignalGate)((Provider4)this.clientProvider).get());
   }

   /**
    * Unlike the first constructor, most of its providers come from the shared DefaultSdkComponents
    * rather than from constants, with only the context checked for null.
    */
   public AppComponent(DefaultSdkComponents components, Context context, String name) {
      this.self = this;
      this.config = components;
      Objects.requireNonNull(context, StringDecoder.decode("ScKit-484b52438d792f8345a3c55d5fe9427f9cb28b85560ac56cef7e7fa23f2ed371", "ScKit-1ab71a47c01acb02"));
      this.contextProvider = new ConstantSupplier(context);
      Provider4 stateProvider = components.stateProvider;
      Provider4 sessionProvider = components.sessionProvider;
      this.appDataProvider = new AdServiceFactory(this.contextProvider, stateProvider, sessionProvider);
      Provider4 provider = new TaskProvider(stateProvider, 1);
      Object unset = CachedProvider.UNSET;
      this.repositoryProvider = (Provider4)(!(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider);
      provider = ComponentFactories.INSTANCE;
      this.managerProvider = (Provider4)(!(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider);
      Provider4 executors = components.executorProvider;
      Provider4 adConfigs = components.adConfigProvider;
      DefaultFactory defaultFactory = DefaultFactories.INSTANCE;
      Provider4 dependencies = new DependencyFactory(this.contextProvider, executors, adConfigs, this.appDataProvider, this.repositoryProvider, defaultFactory, this.managerProvider, 8);
      this.configProvider = (Provider4)(!(dependencies instanceof CachedProvider) ? new CachedProvider(dependencies) : dependencies);
      Provider4 clientFactory = new ComponentFactory2(this.configProvider, this.repositoryProvider, this.managerProvider, 16);
      this.clientProvider = !(clientFactory instanceof CachedProvider) ? new CachedProvider(clientFactory) : clientFactory;
      // The name may be null; it is held in the facade slot and passed to the coordinator factory
      // as its first input.
      this.facadeProvider = ConstantSupplier.ofNullable(name);
      Provider4 coordinatorFactory = new ServiceFactory4((Provider4)this.facadeProvider, this.configProvider, this.contextProvider, this.repositoryProvider, this.managerProvider, 14);
      this.coordinatorProvider = !(coordinatorFactory instanceof CachedProvider) ? new CachedProvider(coordinatorFactory) : coordinatorFactory;
   }

   /**
    * This constructor stores its raw arguments in the provider fields: the component itself in
    * coordinatorProvider, the components in facadeProvider and the name in clientProvider. Only
    * the context and the AdSize are null-checked.
    */
   public AppComponent(DefaultSdkComponents components, Context context, String name, AdSize adSize) {
      this.coordinatorProvider = this;
      this.facadeProvider = components;
      this.config = context;
      this.self = adSize;
      this.clientProvider = name;
      String message = StringDecoder.decode("ScKit-8f54432e52295c79f9682c263e0668b61459d34f4d410e7df9ee98060e7363b0", "ScKit-423751440a7e061e");
      Objects.requireNonNull(context, message);
      this.contextProvider = new ConstantSupplier(context);
      Objects.requireNonNull(adSize, message);
      this.appDataProvider = new ConstantSupplier(adSize);
      Provider4 metadata = components.metadataProvider;
      Provider4 provider = new ProviderFactory(metadata, 20);
      Object unset = CachedProvider.UNSET;
      this.repositoryProvider = (Provider4)(!(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider);
      provider = ManagerFactories.INSTANCE;
      this.managerProvider = (Provider4)(!(provider instanceof CachedProvider) ? new CachedProvider(provider) : provider);
      Provider4 executors = components.executorProvider;
      Provider4 adConfigs = components.adConfigProvider;
      DefaultFactory defaultFactory = DefaultFactories.INSTANCE;
      Provider4 dependencies = new DependencyFactory(this.contextProvider, executors, this.appDataProvider, adConfigs, this.repositoryProvider, this.managerProvider, defaultFactory, 7);
      this.configProvider = (Provider4)(!(dependencies instanceof CachedProvider) ? new CachedProvider(dependencies) : dependencies);
   }
}
