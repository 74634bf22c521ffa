/*
 * Wraps a full-screen ad whose work is done by a remote service object created once in the
 * constructor. Each override forwards to that service only when it is non-null. A RemoteException
 * is logged and swallowed, so callers get no sign that a call failed. The wrapper and the service
 * creator share the lifecycleLock registry.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import app.binder.LocalWrapper;
import app.ads2.Logger2;
import strings.StringDecoder;

public final class AdWrapper<AdT> extends FullScreenAd {
    public final ServiceInterface adService;
  /**
   * This same instance is handed to AdServiceCreator, so state kept in it is shared between the
   * wrapper and the created service.
   */
  public final AdapterRegistry lifecycleLock = new AdapterRegistry();
  public final Context context;
  public final AdRequestBuilder3 config = AdRequestBuilder3.INSTANCE;

    public AdWrapper(final Context context, final String adUnitId) {
      this.context = context;
      AdSessionManager pipeline = SessionHolder.INSTANCE.sessionManager;
      AdSize sizeSpec = new AdSize();
      // This fails fast with a NullPointerException before AdServiceCreator ever receives a null
      // session manager.
      Objects.requireNonNull(pipeline);
       // The result may be null, since every method checks adService before use, and then each
       // call quietly does nothing.
       adService = (ServiceInterface) new AdServiceCreator
           (pipeline, context, sizeSpec, adUnitId, lifecycleLock, 1).createRemote(context, false);
    }

    @Override
    public final void setAdListener(ContentCallback adListener) {
      try {
        if(null != adService) {
          // The listener is wrapped in a ListenerServiceHolder before it crosses to the service.
          adService.registerListener(new ListenerServiceHolder(adListener));
        }
      } catch (RemoteException e) {
        // Swallowing the exception means the caller cannot tell that the listener was never
        // registered.
        Logger2
            .logError(StringDecoder.StringDecryptor("ScKit-38a2b86a1a0e2f14cbf8262a147ecdbb6d80619ee20a5580935d96c242fa7e890e599ad1c5c2744aee330ecb5ecee384", "ScKit-a47f591d773dfea8"), e);
      }
    }

    @Override
    public final void setMuted(boolean isMuted) {
      try {
        if(null != adService) {
          // The flag is passed through unchanged, so muting sends true to setEnabled.
          adService.setEnabled(isMuted);
        }
      } catch (RemoteException e) {
        Logger2
            .logError(StringDecoder.StringDecryptor("ScKit-38a2b86a1a0e2f14cbf8262a147ecdbb6d80619ee20a5580935d96c242fa7e890e599ad1c5c2744aee330ecb5ecee384", "ScKit-a47f591d773dfea8"), e);
      }
    }

    @Override
    public final void show(final Activity activity) {
      // The info log is written before the null check, so it appears even when no call reaches the
      // service.
      Logger2.logInfo(StringDecoder.StringDecryptor("ScKit-2d85f001f5bee898daf366da849f8a1ffac8819e34bafc146ecff340bd39cd00e67686eb2b8298858343adf637aa7dc02204083f018756383f95d426e6160bd2de4549660cf9ba953defbec6b2aa876c4d4c3a305036b032a3ab41f9532f7454bf0ab2e4ab54d6a90d04ad55b6b2c790", "ScKit-a47f591d773dfea8"));
      try {
        if(null != adService) {
          // The activity is not handed on; an empty wrapper is sent instead.
          adService.setRemote(new LocalWrapper<>(null));
        }
      } catch (RemoteException e) {

        Logger2
            .logError(StringDecoder.StringDecryptor("ScKit-38a2b86a1a0e2f14cbf8262a147ecdbb6d80619ee20a5580935d96c242fa7e890e599ad1c5c2744aee330ecb5ecee384", "ScKit-a47f591d773dfea8"), e);
      }
    }

}
