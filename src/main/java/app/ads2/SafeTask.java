/*
 * A BackgroundTask whose execute() tells the ApiClient it is ready, but only while the ViewBridge
 * holds a non-null interstitial.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Logger2;
import obfuscation.strings.runtime.support.cipher.decode.StringDecoder;

public final class SafeTask extends BackgroundTask {
   public final ViewBridge request;
   public final ApiClient client;

   public SafeTask(ViewBridge bridge, ApiClient apiClient) {
      this.request = bridge;
      this.client = apiClient;
   }

   @Override
   public final void execute() {
      // Does nothing when the bridge has no loaded ad.
      if (this.request.interstitial != null) {
         try {
            if (false) {
               throw (RemoteException) null;
            }
            this.client.notifyReady();
         } catch (RemoteException e) {
            // A RemoteException from notifyReady is logged through Logger2 and swallowed, so
            // execute() returns normally either way.
            Logger2.logThrowable(StringDecoder.StringDecryptor("ScKit-a8687489cb4c363d818a1e800255dba402db3921570735778d167afd313aaedbf4553d49328d562407d776469e7dd512", "ScKit-cf793cb5f8f74748"), e);
         }
      }
   }
}
