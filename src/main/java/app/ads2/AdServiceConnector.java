/*
 * Builds a remote ad-service client on the looper taken from the app container. When that client
 * reports a connection, it submits the stored client request with a ResultCallback4, at most once
 * per connector; any failure is set on streamResult as an ApiException.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.core.AppContainer;
import strings.StringDecoder;

/**
 * Connects to a remote service and sends the request once connected.
 */
public final class AdServiceConnector extends BaseClient {
  public AdServiceConnector(Context context) {
    Looper looper =
        AppContainer.instance.looperProvider.getLooper();
    // This connector is passed as both of the client's last two arguments, so it receives the
    // client's callbacks, including onConnected.
    this.connection =
        new AdServiceClient(
            context, looper, this, this);
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    synchronized (this.lock) {
      // Checking and setting disposed under the lock make a repeated or concurrent onConnected
      // return without submitting the request a second time.
      if (disposed) {
        return;
      }
      disposed = true;
      try {
        connection.getAdService().submit(this.client, new ResultCallback4(this));
      } catch (RemoteException | IllegalArgumentException e) {
        // Remote and argument failures only set ApiException code 1. Any other throwable is first
        // reported to CrashReporter with the tag, then sets the same exception.
        streamResult.setException(new ApiException(1));
      } catch (Throwable t) {
        AdsInitializer2 cfg = AppContainer.instance.errorLogConfig;
        String tag =
            StringDecoder.StringDecryptor(
                "ScKit-1d17f17d1046d5fafb00da66ddaea7a977f45f1e42ce03c3d99f85621fc93958c492c9a9eb9f2806851056d8d50700ea",
                "ScKit-2b2e06ebf0999537");
        CrashReporter.installHandlers(cfg.appContext, cfg.config).report(t, tag);
        streamResult.setException(new ApiException(1));
      }
    }
  }
}
