/*
 * Process-wide entry point for binding and unbinding shared service connections. It is backed by
 * one ServiceConnectionManager, created on first use from the application context and main looper.
 * unbindService rebuilds the ClientKey from its arguments and removes the given connection from
 * that key's record. When the record has no connections left, it schedules message 0 with the key
 * after unbindDelay instead of unbinding at once.
 */
package app.playservices.messages;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Message;

import java.util.concurrent.Executor;

import strings.StringDecoder;

public abstract class ServiceConnector {
   public static final Object sLock = new Object();
   public static ServiceConnectionManager sInstance;

   public static ServiceConnector getInstance(Context context) {
      synchronized(sLock) {
         // Creation happens under sLock so that concurrent callers share one instance. Using the
         // application context keeps the singleton from holding on to a short-lived caller
         // context.
         if (sInstance == null) {
            sInstance = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
         }
      }

      return sInstance;
   }

   public abstract boolean bindService(ClientKey key, ServiceConnection connection, String clientName, Executor executor);

   public final void unbindService(String action, String packageName, int flags, ServiceConnection connection, String clientName, boolean dynamicLookup) {
      ClientKey key = new ClientKey(action, packageName, flags, dynamicLookup);
      // The cast relies on this object being a ServiceConnectionManager, the type that getInstance
      // creates.
      ServiceConnectionManager manager = (ServiceConnectionManager)this;
      synchronized(manager.connectionRecords) {
         ConnectionRecord record = manager.connectionRecords.get(key);
         // Unbinding a key that was never bound, or a connection not registered under the key,
         // throws IllegalStateException with the key's text in the message.
         if (record == null) {
            String keyText = key.toString();
            StringBuilder errorText = new StringBuilder(keyText.length() + 50);
            errorText.append(StringDecoder.StringDecryptor("ScKit-41163d8c06e17354272d14f1493248e45cae2695f676a96c3938d8557263528f82051b3668afbdf7b56c2a6bc3b9076bcc40d85e9e95ddd98d58a1c5dd2d5987", "ScKit-51487b6c0984b0e2"));
            errorText.append(keyText);
            throw new IllegalStateException(errorText.toString());
         } else if (!record.connections.containsKey(connection)) {
            String keyText = key.toString();
            StringBuilder errorText = new StringBuilder(keyText.length() + 76);
            errorText.append(StringDecoder.StringDecryptor("ScKit-66af5838641b367421a3bcc8a4a1aad877b9c4390ea1c67b150bea296b5fefbb1af75d3d415acbae13e6c03f8a4caefb500dc02a4e1f3e4fd1fe113d70f42a1d59b9b83f7e81c2b0b5ad5b0817056bf7", "ScKit-51487b6c0984b0e2"));
            errorText.append(keyText);
            throw new IllegalStateException(errorText.toString());
         } else {
            record.connections.remove(connection);
            // Removing the last connection only schedules message 0, so the record stays in
            // connectionRecords for at least unbindDelay milliseconds.
            if (record.connections.isEmpty()) {
               Message unbindMessage = manager.handler.obtainMessage(0, key);
               manager.handler.sendMessageDelayed(unbindMessage, manager.unbindDelay);
            }

         }
      }
   }

}
