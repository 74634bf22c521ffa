/*
 * Receives bind callbacks for a BaseClient and feeds them into the client's message flow. On
 * connect it stores a service interface under the client's lock and sends a connect message tagged
 * with serviceId. A null binder instead puts the client into error state 16. On disconnect it
 * clears the interface under the same lock and posts message 6 with serviceId as arg1 and 1 as
 * arg2. ConnectionHandler compares arg1 with the client's generation and treats kind 6 as a
 * suspension.
 */
package app.playservices.messages;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import strings.StringDecoder;

public final class ManagerServiceConnection implements ServiceConnection {
   public final BaseClient manager;
   public final int serviceId;

   public ManagerServiceConnection(BaseClient client, int serviceId) {
      this.manager = client;
      this.serviceId = serviceId;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      if (binder == null) {
         this.manager.setErrorState(this.manager, 16);
      } else {
         synchronized(BaseClient.getLock(this.manager)) {
            BaseClient client = this.manager;
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-44576b68332bb7ab86d02d559104b198463280b0929d402653bf08b83299c41255e90b6f63019552b43c615e5972d6e3ab554dee16ab1e2c1dfde9d73e216e85", "ScKit-35d14813356ea2c1"));
            // A local object of the right type is used directly. Otherwise calls go through a
            // ServiceBinderProxy that wraps the binder.
            BaseClient.setServiceInterface(client, localInterface != null && localInterface instanceof ServiceCallbackInterface ? (ServiceCallbackInterface) localInterface : new ServiceBinderProxy(binder));
         }

         this.manager.sendConnectMessage(0, null, this.serviceId);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized(BaseClient.getLock(this.manager)){
         // The interface is cleared under the same lock that guards setting it, before the
         // suspension message is queued.
         BaseClient.setServiceInterface(this.manager,null);
      }
      Handler handler = this.manager.handler;
      handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
   }
}
