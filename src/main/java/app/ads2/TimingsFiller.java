/*
 * Fills timing fields of the shared SignalMessage builder from a static method reached through
 * reflection, as a task on the AsyncTask2 base. run first sets start and end time to -1, then
 * calls the method with the loader's context. It copies the returned start, end and duration into
 * the message while holding the builder's lock. Before every setter the builder is copied and its
 * built flag cleared if it was already built.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class TimingsFiller extends AsyncTask2 {
   public TimingsFiller(DexLoader loader, AdRequestBuilder4 requestBuilder, int index) {
      super(
         loader,
         StringDecoder.StringDecryptor(
            "ScKit-2c1eeb422de15d674483130470b7cb4c9348f1902a8822b52409d7d4dddecbb28baff4babb08275b38d0c8cec2bbd3d8acd2f2733cb51361fe9a24f93b273a2cc74ae32f38e01d6df7abc27265f241a7",
            "ScKit-16c0492bd1e4ae27"
         ),
         StringDecoder.StringDecryptor(
            "ScKit-8f30c8c2e5246174ace61e68d20edcfd8b83b72fe47492842e4b18022713120cf87599c1b9e6fb436d96c60163322618", "ScKit-16c0492bd1e4ae27"
         ),
         requestBuilder,
         index,
         5
      );
   }

   @Override
   public final void run() throws IllegalAccessException, InvocationTargetException {
      // the builder's message has to be copied before it may be changed
      MessageBuilder startBuilder = this.builder;
      if (startBuilder.isBuilt) {
         startBuilder.copyOnWrite();
         startBuilder.isBuilt = false;
      }
      // Set to -1 before the call, so if invoke throws, the message holds -1 rather than any
      // earlier times.
      SignalMessage.setStartTimeMillis((SignalMessage) startBuilder.instance, -1L);
      MessageBuilder endBuilder = this.builder;
      if (endBuilder.isBuilt) {
         endBuilder.copyOnWrite();
         endBuilder.isBuilt = false;
      }
      SignalMessage.setEndTimeMillis((SignalMessage) endBuilder.instance, -1L);
      // The null receiver means the method must be static; the result must be an int array of at
      // least three entries: start, end and duration.
      int[] timings = (int[])method.invoke(null, this.loader.context);
      synchronized (this.builder) {
         MessageBuilder startTarget = this.builder;
         long start = timings[0];
         if (startTarget.isBuilt) {
            startTarget.copyOnWrite();
            startTarget.isBuilt = false;
         }
         SignalMessage.setStartTimeMillis((SignalMessage) startTarget.instance, start);
         MessageBuilder endTarget = this.builder;
         long end = timings[1];
         if (endTarget.isBuilt) {
            endTarget.copyOnWrite();
            endTarget.isBuilt = false;
         }
         SignalMessage.setEndTimeMillis((SignalMessage) endTarget.instance, end);
         // For example timings {100, 250, Integer.MIN_VALUE} leaves start 100 and end 250 set and
         // the duration untouched.
         int duration = timings[2];
         // Integer.MIN_VALUE marks a missing duration
         if (duration != Integer.MIN_VALUE) {
            MessageBuilder durationTarget = this.builder;
            long durationMillis = duration;
            if (durationTarget.isBuilt) {
               durationTarget.copyOnWrite();
               durationTarget.isBuilt = false;
            }
            SignalMessage.setDurationMillis((SignalMessage) durationTarget.instance, durationMillis);
         }
      }
   }
}
