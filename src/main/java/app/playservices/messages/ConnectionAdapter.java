/*
 * Handles the result of binding a client to a remote service. attemptConnect checks that the
 * binder's interface descriptor equals the one the client expects. It then builds the service
 * interface and moves the client from state 2 or 3 to state 4, clears the last error and notifies
 * the connection callbacks. A failed descriptor query, a mismatched descriptor or a refused state
 * change returns false. onConnectionFailed passes a failure result first to the registered failure
 * listener, if there is one, and then to the client.
 */
package app.playservices.messages;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import app.errordialog.StatusResult;
import strings.StringDecoder;
import text.PlaylistUrlBuilder;

public final class ConnectionAdapter extends AbstractConnectionAdapter {
   public final IBinder binder;
   /**
    * The same client that is passed to the superclass, kept here so the methods can reach the
    * BaseClient helpers.
    */
   public final BaseClient manager;

   public ConnectionAdapter(BaseClient client, int code, IBinder binder, Bundle extras) {
      super(client, code, extras);
      this.manager = client;
      this.binder = binder;
   }

   @Override
   public final boolean attemptConnect() {
      String tag = StringDecoder.StringDecryptor("ScKit-30064cfd24125f1ddf0edd889481ec11", "ScKit-6528ea4f792d7049");

      String interfaceDescriptor;
      try {
         IBinder remote = this.binder;
         Objects.requireNonNull(remote, StringDecoder.StringDecryptor("ScKit-28fe54a485c63764a1f22e58439cf5ff", "ScKit-0f61550d19f5e25a"));
         // A RemoteException here is logged and the attempt returns false without changing any
         // client state.
         interfaceDescriptor = remote.getInterfaceDescriptor();
      } catch (RemoteException e) {
         Log.w(tag, StringDecoder.StringDecryptor("ScKit-787d025eab72bc0e8cd22ff0de709e550128c09a609d93837e16c96ac6b772e3", "ScKit-0f61550d19f5e25a"));
         return false;
      }

      if (this.manager.getServiceDescriptor().equals(interfaceDescriptor)) {
         IInterface serviceInterface = this.manager.createServiceInterface(this.binder);
         // The change from state 2 is tried first, then the change from 3. If neither succeeds, no
         // error is cleared, no callback runs and false is returned.
         if (serviceInterface != null && (BaseClient.transitionState(this.manager, 2, 4, serviceInterface) || BaseClient.transitionState(this.manager, 3, 4, serviceInterface))) {
            // The error is cleared only after the client has reached state 4, so a failed
            // transition leaves the previous error in place.
            BaseClient.setLastError(this.manager, (StatusResult)null);
            Bundle connectionHint = this.manager.getConnectionHint();
            if (BaseClient.getConnectionCallbacks(this.manager) != null) {
               BaseClient.getConnectionCallbacks(this.manager).onConnected(connectionHint);
            }

            return true;
         } else {
            return false;
         }
      } else {
         String serviceDescriptor = this.manager.getServiceDescriptor();
         int serviceLength = String.valueOf(serviceDescriptor).length();
         int interfaceLength = String.valueOf(interfaceDescriptor).length();
         // The builder is pre-sized from 34 plus both descriptor lengths. String.valueOf turns a
         // null descriptor into the text null, so length() cannot throw on it.
         Log.w(tag, PlaylistUrlBuilder.build(new StringBuilder(serviceLength + 34 + interfaceLength),
               StringDecoder.StringDecryptor("ScKit-a45d2bed1728848d0194926e5e4f1102ba5bc2d853dba4037735342755dcb80f", "ScKit-0f61550d19f5e25a"), serviceDescriptor,
               StringDecoder.StringDecryptor("ScKit-86a4be7f55af9a16ff2ba1b5b2aaca9a", "ScKit-0f61550d19f5e25a"), interfaceDescriptor));
         return false;
      }
   }

   @Override
   public final void onConnectionFailed(StatusResult result) {
      if (BaseClient.getFailedListener(this.manager) != null) {
         BaseClient.getFailedListener(this.manager).onConnectionFailed(result);
      }
      // The listener hears of the failure before the client's own handler does, and both receive
      // the same result.
      this.manager.onConnectionFailed(result);
   }
}
