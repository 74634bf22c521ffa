/*
 * Keeps one store per content URI in a static map, and each store registers an observer on its URI
 * when it is built. getString goes through loadValues, which loads the whole key-value map the
 * first time it is needed, using double-checked locking on a volatile field. If loading throws,
 * the error is logged, nothing is cached and an empty map is returned, so the next call tries
 * again. unregisterAll detaches every observer and empties the map.
 */
package app.flags;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import loader.ClientCallback;
import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;
import p.a_2;
import app.di.CoreUtils;

public final class ContentConfigStore implements SettingsSource {
    /**
     * Read and written only while holding the class lock, through getInstance's synchronized block
     * and the static synchronized unregisterAll.
     */
    public static final Map<Uri, ContentConfigStore> instancesByUri = new a_2<>();

    // Observer watching for changes to the content resolver.
    public final ContentObserver observer = new ConfigObserver(this);

    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * Guards only the first load in loadValues, apart from the class lock that protects the
     * instance map.
     */
    public final Object lock = new Object();

    public static final String[] configKeys = new String[]{
            StringDecoder.StringDecryptor("ScKit-5198a1a42c1278bf79df81d1308e393d", "ScKit-3ea75d876759bb76"),
            StringDecoder.StringDecryptor("ScKit-6fac272fc25db264114dc5bfe4c33c36", "ScKit-3ea75d876759bb76")
    };

    // Holds copy of properties.
    public volatile Map<String, String> cachedValues;

    public final List<Dispatcher> listeners = new ArrayList<>();

    // Gets an instance of the config store from the specified resource.
    public static ContentConfigStore getInstance(ContentResolver resolver, Uri uri) {
        // Lookup and insert happen under one lock, so two threads asking for the same uri get the
        // same store, and only one observer is registered for it.
        synchronized (ContentConfigStore.class) {
            ContentConfigStore instance = instancesByUri.get(uri);
            if (instance == null) {
                try {
                    instance = new ContentConfigStore(resolver, uri);
                } catch (SecurityException e) {
                    // The constructor registers the observer. If that throws SecurityException,
                    // null is returned and nothing is cached, so a later call tries again.
                    return null;
                }
                try {
                    instancesByUri.put(uri, instance);
                } catch (SecurityException e) {
                    // The instance is still returned when caching it fails.
                }
            }
            return instance;
        }
    }

    public ContentConfigStore(ContentResolver resolver, Uri uri) {
        this.resolver = Objects.requireNonNull(resolver);
        this.uri = Objects.requireNonNull(uri);
        // Watches this exact uri only, not its descendants. unregisterAll is the one shown place
        // that removes the observer.
        resolver.registerContentObserver(uri, /* notifyForDescendants= */ false, observer);
    }

    /**
     * Being static synchronized, this method shares the class lock with getInstance. After it
     * runs, getInstance builds new stores with new observers.
     */
    public static synchronized void unregisterAll() {
        for (ContentConfigStore instance : instancesByUri.values()) {
            instance.resolver.unregisterContentObserver(instance.observer);
        }
        instancesByUri.clear();
    }

    @Override
    public final Object getString(String key) {
        // Gives null for an absent key, and for every key after a failed load, since that returns
        // an empty map.
        return loadValues().get(key);
    }


    // Populates the local cache (if not populated) and returns it.
    public final Map<String, String> loadValues() {
        // The volatile read skips the lock once values are loaded. The second read inside the lock
        // stops two waiting threads from both loading.
        Map<String, String> values = cachedValues;
        if (values == null) {
            synchronized (lock) {
                values = cachedValues;
                if (values == null) {
                    // Allows disk reads for this thread during the load. The finally block puts
                    // the old policy back even when loading throws.
                    final StrictMode.ThreadPolicy oldThreadPolicy =
                            StrictMode.allowThreadDiskReads();
                    try {
                        values = (Map<String, String>) CoreUtils.callClearingIdentity(
                                new ClientCallback(this)
                        );
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e(StringDecoder.StringDecryptor("ScKit-a5002a24a6485d376bdc311a60da7ab002412e460ed4e9eac3b9a87fb6a9cccb", "ScKit-3ea75d876759bb76"),
                                StringDecoder.StringDecryptor("ScKit-044a695584ddfe939d01e0c144333f0a40eb5564de463abe50b2b5391c092263257217d979fb7391f2d6d281da502394288437d4f67315558bd596e0febf7733280758bd642e702793867e7094fc1b2e", "ScKit-3ea75d876759bb76"));
                        // Leaving the result null means cachedValues stays null, so the failure is
                        // not cached and a retry happens.
                        values = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldThreadPolicy);
                    }

                    cachedValues = values;
                }
            }
        }

        // Never returns null; an empty map stands for a failed load.
        return values != null ? values : Collections.emptyMap();
    }
}
