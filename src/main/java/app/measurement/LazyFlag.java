/*
 * Holds one named setting with a default, a test value and an optional SettingPolicy supplier, and
 * resolves its effective value. resolve returns an explicit value first, and returns the default
 * when StoreLocator.sharedInstance is unset. On the main thread it reads only the cached value.
 * Off the main thread it first refreshes cachedValue of every flag in
 * SettingRegistry.registeredSettings, then fetches this flag's own value from its supplier.
 */
package app.measurement;

import app.client.ClientSettings;
import app.di.StoreLocator;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class LazyFlag<V> {
   /**
    * Static, so one lock is shared by every flag: the refresh loop's writes and the main-thread
    * read of cachedValue all go through it.
    */
   public static final Object LOCK = new Object();
   public final Object lock = new Object();
   public volatile V cachedValue;
   public final V defaultValue;
   public final String name;
   public final SettingPolicy<V> supplier;
   public final V testValue;

   /**
    * The casts to V are unchecked, so a value of the wrong type fails only later, where it is used
    * as V.
    */
   public LazyFlag(String name, Object defaultValue, Object testValue, SettingPolicy supplier) {
      this.name = name;
      this.defaultValue = (V)defaultValue;
      this.testValue = (V)testValue;
      this.supplier = supplier;
      this.cachedValue = null;
   }

   public final V resolve(V value) {
      // Takes and at once releases the instance lock, so resolve waits for any other holder of
      // lock before going on.
      synchronized(this.lock){}

      if (value != null) {
         return value;
      } else {
         if (StoreLocator.sharedInstance == null) {
            return this.defaultValue;
         } else {
            synchronized(LOCK) {
               // On the main thread no supplier is called; the cached value is returned, or the
               // default when nothing is cached.
               if (ClientSettings.isMainThread()) {
                  return this.cachedValue == null ? this.defaultValue : this.cachedValue;
               }
            }

            // refresh the cached value of every registered flag
            try {
               // The main-thread check is repeated for each flag. The IllegalStateException it
               // throws is not caught here, so it leaves resolve. A SecurityException from any
               // supplier ends the whole loop, and the flags after it keep their old cache.
               for (LazyFlag flag : SettingRegistry.registeredSettings) {
                  if (ClientSettings.isMainThread()) {
                     throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-d7c1ccb0dee80a0d5cce0f57c14ca99c1fac9db85d3b20c18f8f51ba96ba25b52a91b0d913dcc427e3303a25851f2bd4530fb5cdc7d34f58054a467fafe5dceb", "ScKit-8b4b131d1ad16293"));
                  }

                  // A missing supplier, or one that throws IllegalStateException, leaves fetched
                  // null, so that flag's cache is set back to null.
                  Object fetched = null;
                  try {
                     SettingPolicy flagSupplier = flag.supplier;
                     if (flagSupplier != null) {
                        fetched = flagSupplier.fetch();
                     }
                  } catch (IllegalStateException e) {
                  }

                  synchronized(LOCK) {
                     flag.cachedValue = fetched;
                  }
               }
            } catch (SecurityException e) {
            }

            // The value returned comes from a fresh fetch, not from the cache just written; either
            // exception from it yields the default.
            SettingPolicy<V> supplier = this.supplier;
            if (supplier == null) {
               return this.defaultValue;
            } else {
               try {
                  return supplier.fetch();
               } catch (SecurityException e) {
                  return this.defaultValue;
               } catch (IllegalStateException e) {
                  return this.defaultValue;
               }
            }
         }
      }
   }
}
