/*
 * Buffers events in a LinkedBlockingQueue and relies on a DispatchRunnable, scheduled at a fixed
 * rate with the configured interval in milliseconds as both delay and period, to handle them;
 * serialization goes straight to the delegate. The size limit and interval are read once at
 * construction.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

public final class BatchingEventQueue implements AdMetadata {
   public final AdMetadata delegate;
   public final Queue<KeyValueStore> pending;
   public final int maxSize;
   /**
    * Set by the first overflow; while it stays set, later overflows add no marker.
    */
   public final AtomicBoolean flushScheduled;

   public BatchingEventQueue(AdMetadata delegate, ScheduledExecutorService service) {
      this.delegate = delegate;
      this.pending = new LinkedBlockingQueue<>();
      this.maxSize = (Integer)ConfigRegistry.INSTANCE.values.get(FeatureConfig.queueLimitSetting);
      this.flushScheduled = new AtomicBoolean(false);
      int interval = (Integer)ConfigRegistry.INSTANCE.values.get(FeatureConfig.flushIntervalSetting);
      Runnable dispatch = new DispatchRunnable(this);
      long period = (long)interval;
      service.scheduleAtFixedRate(dispatch, period, period, TimeUnit.MILLISECONDS);
   }

   @Override
   public final void record(KeyValueStore event) {
      // With maxSize 500 and 500 queued, the next event is dropped and the marker makes 501, so
      // the queue can hold one entry over the limit.
      if (this.pending.size() >= this.maxSize) {
         // Queue is full: the event is dropped and a single overflow marker is queued instead.
         if (!this.flushScheduled.getAndSet(true)) {
            Queue<KeyValueStore> queue = this.pending;
            KeyValueStore overflow = KeyValueStore.create(StringDecoder.decode("ScKit-8a4ca54dfdc77474718292637fd028da", "ScKit-093ff53149741014"));
            HashMap<String, String> params = (HashMap)event.snapshot();
            String key = StringDecoder.decode("ScKit-720e1b3ef4663084f3247d91267833b3", "ScKit-093ff53149741014");
            // The marker copies one value from the dropped event, under a different key, only when
            // that event has it.
            if (params.containsKey(key)) {
               overflow.params.put(StringDecoder.decode("ScKit-f0ec4c721e273064e1aee675138f04e3", "ScKit-aec5b2d3cf2edffe"), params.get(key));
            }

            queue.offer(overflow);
         }
      } else {
         this.pending.offer(event);
      }

   }

   @Override
   public final String serialize(KeyValueStore event) {
      return this.delegate.serialize(event);
   }
}
