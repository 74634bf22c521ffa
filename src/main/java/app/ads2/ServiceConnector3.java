/*
 * Connects to an ad service and, once connected, sends one request whose outcome arrives through a
 * ResultCallback4. Connection failures and request errors instead complete streamResult with
 * ApiException(1). The constructor builds the connection on a looper taken from AppContext and
 * passes itself as both listener arguments.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.bridge.AppContext;
import app.errordialog.StatusResult;
import app.task.SafeLogger;
import strings.StringDecoder;

public final class ServiceConnector3 extends BaseClient {

   /**
    * The looper is read from the shared AppContext instance, so that instance must exist before
    * construction.
    */
   public ServiceConnector3(Context context) {
      Looper looper = AppContext.instance.looperSource.getLooper();
      connection = new AdServiceClient(context, looper, this, this);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // The disposed flag is checked and set under lock, so repeated onConnected calls issue the
      // request at most once.
      synchronized (lock) {
         if (!this.disposed) {
            this.disposed = true;
            try {
               connection.getAdService().request(this.client, new ResultCallback4(this));
            } catch (RemoteException | IllegalArgumentException ex) {
               // Remote and argument failures end the stream with ApiException(1) and are not
               // reported.
               streamResult.setException(new ApiException(1));
            } catch (Throwable th) {
                // Report error
                AdsInitializer2 initializer = AppContext.instance.adsInitializer;
                // Any other throwable also goes to the crash reporter before the stream is failed
                // the same way.
                ErrorReporter2 reporter = CrashReporter.installHandlers(initializer.appContext, initializer.config);
                reporter.report(th, StringDecoder.StringDecryptor("ScKit-d4138f07dea03ae1ff1e2ca3c67328c7932558de449a9ac39681d4a183a0a1f0b8b6f7a65c40faa499515ec78db04e0a", "ScKit-c911b630077c6673"));
                streamResult.setException(new ApiException(1));
            }
         }
      }
   }

   @Override
   public final void onConnectionFailed(StatusResult t2) {
      // The stream fails with the same ApiException(1) used for request errors.
      SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-2d423479ac289ae2c730ed0a74eacf7415185d1c5b6b2d0167396d4c79845eb539351da3c4a1c6485bc052ef6292a3bad27d8555688f8c841e6379d78bf5628a", "ScKit-c911b630077c6673"));
      streamResult.setException(new ApiException(1));
   }
}
