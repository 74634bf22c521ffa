/*
 * Collects log entries in memory as string maps. Each logging method locks on this and appends an
 * entry only while flagSetting106 is on and suppressLogging is off; otherwise the call does
 * nothing. Every entry starts from newEntry, which copies the event context's values and adds a
 * timestamp and a session field. The methods then add their own fixed pair and their arguments.
 * logFirstTime adds its entry at most once per recorder, guarded by headerWritten.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ads.bridge.AppContext;
import protect.runtime.core.text.util.strings.StringDecoder;
import app.task.LogSink;

public final class EventRecorder {
   public final List<Map<String, String>> entries = new ArrayList<Map<String, String>>();
   public boolean headerWritten = false;
   public boolean closed = false;
   public final String sessionName;
   public final EventContext config;
   public final LogSink logEvent;
   /**
    * logEvent is fetched from the app container once, here; its isEnabled state is read again for
    * every entry.
    */
   public EventRecorder(String paramString, EventContext paramEventContext) {
      this.sessionName = paramString;
      this.config = paramEventContext;
      this.logEvent = AppContext.appContainer.logging.createLogSink();
   }
   /**
    * The lock on this keeps two threads from appending to the entries ArrayList at once, and the
    * flag pair is read fresh on each call.
    */
   public final void logValue(String paramString) {
      synchronized (this) {
         if (ConfigRegistry.instance.values.get(FeatureConfig.flagSetting106).booleanValue() && !ConfigRegistry.instance.values.get(ConfigKeys.suppressLogging).booleanValue()) {
            Map<String, String> map = newEntry();
            // Adds the fixed pair that marks this method's entries, then stores the argument under
            // its own key.
            map.put(StringDecoder.StringDecryptor("ScKit-ae080f082c064ff175cdf37d1da0d501", "ScKit-f38a8c33969ae8d8"), StringDecoder.StringDecryptor("ScKit-8d40d9231a5d32d34fd8b8483295bdf231043e8ec8b9dfe8ef38c2d061de532b", "ScKit-f38a8c33969ae8d8"));
            map.put(StringDecoder.StringDecryptor("ScKit-3cc516d6f9c249207487839e59554b78", "ScKit-f38a8c33969ae8d8"), paramString);
            this.entries.add(map);
            return;
         }
      }
   }
   public final void logMessage(String paramString) {
      synchronized (this) {
         if (ConfigRegistry.instance.values.get(FeatureConfig.flagSetting106).booleanValue() && !ConfigRegistry.instance.values.get(ConfigKeys.suppressLogging).booleanValue()) {
            Map<String, String> map = newEntry();
            map.put(StringDecoder.StringDecryptor("ScKit-ae080f082c064ff175cdf37d1da0d501", "ScKit-f38a8c33969ae8d8"), StringDecoder.StringDecryptor("ScKit-3f10f7d38751a0327c4b63c654c932320daf51018d79fd0d3ee88f7c00b3aa2b", "ScKit-f38a8c33969ae8d8"));
            map.put(StringDecoder.StringDecryptor("ScKit-8f4567c3fbbbdd301aa5660a072ab1ac", "ScKit-156b6cd4c91aa869"), paramString);
            this.entries.add(map);
            return;
         }
      }
   }
   /**
    * paramString1 goes under the same key that logMessage uses for its argument, and paramString2
    * under a separate one.
    */
   public final void logPair(String paramString1, String paramString2) {
      synchronized (this) {
         if (ConfigRegistry.instance.values.get(FeatureConfig.flagSetting106).booleanValue() && !ConfigRegistry.instance.values.get(ConfigKeys.suppressLogging).booleanValue()) {
            Map<String, String> map = newEntry();
            map.put(StringDecoder.StringDecryptor("ScKit-82b6a12ca77c169a21a41ccdfa3e2342", "ScKit-156b6cd4c91aa869"), StringDecoder.StringDecryptor("ScKit-601dc4b48aab2040476cd2df9c3c48f69fd5a364d60cbc35cacc43a1416c8d94", "ScKit-156b6cd4c91aa869"));
            map.put(StringDecoder.StringDecryptor("ScKit-8f4567c3fbbbdd301aa5660a072ab1ac", "ScKit-156b6cd4c91aa869"), paramString1);
            map.put(StringDecoder.StringDecryptor("ScKit-d574d26bc8289c88d468c1b6cbc29b44", "ScKit-156b6cd4c91aa869"), paramString2);
            this.entries.add(map);
            return;
         }
      }
   }
   public final void logFirstTime() {
      synchronized (this) {
         // Reads as: flag on, not suppressed and no header yet. headerWritten is set only after
         // the entry is added, so repeated calls add at most one such entry.
         if (!(!ConfigRegistry.instance.values.get(FeatureConfig.flagSetting106).booleanValue() || ConfigRegistry.instance.values.get(ConfigKeys.suppressLogging).booleanValue() || this.headerWritten)) {
            Map map2 = this.newEntry();
            map2.put(StringDecoder.StringDecryptor("ScKit-82b6a12ca77c169a21a41ccdfa3e2342", "ScKit-156b6cd4c91aa869"), StringDecoder.StringDecryptor("ScKit-ff195b40f0920f700fa3cadd44008d06", "ScKit-156b6cd4c91aa869"));
            this.entries.add(map2);
            this.headerWritten = true;
            return;
         }
      }
   }
   /**
    * Callers already hold the lock on this. The HashMap copy keeps the puts below from changing
    * config's values map, and requireNonNull throws NullPointerException at once when config is
    * null.
    */
   public final Map<String, String> newEntry() {
      EventContextBase eventConfig = this.config;
      Objects.requireNonNull(eventConfig);
      Map<String, String> map = new HashMap<String, String>(eventConfig.values);
      // The current clock time in milliseconds, written in base 10.
      map.put(StringDecoder.StringDecryptor("ScKit-f7c1cf574f96210fad54330aec70ff7e", "ScKit-156b6cd4c91aa869"), Long.toString(AppContext.appContainer.clock.nowMillis(), 10));
      // The session field holds an empty string whenever logEvent.isEnabled() is true, and
      // sessionName otherwise.
      map.put(StringDecoder.StringDecryptor("ScKit-af0822e3dd787162c161abab67f38b8a", "ScKit-156b6cd4c91aa869"), this.logEvent.isEnabled() ? "" : this.sessionName);
      return map;
   }
   /** Records the entries kept so far; what it records them to is not held here, so it does nothing. */
   public final void record() {
   }
}
