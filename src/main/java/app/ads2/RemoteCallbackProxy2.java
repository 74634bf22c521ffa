/*
 * Client-side proxy that forwards registerCallback to a remote CallbackApi over a binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

/**
 * Client-side proxy for {@link CallbackApi}.
 */
public final class RemoteCallbackProxy2 extends RemoteBinderBase implements CallbackApi {
  /**
   * Creates a new instance given an IBinder.
   */
  public RemoteCallbackProxy2(IBinder remote) {
    super(
        remote,
        StringDecoder.StringDecryptor("ScKit-1e0eb048d4baf49a0ebc6868e48794431dd809b61e295dd5a58b801d216c3cbf6ba0dc94b10a528cfbadf3787b2b8ca661eefdb0b6bc210c3711e5a90fc8fc4c98cbcf7d886e3961cce4bef711beba0ef498e102e86b24c01e75f44cb8d71be2", "ScKit-d2287587859bea83"),
        0);
  }

  @Override
  public final void registerCallback(ServiceCallback callback) {
    Parcel parcel = obtainRequestParcel();
    ParcelUtil.writeInterface(parcel, callback);
    // Sent as transaction code 1 in one-way mode, so the call returns without waiting for the
    // remote side and reads no reply.
    transactOneway(1, parcel);
  }
}
