/*
 * Keeps signal JSON strings keyed by id, each paired with the time it was stored. The size and age
 * limits are read from ConfigRegistry once, at construction. Callers put entries directly into the
 * synchronized map and then call evictExpired, which removes stale entries from the start of the
 * map's iteration order.
 */
package app.ads.bridge2;

import android.util.Pair;

import app.ads2.AdsInitializer2;

import app.core.AppContainer;
import app.ads2.ConfigRegistry;
import app.ads2.CrashReporter;
import app.ads2.FeatureConfig;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

public final class ExpiringCache {
   public final Map<String, Pair<Long, String>> entries;
   public final int maxSize;
   public final long maxAgeMillis;

   public ExpiringCache() {
      this.maxSize = ConfigRegistry.instance.values.get(FeatureConfig.SIGNAL_CACHE_MAX_SIZE).intValue();
      this.maxAgeMillis = ConfigRegistry.instance.values.get(FeatureConfig.SIGNAL_CACHE_MAX_AGE).longValue();
      // The synchronizedMap wraps an EventRecord that is given this cache; its own lock is the map
      // itself, not the ExpiringCache.
      this.entries = Collections.synchronizedMap(new EventRecord(this));
   }

   // Drops entries from the front of the map while they are older than maxAgeMillis.
   public final void evictExpired() {
      // Eviction stops at the first entry that is not expired, so an entry that is old but sits
      // behind a newer one survives. For example, with maxAge 1000, now 5000 and stamps 3000,
      // 4500, 3500, only 3000 is removed.
      long now = AppContainer.instance.clock.currentTimeMillis();
      Set<Map.Entry<String, Pair<Long, String>>> entrySet = this.entries.entrySet();

      try {
         Iterator<Map.Entry<String, Pair<Long, String>>> iterator = entrySet.iterator();

         // The comparison is strict, so an entry exactly maxAgeMillis old is kept.
         while(iterator.hasNext() && now - iterator.next().getValue().first.longValue() > this.maxAgeMillis) {
            iterator.remove();
         }
      } catch (ConcurrentModificationException e) {
         AdsInitializer2 environment = AppContainer.instance.adsInitializer;
         CrashReporter.installHandlers(environment.appContext, environment.config).report(e, StringDecoder.StringDecryptor("ScKit-ea6f7b02cde0d12c9566bf145b18709d215e22315accd83deb1a4c2acfca6f0385f1ce2e314dbd98a1e513c4b4730103", "ScKit-566c2f393b492f6b"));
      }

   }
}
