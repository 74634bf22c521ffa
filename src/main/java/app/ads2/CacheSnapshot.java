/*
 * Holds cache bookkeeping for one key: a key, a url, a list of CacheEntry time ranges, and five
 * timestamp and counter longs. toBundle flattens all of it into an Android Bundle. toBundle holds
 * lock for the whole copy, so a caller that also updates entries or the longs under lock gets a
 * consistent snapshot. The list itself is a plain LinkedList with no locking of its own.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import obfuscation.strings.runtime.support.cipher.decode.StringDecoder;
import app.kit.Clock;

public final class CacheSnapshot {
   public final Object lock = new Object();
   public final String key;
   public final String url;
   public final LinkedList<CacheEntry> entries;
   public final Clock cache;
   public final AdsReceiver loader;
   public long expiresAt;
   public long fetchedAt;
   public long lastAccess;
   public long lastWrite;
   public long hits;

   /**
    * All four timestamps start at -1 and hits starts at 0. toBundle copies them unchanged, so a
    * field that was never assigned reaches the Bundle as -1.
    */
   public CacheSnapshot(Clock clock, AdsReceiver receiver, String key, String url) {
      this.lastAccess = -1L;
      this.lastWrite = -1L;
      this.hits = 0L;
      this.expiresAt = -1L;
      this.fetchedAt = -1L;
      this.cache = clock;
      this.loader = receiver;
      this.key = key;
      this.url = url;
      this.entries = new LinkedList();
   }

   public final Bundle toBundle() {
      synchronized(this.lock) {
         Bundle bundle = new Bundle();
         bundle.putString(StringDecoder.StringDecryptor("ScKit-7e335a46ca48766ab121f1e343e240fe", "ScKit-c7d6fcaa6456a771"), this.key);
         bundle.putString(StringDecoder.StringDecryptor("ScKit-7653a6ef7ea3dd59ffb26943db7c4083", "ScKit-c7d6fcaa6456a771"), this.url);
         // This entry and the long written a few lines below are constants, not fields. The
         // boolean is always false and the long is always -1, whatever the snapshot holds.
         bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-3f47bdd79504167aad37c05bb811d1fc", "ScKit-c7d6fcaa6456a771"), false);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-cc73ae67b9029aa93cf8ff20494bd931", "ScKit-c7d6fcaa6456a771"), this.expiresAt);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-480a17463cbb61c2bd094a570a2a7c03", "ScKit-c7d6fcaa6456a771"), this.fetchedAt);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-427057c29178a448721662e7982a5440", "ScKit-c7d6fcaa6456a771"), this.lastAccess);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-6b7641cef968217e76857b9bdd7bc5a9", "ScKit-c7d6fcaa6456a771"), this.lastWrite);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-cc68d96bba62e6bc5d894d2deb53dade", "ScKit-c7d6fcaa6456a771"), this.hits);
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-93deb7a7561203ab35320fa6c387f024", "ScKit-c7d6fcaa6456a771"), -1L);
         // Each CacheEntry becomes its own Bundle of startTime and endTime, kept in list order.
         // Two entries give a list of two Bundles, and an empty entries list still stores an empty
         // list.
         ArrayList list = new ArrayList();
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            CacheEntry entry = (CacheEntry)iterator.next();
            // getClass() on a null element throws NullPointerException, so a null in entries
            // aborts the whole conversion.
            entry.getClass();
            Bundle entryBundle = new Bundle();
            entryBundle.putLong(StringDecoder.StringDecryptor("ScKit-e4fc0fde872e8cb8b0ec41d36280528d", "ScKit-c7d6fcaa6456a771"), entry.startTime);
            entryBundle.putLong(StringDecoder.StringDecryptor("ScKit-e255bff80c72bd9deb90a822f6e69422", "ScKit-c7d6fcaa6456a771"), entry.endTime);
            list.add(entryBundle);
         }

         bundle.putParcelableArrayList(StringDecoder.StringDecryptor("ScKit-0777c2ca0826139ff170cf3555bb2ce2", "ScKit-c325f6f0f1818bf7"), list);
         return bundle;
      }
   }
}
