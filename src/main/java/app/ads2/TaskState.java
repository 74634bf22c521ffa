/*
 * One class serves two roles, chosen by the constructor; each method casts source and delegate to
 * the types of a single role. In the seek role, seekTo stores an entry from the delegate's long
 * table in lastTime. readPosition hands that entry out once, encoded as a negative number, and
 * createSeekMap requires startTime to be set. In the timing role, source is a DeferredTask and
 * logElapsed measures time since startTime, logs it as an event, and re-arms the task for one
 * hour.
 */
package app.ads2;

import android.os.Bundle;

import flags.FlagHelper;
import app.measurement.DeferredTask;
import app.measurement.DelayedTask;
import app.measurement.LazyFlag;
import app.measurement.ServiceHost;
import app.measurement.Config;
import app.measurement.Logger2;
import app.measurement.SettingRegistry;
import strings.kit.runtime.codec.crypt.decoder.StringDecoder;

public final class TaskState implements AdEventSink {
   public final Object source;
   public final Object delegate;
   public long startTime;
   public long lastTime;

   public TaskState(SeekSource source, TsExtractor delegate) {
      this.source = source;
      this.delegate = delegate;
      this.startTime = -1L;
      this.lastTime = -1L;
   }

   @Override
   public void seekTo(long position) {
      long[] table = (long[])((TsExtractor)this.delegate).target;
      // lastTime takes the table entry at the index binarySearchFloor returns for position;
      // readPosition later consumes it.
      this.lastTime = table[AdFormatUtil.binarySearchFloor(table, position, true, true)];
   }

   /**
    * Returns false and changes nothing when not forced and under 1000 ms have passed; for example,
    * startTime 5000 and now 5600 gives 600, so false. Otherwise a final call reports now minus
    * startTime and leaves lastTime alone, while a non-final call reports now minus lastTime and
    * moves lastTime to now.
    */
   public boolean logElapsed(boolean force, boolean isFinal, long now) {
      long elapsed;
      Bundle bundle;
      // The delegate is the runtime's session component; its runtime context is host.a.
      ServiceHost host = (ServiceHost)this.delegate;
      host.g();
      host.ensureStarted();
      FlagHelper.ensureReady();
      // With retryEnabled on, the timestamp is written only once start-up is done. With it
      // off, the timestamp is always written.
      if(host.a.g.getBoolean((String)null, SettingRegistry.retryEnabled)) {
         if(host.a.g()) {
            host.a.r().timestamp.set(host.a.n.currentTimeMillis());
         }
      } else {
         host.a.r().timestamp.set(host.a.n.currentTimeMillis());
      }

      elapsed = now - this.startTime;
      if(!force && elapsed < 1000L) {
         Logger2 logger = host.a.x().verbose;
         Long boxed = elapsed;
         logger.log(StringDecoder.StringDecryptor("ScKit-2e4d0938ab8e8946f5ec6f5318112889fc1cf489ce68163beaef59495daa5f637eaf7fbc636a4633f70aab0ca27ab5fc6c4fe0746127098179758912653109b2", "ScKit-84f3e7a0964a5665"), boxed);
         return false;
      } else {
         if(!isFinal) {
            elapsed = now - this.lastTime;
            this.lastTime = now;
         }

         Logger2 logger = host.a.x().verbose;
         Long boxed = elapsed;
         logger.log(StringDecoder.StringDecryptor("ScKit-2920ed9783cee039603c76f3862b9bfd3d2c997dba24568b1862b45926e50a56", "ScKit-84f3e7a0964a5665"), boxed);
         bundle = new Bundle();
         bundle.putLong(StringDecoder.StringDecryptor("ScKit-9c7151bcb75ff358e4b7685f1706a34b", "ScKit-9bec1f52c2a23297"), elapsed);
         boolean collectionEnabled = host.a.g.isCollectionEnabled();
         com.google.android.gms.measurement.internal.f_2.v(host.a.v().getCurrentScreen(!collectionEnabled), bundle, true);
         Config config = host.a.g;
         LazyFlag<Boolean> flag = SettingRegistry.notificationsEnabled;
         // When isFinal is set, this flag decides the outcome: off adds an extra long of 1 to the
         // bundle, and on skips the event entirely below.
         if(!config.getBoolean((String)null, flag) && isFinal) {
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-265478993f10256336a535bab0c35551", "ScKit-9bec1f52c2a23297"), 1L);
         }

         if(!host.a.g.getBoolean((String)null, flag) || !isFinal) {
            host.a.t().logEvent(StringDecoder.StringDecryptor("ScKit-22e55361e253e7dde5a7c5a19677f47f", "ScKit-9bec1f52c2a23297"), StringDecoder.StringDecryptor("ScKit-929ca05ae98c73d790d3f0bf76804619", "ScKit-9bec1f52c2a23297"), bundle);
         }

         // startTime is reset and the task re-armed for 3600000 ms (one hour) even when the event
         // was skipped.
         this.startTime = now;
         ((DelayedTask)this.source).cancel();
         ((DelayedTask)this.source).schedule(3600000L);
         return true;
      }
   }

   @Override
   public SeekMap createSeekMap() {
      com.google.android.gms.internal.ads.l_2.q(this.startTime != -1L);
      SeekTableSeekMap seekMap = new SeekTableSeekMap((SeekSource)this.source, this.startTime);
      return seekMap;
   }

   public TaskState(MeasurementService service) {
      this.delegate = service;
      DeferredTask task = new DeferredTask(this, service.core);
      this.source = task;
      // Unlike the ServiceHost constructor, this one starts both marks from elapsedRealtime, so
      // values of now must come from that same clock.
      long started = service.core.clock.elapsedRealtime();
      this.startTime = started;
      this.lastTime = started;
   }

   /**
    * The session role: engagement time of the host's runtime. Its callers pass wall-clock times,
    * so both marks start at the wall clock.
    */
   public TaskState(ServiceHost host) {
      this.delegate = host;
      this.source = new DeferredTask(this, host.a);
      long started = host.a.n.currentTimeMillis();
      this.startTime = started;
      this.lastTime = started;
   }

   @Override
   public long readPosition(ExtractorInput input) {
      // Returns -(position + 2) once and then -1 until the next seekTo; for example, 1000 gives
      // -1002, and 0 gives -2, which still differs from -1.
      long position = this.lastTime;
      if(position >= 0L) {
         this.lastTime = -1L;
         return -(position + 2L);
      }

      return -1L;
   }
}
