package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.errordialog.PackageTrustChecks;
import pkginfo.AppInfoResolver;
import strings.StringDecoder;

public final class ConfigInitializer implements ErrorListener, NodeVisitor {
    public final Context appContext;

    /**
     * Both branches store the same context, so `variant` has no effect on the instance's state.
     */
    public ConfigInitializer(Context appContext, int variant) {
        if (variant != 1) {
            this.appContext = appContext;
            return;
        }
        this.appContext = appContext;
    }

    @Override
    public void deliverContext(Object object) {
        Context appContext = this.appContext;

        final Context resolvedContext = appContext;
        ((Callback3) object).applyContext(resolvedContext);
    }

    @Override
    public Object initialize() {
        final Context context = this.appContext;

        // Reading the flag makes sure its holder class is initialised
        final Flag<String> textSetting = FeatureConfig.textSetting1;

        // Get access to the config store
        final ConfigRegistry registry = ConfigRegistry.instance;
        final RemoteConfigStore store = registry.configStore;

        // Check if config is already loaded
        if (store.isLoaded) {
            // Fast path: once a load has finished, later calls return without taking the lock.
            return null;
        }

        // Acquire lock for thread safety
        final Object lock = store.lock;
        synchronized (lock) {
            // Double-check after acquiring lock
            if (store.isLoaded) {
                // Only one caller performs the load. A caller that waited on the lock sees the
                // finished load here and returns.
                return null;
            }

            // Track that we're attempting load
            if (!store.hasFailed) {
                // The flag is true only while this block runs; the finally below clears it on
                // every exit.
                store.hasFailed = true;
            }

            // Determine effective context
            Object effectiveContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            store.context = (Context) effectiveContext;

            // Load remote config bundle
            try {
                store.bundle = AppInfoResolver.forContext(store.context)
                        .getApplicationInfo(store.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore - bundle is left unchanged
            } catch (NullPointerException e) {
                // Ignore - bundle is left unchanged
            }

            try {
                // Determine preferences storage context
                Object prefsContext = context;

                // Get package's own context if available
                Context packageContext = PackageTrustChecks.getPackageContext(context);
                // Order of preference for the preferences file: package context, then application
                // context, then the given context.
                if (packageContext != null) {
                    prefsContext = packageContext;
                } else {
                    // Fall back to application context if package context unavailable
                    Context appCtx = ((Context) prefsContext).getApplicationContext();
                    if (appCtx != null) {
                        prefsContext = appCtx;
                    }
                }

                // Build preferences file name
                PrefsConfig prefsConfig = registry.prefsConfig;
                String suffix = "ScKit-fb5c7999a7af754b";
                String obfuscatedName = "ScKit-f6d9839b3c615a837e99bc78f930712c1df17635a7aaf89bd6dee2cc3c3058bc";
                String fileName = StringDecoder.StringDecryptor(obfuscatedName, suffix);

                // Open preferences and register listener
                SharedPreferences prefs = ((Context) prefsContext).getSharedPreferences(fileName, Context.MODE_PRIVATE);
                store.prefs = prefs;

                if (prefs != null) {
                    // Registering the store means later edits to this file reach it as change
                    // callbacks.
                    prefs.registerOnSharedPreferenceChangeListener(store);
                }

                // Update holder to reference the store
                PrefsListenerHolder holder = new PrefsListenerHolder(store);
                ContextRegistry.listenerHolder.set(holder);

                // Load JSON config data
                store.loadJson();
                // This is set only if `loadJson` returns normally. After an exception, `ready`
                // still opens and waiters are released, but a later call attempts the load again.
                store.isLoaded = true;
            } finally {
                store.hasFailed = false;

                // Signal readiness regardless of success/failure
                store.ready.open();
            }
        }
        // Always returns null, whether or not the load ran.
        return null;
    }
}
