/*
 * Broadcast receiver that, when an intent's action equals one fixed decoded string, posts itself
 * to the stored Handler. run has an empty body, and of the constructor arguments only the handler
 * is kept.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import strings.StringDecoder;

public final class ActionReceiver extends BroadcastReceiver implements Runnable {
   public final Handler handler;

   public ActionReceiver(Dispatcher dispatcher, Handler handler, ActionListener listener) {
      this.handler = handler;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (StringDecoder.decode("ScKit-0cf680e9a31f2c2277eb6b23c388d2a4ea74b5b42622f383bc810624251265ba958f342d1c4f3d6298ac3d837e8ed5e9", "ScKit-da60bf7ae2eb4a44").equals(intent.getAction())) {
         this.handler.post(this);
      }

   }

   @Override
   public final void run() {
   }
}
