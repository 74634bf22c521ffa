/*
 * Reacts to incoming intents only by logging, using a context that is also an IntentSource. A null
 * intent leads to one fixed message, passed to logMessage on the f field of the looked-up object;
 * any other intent leads to a message carrying its action, passed to logWithArg on the n field.
 * Both entry points reach that object through getMeasurementService on each call.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class IntentReceiver<T extends Context & IntentSource> {
   public final T context;

   public IntentReceiver(T context) {
      this.context = context;
   }

   /**
    * A null intent is only logged, never thrown, and the method returns nothing either way.
    */
   public final void handleIntent(Intent intent) {
      if (intent == null) {
         this.getMeasurementService().f.logMessage(StringDecoder.StringDecryptor("ScKit-1d0c0cad8c892198e3ae87bf31f12d3c5343e1ea8e70030eb13981ed1a2c6e77699d06f19b67c1b1c4a2cd13c50c657b", "ScKit-bead1092a1e8c879"));
      } else {
         String action = intent.getAction();
         this.getMeasurementService().n.logWithArg(StringDecoder.StringDecryptor("ScKit-7e7fc056b7a8dbbae1210b13bc8e9584c096401fce53ae2f3e3e3a1732316900", "ScKit-bead1092a1e8c879"), action);
      }
   }

   /**
    * Always returns true, for a null intent and for any other; the two branches differ only in the
    * message logged.
    */
   public final boolean onIntentReceived(Intent intent) {
      if (intent == null) {
         this.getMeasurementService().f.logMessage(StringDecoder.StringDecryptor("ScKit-2aeb094335bc1ee53a19287e8bc28cbd5343e1ea8e70030eb13981ed1a2c6e77699d06f19b67c1b1c4a2cd13c50c657b", "ScKit-bead1092a1e8c879"));
         return true;
      } else {
         String action = intent.getAction();
         this.getMeasurementService().n.logWithArg(StringDecoder.StringDecryptor("ScKit-2aeb094335bc1ee53a19287e8bc28cbdbcd3d73288bbf51ba90fa31ee23ab2029e7cc453ef823d90efa81f1507f8358d", "ScKit-bead1092a1e8c879"), action);
         return true;
      }
   }

   /**
    * Builds its result on each call by passing the context and two nulls to the static s, then
    * calling x on what comes back; this class caches nothing.
    */
   public final com.google.android.gms.measurement.internal.b_2 getMeasurementService() {
      return com.google.android.gms.measurement.internal.d_2.s(this.context, null, null).x();
   }
}
