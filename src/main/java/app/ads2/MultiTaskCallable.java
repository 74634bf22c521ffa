/*
 * Packs one of eight background jobs into a single Callable. Each constructor fixes taskType and
 * stores its two arguments in first and second, and call switches on taskType to cast them back
 * and run that job. The jobs are: merge collected signals, cache device info per context, call a
 * bridge method, collect a signal, join two futures, fill a holder from a list of futures, build a
 * map of stored record data, or query a store by app id. The constructors for types 1 and 7 store
 * their arguments in reverse order, so their first parameter goes to second.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.core.AppContainer;
import app.measurement.AppSettings;
import app.measurement.FetchFragment;
import app.measurement.EventStore;
import app.measurement.ServiceHost;
import app.measurement.ServiceRuntime;
import strings.StringDecoder;

public final class MultiTaskCallable implements Callable {
   /**
    * Holds a value from 0 to 7 and is set only by the constructors; call treats any value outside
    * 0 to 6 the same as 7.
    */
   public final int taskType;
   public final Object first;
   public final Object second;

   public MultiTaskCallable(UriRewriter uriRewriter, Context context) {
      this.taskType = 3;
      this.first = uriRewriter;
      this.second = context;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      switch (this.taskType) {
         case 0: {
            // Blocks until the loader's initTask finishes, so config is read only after
            // initialization; a failure there propagates as ExecutionException.
            Future initTask = ((DexLoader)this.first).initTask;
            if (initTask != null) {
               initTask.get();
            }

            CollectedSignals config = ((DexLoader)this.first).config;
            if (config != null) {
               try {
                  // The merge holds the builder's monitor, so tasks sharing one builder merge one
                  // at a time. AdException and NullPointerException are swallowed, and the task
                  // still returns null.
                  synchronized((CollectedSignalsBuilder) second) {
                     CollectedSignalsBuilder builder = (CollectedSignalsBuilder) second;
                     byte[] bytes = config.toByteArray();
                     ExtensionRegistry lookup = ExtensionRegistry.getGlobalInstance();
                     builder.mergeFrom(bytes, 0, bytes.length, lookup);
                  }
               } catch (AdException | NullPointerException ignored) {
               }
            }
            // Case 0 produces no value; breaking out makes call return null.
            break;
         }
         case 1: {
            Context context = (Context)this.first;
            CachedDeviceInfo cached = (CachedDeviceInfo)((WeakHashMap)((CallbackAdapter)second).target).get(context);
            DeviceInfoSnapshot snapshot;
            // A cached entry is reused when its timestamp plus the default timeout is not earlier
            // than now. With timestamp 1000, timeout 500 and now 1400, 1500 >= 1400, so
            // cached.source is reused; at now 1600 a fresh DeviceInfo2 is built instead.
            if (cached != null
               && (Long)TimeoutConfig.defaultTimeout.value()
                  + cached.timestamp
                  >= AppContainer.instance.clock.now()) {
               DeviceInfo2 info = new DeviceInfo2(context, cached.source);
               snapshot = info.snapshot();
            } else {
               DeviceInfo2 info = new DeviceInfo2(context);
               snapshot = info.snapshot();
            }

            ((WeakHashMap)((CallbackAdapter)second).target).put(context, new CachedDeviceInfo(snapshot));
            return snapshot;
         }
         case 2: {
            Context ctx = (Context) second;
            DynamicBridge dbs = (DynamicBridge)this.first;
            String methodName = StringDecoder.StringDecryptor("ScKit-33da99f5ed649680518a7ef6a4a143e77141d3389276551613edc0c52883630c", "ScKit-dd6edae75b9b8be3");
            // The bridge result is cast to String, so a result of any other type throws
            // ClassCastException.
            String result = (String)dbs.callForResult(methodName, ctx);
            return result;
         }
         case 3: {
            Context context = (Context) second;
            BaseObject applicator = ((UriRewriter)this.first).handler;
            return applicator.collectSignal(context);
         }
         case 4: {
            Future jsonFuture = (AdFuture)this.first;
            Future configFuture = (AdFuture)second;
            // Waits on the first future and then the second; a failure in either propagates as
            // ExecutionException instead of producing a payload.
            JSONObject adRequestJson = (JSONObject)jsonFuture.get();
            RemoteConfig4 remoteConfig = (RemoteConfig4)configFuture.get();
            return new RequestPayload(adRequestJson, remoteConfig);
         }
         case 5: {
            List futures = (List)this.first;
            Object holder = second;

            // Futures are awaited in list order, and each non-null filler writes into the same
            // holder. An empty list, or results that are all null, return the holder without any
            // fill call.
            for (AdFuture future : (List<AdFuture>)futures) {
               BundleFiller filler = (BundleFiller) future.get();
               if (filler != null) {
                  filler.fill(holder);
               }
            }

            return holder;
         }
         case 6: {
            FetchFragment cache = (FetchFragment)this.first;
            String key = (String)second;
            EventStore store = cache.service.store;
            ServiceRuntime.checkInitialized(store);
            AppSettings record = store.loadRecord(key);
            HashMap map = new HashMap<>();
            map.put(StringDecoder.StringDecryptor("ScKit-29a6ad2318c9c39faa9dacfaa1264954", "ScKit-2003a07d54541d4a"),
                  StringDecoder.StringDecryptor("ScKit-fc993cf53a02541aa6763ee259e5e707", "ScKit-2003a07d54541d4a"));
            map.put(StringDecoder.StringDecryptor("ScKit-b567ce8fa584140bb5ca28215b7a3ecf", "ScKit-2003a07d54541d4a"), key);
            cache.runtime.config.refresh();
            Long value = 46000L;
            map.put(StringDecoder.StringDecryptor("ScKit-1f05d13ee85d2546d8a8a063af0e2b4f", "ScKit-dd6edae75b9b8be3"), value);
            // When no record is found, the map holds only the fixed entry, the key and the 46000
            // value.
            if (record != null) {
               String sourceName = record.getSourceName();
               if (sourceName != null) {
                  map.put(StringDecoder.StringDecryptor("ScKit-6ec15fceade8c84a68829bf2e470d922", "ScKit-dd6edae75b9b8be3"), sourceName);
               }

               Long createdAt = record.getCreatedAt();
               // createdAt and updatedAt are put even when null, which HashMap accepts; only
               // sourceName is skipped when it is null.
               map.put(StringDecoder.StringDecryptor("ScKit-1296fdb54da8ce5fddcf051b317193ef", "ScKit-dd6edae75b9b8be3"), createdAt);
               Long updatedAt = record.getUpdatedAt();
               map.put(StringDecoder.StringDecryptor("ScKit-faf87b61891c121e8ae953d4b68df0987141d3389276551613edc0c52883630c", "ScKit-dd6edae75b9b8be3"), updatedAt);
            }

            return map;
         }
         default: {
            ((ServiceHost)second).service.ensureReady();
            EventStore store = ((ServiceHost)second).service.store;
            ServiceRuntime.checkInitialized(store);
            return store.queryByAppId((String)this.first);
         }
      }

      return null;
   }

   public MultiTaskCallable(DexLoader dlx, CollectedSignalsBuilder eom) {
      this.taskType = 0;
      this.first = dlx;
      this.second = eom;
   }

   public MultiTaskCallable(DynamicBridge dbs, Context context) {
      this.taskType = 2;
      this.first = dbs;
      this.second = context;
   }

   public MultiTaskCallable(CallbackAdapter callbackAdapter, Context context) {
      this.taskType = 1;
      this.second = callbackAdapter;
      this.first = context;
   }

   public MultiTaskCallable(AdFuture configFuture, AdFuture remoteConfigFuture) {
      this.taskType = 4;
      this.first = configFuture;
      this.second = remoteConfigFuture;
   }

   public MultiTaskCallable(List futures, Object initialHolder) {
      this.taskType = 5;
      this.first = futures;
      this.second = initialHolder;
   }

   public MultiTaskCallable(FetchFragment configCache, String string) {
      this.taskType = 6;
      this.first = configCache;
      this.second = string;
   }

   public MultiTaskCallable(ServiceHost serviceHost, String string) {
      this.taskType = 7;
      this.second = serviceHost;
      this.first = string;
   }
}
