/*
 * Measures how long events take and writes the durations as strings into the map of TimingConfig.
 * onStart records the clock time for each event. onSuccess and onFailure write the time elapsed
 * since that start under a key built from the label. If the event ends a configured TimingSpan,
 * they also write the time since that span's start event. Start times are never removed, so
 * repeated completions all measure from the latest start.
 */
package app.ads2;

import app.kit.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.android.gms.internal.ads.u_2;
import strings.StringDecoder;

public final class TimingListener2 implements Callbacks {
   public final Clock clock;
   public final TimingConfig config;
   public final Map<u_2, Long> startTimes;
   /**
    * Keyed by each span's end event; when two spans share an end event, only the last one in the
    * set is kept.
    */
   public final Map<u_2, TimingSpan> observers;

   public TimingListener2(TimingConfig timingConfig, Set<TimingSpan> set, Clock clock) {
      this.config = timingConfig;
      this.startTimes = new HashMap<>();
      this.observers = new HashMap<>();
      for (TimingSpan span : set) {
         this.observers.put(span.endEvent, span);
      }
      this.clock = clock;
   }

   @Override
   public final void onStart(u_2 event, String str) {
      // A repeated start for the same event replaces the earlier timestamp.
      this.startTimes.put(event, Long.valueOf(this.clock.now()));
   }

   @Override
   public final void onSuccess(u_2 event, String str) {
      // A completion without a recorded start is not timed, but it can still close a span below.
      if (this.startTimes.containsKey(event)) {
         long elapsed = this.clock.now() - this.startTimes.get(event).longValue();
         Map<String, String> timings = this.config.map;
         String label = String.valueOf(str);
         String keyPrefix = StringDecoder.StringDecryptor("ScKit-2d5551978ca486d7ae2160f68973b20b", "ScKit-5f5eb43957ccb936");
         // The key is a fixed prefix plus the label; String.valueOf turns a null label into the
         // text null.
         String key = label.length() != 0 ? keyPrefix.concat(label) : new String(keyPrefix);
         String elapsedText = String.valueOf(Long.toString(elapsed));
         String valuePrefix = StringDecoder.StringDecryptor("ScKit-8124a753e9c62592096b871cd7c7d5f4", "ScKit-5f5eb43957ccb936");
         // For example, a start at 1000 and a now of 1250 store the value prefix followed by 250.
         timings.put(key, elapsedText.length() != 0 ? valuePrefix.concat(elapsedText) : new String(valuePrefix));
      }
      if (this.observers.containsKey(event)) {
         notifyObserver(event, true);
      }
   }

   @Override
   public final void onCancel(u_2 event, String str) {
   }

   /**
    * Precondition: event must be a key in observers, because its span is dereferenced at once;
    * both callers check containsKey first.
    */
   public final void notifyObserver(u_2 event, boolean z) {
      u_2 startEvent = this.observers.get(event).startEvent;
      // z picks one of two decoded value prefixes, one used on success and one on failure.
      String str = z == true ? StringDecoder.StringDecryptor("ScKit-9de069571b35325f094dddaf21721e85", "ScKit-1afd288f798c0e5d") : StringDecoder.StringDecryptor("ScKit-8467873f7392b532a73d09098e9ecad4", "ScKit-5f5eb43957ccb936");
      if (this.startTimes.containsKey(startEvent)) {
         long elapsed = this.clock.now() - this.startTimes.get(startEvent).longValue();
         Map<String, String> timings = this.config.map;
         Objects.requireNonNull(this.observers.get(event));
         String keyStart = StringDecoder.StringDecryptor("ScKit-6592ea299181b88646634f0be38a29c9", "ScKit-1afd288f798c0e5d");
         String keyEnd = StringDecoder.StringDecryptor("ScKit-9d78250cc6f14ddb7bfe26e724489044", "ScKit-1afd288f798c0e5d");
         String elapsedText = String.valueOf(Long.toString(elapsed));
         // Every span writes under the same fixed key, so each later span or outcome overwrites
         // the previous entry.
         timings.put(keyStart.concat(keyEnd), elapsedText.length() != 0 ? str.concat(elapsedText) : new String(str));
      }
   }

   @Override
   public final void onFailure(u_2 event, String str, Throwable th) {
      // Mirrors onSuccess with its own prefixes; the throwable itself is not recorded.
      if (this.startTimes.containsKey(event)) {
         long elapsed = this.clock.now() - this.startTimes.get(event).longValue();
         Map<String, String> timings = this.config.map;
         String label = String.valueOf(str);
         String keyPrefix = StringDecoder.StringDecryptor("ScKit-f538a8dac44f996620b5817b3e2a8758", "ScKit-1afd288f798c0e5d");
         String key = label.length() != 0 ? keyPrefix.concat(label) : new String(keyPrefix);
         String elapsedText = String.valueOf(Long.toString(elapsed));
         String valuePrefix = StringDecoder.StringDecryptor("ScKit-66813e5ce55ceba32f8f6615f2cfd725", "ScKit-1afd288f798c0e5d");
         timings.put(key, elapsedText.length() != 0 ? valuePrefix.concat(elapsedText) : new String(valuePrefix));
      }
      if (this.observers.containsKey(event)) {
         notifyObserver(event, false);
      }
   }
}
