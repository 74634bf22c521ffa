/*
 * Watches shared preferences for one key and acts only when its value is non-empty and differs
 * from the last value seen. A leading '1' means enabled, and any other first character means
 * disabled. Behind a feature flag, that state is passed to the LogSink, and with a second flag a
 * disabling value also deletes a database. lastValue starts empty, so the first non-empty value
 * always counts as a change.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.task.LogSink;
import strings.StringDecoder;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SharedPreferences prefs;
   public final LogSink callback;
   public final Context context;
   public final DynamicBridge settings;
   public String lastValue = "";

   public PrefsChangeListener(Context context, LogSink callback, DynamicBridge settings) {
      this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
      this.callback = callback;
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      if (StringDecoder.StringDecryptor("ScKit-396be2a6c892d8f1eed8189d3aa97e7080b3e40c8cc40bc2ed45fbe8293e7423", "ScKit-7ee8b7ef576cb8d5")
         .equals(key)) {
         String value = preferences.getString(StringDecoder.StringDecryptor("ScKit-396be2a6c892d8f1eed8189d3aa97e7080b3e40c8cc40bc2ed45fbe8293e7423", "ScKit-7ee8b7ef576cb8d5"), "");
         if (!value.isEmpty()) {
            if (!this.lastValue.equals(value)) {
               this.lastValue = value;
               // For example "1" gives disabled false and "0" gives true; empty values were
               // excluded above, so charAt(0) cannot fail.
               boolean disabled = value.charAt(0) != '1';
               if ((Boolean)ConfigRegistry.INSTANCE.values.get(FeatureConfig.flagSetting63)) {
                  this.callback.setDisabled(disabled);
                  // The database is deleted only if both flags are on, the value disables, and a
                  // context was supplied.
                  if ((Boolean)ConfigRegistry.INSTANCE.values.get(ConfigKeys.deleteOnDisable) && disabled && this.context != null) {
                     this.context.deleteDatabase(StringDecoder.StringDecryptor("ScKit-edb0d564947fda13f26738ee8b462e68a9d0187759e084eb844c2c3ea2e9ce86", "ScKit-7ee8b7ef576cb8d5"));
                  }
               }

               if ((Boolean)ConfigRegistry.INSTANCE.values.get(FeatureConfig.flagSetting59)) {
                  synchronized (this.settings.initLock) {
                  }
               }
            }
         }
      }
   }
}
