package app.playservices.messages;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.errordialog.StatusResult;
import app.constants.BaseHandler;
import strings.StringDecoder;

/**
 * Handles connection messages on the client's looper. arg1 carries the generation the message was
 * sent for.
 */
public final class ConnectionHandler extends BaseHandler {
   public final BaseClient connectionManager;

   public ConnectionHandler(BaseClient client, Looper looper) {
      super(looper);
      this.connectionManager = client;
   }

   @Override
   public final void handleMessage(Message message) {
      // A message from an older generation is stale. Only messages 1, 2 and 7 carry a callback, so
      // only those cancel and finish it; the others are dropped.
      if (this.connectionManager.generation.get() != message.arg1) {
         if (isConnectionMessage(message)) {
            PendingCallback pendingCallback = (PendingCallback) message.obj;
            pendingCallback.cancel();
            pendingCallback.finish();
         }
      } else if ((message.what != 1 && message.what != 7 && (message.what != 4 || this.connectionManager.enableLocalFallback()) && message.what != 5) || this.connectionManager.isConnecting()) {
         PendingCallback pendingCallback;
         // Message 4 records arg2 as the last error. If the local fallback applies and has not
         // been tried, the client moves to state 3 and nothing is reported.
         if (message.what == 4) {
            this.connectionManager.setLastError(this.connectionManager, new StatusResult(message.arg2));
            if (this.connectionManager.shouldRetry(this.connectionManager) && !BaseClient.localAttempted(this.connectionManager)) {
               this.connectionManager.setState(this.connectionManager, 3, null);
               return;
            } else {
               StatusResult result;
               if (BaseClient.getLastError(this.connectionManager) != null) {
                  result = BaseClient.getLastError(this.connectionManager);
               } else {
                  // Status 8 is reported when no error has been recorded.
                  result = new StatusResult(8);
               }

               this.connectionManager.failedListener.onConnectionFailed(result);
               this.connectionManager.onConnectionFailed(result);
            }
         } else {
            PendingIntent pendingIntent;
            // Message 5 reports the last error, or 8, without changing state.
            if (message.what == 5) {
               StatusResult result2;
               if (BaseClient.getLastError(this.connectionManager) != null) {
                  result2 = BaseClient.getLastError(this.connectionManager);
               } else {
                  result2 = new StatusResult(8);
               }

               this.connectionManager.failedListener.onConnectionFailed(result2);
               this.connectionManager.onConnectionFailed(result2);
            } else {
               // Message 3 carries the status in arg2. It uses obj as a resolution intent only
               // when obj is a PendingIntent.
               if (message.what == 3) {
                  Object payload = message.obj;
                  if (payload instanceof PendingIntent) {
                     pendingIntent = (PendingIntent) message.obj;
                  } else {
                     pendingIntent = null;
                  }

                  StatusResult result3 = new StatusResult(message.arg2, pendingIntent);
                  this.connectionManager.failedListener.onConnectionFailed(result3);
                  this.connectionManager.onConnectionFailed(result3);
                  return;
               } else if (message.what == 6) {
                  this.connectionManager.setState(this.connectionManager, 5, null);
                  if (BaseClient.getConnectionCallbacks(this.connectionManager) != null) {
                     BaseClient.getConnectionCallbacks(this.connectionManager).onConnectionSuspended(message.arg2);
                  }

                  this.connectionManager.onConnectionSuspended(message.arg2);
                  this.connectionManager.transitionState(this.connectionManager, 5, 1, null);
                  return;
               } else if (message.what == 2 && !this.connectionManager.isConnected()) {
                  pendingCallback = (PendingCallback) message.obj;
                  pendingCallback.cancel();
                  pendingCallback.finish();
               } else {
                  if (isConnectionMessage(message)) {
                     pendingCallback = (PendingCallback) message.obj;
                     Object result;
                     // The result is read under the callback's lock but delivered outside it, so
                     // the callback does not run while holding that lock. An already-finished
                     // callback is logged and still delivered.
                     synchronized (pendingCallback) {
                        result = pendingCallback.result;
                        if (pendingCallback.finished) {
                           String tag = StringDecoder.StringDecryptor("ScKit-20cda06efe8635468d20fd978fdf51ec", "ScKit-fc79dc607c33d7f6");
                           String callbackText = pendingCallback.toString();
                           Log.w(tag, new StringBuilder(callbackText.length() + 47)
                                 .append(StringDecoder.StringDecryptor("ScKit-089faadfd8ccc76be4f6bcd9ff3d05b7", "ScKit-fc79dc607c33d7f6")).append(callbackText)
                                 .append(StringDecoder.StringDecryptor("ScKit-1faf536854c5f4dc38c56b277a2641f13f94490154bb43b0b8ce1fa5d81bda34c78c10f11a980ffd9a59c8c5ce91184a", "ScKit-fc79dc607c33d7f6")).toString());
                        }
                     }
                     // A null result skips delivery, but the callback is still marked finished and
                     // finished.
                     if (result != null) {
                        try {
                           pendingCallback.deliver(result);
                        } catch (RuntimeException e) {
                           throw e;
                        }
                     }

                     // Marking finished after delivery makes any later handling of this callback
                     // log the warning.
                     synchronized (pendingCallback) {
                        pendingCallback.finished = true;
                     }

                     pendingCallback.finish();
                  } else {
                     // Unrecognised message codes are only logged, with a stack trace.
                     StringBuilder errorText = new StringBuilder(45);
                     errorText.append(StringDecoder.StringDecryptor("ScKit-9385385397779875d548ad8a52d5deada91797e520b49c9e7251e2c1d6e0aded7e812a598f9b358ef7b5d20e37831e04", "ScKit-fc79dc607c33d7f6"));
                     errorText.append(message.what);
                     Exception exception = new Exception();
                     Log.wtf(StringDecoder.StringDecryptor("ScKit-20cda06efe8635468d20fd978fdf51ec", "ScKit-fc79dc607c33d7f6"), errorText.toString(), exception);
                  }
               }
            }
         }

      } else {
         // The connection has not progressed, so the pending callback is cancelled and released.
         PendingCallback pendingCallback = (PendingCallback) message.obj;
         pendingCallback.cancel();
         pendingCallback.finish();
      }
   }

   /**
    * Only codes 1, 2 and 7 carry a PendingCallback in obj.
    */
   public static final boolean isConnectionMessage(Message message) {
      return message.what == 2 || message.what == 1 || message.what == 7;
   }
}
